/*
 * Runs Kakao login and reports it through an optional listener. login() uses the KakaoTalk app
 * when it is available and Kakao account login otherwise, and both routes share one callback that
 * maps the SDK's token or error to a SocialLoginResult. logout and unlink wrap the SDK calls and
 * run the given function once the SDK answers.
 */
package com.evvotec.app.hiclass.android.refactoring.util.social

import android.content.Context
import android.content.pm.PackageManager
import com.evvotec.app.hiclass.android.R
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.UserApiClient

class KakaoManager(
    private val context: Context,
    private val listener: ((SocialLoginResult) -> Unit)? = null)
{
    /**
     * Only three cases reach the listener. A ClientError with cause NotSupported becomes Failed
     * shown as a popup. An AuthError with an error description becomes Failed with that text. A
     * token with no error becomes Success. Any other error is only printed.
     */
    private val callback: (OAuthToken?, Throwable?) -> Unit = { token, e ->

        e?.printStackTrace()

        if (e != null) {
            val clientError = e as? ClientError
            if (clientError != null) {

                if (clientError.reason == ClientErrorCause.NotSupported) {
                    listener?.invoke(
                        SocialLoginResult.Failed(
                            context.getString(R.string.message_not_supported_browser_kakaotalk),
                            true
                        )
                    )
                }
            }

            val authError = (e as? AuthError)

            if (authError != null) {
                val message = authError.response.errorDescription
                if (message != null) {
                    listener?.invoke(
                        SocialLoginResult.Failed(message)
                    )
                }
            }
        } else if (token != null) {
            listener?.invoke(
                SocialLoginResult.Success(SocialLoginSuccessData.Kakao(token))
            )
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun login() {
        if (UserApiClient.instance.isKakaoTalkLoginAvailable(context)) {
            UserApiClient.instance.loginWithKakaoTalk(
                context,
                callback = callback
            )
        } else {
            UserApiClient.instance.loginWithKakaoAccount(
                context,
                callback = callback
            )
        }
    }

    fun logout(fetch: () -> Unit) {
        // fetch runs whether logout succeeded or failed, because the SDK's error argument is
        // ignored; unlink below behaves the same.
        UserApiClient.instance.logout { fetch() }
    }

    fun unlink(fetch: () -> Unit) {
        UserApiClient.instance.unlink { fetch() }
    }
}
