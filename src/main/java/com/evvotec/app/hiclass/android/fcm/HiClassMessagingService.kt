package com.evvotec.app.hiclass.android.fcm

import androidx.core.os.bundleOf
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Receives the FCM pushes: each data message becomes a notification (NotificationWorker, see its
 * DATA MODEL) and a new token is registered with the server (SendPushTokenWorker).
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
            // No notification for the chat room that is open now.
            if (data["roomId"] != null && data["roomId"] == AppMain.instance.tempRoomUUID) return
        } else {
            BroadcastManager.sendNewNotiUpdate()
        }
        WorkManager.getInstance(applicationContext).enqueue(
            OneTimeWorkRequest.Builder(NotificationWorker::class.java).setInputData(workDataOf(*pairs)).build()
        )
    }
}
