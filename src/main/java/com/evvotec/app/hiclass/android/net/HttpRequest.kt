/*
 * Builds the app's Retrofit services against whichever environment's hosts are stored in
 * preferences, and gives their OkHttp clients header, token-renewal and response-inspection
 * interceptors. switchDomain writes a full set of hosts to AppMain.prefs, the top-level getters
 * read them back, and initRetrofit builds new service instances from the current values, so
 * services must be rebuilt after every switch. The companion holds the instance callers use, and
 * creating it applies the stored environment before any service is built. Token renewal happens in
 * two places: before sending when expiry is near, and after a 401 from the server. Both run under
 * one lock and both fall back to a full sign-out through goIntroActivity.
 */
package com.evvotec.app.hiclass.android.net

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.Constants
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
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * AppMain.prefs.currentDomain 기준으로 도메인을 정하고 Retrofit 서비스들을 만듭니다.
 * 토큰이 저장되어 있을 때만 Authorization 헤더를 붙입니다.
 * */

@Suppress("DeferredResultUnused")
class HttpRequest private constructor() {

    private val TAG by lazy { "HttpRequest" }
    /**
     * initRetrofit replaces these handles wholesale; a caller that kept an older reference keeps
     * using the hosts that were current when it was built.
     */
    lateinit var hiClassOAuthNWithoutTokenService: HiClassOAuthService
    lateinit var hiClassOAuthService: HiClassOAuthService
    lateinit var hiClassService: HiClassApiService
    lateinit var hiClassFileService: hiClassFilleService
    lateinit var hiClassAdService: HiclassAdService
    lateinit var hiClassWithoutTokenService: HiClassApiService

    /**
     * Stores the saved environment's hosts before any service is built, because each Retrofit
     * builder below reads its base URL through the preference-backed getters at build time.
     */
    init {
        switchDomain(AppMain.prefs.currentDomain)
        initRetrofit()
    }

    /**
     * Only hiClassService gets the refresh authenticator and expiry interceptor (last argument
     * true). The two WithoutToken services and hiClassFileService send no Authorization header.
     * Every client gets the same Content-Type and User-Agent headers and
     * ReceivedLocationInterceptor.
     */
    fun initRetrofit() {
        // The scalars converter is registered before Gson, and Retrofit uses the first factory
        // that accepts a type. String and primitive bodies are therefore handled as plain text,
        // and only other types reach Gson.
        hiClassService =
            Retrofit.Builder().baseUrl(HICLASS_API_DOMAIN).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(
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

        // Timeouts are in seconds, so 12000 gives the file service 200 minutes each for connect,
        // read and write, against 10 seconds for the other services.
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
     * Builds a separate service against an arbitrary base URL without the stored token. Each call
     * creates a new OkHttpClient, and Retrofit rejects a base URL whose path does not end in a
     * slash.
     */
    fun createRetrofitForHealthCheck(domain: String): HealthCheckApisService {
        return Retrofit.Builder().baseUrl(domain).
            addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create()
                )
            )
            .client(createRequestInterceptorClient(AppMain.instance, true, false, 10L))
            .build().create(HealthCheckApisService::class.java)
    }

    /**
     * timeout is applied in seconds to connect, read and write alike. withRefreshToken adds both
     * the pre-send expiry check and the 401 authenticator.
     */
    private fun createRequestInterceptorClient(
        context: Context,
        withOutToken: Boolean = false,
        ignoreLogger: Boolean = false,
        timeout: Long,
        withRefreshToken: Boolean = false
    ): OkHttpClient {

        // Runs first among the application interceptors, so every later interceptor sees these
        // headers already set. The token is read from AppMain.prefs on every request, so a stored
        // token change takes effect without rebuilding clients; when idToken is null the header is
        // left out.
        val requestInterceptor = Interceptor { chain ->
            var request = chain.request().newBuilder()
            request.addHeader("Content-Type", "application/json;charset=UTF-8")
            if (!withOutToken) {
                AppMain.prefs.idToken?.let {
                    request.addHeader("Authorization", "Bearer ${it}")
                }
            }
            request.addHeader("User-Agent", DeviceInfo.instance.userAgent())
            val response = chain.proceed(request.build())
            response
        }

        // Application interceptors run in the order added: headers first, then the expiry check,
        // which may swap the Authorization header just added, then ReceivedLocationInterceptor.
        // The last one sees the response only after OkHttp's own retry and authenticator handling.
        val builder = OkHttpClient.Builder()
        // OkHttp consults the authenticator after the server answers 401. Returning a request
        // resends it; returning null hands the 401 to the caller.
        if (withRefreshToken) {
            builder.authenticator(CustomAuthentication())
        }
        builder.addInterceptor(requestInterceptor)
        if (withRefreshToken) {
            builder.addInterceptor(CheckExpireTokenInterceptor(context))
        }
        builder.addInterceptor(ReceivedLocationInterceptor())
        builder.connectTimeout(timeout, TimeUnit.SECONDS)
        builder.readTimeout(timeout, TimeUnit.SECONDS)
        builder.writeTimeout(timeout, TimeUnit.SECONDS)

        return builder.build()
    }


