/*
 * Models a token response whose access_token JSON field fills accessToken; mapper() returns the
 * same object unchanged.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.google.gson.annotations.SerializedName

/**
 * GetGoogleAccessToken
 * access_token
 */

class GetGoogleAccessToken {

    class Response(
        @SerializedName("access_token") val accessToken: String
    ) : BaseResponse<Response>() {
        override fun mapper(): GetGoogleAccessToken.Response {
            return this
        }
    }

}
