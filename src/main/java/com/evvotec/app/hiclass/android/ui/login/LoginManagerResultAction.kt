/*
 * Starts the SNS login for a social sign-in result. It shows the loading dialog on the caller's
 * dispatcher, then on the main dispatcher asks the view model to log in with the result's login
 * type and token.
 */
package com.evvotec.app.hiclass.android.ui.login

import com.evvotec.app.hiclass.android.refactoring.util.social.SocialLoginResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginManagerResultAction(private val activity: FindMySnsAccountResultActivity,
                               private val result: SocialLoginResult) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showLoadDialog()
        withContext(Dispatchers.Main) {
            // result must be SocialLoginResult.Success, since any other subtype makes this cast
            // throw ClassCastException.
            activity.viewModel.fetchLoginWithSNS((result as SocialLoginResult.Success).data.loginType,
                (result as SocialLoginResult.Success).data.token())
        }
    }
}
