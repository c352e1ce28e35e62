/*
 * A background worker asks AppMain for a push token and registers it with sendUserDevice, together
 * with the user's userHref.
 */
package com.evvotec.app.hiclass.android.fcm

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.model.MyInfo

class SendPushTokenWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        // A null token ends the callback without sending anything.
        AppMain.instance.requestPushToken { token ->
            token ?: return@requestPushToken;

            // 유저 정보(userHref)가 있을 때만 푸시토큰을 등록시킨다.
            MyInfo.instance.userHref?.let {
                AppMain.instance.sendUserDevice(token, it)
            }
        }

        // Success is returned whether or not the callback sent anything.
        return Result.success()
    }

    companion object {
        private const val TAG = "SendPushTokenWorker"
    }
}
