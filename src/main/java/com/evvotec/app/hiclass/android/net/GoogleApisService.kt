/*
 * Retrofit interface that POSTs a caller-built request body to the token path and parses the reply
 * as GoogleAccessTokenDto.
 */
package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.net.model.GoogleAccessTokenDto
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface GoogleApisService {
    @POST("/token")
    fun accessTokenByGoogle(
        @Body data: RequestBody,
    ): Call<GoogleAccessTokenDto>
}
