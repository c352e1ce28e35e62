/*
 * Token payload of a successful social login, tagged with its LoginType; token() yields the Kakao
 * OAuth access token or the Google token string.
 */
package com.evvotec.app.hiclass.android.refactoring.util.social

import com.evvotec.app.hiclass.android.net.model.LoginType
import com.kakao.sdk.auth.model.OAuthToken

sealed class SocialLoginSuccessData(val loginType: LoginType) {
    data class Kakao(val oAuthToken : OAuthToken): SocialLoginSuccessData(LoginType.KAKAO)
    data class Google(val token : String): SocialLoginSuccessData(LoginType.GOOGLE)

    fun token() = when (this) {
        is Kakao -> this.oAuthToken.accessToken
        is Google -> this.token
    }
}
