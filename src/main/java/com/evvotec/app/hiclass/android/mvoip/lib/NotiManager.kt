/*
 * Builds Notification objects for incoming, ongoing and finished calls and for permission alerts,
 * and creates the Android 8.0+ channels they are posted on. Each builder method first ensures its
 * channel exists on Android 8.0+, then assembles a NotificationCompat whose PendingIntents point
 * at the call activity, broadcast receivers or the call service, and returns it unposted. One
 * instance per process comes from getInstance and keeps the first Context it receives. The
 * companion also holds the fixed notification ids and the group key.
 */
package com.evvotec.app.hiclass.android.mvoip.lib

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ext.getDefaultNotificationChannelId
import com.evvotec.app.hiclass.android.refactoring.ext.makePendingIntentFlag
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.SendBirdCallActivity
import com.evvotec.app.hiclass.android.services.InternalReceiver
import com.evvotec.app.hiclass.android.services.SendBirdNotificationRejectActionReceiver

/**
 * 노티 관련 함수들 모음
 */
class NotiManager private constructor(private val mContext: Context){
    /**
     * Removes the notification posted with this id and no tag; an id with nothing showing is
     * ignored by the platform.
     */
    fun cancel(nid: Int) {
        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(nid)
    }

    /**
     * Removes every notification this app has posted, not only the ones built here.
     */
    fun cancelAll() {
        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    /**
     * TargetApi only silences lint, so callers must check for Android 8.0 themselves, as the
     * builders below do. IMPORTANCE_HIGH lets posts on this channel appear as heads-up pop-ups.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun createCommonNotificationChannel() : String {
        val channelId = mContext.getDefaultNotificationChannelId()

        val name = mContext.getString(R.string.default_notification_channel_name)
        val notificationImportance = NotificationManager.IMPORTANCE_HIGH

        // Creating a channel whose id already exists only updates its name and description. The
        // importance, sound and visibility set here take effect only when the channel is first
        // made.
        val mChannel = NotificationChannel(channelId, name, notificationImportance)

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()
        mChannel.setSound(soundUri, audioAttributes)

        mChannel.description = mContext.getString(R.string.default_notification_channel_description)
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

        val notificationManager = NotificationManagerCompat.from(mContext)
        notificationManager.createNotificationChannel(mChannel)

        // Returned so callers can pass the id straight into NotificationCompat.Builder.
        return channelId
    }

    /**
     * Unlike the other channel makers, this one casts the system service with as?, and skips
     * channel creation if the cast yields null.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createHiTalkNotificationChannel() : String {
        val channelId = mContext.getString(R.string.hitalk_notification_channel_id)
        val name = mContext.getString(R.string.hitalk_notification_channel_name)
        val notificationImportance = NotificationManager.IMPORTANCE_HIGH

        val mChannel = NotificationChannel(channelId, name, notificationImportance)

        // raw sound resource id
        mChannel.setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AppMain.getInstance().packageName + "/2131820544"), AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()
        )

        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC


        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.createNotificationChannel(mChannel)

        return channelId
    }

    /**
     * The default is the incoming-call channel id. createHiCallHeadUpNotification passes the same
     * id explicitly, and getInCall and headUpNoti rely on the default.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun createHiCallNotificationChannel(channelId: String = mContext.getString(R.string.hicall_incoming_notification_channel_id)) : String {
        val name = mContext.getString(R.string.hicall_incoming_notification_channel_name)
        val notificationImportance = NotificationManager.IMPORTANCE_HIGH

        val mChannel = NotificationChannel(channelId, name, notificationImportance)

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()
        mChannel.setSound(soundUri, audioAttributes)

        // Calls on this channel add no badge to the launcher icon.
        mChannel.setShowBadge(false)

        mChannel.setSound(null, null)

        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

        val notificationManager = NotificationManagerCompat.from(mContext)
        notificationManager.createNotificationChannel(mChannel)

        return channelId
    }

    /**
     * Builds the incoming-call heads-up but does not post it. On Android 8.0+ the channel is
     * ensured first, so the id given to the builder exists when the notification is posted.
     */
    fun createHiCallHeadUpNotification(): Notification {
        val channelId = mContext.getString(R.string.hicall_incoming_notification_channel_id)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 안드로이드 8.0 이상
            createHiCallNotificationChannel(channelId)
        }
        val notiBuilder = NotificationCompat.Builder(mContext, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(mContext, R.color.blue))
            .setContentTitle(mContext.getString(R.string.app_name))
            .setOngoing(true)

        notiBuilder.priority = NotificationCompat.PRIORITY_HIGH
        notiBuilder.setCategory(NotificationCompat.CATEGORY_CALL)
        // IMMEDIATE makes the notification show at once when it starts a foreground service,
        // instead of allowing the platform's short display delay.
        notiBuilder.foregroundServiceBehavior = NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE

        // The request codes 6095, 6096 and 6097 keep these PendingIntents apart, because matching
        // ignores extras and two of them target the same activity. FLAG_UPDATE_CURRENT refreshes
        // the extras of an existing PendingIntent that has the same code.
        val pendingFullScreenIntentCall = PendingIntent.getActivity(mContext, 6095, SendBirdCallActivity.create(mContext), makePendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT))

