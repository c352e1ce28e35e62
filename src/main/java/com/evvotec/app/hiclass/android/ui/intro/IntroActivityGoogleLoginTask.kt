/*
 * Suspending command object that hands a sign-in result task to the activity's googleManager for
 * handling, through handlerResult.
 */
package com.evvotec.app.hiclass.android.ui.intro

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

internal class IntroActivityGoogleLoginTask(
    private val activity: IntroActivity,
    private val data: Task<GoogleSignInAccount>
) {

    suspend operator fun invoke() {
        activity.googleManager.handlerResult(data)
    }

}
