package com.evvotec.app.hiclass.android.fcm

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.os.PersistableBundle
import androidx.core.os.bundleOf
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Receives the FCM pushes: each data message becomes a notification (NotificationWorker, see its
 * DATA MODEL; chat pushes through JobSchedulerFCM) and a new token is registered with the server
 * (SendPushTokenWorker).
 */
class HiClassMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        WorkManager.getInstance(applicationContext)
            .enqueue(OneTimeWorkRequest.Builder(SendPushTokenWorker::class.java).build())
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        if (data.isEmpty()) return
        val pairs = data.entries.map { it.key to it.value }.toTypedArray()
        // Screens that show the notification box or chat rooms reload on these.
        BroadcastManager.sendNotification(bundleOf(*pairs))
        if (data["messageCode"] == "chat") {
            BroadcastManager.sendReloadChatRoomList()
            // Chat pushes go to JobSchedulerFCM, which checks room membership, role and the open room.
            val extras = PersistableBundle().apply {
                putPersistableBundle("pBundle", CommonUtils.toPersistableBundle(bundleOf(*pairs)))
                putString("pUUID", data["classId"])
            }
            val job = JobInfo.Builder(System.currentTimeMillis().toInt(), ComponentName(this, JobSchedulerFCM::class.java))
                .setOverrideDeadline(0).setExtras(extras).build()
            (getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
            return
        } else {
            BroadcastManager.sendNewNotiUpdate()
        }
        // One push after another (FCM hands them over one at a time), so each takes its own notification id.
        WorkManager.getInstance(applicationContext).enqueueUniqueWork(
            "notification", ExistingWorkPolicy.APPEND_OR_REPLACE,
            OneTimeWorkRequest.Builder(NotificationWorker::class.java).setInputData(workDataOf(*pairs)).build()
        )
    }
}