        // The accept action opens the same activity built with the extra true argument. Its own
        // request code keeps it from replacing the full-screen intent.
        val pendingNotificationIntentCall = PendingIntent.getActivity(mContext, 6096, SendBirdCallActivity.create(mContext, true), makePendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT))

        // The reject button sends a broadcast with extra type = "reject" instead of opening any
        // screen.
        val notiIntentReject = Intent(mContext, SendBirdNotificationRejectActionReceiver::class.java).apply {
            putExtra("type", "reject")
        }
        val pendingNotificationRejectIntent = PendingIntent.getBroadcast(mContext, 6097, notiIntentReject, makePendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT))

        // Reject is added before accept, so it appears first. The labels are literal Korean
        // strings ("reject", "accept"), not string resources. setSound(null) keeps the
        // notification silent below Android 8.0, where channel sound settings do not exist.
        notiBuilder
            .setFullScreenIntent(pendingFullScreenIntentCall, true)
            .setContentText(mContext.getString(R.string.title_call_request))
            .addAction(NotificationCompat.Action(R.drawable.ic_notification, "거절", pendingNotificationRejectIntent))
            .addAction(NotificationCompat.Action(R.drawable.ic_notification, "수락", pendingNotificationIntentCall))
            .setAutoCancel(false)
            .setOngoing(true)
            .setSound(null)

        val notification = notiBuilder.build()

        return notification
    }

    /** The ongoing notification that keeps the legacy VoIP call service (VoipCallService) in the foreground. */
    fun getInCall(f: String): Notification = NotificationCompat.Builder(mContext, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createHiCallNotificationChannel() else mContext.getString(R.string.hicall_incoming_notification_channel_id))
        .setSmallIcon(R.drawable.ic_notification).setContentTitle(mContext.getString(R.string.title_call))
        .setOngoing(true).setCategory(NotificationCompat.CATEGORY_CALL).build()

    /** The heads-up of an incoming legacy VoIP call. */
    fun headUpNoti(): Notification = NotificationCompat.Builder(mContext, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createHiCallNotificationChannel() else mContext.getString(R.string.hicall_incoming_notification_channel_id))
        .setSmallIcon(R.drawable.ic_notification).setContentTitle(mContext.getString(R.string.title_call))
        .setPriority(NotificationCompat.PRIORITY_HIGH).setCategory(NotificationCompat.CATEGORY_CALL).build()

    /**
     * The channel is looked up first, so deleting an id that was never created does nothing.
     */
    fun deleteNotificationChannel(id: String) {
        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.let { nm ->
            nm.getNotificationChannel(id)?.let { channel ->
                nm.deleteNotificationChannel(channel.id)
            }
        }
    }

    /**
     * On Android 8.0+ the common high-importance channel is ensured and used. Below that version
     * the default channel id only labels the builder.
     */
    fun createHiCallPermissionDeniedNotification(): Notification {
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 안드로이드 8.0 이상
            createCommonNotificationChannel()
        } else mContext.getDefaultNotificationChannelId()

        // Opens the system settings page for the app, where the user can grant the denied
        // permission. NEW_TASK lets the activity start from a PendingIntent launched outside any
        // activity.
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", "com.evvotec.app.hiclass.android", null)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // The request code is the low 32 bits of the current time, so it varies between calls and
        // may be negative. FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent before
        // this one is created.
        val appDetailPendingIntent = PendingIntent.getActivity(mContext, System.currentTimeMillis().toInt(), intent, makePendingIntentFlag(PendingIntent.FLAG_CANCEL_CURRENT))

        val messageTitle = mContext.getString(R.string.title_call)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val messageBody = mContext.getString(R.string.hicall_permission_denied_noti_msg)

        val notiBuilder = NotificationCompat.Builder(mContext, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(mContext, R.color.blue))
            .setContentTitle(messageTitle)
            .setContentText(messageBody)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(appDetailPendingIntent)

        // Channels do not exist below Android 8.0, so there the per-notification priority decides
        // whether it pops up.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notiBuilder.priority = Notification.PRIORITY_HIGH
        }

        return notiBuilder.build()
    }

    /**
     * Tapping this notification sends a broadcast to InternalReceiver rather than opening a
     * screen.
     */
    fun createHiCallRecordingSuccessNotification(): Notification {
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 안드로이드 8.0 이상
            createCommonNotificationChannel()
        } else mContext.getString(R.string.default_notification_channel_id)

        val intent = Intent(mContext, InternalReceiver::class.java).apply {
            action = "com.evvotec.app.hiclass.android.INTENT_ACTION_PUSH_RECEIVED"
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The payload is nested: the extra "data" is a Bundle whose messageCode is
            // "vcallRecord". The receiver must read the Bundle before it can reach the code.
            putExtra("data", bundleOf(
                "messageCode" to "vcallRecord"
            ))
        }
        val endCallPendingIntent = PendingIntent.getBroadcast(mContext, System.currentTimeMillis().toInt(), intent, makePendingIntentFlag(PendingIntent.FLAG_CANCEL_CURRENT))

        val messageTitle = mContext.getString(R.string.title_call)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val messageBody = mContext.getString(R.string.exist_record_history)

        val notiBuilder = NotificationCompat.Builder(mContext, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(mContext, R.color.blue))
            .setContentTitle(messageTitle)
            .setContentText(messageBody)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(endCallPendingIntent)

        // Same priority fallback as the permission notice, for devices without channels.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notiBuilder.priority = Notification.PRIORITY_HIGH
        }

        return notiBuilder.build()
    }

    /**
     * Builds the ongoing in-call notification from a custom layout that shows the other party's
     * name, a running timer, and speaker and end buttons.
     */
    fun createHiCallCallingNotification(
        startCallingTime: Long,
        opponentName: String,
        isSpeaker: Boolean = false,
    ): Notification {
        val channelId = mContext.getString(R.string.hicall_notification_calling_channel_id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 안드로이드 8.0 이상
            // This channel uses IMPORTANCE_DEFAULT, lower than the other channels, so the status
            // notification shows no heads-up pop-up.
            val channel = NotificationChannel(channelId, mContext.getString(R.string.hicall_notification_calling_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = mContext.getString(R.string.hicall_notification_calling_channel_description)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.createNotificationChannel(channel)
        }

        val intentCall = PendingIntent.getActivity(mContext, 6101, SendBirdCallActivity.create(mContext), makePendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT))

        // Both buttons start SendBirdCallManager as a service, so it must be a Service that
        // handles these two action strings. Codes 6102 and 6104 keep the two PendingIntents
        // separate.
        val speakerActionIntent = PendingIntent.getService(mContext, 6102, Intent(mContext, SendBirdCallManager::class.java).apply {
            action = "action_speaker_service"
        }, makePendingIntentFlag(PendingIntent.FLAG_CANCEL_CURRENT))
        val endActionIntent = PendingIntent.getService(mContext, 6104, Intent(mContext, SendBirdCallManager::class.java).apply {
            action = "action_call_end_service"
        }, makePendingIntentFlag(PendingIntent.FLAG_CANCEL_CURRENT))

        val views = RemoteViews(mContext.packageName, R.layout.view_hicall_noti)
        views.setTextViewText(R.id.tv_name, opponentName)
        // RemoteViews chronometers count from a base on the SystemClock.elapsedRealtime clock, so
        // startCallingTime must use that clock. For example, a base of 100000 read when
        // elapsedRealtime is 160000 shows 01:00.
        views.setChronometer(R.id.cm_time_counter, startCallingTime, null, true)
        // isSpeaker = true shows the filled speaker icon. The image is fixed once built, so
        // showing a changed speaker state takes a rebuilt notification.
        views.setImageViewResource(R.id.btn_speaker, if (isSpeaker) R.drawable.btn_speaker_fill else R.drawable.btn_speaker)
        views.setOnClickPendingIntent(R.id.btn_speaker, speakerActionIntent)
        views.setOnClickPendingIntent(R.id.btn_end, endActionIntent)

        // The same views fill the legacy, collapsed and expanded layouts. setGroup places this
        // notification in the HiCall group.
        val builder = NotificationCompat.Builder(mContext, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setAutoCancel(false)
            .setContent(views)
            .setCustomContentView(views)
            .setCustomBigContentView(views)
            .setOngoing(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(intentCall)
            .setColor(mContext.getColor(R.color.primary_blue))
            .setColorized(true)
            .setGroup(NOTIFICATION_GROUP_KEY_HICALL)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Below Android 8.0 the default priority matches the channel importance used on newer
            // versions.
            builder.priority = Notification.PRIORITY_DEFAULT
        }
        return builder.build()
    }

    companion object {
        /**
         * Built on first read.
         */
        val TAG: String by lazy {
            "NotiManager"
        }

        /**
         * Computed when the companion object initialises, which happens on the first use of
         * getInstance or of any non-constant member. AppMain must already be set up by then.
         */
        val oldHicallChannelID: String = AppMain.getInstance().packageName + "-" + AppMain.getInstance().getString(R.string.app_name)

        /**
         * These notification ids are distinct, so posting one without a tag does not replace
         * another.
         */
        const val NID_IN_CALL_HEAD_UP: Int = 6091
        const val NID_IN_CALL: Int = 6090
        const val NID_PERMISSION_DENIED = 101
        const val NID_RECORDING_SUCCESS = 102
        const val NID_CALLING = 7091
        const val NOTIFICATION_GROUP_KEY_HICALL: String = "group_key_hicall"

        /**
         * Volatile, so a thread that sees a non-null value also sees a fully built instance.
         */
        @Volatile
        private var sInstance: NotiManager? = null

        /**
         * Double-checked locking creates one instance per process. The Context from the first call
         * is kept for the life of the process, and contexts passed in later calls are ignored.
         */
        fun getInstance(context: Context): NotiManager {
            if (sInstance == null) {
                synchronized(NotiManager::class.java) {
                    if (sInstance == null) {
                        sInstance = NotiManager(context)
                    }
                }
            }
            return sInstance!!
        }
    }

}
