/*
 * Turns a push payload delivered through job extras into a system notification, but only when the
 * signed-in user should see it. onStartJob converts the persistable extras to a Bundle and passes
 * them, with the "pUUID" value, to checkPossibleChatAndShowNotification. That method filters by
 * recipient and, for a single recipient, asks the repository for room read state and then the chat
 * timestamp before calling sendNotification. The code reads shared state from
 * MyInfo.instance.uuid, AppMain.instance.tempRoomUUID and AppMain.prefs, and sendNotification
 * writes back to AppMain.prefs.
 */
package com.evvotec.app.hiclass.android.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.ChatRoomType
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MemberStatus
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.ext.makePendingIntentFlag
import com.evvotec.app.hiclass.android.services.InternalReceiver
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.utils.CommonUtils

class JobSchedulerFCM : JobService() {

    private val TAG = JobSchedulerFCM::class.java.simpleName

    /**
     * Both the "pBundle" extra and the "pUUID" string must be present; if either is missing the
     * job ends without a notification.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        params?.let {
            val persistableBundle: PersistableBundle? =
                it.extras.getPersistableBundle("pBundle")
            val UUID = it.extras.getString("pUUID")

            val bundle: Bundle? = CommonUtils.toBundle(persistableBundle)


            if (bundle != null) {
                if (UUID != null) {
                    checkPossibleChatAndShowNotification(bundle, UUID)
                }

            }
        }

        // Returning false tells JobScheduler the job is already finished, even though the
        // repository callbacks started below complete later.
        return false
    }

    private fun checkPossibleChatAndShowNotification(data: Bundle, UUID: String) {
        // Without a signed-in uuid there is nothing to match against, so the later !! uses on uuid
        // rely on this check.
        if (MyInfo.instance.uuid == null) return
        val roomId: String = data.getString("roomId") ?: return
        val sender: String = data.getString("sender") ?: return
        val receiver: String = data.getString("receiver") ?: return

        // "receiver" is a comma-separated list, so "a,b" becomes two entries and takes the group
        // branch below.
        val receiverList: List<String> = receiver.split(",")

        if (!receiverList.contains(MyInfo.instance.uuid!!)) return

        // With more than one receiver the notification is posted at once, and the read-state and
        // timestamp checks are skipped.
        if (receiverList.size > 1) {
            sendNotification(data)
        }
        else {
            // Both branches build a two-element list containing the current uuid and the sender;
            // when the sender is the current user, the list holds that uuid twice.
            val roomUUID: ArrayList<String>? = if (sender == MyInfo.instance.uuid) arrayListOf(sender, MyInfo.instance.uuid!!) else arrayListOf(
                MyInfo.instance.uuid!!, sender)
            if(roomUUID == null)
                return
            HiClassRepository.instance.myRoomRead(roomUUID!!, UUID) { status, myRoomReadDto ->
                if (status && myRoomReadDto != null) {
                    if(myRoomReadDto._embedded.chatMessages.size == 0)
                        return@myRoomRead

                    val mSettings = myRoomReadDto._embedded.chatMessages[0].settings
                    val settings = mSettings?.members ?: return@myRoomRead

                    // In a one-to-one room, any member whose status check equals CLASSLEAVE
                    // suppresses the notification.
                    if (myRoomReadDto._embedded.chatMessages[0].roomType == ChatRoomType.PERSON.name) {
                        for (member in settings) {
                            if (member.memberStatusCheck != null && member.memberStatusCheck == MemberStatus.CLASSLEAVE.name) {
                                return@myRoomRead
                            }
                        }
                    }

                    HiClassRepository.instance.chatTimestamp(roomId, null) { status, body ->
                        if (status) {
                            body?.let {
                                val currentTimeMillis =
                                    Gson().fromJson(it.string(), Map::class.java)


                                // isDelegation stays true unless the current user is listed with a
                                // role other than MEMBER; in that case it takes the parsed
                                // response's "currentTimeMillis" entry, falling back to true when
                                // that entry is absent.
                                var isDelegation: Boolean = true
                                for (member in settings) {
                                    if (member.user.currentId == MyInfo.instance.uuid && member.memberRole != MemberRole.MEMBER.name) {
                                        isDelegation = currentTimeMillis["currentTimeMillis"] as Boolean? ?: true
                                        break
                                    }
                                }

                                if (!isDelegation) {
                                    return@let
                                }


                                // No notification is shown if the room id matches
                                // AppMain.instance.tempRoomUUID, the room stored as current in the
                                // app.
                                if (AppMain.instance.tempRoomUUID.isEmpty() || AppMain.instance.tempRoomUUID != roomId) {
                                    sendNotification(data)
                                }


                            }
                        }
                    }
                }
            }
        }


    }


    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }

    /**
     * The notification broadcasts the original payload to InternalReceiver when tapped. For
     * payloads whose messageCode is "chat", it also records the notification id together with the
     * room id.
     */
    fun sendNotification(data : Bundle) {

        val context: Context = this
        val intent = Intent(this, InternalReceiver::class.java).apply {
            action = "com.evvotec.app.hiclass.android.INTENT_ACTION_PUSH_RECEIVED"
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("data", data)
        }

        // A blank or missing "title" falls back to the app name.
        var title: String = context.getString(R.string.app_name)
        data.getString("title")?.takeIf { !it.isBlank() }?.let {
            title = it
        }

        // toInt keeps only the low 32 bits of the millisecond clock, giving each call its own
        // request code, so FLAG_UPDATE_CURRENT does not overwrite an earlier pending intent's
        // extras.
        val requestCode = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, makePendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT))

        val channelId = context.getString(R.string.default_notification_channel_id)
        val noti_sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // An empty or blank "body" falls back to "content", which may itself be null.
        var body = data.getString("body").let {
            if (it.isNullOrBlank()) {
                data.getString("content")
            } else {
                it
            }
        }

        body = body?.let { it.toEmojiString() }

        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(context, R.color.blue))
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setSound(noti_sound)
            .setContentIntent(pendingIntent)

        // Posting with an id that is already shown replaces that notification instead of adding a
        // new one.
        val notificationId : Int = AppMain.prefs.notificationId

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // From Android O, channels carry the importance, so the channel is created here, and
        // creating an existing channel again is harmless; older versions set the priority on the
        // builder instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName: String = context.getString(R.string.default_notification_channel_name)
            val channelDescription: String = "하이콜 통화 종료 후 녹음파일 안내 알림 + 클래스, 학교, 미회신설문, 자가진단 등등 하이톡,콜 외 모든알림"
            val importance = NotificationManager.IMPORTANCE_HIGH //Set the importance level
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
            notificationChannel.description = channelDescription
            notificationManager.createNotificationChannel(notificationChannel)
        } else {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        }

        notificationManager.notify(notificationId, notificationBuilder.build())

        val messageCode = data.get("messageCode")

        if (messageCode != null) {
            if (messageCode == "chat") {
                data.get("roomId")?.let{
                    // The stored set is copied into a new HashSet before adding, so the preference
                    // receives a fresh set and not the one it returned.
                    var chatMessageRoom = hashSetOf<String>()
                    val notiChatMessageUUID = AppMain.prefs.notiChatMessageUUID
                    if (notiChatMessageUUID != null) {
                        chatMessageRoom = notiChatMessageUUID.toHashSet()
                    }

                    // Entries are "<notificationId>_<roomId>", for example id 7 and room "r1" give
                    // "7_r1".
                    chatMessageRoom.add("${notificationId}_${it}")

                    AppMain.prefs.notiChatMessageUUID = chatMessageRoom
                }
            }
        }
    }
}
