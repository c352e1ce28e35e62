/*
 * Asks the user view model whether the user has a certification and routes the activity by the
 * answer. It opens find-account only on a Success whose pair starts with true, after storing the
 * uuid and authenticating calls. Every other outcome opens sign-up.
 */
package com.evvotec.app.hiclass.android.ui.login

import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Pair

class UserCertificationAction(private val activity: FindMySnsAccountResultActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = activity.userViewModel.hasUserCertification()
        if (result is ApiResponse.Success) {
            // value is read as a Pair of Boolean and String. Any other shape throws
            // ClassCastException here or on the uuid line.
            if ((result.value as Pair<*, *>).first as Boolean) {
                MyInfo.getInstance().uuid = (result.value as Pair<*, *>).second as String
                SendBirdCallManager.authenticate(activity.applicationContext)

                // Navigation runs in the activity's lifecycleScope rather than in the scope passed
                // to this action.
                activity.lifecycleScope.launch {
                    activity.goFindAccountActivity()
                }
            } else {
                /** Sign up Activity**/
                activity.lifecycleScope.launch {
                    activity.goSignupActivity()
                }
            }
        } else {
            // Any non-Success response also leads to sign-up.
            activity.lifecycleScope.launch {
                activity.goSignupActivity()
            }
        }
    }
}
