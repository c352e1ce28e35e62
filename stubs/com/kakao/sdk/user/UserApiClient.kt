// Stand-in for the Kakao SDK login: signs in a local test account, no Kakao service behind it.
package com.kakao.sdk.user

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

/**
 * Account login completes at once for the local test account; KakaoTalk login needs the KakaoTalk
 * app, which the stand-in cannot talk to. Answers reach the callback on the main thread.
 */
class UserApiClient private constructor() {
    private val main = Handler(Looper.getMainLooper())
    private var token: OAuthToken? = null

    fun isKakaoTalkLoginAvailable(context: Context): Boolean =
        context.packageManager.getLaunchIntentForPackage(KAKAOTALK_PACKAGE) != null

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        main.post { callback(null, ClientError(ClientErrorCause.NotSupported, "KakaoTalk login is not available")) }
    }

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        if (KakaoSdk.appKey == null) {
            main.post { callback(null, ClientError(ClientErrorCause.IllegalState, "KakaoSdk.init was not called")) }
            return
        }
        val newToken = OAuthToken("kakao:$TEST_ACCOUNT")
        token = newToken
        main.post { callback(newToken, null) }
    }

    fun logout(callback: (error: Throwable?) -> Unit) = signOff(callback)

    fun unlink(callback: (error: Throwable?) -> Unit) = signOff(callback)

    private fun signOff(callback: (error: Throwable?) -> Unit) {
        val had = token != null
        token = null
        main.post { callback(if (had) null else ClientError(ClientErrorCause.TokenNotFound)) }
    }

    companion object {
        const val TEST_ACCOUNT = "tester@localhost"
        private const val KAKAOTALK_PACKAGE = "com.kakao.talk"

        @JvmStatic
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
