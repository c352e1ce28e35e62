/*
 * Retrofit interface for the auth server: a token request, an SNS logon whose provider name fills
 * the path, and a user-info fetch.
 */
package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.net.model.AuthUserInfo
import com.evvotec.app.hiclass.android.net.model.LoginDto
import com.evvotec.app.hiclass.android.net.model.OauthToken
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface HiClassOAuthService {
    @POST("/oauth/token")
    fun oauthToken(@Header("Authorization") refreshToken: String): Call<OauthToken>
    
    @GET("/logon/{registrationId}")
    fun loginWithSNS(@Path("registrationId") loginType: String, @Header("Authorization") accessToken: String): Call<LoginDto>
    
    @GET("/user/info")
    fun userInfo(): Call<AuthUserInfo>
}
