/*
 * Suspending command that shows the activity's loading dialog, then on the main dispatcher sends
 * the social login type and token to the view model's SNS login.
 */
package com.evvotec.app.hiclass.android.ui.intro

import com.evvotec.app.hiclass.android.refactoring.util.social.SocialLoginResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IntroActivityLoginCallback(
    private val activity: IntroActivity,
    private val result: SocialLoginResult?
) {

    suspend operator fun invoke() {

        activity.showLoadDialog()

        withContext(Dispatchers.Main) {
            (result as SocialLoginResult.Success).data.run {
                activity.viewModel.fetchLoginWithSNS(
                    loginType,
                    token()
                )
            }
        }
    }

}
