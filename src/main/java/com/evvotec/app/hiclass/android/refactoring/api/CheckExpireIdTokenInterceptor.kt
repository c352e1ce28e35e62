/*
 * Checks the stored token expiry before each request and, when it is near or past, refreshes the
 * tokens through a separate auth service. intercept holds a lock while it reads MyInfo, calls the
 * refresh endpoint synchronously, stores the new tokens and expiry and rewrites the Authorization
 * header. The request itself proceeds after the lock is released. A failed refresh clears the
 * session and opens IntroActivity, and the original request still goes out.
 */
package com.evvotec.app.hiclass.android.refactoring.api

import android.content.Intent
import com.google.gson.GsonBuilder
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.HICLASS_AUTH_DOMAIN
import com.evvotec.app.hiclass.android.net.HiClassOAuthService
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import com.evvotec.app.hiclass.android.utils.Logr
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CheckExpireIdTokenInterceptor : Interceptor, KoinComponent {
    
    private val TAG = "CheckExpireIdTokenInterceptor"
    /**
     * Resolved lazily from Koin's root scope with the "api.with.token" qualifier; intercept uses
     * it only as the monitor for synchronized, so checks and refreshes that lock the same instance
     * run one at a time.
     */
    private val client: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get(
            ApiService::class,
            named("api.with.token")
        )
    }
    
    /**
     * Adds no interceptors, so the refresh call does not pass back through this interceptor.
     */
    private fun createAuthenticationOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .build()
    }
    
    private fun createAuthenticationService(): HiClassOAuthService {
        val authOkHttpClient = createAuthenticationOkHttpClient()
        val gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .create()
        
        val retrofit = Retrofit.Builder()
            .baseUrl(HICLASS_AUTH_DOMAIN)
            .client(authOkHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        
        return retrofit.create(HiClassOAuthService::class.java)
    }

    private fun goIntroActivity() {
        // Skipped when an IntroActivity instance is already recorded, so repeated failures do not
        // clear state and launch it again; NEW_TASK is needed because the Application context
        // starts it.
        if(AppMain.instance.instanceOfIntroActivity == null) {
            MyInfo.instance.clear()
            AppMain.prefs.removeAll()
            val activity = AppMain.instance
            val intent = Intent(activity, IntroActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(synchronized(client) {
            val expireAtUtcTimestampMillis = MyInfo.instance.expiredAt
            // A missing or zero expiry leaves nothing to check, so the request goes on untouched.
            if (expireAtUtcTimestampMillis == null || expireAtUtcTimestampMillis == 0L) {
                return@synchronized chain.request()
            }
    
            // The stored value is read as epoch seconds and shown in the device's time zone.
            val expireDate = LocalDateTime.ofInstant(Instant.ofEpochSecond(expireAtUtcTimestampMillis), ZoneId.systemDefault())
            val nowDate = LocalDateTime.now()

            Logr.e(TAG, "expire Date $expireDate // now $nowDate")
    
            // Refreshes from 14 days before expiry onward: with expiry on the 30th, now on the
            // 20th refreshes and now on the 10th does not; a now exactly equal to the expiry
            // matches neither test.
            if ((nowDate.isAfter(expireDate.minusDays(14L)) && nowDate.isBefore(expireDate)) || nowDate.isAfter(expireDate)) {
                Logr.e(TAG, "만료 1분전")
                MyInfo.instance.refreshToken?.let { refreshToken ->
        
                    Logr.e(TAG, "authenticate refreshToken")
                    val response = createAuthenticationService().oauthToken(refreshToken = "Bearer $refreshToken").execute()
                    
                    // These codes, like the failures below, end the session, yet control still
                    // reaches the last line and sends the old request.
                    if(response.code() == 401 || response.code() == 407) {
                        Logr.e(TAG, "authenticate refreshToken 401 or 407")
                        goIntroActivity()
                    } else if (response.isSuccessful) {
                        
                        Logr.e(TAG, "authenticate refreshToken success")
                        val response = response.body()
                        
                        response?.let {
                            val idToken = it.idToken
                            MyInfo.instance.idToken = idToken
                            MyInfo.instance.refreshToken = it.refreshToken
    
                            Logr.e(TAG, "expire ${it.expiresAt}")
                            // If conversion throws, expiredAt keeps its old value, so later
                            // requests may refresh again.
                            try {
                                MyInfo.instance.expiredAt = it.convertExpiresAt()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            
                            // Replaces rather than appends the header so only the new id token is
                            // sent.
                            val newRequest = chain.request().newBuilder()
                            newRequest.removeHeader("Authorization")
                            newRequest.addHeader("Authorization", "Bearer $idToken")
        
                            return@synchronized newRequest.build()
                        }
                        
                        if (response == null) {
                            goIntroActivity()
                        }
                    } else {
                        Logr.e(TAG, "authenticate refreshToken error")
                        goIntroActivity()
                    }
                } ?: run {
                    Logr.e(TAG, "authenticate refreshToken is null")
                    // Logout requests are exempt so they are not redirected to the intro screen.
                    if (!(chain.request().url.toString()).contains("logout")) {
                        goIntroActivity()
                    }
                }
            }
            // Every path that built no new request sends the original one.
            chain.request()
        })
    }
}
