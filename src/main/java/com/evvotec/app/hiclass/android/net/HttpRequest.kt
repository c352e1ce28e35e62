package com.evvotec.app.hiclass.android.net

import android.content.Context
import android.content.Intent
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.exception.InvalidAccessException
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.OauthToken
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import com.evvotec.app.hiclass.android.utils.DeviceInfo
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.recordLog

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.concurrent.TimeUnit

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import okio.Buffer

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * AppMain.prefs.currentDomain 기준으로 도메인을 정하고 Retrofit 서비스들을 만듭니다.
 * 토큰이 저장되어 있을 때만 Authorization 헤더를 붙입니다.
 * */

@Suppress("DeferredResultUnused")
class HttpRequest private constructor() {

    private val TAG by lazy { "HttpRequest" }
    lateinit var hiClassOAuthNWithoutTokenService: HiClassOAuthService
    lateinit var hiClassOAuthService: HiClassOAuthService
    lateinit var hiClassService: HiClassApiService
    lateinit var hiClassFileService: hiClassFilleService
    lateinit var hiClassAdService: HiclassAdService
    lateinit var hiClassWithoutTokenService: HiClassApiService

    init {
        // Runs before initRetrofit so the services are built after the stored domain is chosen.
        switchDomain(AppMain.prefs.currentDomain)
        initRetrofit()
    }

