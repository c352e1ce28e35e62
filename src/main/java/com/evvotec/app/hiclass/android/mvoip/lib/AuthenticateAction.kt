/*
 * Signs the current user in to SendBird Calls, using MyInfo's uuid as the user id, and returns at
 * once without running completion when uuid is null. In the SDK callback it clears the shared
 * isAuthenticating flag and logs any error to Crashlytics. It then refreshes the push token and
 * runs the optional completion whether or not sign-in succeeded.
 */
package com.evvotec.app.hiclass.android.mvoip.lib

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.updatePushToken
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.utils.recordLog
import com.evvotec.app.hiclass.android.utils.saveLog
import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.SendBirdCall

internal class AuthenticateAction(
        private val context: Context,
        private val completion: (() -> Unit)?,
) : () -> Unit {

    override fun invoke() {
        val userId = MyInfo.instance.uuid ?: return
        SendBirdCall.authenticate(AuthenticateParams(userId)) { callUser, e ->
            Companion.isAuthenticating = false
            if (e != null) {
                FirebaseCrashlytics.getInstance().saveLog("userId: $userId")
                FirebaseCrashlytics.getInstance().recordLog(e)
            }
            updatePushToken(context)
            completion?.invoke()
        }
    }
}
