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
         * orEmpty() turns a null String? into "", not the text "null". Only refreshToken is
         * non-null, so it is passed through as is.
         */
        override fun mapper() =
            LoginSNSModel(
                clientRegistrationId = clientRegistrationId.orEmpty(),
                principalName = principalName.orEmpty(),
                accessToken = accessToken.orEmpty(),
                refreshToken = refreshToken,
                idToken = idToken.orEmpty(),
                uuid = uuid.orEmpty(),
                name = name.orEmpty(),
            )
    }
}