    /**
     * Only hiClassService gets token refresh. The WithoutToken and file services never send
     * Authorization. Calling this again replaces every service.
     */
    fun initRetrofit() {
        hiClassService =
            Retrofit.Builder().baseUrl(HICLASS_API_DOMAIN).addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create()
                )
            ).client(createRequestInterceptorClient(AppMain.instance, false, false, 10L, true))
                .build().create(HiClassApiService::class.java)

        hiClassWithoutTokenService = Retrofit.Builder()
            .baseUrl(HICLASS_API_DOMAIN)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create()
                )
            )
            .client(createRequestInterceptorClient(AppMain.instance, true, false, 10L))
            .build()
            .create(HiClassApiService::class.java)

        hiClassOAuthService = Retrofit.Builder().baseUrl(HICLASS_AUTH_DOMAIN)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create()
                )
            )
            .client(createRequestInterceptorClient(AppMain.instance, false, false, 10L))
            .build().create(HiClassOAuthService::class.java)

        hiClassFileService = Retrofit.Builder().baseUrl(HICLASS_FILE_DOMAIN).addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create()
            )
        )
            .client(createRequestInterceptorClient(AppMain.instance, true, true, 12000))
            .build().create(hiClassFilleService::class.java)

        hiClassOAuthNWithoutTokenService =
            Retrofit.Builder().baseUrl(HICLASS_AUTH_DOMAIN).addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create()
                )
            )
                .client(createRequestInterceptorClient(AppMain.instance, true, false, 10L))
                .build().create(HiClassOAuthService::class.java)

        hiClassAdService = Retrofit.Builder().baseUrl(HICLASS_AD_DOMAIN).addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create()
            )
        )
            .client(createRequestInterceptorClient(AppMain.instance, false, false, 10))
            .build().create(HiclassAdService::class.java)
    }

    /**
     * A new token-free service is built for each domain passed in.
     */
    fun createRetrofitForHealthCheck(domain: String): HealthCheckApisService {
        val retrofitForHealthCheck = Retrofit.Builder().baseUrl(domain).
            addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create()
                )
            )
            .client(createRequestInterceptorClient(AppMain.instance, true, false, 10L))
            .build().create(HealthCheckApisService::class.java)
        return retrofitForHealthCheck
    }

    private fun createRequestInterceptorClient(
        context: Context,
        withOutToken: Boolean = false,
        ignoreLogger: Boolean = false,
        timeout: Long,
        withRefreshToken: Boolean = false
    ): OkHttpClient {

        val requestInterceptor = Interceptor { chain ->
            var request = chain.request().newBuilder()
            request.addHeader("Content-Type", "application/json;charset=UTF-8")
            if (!withOutToken) {
                // Without a stored idToken the request goes out with no Authorization header.
                AppMain.prefs.idToken?.let {
                    request.addHeader("Authorization", "Bearer ${it}")
                }
            }
            request.addHeader("User-Agent", DeviceInfo.instance.userAgent())
            val response = chain.proceed(request.build())
            response
        }

        val builder = OkHttpClient.Builder()
        if (withRefreshToken) {
            builder.authenticator(CustomAuthentication())
        }
        // Interceptors run in the order added. Headers are set first, then the expiry check may
        // replace Authorization, and ReceivedLocationInterceptor sees the final response after any
        // authenticator retry.
        builder.addInterceptor(requestInterceptor)
        if (withRefreshToken) {
            builder.addInterceptor(CheckExpireTokenInterceptor(context))
        }
        builder.addInterceptor(ReceivedLocationInterceptor())
        // The same value is used for connect, read and write, in seconds. 12000 for files is over
        // three hours.
        builder.connectTimeout(timeout, TimeUnit.SECONDS)
        builder.readTimeout(timeout, TimeUnit.SECONDS)
        builder.writeTimeout(timeout, TimeUnit.SECONDS)

        return builder.build()
    }


    inner class CheckExpireTokenInterceptor(context: Context) : Interceptor {
        /**
         * Locks on hiClassService, the same object CustomAuthentication locks on, so refreshes
         * from concurrent calls run one at a time.
         */
        override fun intercept(chain: Interceptor.Chain): Response = synchronized(hiClassService) {
            // With no stored expiry the request goes out unchanged. Zero is also treated as "no
            // expiry known".
            val expiredAt = MyInfo.instance.expiredAt ?: return chain.proceed(chain.request())
            if (expiredAt != 0L) {
                // expiredAt is in epoch seconds and is read in the device zone. For an expiry on
                // day 30, refreshing starts on day 16 and continues for every request after day
                // 30.
                val expire =
                    LocalDateTime.ofInstant(Instant.ofEpochSecond(expiredAt), ZoneId.systemDefault())
                val now = LocalDateTime.now()
                Log.e(TAG, "expire Date ${expire} // now ${now}")
                // 만료 14일 전부터 또는 만료 후에는 토큰을 갱신합니다.
                if ((now.isAfter(expire.minusDays(14)) && now.isBefore(expire)) || now.isAfter(
                        expire
                    )
                ) {
                    Logr.e(TAG, "만료 1분전")
                    MyInfo.instance.refreshToken?.let { refreshToken ->
                        Logr.e(TAG, "authenticate refreshToken")
                        val result =
                            createAuthenticationService().oauthToken("Bearer ${refreshToken}")
                                .execute()
                        if (result.code() == 401 || result.code() == 407) {
                            Logr.e(TAG, "authenticate refreshToken 401 or 407")
                            goIntroActivity()
                        } else if (result.isSuccessful) {
                            Logr.e(TAG, "authenticate refreshToken success")
                            result.body()?.let { body ->
                                MyInfo.instance.idToken = body.idToken
                                MyInfo.instance.refreshToken = body.refreshToken
                                Logr.e(TAG, "expire ${body.expiresAt}")
                                // If the new expiry can't be parsed, the old expiredAt stays, so
                                // the next request tries to refresh again.
                                try {
                                    MyInfo.instance.expiredAt = body.convertExpiresAt()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                val newRequest = chain.request().newBuilder()
                                // addHeader appends, so the old header is removed first to send
                                // only one Authorization value.
                                newRequest.removeHeader("Authorization")
                                newRequest.addHeader("Authorization", "Bearer ${body.idToken}")
                                // The let lambda is inline, so this return leaves intercept with
                                // the retried request carrying the new token.
                                return chain.proceed(newRequest.build())
                            } ?: goIntroActivity()
                        } else {
                            Logr.e(TAG, "authenticate refreshToken error")
                            goIntroActivity()
                        }
                    } ?: Logr.e(TAG, "authenticate refreshToken is null").apply {
                        if (!chain.request().url.toString().contains("logout")) {
                            goIntroActivity()
                        }
                    }
                }
                // After a failed refresh, the original request still goes out with its original
                // headers.
                return chain.proceed(chain.request())
            }
            return chain.proceed(chain.request())
        }
    }

    inner class CustomAuthentication() : Authenticator {
        /**
         * OkHttp calls this after a 401 or 407 response. A returned request is retried, and null
         * hands the failed response back to the caller.
         */
        override fun authenticate(route: Route?, response: Response): Request? =
            synchronized(hiClassService) {
                if (response.code == 401 || response.code == 407) {
                    if (!response.request.url.toString().contains("logout")) {
                        MyInfo.instance.refreshToken?.let { refreshToken ->
                            Logr.e(TAG, "authenticate2 refreshToken")
                            val result: retrofit2.Response<OauthToken> =
                                createAuthenticationService().oauthToken("Bearer ${refreshToken}")
                                    .execute()
                            // The refresh endpoint itself rejecting the token means the session
                            // can't be recovered.
                            if (result.code() == 401 || result.code() == 407) {
                                Logr.e(TAG, "authenticate2 refreshToken 401 or 407")
                                goIntroActivity()
                            } else if (result.isSuccessful) {
                                Logr.e(TAG, "authenticate2 refreshToken success")
                                result.body()?.let { body ->
                                    MyInfo.instance.idToken = body.idToken
                                    MyInfo.instance.refreshToken = body.refreshToken
                                    MyInfo.instance.expiredAt = body.convertExpiresAt()
                                    return response.request.newBuilder()
                                        .removeHeader("Authorization")
                                        .addHeader("Authorization", "Bearer ${body.idToken}")
                                        .build()
                                } ?: goIntroActivity()
                            } else {
                                Logr.e(TAG, "authenticate2 refreshToken error")
                                goIntroActivity()
                            }
                        } ?: Logr.e(TAG, "authenticate2 refreshToken is null").apply {
                            if (!response.request.url.toString().contains("logout")) {
                                goIntroActivity()
                            }
                        }
                    }
                }
                null
            }
    }

    private fun goIntroActivity() {
        // An IntroActivity that is already open means sign-out has happened, so parallel failing
        // calls don't clear state or relaunch it again.
        if (AppMain.instance.instanceOfIntroActivity != null) {
            return
        }
        // Stored credentials are cleared before the launch so the intro screen starts signed out.
        MyInfo.instance.clear()
        AppMain.prefs.removeAll()
        AppMain.instance.startActivity(Intent(AppMain.instance, IntroActivity::class.java).apply {
            // CLEAR_TASK drops the current back stack. NEW_TASK is required when starting from the
            // application context.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    open class ReceivedLocationInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val currentResponse = chain.proceed(chain.request())
            // This is reset on every response, so the value reflects only the most recent call
            // across all services using this client.
            AppMain.prefs.www_Authenticate = null
            when (currentResponse.code) {
                201 -> {
                    currentResponse.header("Location")?.let {
                        AppMain.prefs.tempLocation = it
                    }
                }
                // Only the invalid_token marker is kept. Other WWW-Authenticate values leave it
                // null.
                401, 407 -> {
                    currentResponse.header("WWW-Authenticate")?.let {
                        if (it.contains("invalid_token")) {
                            AppMain.prefs.www_Authenticate = "invalid_token"
                        }
                    }
                }
                412 -> {
                    AppMain.prefs.www_Authenticate = "duplicate_sns_token"
                }
                // The exception is thrown and caught here only to record the method, path and
                // query or body. The response is still returned unchanged.
                418 -> { //TeaPot
                    try {
                        throw InvalidAccessException(
                            "invalid update child name. [${chain.request().method}] ${
                                chain.request().url.encodedPath
                            }${
                                if (chain.request().method == "GET") {
                                    chain.request().url.query?.let { "?${it}" } ?: ""
                                } else {
                                    chain.request().body?.let {
                                        val buffer = Buffer()
                                        it.writeTo(buffer)
                                        "?" + buffer.readUtf8()
                                    } ?: ""
                                }
                            }"
                        )
                    } catch (e: InvalidAccessException) {
                        Log.e("HttpRequest", e.toString())
                        FirebaseCrashlytics.getInstance().recordLog(e)
                    }
                }
            }
            return currentResponse
        }
    }

    /**
     * This client has no Authorization header, authenticator or expiry interceptor, so the refresh
     * call can't trigger another refresh.
     */
    private fun createAuthenticationOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor { chain ->
            val request = chain.request().newBuilder()
            request.addHeader("User-Agent", DeviceInfo.instance.userAgent())
            val response = chain.proceed(request.build())
            response
        }
        return builder.build()
    }

    /**
     * A new Retrofit and client are built for every refresh call, with OkHttp's default timeouts.
     */
    private fun createAuthenticationService(): HiClassOAuthService =
        Retrofit.Builder().baseUrl(HICLASS_AUTH_DOMAIN).client(createAuthenticationOkHttpClient())
            .addConverterFactory(
                GsonConverterFactory.create(GsonBuilder().enableComplexMapKeySerialization()
                    .setPrettyPrinting().create())
            )
            .build().create(HiClassOAuthService::class.java)

    companion object {
        // Created on first access of the companion. Because it is a var, it can be replaced.
        var instance = HttpRequest()
    }

}
