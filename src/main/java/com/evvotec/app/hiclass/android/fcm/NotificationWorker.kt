/*
 * Builds and posts a system notification from a push payload passed in as WorkManager input data.
 * doWork copies the input strings into a Bundle that a PendingIntent carries to FcmResultActivity,
 * and then settles the title, message text and notification id. It chooses a chat or general
 * layout by messageCode and loads thumbnails with Glide on the IO dispatcher. Before posting, it
 * makes sure the channel exists on Android O and later, trims the tray when 24 or more
 * notifications are active, and cancels any notification with the same id. After posting, chat
 * entries are recorded in preferences, and class status codes send a broadcast.
 */
package com.evvotec.app.hiclass.android.fcm

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.bumptech.glide.Glide
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.mvoip.lib.NotiManager
import com.evvotec.app.hiclass.android.refactoring.ext.contentRemoveHtmlTag
import com.evvotec.app.hiclass.android.refactoring.ext.getDefaultNotificationChannelId
import com.evvotec.app.hiclass.android.refactoring.ext.makePendingIntentFlag
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * A missing key or a non-String value gives an empty string, so callers check for blank values
     * rather than null.
     */
    private fun getString(key: String): String = inputData.keyValueMap[key] as? String ?: ""
    /**
     * This overload reads an app string resource; an Int argument selects it instead of the key
     * lookup above.
     */
    private fun getString(resId: Int): String = applicationContext.getString(resId)

    companion object {
        // All missed video call notifications share this fixed id, so a new one replaces the
        // single entry in the tray and the missed count grows.
        private const val vCallMissed = 2000001
        private const val TAG = "NotificationWorker"

        /*              DATA MODEL              */
        //messageCode : 각 메시지 상태값
        //title : 푸시메시지 타이틀 (값이 없을 경우 앱명이 기본값으로 설정)
        //body : 푸시메시지 내용
        //thumbnailLarge : 푸시메시지 섬네일(대형)
        //thumbnail : 푸시메시지 섬네일(Circle)
        //roomId : 채팅방 ID
        //notificationId : 푸시메시지 고유 ID (값이 없을 경우 저장된 ID 사용)
        /*                                      */
    }

    lateinit var channel: NotificationChannel
    /**
     * Each branch of the messageCode when assigns this before any later use, so the priority
     * change and build() below always see a built value.
     */
    lateinit var notificationBuilder: NotificationCompat.Builder


    @SuppressLint("UnspecifiedImmutableFlag")
    override suspend fun doWork(): Result {
        // Every input entry is copied so that both the activity intent and the notification extras
        // receive the full payload.
        val data = Bundle()
        val iterator = inputData.keyValueMap.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            data.putString(key, inputData.keyValueMap[key] as String)
        }
        val intent = Intent(applicationContext, FcmResultActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("data", data) //FCM을 통해 전달받은 데이터
        }
        val messageTitle = getString("title").let {
            if(it.isNullOrBlank()) getString(R.string.app_name)
            else it
        }
        // The request code comes from the current time in milliseconds truncated to Int, so
        // separate notifications normally get separate PendingIntents instead of sharing one.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, System.currentTimeMillis().toInt(), intent,
            makePendingIntentFlag(PendingIntent.FLAG_CANCEL_CURRENT)
        )
        // Chat notifications use channelId2 and every other code uses this default channel id.
        val channelId = applicationContext.getDefaultNotificationChannelId()
        val channelId2 = getString(R.string.hitalk_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val soundUri = Uri.parse("android.resource://" + AppMain.instance.packageName + "/" + "2131820544")
        // The body is used when it is not blank, otherwise content; either one passes through
        // contentRemoveHtmlTag, toHtml and toEmojiString.
        var message = getString("body").let {
            if(it.isNullOrBlank()) getString("content")?.contentRemoveHtmlTag(applicationContext)?.toHtml()?.toEmojiString()
            else getString("body")?.contentRemoveHtmlTag(applicationContext)?.toHtml()?.toEmojiString()
        }

        // A numeric string id is used as given, for example "42" gives 42; a missing or unparsable
        // value such as "abc" falls back to the id stored in preferences.
        var notificationId: Int = if (inputData.hasKeyWithValueOfType("notificationId", String::class.java)) {
            inputData.getString("notificationId")?.toIntOrNull() ?: AppMain.prefs.notificationId
        } else {
            AppMain.prefs.notificationId
        }

        val notificationManager = (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // If a missed call notification is already active, the stored count is incremented and
        // appended to the body, so a count of 0 becomes 1 and the text ends in " 외 1건"; if none is
        // active, the count is reset to 0.
        if(getString("messageCode").equals("vcallMissed")) {
            notificationId = vCallMissed

            notificationManager.activeNotifications.firstOrNull {
                it.id == vCallMissed
            }?.let {
                AppMain.prefs.notivCallMissCount = AppMain.prefs.notivCallMissCount + 1
                message = getString("body") + " 외 ${AppMain.prefs.notivCallMissCount}건"
            } ?: run {
                //1건이 없으면 count 초기상태로 변경
                AppMain.prefs.notivCallMissCount = 0
            }
        }

        when(getString("messageCode")) {
            "chat" -> {
                val thumbnail = inputData.getString("thumbnail") ?: ""
                // A blank thumbnail URL skips loading, and a failed load also yields null, so the
                // chat notification simply has no large icon in both cases.
                val thumbnailAsBitmap = if (thumbnail.isBlank()) {
                    null
                } else {
                    // submit().get() blocks until the bitmap is ready, which is why it runs on the
                    // IO dispatcher rather than the worker's own context.
                    withContext(Dispatchers.IO) {
                        try {
                            Glide.with(applicationContext).asBitmap().load(
                                thumbnail
                            ).circleCrop().submit().get()
                        } catch (e: Exception) {
                            null
                        }
                    }
                }
                // Unlike the general branch, chat uses the second channel and the sound built from
                // soundUri, with BigTextStyle always applied.
                notificationBuilder = NotificationCompat.Builder(applicationContext, channelId2)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(ContextCompat.getColor(applicationContext, R.color.blue))
                    .setContentTitle(messageTitle)
                    .setContentText(message)
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(message)
                    ) //긴 메시지 줄바꿈에 대한 처리
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setExtras(data)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setOnlyAlertOnce(true)
                if(thumbnailAsBitmap!=null) {
                    notificationBuilder.setLargeIcon(thumbnailAsBitmap)
                }
            }
            else -> {
                // The large image is loaded only when the thumbnailLarge key exists, and any
                // loading exception yields null.
                val thumbnailLargeAsBitmap = inputData.getString("thumbnailLarge")?.let {
                    withContext(Dispatchers.IO) {
                        try {
                            Glide.with(applicationContext).asBitmap().load(it).submit().get()
                        } catch (e: Exception) {
                            null
                        }
                    }
                }
                notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(ContextCompat.getColor(applicationContext, R.color.blue))
                    .setContentTitle(messageTitle)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setExtras(data)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setOnlyAlertOnce(true)

                // With an image, BigPictureStyle shows it and bigLargeIcon(null) hides the large
                // icon while expanded; without an image, BigTextStyle is used so long text wraps.
                thumbnailLargeAsBitmap?.let {
                    notificationBuilder.setLargeIcon(it)
                        .setStyle(NotificationCompat.BigPictureStyle().bigPicture(it)
                            .bigLargeIcon(null as Bitmap?))
                } ?: notificationBuilder.setStyle(
                    NotificationCompat.BigTextStyle().bigText(message)
                ) //긴 메시지 줄바꿈에 대한 처리
            }
        }

        //8버전부터 단말 설정시 채널 메뉴가 생겨 조용히/소리 로 조작을 하게 되어 있음
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later, the channel is created on the same id the builder was given. On
            // older versions the MAX priority set earlier is replaced with HIGH.
            when(getString("messageCode")) {
                "chat" -> {
                    NotiManager.getInstance(applicationContext)?.createHiTalkNotificationChannel()
                }
                else -> {
                    NotiManager.getInstance(applicationContext)?.createCommonNotificationChannel()
                }
            }

        } else {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        }

        //roll up notification,최대 24개까지만 쌓이도록 하고 그 이전 푸시는 삭제
        if(notificationManager.activeNotifications?.count() ?:0 >= 24) {
            notificationManager.activeNotifications
                .filterNot { it.id.toString().startsWith("${vCallMissed}") }
                .sortedBy { LocalDateTime.ofInstant(Instant.ofEpochMilli(it.postTime),
                ZoneId.systemDefault()) }.first()?.let {
                    notificationManager.cancel(
                        it.id
                    )
                }
        }
        //기존 동일 ID 푸시 정리
        notificationManager.activeNotifications.forEach {
            if (it.id == notificationId) {
                notificationManager.cancel(it.id)
            }
        }

        //푸시 발송
        notificationManager.notify(
            notificationId,
            notificationBuilder.build()
        )


        //푸시뜰때마다 list add
        when(getString("messageCode")) {
            "chat" -> {
                val roomId = getString("roomId")
                val messageId = notificationId.toString()

                // The stored set is copied into a new HashSet before adding and then written back.
                // For example, id 42 in room "r1" adds "42_r1", and a repeat of the same pair adds
                // nothing.
                val set = AppMain.prefs.notiChatMessageUUID?.let {
                    it.toHashSet()
                } ?: hashSetOf()

                set.add(messageId + "_" + roomId)
                AppMain.prefs.notiChatMessageUUID = set
            }
            "classAccept", "classDeactivate", "classActivate", "classClose" -> {
                // These four class status codes only send a broadcast and record nothing.
                BroadcastManager.sendClassExist()
            }
            else -> {

            }
        }

        // Image load failures are caught above, so the worker reports success once notify has been
        // called.
        return Result.success()
    }
}
