/*
 * Declares two suspending Retrofit calls. One logs in through an SNS provider with a
 * caller-supplied Authorization header, and the other exchanges an authorization code for a Google
 * access token.
 */
package com.evvotec.app.hiclass.android.refactoring.api.service

import com.evvotec.app.hiclass.android.net.GOOGLE_TOKEN_URL
import com.evvotec.app.hiclass.android.refactoring.api.response.GetGoogleAccessToken
import com.evvotec.app.hiclass.android.refactoring.api.response.GetLoginSNS
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface OauthApiService {
    /**
     * The Authorization header is sent exactly as passed, so any scheme prefix must already be in
     * accessToken.
     */
    @GET("/logon/{registrationId}")
    suspend fun awaitGetLoginWithSNS(
        @Path("registrationId") loginType: String,
        @Header("Authorization") accessToken : String
    ): GetLoginSNS.Response

    @FormUrlEncoded
    @POST
    suspend fun awaitGetGoogleAccessToken(
        @Url url: String = GOOGLE_TOKEN_URL,
        @Field("code") code: String?,
        @Field("client_id") clientId: String,
        @Query("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String = "authorization_code"
    ): GetGoogleAccessToken.Response
}
