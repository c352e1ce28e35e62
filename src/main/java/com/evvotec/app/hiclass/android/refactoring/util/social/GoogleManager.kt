/*
 * Turns a Google sign-in into an access token for the app's login flow. login() supplies the
 * intent the caller launches, and the caller passes the returned task to handlerResult, which
 * exchanges the account's server auth code through the view model and reports the outcome to the
 * listener. Sign-in and sign-out both go through one lazily built client, so they act on the same
 * session.
 */
package com.evvotec.app.hiclass.android.refactoring.util.social

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.GoogleSignInClientProvider
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewAccountViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

class GoogleManager(
    private val activity: AppCompatActivity,
    private val accountViewModel: NewAccountViewModel,
    private val listener: (SocialLoginResult) -> Unit
) : KoinComponent {
    /**
     * The sign-in client built with this activity as its parameter, asking for the server auth code
     * (GoogleSignInClientProvider; etcModule's client asks for an id token only, and it is the one Koin hands out).
     */
    private val googleClient: GoogleSignInClient by lazy { GoogleSignInClientProvider(getKoin().scopeRegistry.rootScope, parametersOf(activity)) }

    fun login(): Intent {
        return googleClient.signInIntent
    }

    fun logout() {
        googleClient.signOut()
    }

    /**
     * Runs on the IO dispatcher. getResult rethrows a failed sign-in as ApiException to the
     * caller, and a missing server auth code ends the call without ever invoking the listener.
     */
    suspend fun handlerResult(task: Task<GoogleSignInAccount>) {
        withContext(Dispatchers.IO) {
            val result = task.getResult(ApiException::class.java)

            val authCode = result?.serverAuthCode ?: return@withContext

            // Exchanges the code with the web client id and secret from resources; a null token is
            // reported as Failed.
            val token = accountViewModel.getGoogleAccessToken(
                authCode,
                activity.getString(R.string.google_web_id),
                activity.getString(R.string.google_client_secret)
            )

            if (token != null) {
                listener(SocialLoginResult.Success(SocialLoginSuccessData.Google(token)))
            } else {
                withContext(Dispatchers.Main) {
                    listener(SocialLoginResult.Failed(""))
                }
            }
        }
    }
}
