/*
 * Refreshes expired tokens as an OkHttp Authenticator, which OkHttp calls when a response asks for
 * authentication. On a 401 or 407 for a URL without "logout", authenticate sends the stored
 * refresh token to the OAuth token endpoint. It calls through its own Retrofit service and client,
 * stores the new id token, refresh token and expiry in MyInfo, and returns the failed request with
 * the new Authorization header so OkHttp resends it. If there is no refresh token, the refresh is
 * rejected, fails or has no body, it wipes MyInfo and prefs, opens IntroActivity and returns null.
 * Refreshes lock on the injected ApiService object, so they run one at a time.
 */
package com.evvotec.app.hiclass.android.refactoring.api

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.HICLASS_AUTH_DOMAIN
import com.evvotec.app.hiclass.android.net.HiClassOAuthService
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.OauthToken
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import com.evvotec.app.hiclass.android.utils.DeviceInfo
import com.evvotec.app.hiclass.android.utils.Logr
import java.io.IOException
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

//access_token이 만료되었을 때 동작
//access_token 만료 떨어지면 refresh_token으로 access_token, refresh_token 새로 요청 후 MyInfo에 저장
class ExpireAuthenticate : Authenticator, KoinComponent {
    private val TAG = "ExpireAuthenticate"
    /**
     * Used here only as the lock object in authenticate.
     */
    private val client: ApiService by inject(named("api.with.token"))

    /**
     * 인증을 위한 서비스 객체 생성
     */
    private fun createAuthenticationService(): HiClassOAuthService {

        // Parses the token endpoint's JSON responses.
        val gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .create()

        // A new Retrofit and OkHttpClient are built on each refresh. This client has no
        // authenticator, so a 401 from the token endpoint comes back as a response instead of
        // calling authenticate again.
        return Retrofit.Builder()
            .baseUrl(HICLASS_AUTH_DOMAIN)
            .client(createAuthenticationOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(HiClassOAuthService::class.java)
    }

    /**
     * 인증을 위한 HTTP Client Instance 생성
     */
    private fun createAuthenticationOkHttpClient(): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
            .addInterceptor {
                val original = it.request()

                // Only the User-Agent header is added; the refresh token goes in through
                // oauthToken's argument.
                val request = original.newBuilder()
                    .addHeader("User-Agent", DeviceInfo.instance.userAgent())
                    .build()

                return@addInterceptor it.proceed(request)
            }

        return httpClient.build()
    }

    private fun goIntroActivity(){

        // Acts only while AppMain holds no IntroActivity instance; otherwise nothing is cleared or
        // started.
        if(AppMain.getInstance().instanceOfIntroActivity == null)
        {
            MyInfo.getInstance().clear()
            AppMain.prefs.removeAll()

            AppMain.getInstance().apply {
                // Starting an activity from the application context needs NEW_TASK, and CLEAR_TASK
                // removes the activities already open.
                startActivity(
                    Intent(AppMain.getInstance(), IntroActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }

    /**
     * A returned Request is retried by OkHttp; null stops retrying and hands the failed response
     * back to the caller.
     */
    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {

        synchronized(client) {
            // Any other status code skips refresh and returns null at the end.
            if (response?.code == 401 || response?.code == 407 )
            {
                // For example, a 401 from a URL containing "logout" returns null with no refresh
                // and no move to the login screen.
                if(!response?.request?.url.toString().contains("logout")) {

                    val refreshToken = MyInfo.getInstance().refreshToken
                    refreshToken?.let {
                        Logr.e(TAG, "authenticate2 refreshToken")
                        // execute() blocks the OkHttp thread while holding the lock until the
                        // refresh answers.
                        val oauthTokenCall: retrofit2.Response<OauthToken> = createAuthenticationService()
                            .oauthToken("Bearer $refreshToken")
                            .execute()
                        //리프레쉬 토큰이 만료되어 가져올 토큰이 정상적이지 않다면 로그인하게 한다
                        if (oauthTokenCall.code() == 401 || oauthTokenCall.code() == 407) {
                            Logr.e(TAG, "authenticate2 refreshToken 401 or 407")
                            goIntroActivity()
                        }
                        else{
                            //새로 받은 토큰 정상적일 경우
                            if (oauthTokenCall.isSuccessful) {
                                Handler(Looper.getMainLooper()).post {
                                }
                                Logr.e(TAG, "authenticate2 refreshToken success")
                                val newToken = oauthTokenCall.body()
                                newToken?.apply {
                                    val idToken = idToken
                                    // The id token, not an access token, becomes the new Bearer
                                    // value.
                                    MyInfo.getInstance().idToken = idToken
                                    MyInfo.getInstance().refreshToken = this.refreshToken
                                    try {
                                        // If the expiry cannot be converted, the error is only
                                        // printed; the tokens stay saved and the request is still
                                        // retried.
                                        MyInfo.getInstance().expiredAt = convertExpiresAt()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // addHeader appends, so the old Authorization header is
                                    // removed first to leave exactly one.
                                    return response.request.newBuilder()
                                            .removeHeader("Authorization")//remove token
                                            .addHeader("Authorization", "Bearer $idToken")
                                            .build()
                                }?: run {
                                    // A successful response with an empty body is treated like a
                                    // failed refresh.
                                    goIntroActivity()
                                }
                            }
                            else {
                                // Any other failure, for example a 500, also sends the user to the
                                // login screen.
                                Logr.e(TAG, "authenticate2 refreshToken error")
                                goIntroActivity()
                            }
                        }
                    
                    } ?: run {   //여기는 리프레쉬 토큰이  null
                        Logr.e(TAG, "authenticate2 refreshToken is null")
                        goIntroActivity()
                    }
                }
                else    // logout url이면 login화면으로 가지 않고 null return
                {
                    return null
                }
            }
        }
        // Reached after every path that sends the user to the login screen and for codes other
        // than 401 or 407.
        return null
    }
}
