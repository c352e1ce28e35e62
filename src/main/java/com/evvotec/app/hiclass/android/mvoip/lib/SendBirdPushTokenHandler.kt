/*
 * Handles the result of fetching a push token. An error is reported to Crashlytics together with
 * the user uuid. A token is still registered with SendBirdCall even when an error came with it.
 */
package com.evvotec.app.hiclass.android.mvoip.lib

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.recordLog
import com.evvotec.app.hiclass.android.utils.saveLog
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException

internal class SendBirdPushTokenHandler : PushUtils.GetPushTokenHandler {
    override fun onResult(token: String?, e: SendBirdException?) {
        if (e != null) {
            FirebaseCrashlytics.getInstance().saveLog("userId: ${MyInfo.getInstance().uuid}")
            FirebaseCrashlytics.getInstance().recordLog(e)   // 진단 부분
        }
        if (token != null) {
            // The registration result is only logged; a failure is not retried or reported
            // further.
            SendBirdCall.registerPushToken(token, true) { e ->
                Logr.d("SendBirdCallManager", "registerPushToken result $e")
            }
        }
    }
}