    /**
     * Before sending, renews the tokens when the stored expiry is within 14 days or has passed. It
     * then forwards either the original request or a copy carrying the new bearer token. The check
     * and refresh run under a lock on hiClassService that CustomAuthentication also takes, so
     * concurrent requests refresh one at a time. chain.proceed runs only after the lock is
     * released.
     */
    inner class CheckExpireTokenInterceptor(context: Context) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(synchronized(hiClassService) {
            // With no stored expiry, or an expiry of 0, the request goes out untouched.
            val expiredAt = MyInfo.instance.expiredAt ?: return@synchronized chain.request()
            if (expiredAt != 0L) {
                val expire =
                    LocalDateTime.ofInstant(Instant.ofEpochSecond(expiredAt), ZoneId.systemDefault())
                // Both times are taken in the device zone. Example: an expiry at day 30, 09:00
                // opens the window at day 16, 09:00, so a request on day 20 or day 31 triggers a
                // refresh and one on day 10 does not. The exact instant of expiry matches neither
                // clause.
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
                        // The refresh goes through createAuthenticationService, whose client has
                        // none of these interceptors, so this synchronous call cannot re-enter the
                        // expiry check or the authenticator. It runs on the calling thread while
                        // the lock is held.
                        val result =
                            createAuthenticationService().oauthToken("Bearer ${refreshToken}")
                                .execute()
                        // A 401 or 407 here means the refresh token itself was rejected, so the
                        // session is dropped. On this and the other failure paths, execution still
                        // falls through and the original request is sent.
                        if (result.code() == 401 || result.code() == 407) {
                            Logr.e(TAG, "authenticate refreshToken 401 or 407")
                            goIntroActivity()
                        } else if (result.isSuccessful) {
                            Logr.e(TAG, "authenticate refreshToken success")
                            result.body()?.let { body ->
                                MyInfo.instance.idToken = body.idToken
                                MyInfo.instance.refreshToken = body.refreshToken
                                Logr.e(TAG, "expire ${body.expiresAt}")
                                try {
                                    // If convertExpiresAt throws, expiredAt keeps its old value,
                                    // which is still inside the window, so the next request
                                    // refreshes again.
                                    MyInfo.instance.expiredAt = body.convertExpiresAt()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // chain.request() already carries the Authorization header added
                                // by the first interceptor, so the old value is removed before the
                                // new token is set; addHeader alone would send two.
                                val newRequest = chain.request().newBuilder()
                                newRequest.removeHeader("Authorization")
                                newRequest.addHeader("Authorization", "Bearer ${body.idToken}")
                                // The let lambda is inline, so this return leaves the locked block
                                // with the retried request carrying the new token.
                                return@synchronized newRequest.build()
                            } ?: goIntroActivity()
                        } else {
                            Logr.e(TAG, "authenticate refreshToken error")
                            goIntroActivity()
                        }
                    } ?: Logr.e(TAG, "authenticate refreshToken is null").apply {
                        // Runs only when no refresh token is stored. A sign-out is forced unless
                        // the URL contains logout, so a logout call does not bounce to the intro
                        // screen.
                        if (!chain.request().url.toString().contains("logout")) {
                            goIntroActivity()
                        }
                    }
                }
                // Reached when the expiry lies outside the window or the refresh did not succeed;
                // the request goes out unchanged.
                return@synchronized chain.request()
            }
            chain.request()
        })
    }

    /**
     * Handles a 401 after it arrives: refreshes the tokens with the stored refresh token and
     * returns the failed request rebuilt with the new bearer token, which OkHttp then resends. It
     * shares the hiClassService lock with CheckExpireTokenInterceptor. The null at the end tells
     * OkHttp to stop and deliver the error response.
     */
    inner class CustomAuthentication() : Authenticator {
        override fun authenticate(route: Route?, response: Response): Request? =
            synchronized(hiClassService) {
                if (response.code == 401 || response.code == 407) {
                    // Logout requests are never retried, whatever their token state.
                    if (!response.request.url.toString().contains("logout")) {
                        MyInfo.instance.refreshToken?.let { refreshToken ->
                            Logr.e(TAG, "authenticate2 refreshToken")
                            // Uses the interceptor-free authentication client, so a 401 from the
                            // refresh endpoint shows up here as a result code instead of invoking
                            // this authenticator again.
                            val result: retrofit2.Response<OauthToken> =
                                createAuthenticationService().oauthToken("Bearer ${refreshToken}")
                                    .execute()
                            if (result.code() == 401 || result.code() == 407) {
                                Logr.e(TAG, "authenticate2 refreshToken 401 or 407")
                                goIntroActivity()
                            } else if (result.isSuccessful) {
                                Logr.e(TAG, "authenticate2 refreshToken success")
                                result.body()?.let { body ->
                                    MyInfo.instance.idToken = body.idToken
                                    MyInfo.instance.refreshToken = body.refreshToken
                                    try {
                                        MyInfo.instance.expiredAt = body.convertExpiresAt()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // This return leaves authenticate directly from inside the
                                    // inline let and synchronized blocks, carrying the retried
                                    // request. Every other path reaches the null below.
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

    /**
     * Forces a sign-out: wipes the in-memory user data and all stored preferences, then opens
     * IntroActivity as a fresh task. The early return means that, while AppMain reports an
     * IntroActivity instance, further failing requests neither clear state again nor start the
     * screen a second time.
     */
    private fun goIntroActivity() {
        if (AppMain.instance.instanceOfIntroActivity != null) {
            return
        }
        MyInfo.instance.clear()
        AppMain.prefs.removeAll()
        // The activity is started from the application object rather than from an activity, which
        // requires FLAG_ACTIVITY_NEW_TASK. FLAG_ACTIVITY_CLEAR_TASK removes the existing
        // activities, so back navigation cannot return to signed-in screens.
        AppMain.instance.startActivity(Intent(AppMain.instance, IntroActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /**
     * Inspects each response on every client built here and records side results in AppMain.prefs;
     * it returns the response unchanged. Because it is the last application interceptor, it sees
     * the final response after any authenticator retry, so a 401 here means renewal did not
     * recover it.
     */
    open class ReceivedLocationInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val currentResponse = chain.proceed(chain.request())
            // Cleared on every response before the code is checked, so the flag describes only the
            // most recent response. A 401 whose WWW-Authenticate lacks invalid_token leaves it
            // null.
            AppMain.prefs.www_Authenticate = null
            when (currentResponse.code) {
                // A 201 without a Location header leaves the previous tempLocation in place.
                201 -> {
                    currentResponse.header("Location")?.let {
                        AppMain.prefs.tempLocation = it
                    }
                }
                401, 407 -> {
                    currentResponse.header("WWW-Authenticate")?.let {
                        if (it.contains("invalid_token")) {
                            AppMain.prefs.www_Authenticate = "invalid_token"
                        }
                    }
                }
                // Set for any 412, without looking at headers.
                412 -> {
                    AppMain.prefs.www_Authenticate = "duplicate_sns_token"
                }
                // A 418 is only reported, not turned into a failure: the exception is thrown and
                // caught at once so Crashlytics receives it with the request in its message. GET
                // requests append their query and others their body text; for example, GET /a?x=1
                // gives "[GET] /a?x=1", and a POST to /a with body {"n":1} gives "[POST]
                // /a?{"n":1}".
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
     * A minimal client for token refresh. It sets only the User-Agent header, has none of the
     * token, expiry, authenticator or response interceptors, and uses OkHttp's default timeouts.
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
     * Built fresh on every refresh, so it always targets the auth host stored at that moment.
     */
    private fun createAuthenticationService(): HiClassOAuthService =
        Retrofit.Builder().baseUrl(HICLASS_AUTH_DOMAIN).client(createAuthenticationOkHttpClient())
            .addConverterFactory(
                GsonConverterFactory.create(GsonBuilder().enableComplexMapKeySerialization()
                    .setPrettyPrinting().create())
            )
            .build().create(HiClassOAuthService::class.java)

    /**
     * The instance is created when the companion is first touched, which runs the constructor and
     * with it switchDomain and initRetrofit.
     */
    companion object {
        // The property getter would otherwise also compile to getInstance() and clash with the
        // function below, so it is renamed; Java callers use getInstance().
        @get:JvmName("getInstanceValue")
        var instance = HttpRequest()

        @JvmStatic
        fun getInstance(): HttpRequest = instance
    }

}

/**
 * Each host group has production, dev and stage values. switchDomain copies one group into
 * preferences, and the getters below fall back to the production value when nothing is stored.
 */
private const val PRODUCTION_API_DOMAIN = "https://api.edu-service.example"
private const val DEV_API_DOMAIN = "https://devapi.edu-service.example"
private const val DEV_API_BOARD_DOMAIN = "https://devapiboard.edu-service.example"
private const val STAGE_API_DOMAIN = "https://stageapi.edu-service.example"

private const val PRODUCTION_AUTH_DOMAIN = "https://oauth2client.edu-service.example"
private const val DEV_AUTH_DOMAIN = "https://devoauth2client.edu-service.example"
private const val STAGE_AUTH_DOMAIN = "https://stageoauth2client.edu-service.example"

private const val PRODUCTION_FILE_DOMAIN = "https://file.edu-service.example"
private const val DEV_FILE_DOMAIN = "https://devfile.edu-service.example"
private const val STAGE_FILE_DOMAIN = "https://stagefile.edu-service.example"

private const val PRODUCTION_WEB_DOMAIN = "https://www.edu-service.example"
private const val DEV_WEB_DOMAIN = "https://devui.edu-service.example"
private const val STAGE_WEB_DOMAIN = "https://stage.edu-service.example"

private const val PRODUCTION_CHAT_DOMAIN = "wss://chat.edu-service.example"
private const val DEV_CHAT_DOMAIN = "wss://devchat.edu-service.example"
private const val STAGE_CHAT_DOMAIN = "wss://stagechat.edu-service.example"

private const val PRODUCTION_CHAT_API_DOMAIN = "https://chat.edu-service.example"
private const val DEV_CHAT_API_DOMAIN = "https://devchat.edu-service.example"
private const val STAGE_CHAT_API_DOMAIN = "https://stagechat.edu-service.example"

private const val PRODUCTION_ATTENDANCE_DOMAIN = "https://check.edu-service.example"
private const val DEV_ATTENDANCE_DOMAIN = "http://10.0.1.193:29084"
private const val STAGE_ATTENDANCE_DOMAIN = "http://10.0.1.193:29084"

private const val PRODUCTION_SYSTEM_CHECK_URL =
    "https://download.edu-service.example/static/notices/pop_service_check_ad.png"
private const val DEV_SYSTEM_CHECK_URL =
    "https://download.edu-service.example/static/test/pop_service_check_ad.png"
private const val STAGE_SYSTEM_CHECK_URL =
    "https://download.edu-service.example/static/test/pop_service_check_ad.png"

private const val PRODUCTION_AD_DOMAIN = "https://counter.edu-service.example"
private const val DEV_AD_DOMAIN = "https://devcounter.edu-service.example"
private const val STAGE_AD_DOMAIN = "https://stagecounter.edu-service.example"

/**
 * Local: every domain at the stand-in server whose base URL a run or a test gives in the system
 * property hiclass.local.server (environment 5). The getters fall back to these while it is chosen.
 */
const val LOCAL_DOMAIN = 5

/**
 * Returns null when the system property is unset, which makes switchDomain's LOCAL_DOMAIN branch
 * write nothing and keeps sign-in on the public hosts. For the chat socket only the first http is
 * replaced, so an http base becomes ws and an https base becomes wss. The system check image is a
 * fixed path under the base, and every other key gets the base itself.
 */
fun localDomain(key: String): String? {
    val base = System.getProperty("hiclass.local.server") ?: return null
    return when (key) {
        "current_chat_domain" -> base.replaceFirst("http", "ws")
        "current_system_check_url" -> "$base/static/notices/pop_service_check_ad.png"
        else -> base
    }
}

// Default contact us category IDs
private const val PRODUCTION_CONTACT_US_DEFAULT_CATEGORY_ID = 6656
private const val DEV_CONTACT_US_DEFAULT_CATEGORY_ID = 3
private const val STAGE_CONTACT_US_DEFAULT_CATEGORY_ID = 3

/**
 * Reads the id that switchDomain stored, falling back to the production id when none is stored.
 */
var CONTACT_US_DEFAULT_CATEGORY_ID: Int = PRODUCTION_CONTACT_US_DEFAULT_CATEGORY_ID
    get() {
        return AppMain.prefs.getContactUsDefaultCategoryId(
            PRODUCTION_CONTACT_US_DEFAULT_CATEGORY_ID
        )
    }
    set(value) {
        field = value
    }

/**
 * Each host getter reads preferences on every access, under the key switchDomain writes, with the
 * production host as fallback. A switch is therefore visible at once to code that reads these
 * values at call time.
 */
var HICLASS_API_DOMAIN: String = PRODUCTION_API_DOMAIN
    get() {
        return AppMain.prefs.getCurrentDomain("current_api_domain", PRODUCTION_API_DOMAIN)
    }
    set(value) {
        field = value
    }

var HICLASS_AUTH_DOMAIN: String = PRODUCTION_AUTH_DOMAIN
    get() {
        return AppMain.prefs.getCurrentDomain("current_auth_domain", PRODUCTION_AUTH_DOMAIN)
    }
    set(value) {
        field = value
    }

var HICLASS_FILE_DOMAIN: String = PRODUCTION_FILE_DOMAIN
    get() {
        return AppMain.prefs.getCurrentDomain("current_file_domain", PRODUCTION_FILE_DOMAIN)
    }
    set(value) {
        field = value
    }

var HICLASS_WEB_DOMAIN: String = PRODUCTION_WEB_DOMAIN
    get() {
        return AppMain.prefs.getCurrentDomain("current_web_domain", PRODUCTION_WEB_DOMAIN)
    }
    set(value) {
        field = value
    }

var HICLASS_CHAT_DOMAIN: String = PRODUCTION_CHAT_DOMAIN
    get() {
        return AppMain.prefs.getCurrentDomain("current_chat_domain", PRODUCTION_CHAT_DOMAIN)
    }
    set(value) {
        field = value
    }

var HICLASS_CHAT_API_DOMAIN: String = PRODUCTION_CHAT_API_DOMAIN
    get() {
        return AppMain.prefs.getCurrentDomain("current_chat_api_domain", PRODUCTION_CHAT_API_DOMAIN)
    }
    set(value) {
        field = value
    }

var HICLASS_ATTENDANCE_DOMAIN: String = PRODUCTION_ATTENDANCE_DOMAIN
    get() {
        return AppMain.prefs.getCurrentDomain("current_attendance_domain", PRODUCTION_ATTENDANCE_DOMAIN)
    }
    set(value) {
        field = value
    }

var HICLASS_SYSTEM_CHECK_URL: String = PRODUCTION_SYSTEM_CHECK_URL
    get() {
        return AppMain.prefs.getCurrentDomain("current_system_check_url", PRODUCTION_SYSTEM_CHECK_URL)
    }
    set(value) {
        field = value
    }

var HICLASS_AD_DOMAIN: String = PRODUCTION_AD_DOMAIN
    get() {
        return AppMain.prefs.getCurrentDomain("current_ad_domain", PRODUCTION_AD_DOMAIN)
    }
    set(value) {
        field = value
    }

/**
 * Plain strings built once when the file's properties are initialized and rebuilt at the end of
 * switchDomain. Unlike the getters above, they do not follow preference changes made any other
 * way.
 */
var ISCREAM_LOGIN_URL: String = "$HICLASS_AUTH_DOMAIN/login/evvoTec?callback_uri=$HICLASS_AUTH_DOMAIN/token/callback?userType=TEACHER"
var HICLASS_LOGIN_URL: String = "$HICLASS_AUTH_DOMAIN/login/hiClass?callback_uri=$HICLASS_AUTH_DOMAIN/token/callback"
var GNE_LOGIN_URL: String = "$HICLASS_AUTH_DOMAIN/login/gne?callback_uri=$HICLASS_AUTH_DOMAIN/token/callback"
var INVITE_CARD_URL: String = "$HICLASS_WEB_DOMAIN/mobile/invite/clazzInviteCard?classId="
var HICLASS_ALARM_PLUS: String = "$HICLASS_WEB_DOMAIN/mobile/alarmplus"
/** Google's code exchange and Apple's sign-in page; under environment 5 the stand-in server answers them too. */
var GOOGLE_TOKEN_URL: String = "https://accounts.google.com/o/oauth2/token"
var APPLE_AUTHORIZE_URL: String = "https://appleid.apple.com/auth/authorize"

/**
 * Selects an environment: 0 production, 1 dev, 2 stage, 3 dev with a local API and chat socket, 4
 * dev with the board API, 5 the local stand-in server. The number is stored first. Any other value is still stored, but no
 * domain prefs are written, so the previous domains stay in effect.
 */
fun switchDomain(currentDomain: Int) {
    Logr.d("dev", "switchDomain(): currentDomain=$currentDomain")
    // Stored before any host is written. The HttpRequest constructor also calls switchDomain with
    // this same stored value, so the same hosts are written again on each start.
    AppMain.prefs.currentDomain = currentDomain
    when (currentDomain) {
        Constants.DOMAIN_REAL -> {
            // Production Domain
            AppMain.prefs.setCurrentDomain("current_api_domain", PRODUCTION_API_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_auth_domain", PRODUCTION_AUTH_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_file_domain", PRODUCTION_FILE_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_web_domain", PRODUCTION_WEB_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_chat_domain", PRODUCTION_CHAT_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_attendance_domain", PRODUCTION_ATTENDANCE_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_system_check_url", PRODUCTION_SYSTEM_CHECK_URL)
            AppMain.prefs.setCurrentDomain("current_ad_domain", PRODUCTION_AD_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_chat_api_domain", PRODUCTION_CHAT_API_DOMAIN)
            AppMain.prefs.setContactUsDefaultCategoryId(PRODUCTION_CONTACT_US_DEFAULT_CATEGORY_ID)
        }
        Constants.DOMAIN_DEV -> {
            // Dev Domain
            AppMain.prefs.setCurrentDomain("current_api_domain", DEV_API_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_auth_domain", DEV_AUTH_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_file_domain", DEV_FILE_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_web_domain", DEV_WEB_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_chat_domain", DEV_CHAT_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_attendance_domain", DEV_ATTENDANCE_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_system_check_url", DEV_SYSTEM_CHECK_URL)
            AppMain.prefs.setCurrentDomain("current_ad_domain", DEV_AD_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_chat_api_domain", DEV_CHAT_API_DOMAIN)
            AppMain.prefs.setContactUsDefaultCategoryId(DEV_CONTACT_US_DEFAULT_CATEGORY_ID)
        }
        Constants.DOMAIN_STATE -> {
            // Stage Domain
            AppMain.prefs.setCurrentDomain("current_api_domain", STAGE_API_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_auth_domain", STAGE_AUTH_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_file_domain", STAGE_FILE_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_web_domain", STAGE_WEB_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_chat_domain", STAGE_CHAT_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_attendance_domain", STAGE_ATTENDANCE_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_system_check_url", STAGE_SYSTEM_CHECK_URL)
            AppMain.prefs.setCurrentDomain("current_ad_domain", STAGE_AD_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_chat_api_domain", STAGE_CHAT_API_DOMAIN)
            AppMain.prefs.setContactUsDefaultCategoryId(STAGE_CONTACT_US_DEFAULT_CATEGORY_ID)
        }
        Constants.DOMAIN_CHAT_192_168_60_52 -> {
            // Dev Domain with local-network API and chat servers
            AppMain.prefs.setCurrentDomain("current_api_domain", "http://192.168.60.52:19081")
            AppMain.prefs.setCurrentDomain("current_auth_domain", DEV_AUTH_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_file_domain", DEV_FILE_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_web_domain", DEV_WEB_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_chat_domain", "ws://192.168.60.52:19084")
            AppMain.prefs.setCurrentDomain("current_attendance_domain", DEV_ATTENDANCE_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_system_check_url", DEV_SYSTEM_CHECK_URL)
            AppMain.prefs.setCurrentDomain("current_ad_domain", DEV_AD_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_chat_api_domain", DEV_CHAT_API_DOMAIN)
            AppMain.prefs.setContactUsDefaultCategoryId(DEV_CONTACT_US_DEFAULT_CATEGORY_ID)
        }
        Constants.DOMAIN_DEV_API_BOARD -> {
            // Dev Domain with board API
            AppMain.prefs.setCurrentDomain("current_api_domain", DEV_API_BOARD_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_auth_domain", DEV_AUTH_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_file_domain", DEV_FILE_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_web_domain", DEV_WEB_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_chat_domain", DEV_CHAT_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_attendance_domain", DEV_ATTENDANCE_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_system_check_url", DEV_SYSTEM_CHECK_URL)
            AppMain.prefs.setCurrentDomain("current_ad_domain", DEV_AD_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_chat_api_domain", DEV_CHAT_API_DOMAIN)
            AppMain.prefs.setContactUsDefaultCategoryId(DEV_CONTACT_US_DEFAULT_CATEGORY_ID)
        }
        // Only keys for which localDomain returns a value are written. Without the system
        // property, the previous environment's hosts remain even though currentDomain already
        // reads 5.
        LOCAL_DOMAIN -> {
            listOf("current_api_domain", "current_auth_domain", "current_file_domain", "current_web_domain",
                "current_chat_domain", "current_attendance_domain", "current_system_check_url",
                "current_ad_domain", "current_chat_api_domain").forEach { key ->
                localDomain(key)?.let { AppMain.prefs.setCurrentDomain(key, it) }
            }
            AppMain.prefs.setContactUsDefaultCategoryId(DEV_CONTACT_US_DEFAULT_CATEGORY_ID)
        }
    }

    // Rebuilt after the preferences change, because these strings captured the old hosts.
    ISCREAM_LOGIN_URL = "$HICLASS_AUTH_DOMAIN/login/evvoTec?callback_uri=$HICLASS_AUTH_DOMAIN/token/callback?userType=TEACHER"
    HICLASS_LOGIN_URL = "$HICLASS_AUTH_DOMAIN/login/hiClass?callback_uri=$HICLASS_AUTH_DOMAIN/token/callback"
    GNE_LOGIN_URL = "$HICLASS_AUTH_DOMAIN/login/gne?callback_uri=$HICLASS_AUTH_DOMAIN/token/callback"
    INVITE_CARD_URL = "$HICLASS_WEB_DOMAIN/mobile/invite/clazzInviteCard?classId="
    HICLASS_ALARM_PLUS = "$HICLASS_WEB_DOMAIN/mobile/alarmplus"
    // signIn is set only for LOCAL_DOMAIN with the property present. Otherwise Google and Apple
    // keep their public hosts; in the local case GOOGLE_TOKEN_URL becomes the base followed by
    // /o/oauth2/token.
    val signIn = localDomain("current_auth_domain")?.takeIf { currentDomain == LOCAL_DOMAIN }
    GOOGLE_TOKEN_URL = "${signIn ?: "https://accounts.google.com"}/o/oauth2/token"
    APPLE_AUTHORIZE_URL = "${signIn ?: "https://appleid.apple.com"}/auth/authorize"

    // Services keep the base URL they were built with, so they are rebuilt last, after every host
    // is stored. When switchDomain runs inside the HttpRequest constructor, instance is not yet
    // assigned, so this call does nothing and the constructor calls initRetrofit itself.
    HttpRequest.instance?.initRetrofit()
}
