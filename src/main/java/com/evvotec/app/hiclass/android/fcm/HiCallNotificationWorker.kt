/*
 * A WorkManager worker whose "notification_type" input picks one of three HiCall notifications.
 * The name must match a TYPE constant exactly. Anything else, or a missing NotiManager, ends the
 * work with Result.failure() before anything is shown. The ringing case starts
 * SendBirdRingingService. The other two cases post a notification that NotiManager builds, each
 * under its own fixed id.
 */
package com.evvotec.app.hiclass.android.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evvotec.app.hiclass.android.mvoip.lib.NotiManager
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdRingingService

/**
 * Shows one HiCall notification, the one named by the "notification_type" input: the incoming
 * call's head-up notification (through the ringing service, which also rings), the missing
 * microphone permission, or a finished recording.
 */
class HiCallNotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    /**
     * The input string is matched to these constant names, so renaming one breaks callers that
     * pass the old name.
     */
    enum class TYPE {
        RINGING_HEAD_UP,
        PERMISSION_DENIED,
        RECORDING_SUCCESS
    }

    override fun doWork(): Result {
        // An absent key or an unknown name, such as "RINGING", returns failure, which means no
        // retry.
        val type = inputData.getString("notification_type")
            ?.let { name -> TYPE.values().firstOrNull { it.name == name } }
            ?: return Result.failure()
        val notiManager = NotiManager.getInstance(applicationContext) ?: return Result.failure()
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        when (type) {
            TYPE.RINGING_HEAD_UP -> {
                val intent = Intent(applicationContext, SendBirdRingingService::class.java)
                intent.action = SendBirdRingingService.INTENT_ACTION_RINGING_START
                // This case shows nothing itself and leaves the notification to the service.
                applicationContext.startService(intent)
            }
            TYPE.PERMISSION_DENIED ->
                notificationManager.notify(PERMISSION_DENIED_ID, notiManager.createHiCallPermissionDeniedNotification())
            TYPE.RECORDING_SUCCESS ->
                notificationManager.notify(RECORDING_SUCCESS_ID, notiManager.createHiCallRecordingSuccessNotification())
        }
        return Result.success()
    }

    companion object {
        /**
         * The ids differ, so both notifications can show at once. Posting the same type again
         * replaces the earlier notification of that type.
         */
        private const val PERMISSION_DENIED_ID = 8091
        private const val RECORDING_SUCCESS_ID = 9091
    }
}
