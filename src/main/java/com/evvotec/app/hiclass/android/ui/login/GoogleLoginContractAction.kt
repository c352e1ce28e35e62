/*
 * A suspendable action that, when invoked, hands the Google sign-in task to the activity's
 * googleManager to handle its result. The scope argument is not used.
 */
package com.evvotec.app.hiclass.android.ui.login

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope

class GoogleLoginContractAction(private val activity: FindMySnsAccountResultActivity,
                                private val task: Task<GoogleSignInAccount>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.googleManager.handlerResult(task)
    }
}
