package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.model.LoginSNSModel

class GetLoginSNS {
    data class Response(
        val clientRegistrationId: String?,
        val principalName: String?,
        val accessToken: String?,
        val refreshToken: String,
        val idToken: String?,
        val uuid: String?,
        val name: String?,
    ) : BaseResponse<LoginSNSModel>() {
        /**
         * toString() on a null String? gives the text "null", not "". Only refreshToken is
         * non-null, so it is passed through as is.
         */
        override fun mapper() =
            LoginSNSModel(
                clientRegistrationId = clientRegistrationId.toString(),
                principalName = principalName.toString(),
                accessToken = accessToken.toString(),
                refreshToken = refreshToken,
                idToken = idToken.toString(),
                uuid = uuid.toString(),
                name = name.toString(),
            )
    }
}
