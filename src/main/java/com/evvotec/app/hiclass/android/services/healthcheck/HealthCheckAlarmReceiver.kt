/*
 * Handles the health self-check alarm broadcast. On a weekday it posts a notification whose tap
 * sends a broadcast to InternalReceiver. Whenever the alarm setting is still on, it asks
 * HealthCheckManager to schedule the next alarm. The running flag in AppMain.prefs is cleared on
 * entry and set again only by HealthCheckManager.setAlarm when a new alarm is actually registered,
 * so the flag shows whether a future alarm is pending.
 */
package com.evvotec.app.hiclass.android.services.healthcheck

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ext.getDefaultNotificationChannelId
import com.evvotec.app.hiclass.android.refactoring.ext.makePendingIntentFlag
import com.evvotec.app.hiclass.android.services.InternalReceiver

import java.util.Calendar

/**
 * 건강상태 자가진단 요청 알림 수신
 */
class HealthCheckAlarmReceiver: BroadcastReceiver() {

    private val TAG by lazy { "HealthCheckAlarmReceiver" }

    override fun onReceive(context: Context?, intent: Intent?) {
        AppMain.prefs.setHealthCheckRunning(false)
        // When the alarm setting is off, the receiver returns before rescheduling, so the daily
        // chain ends here and the running flag stays false.
        if (!AppMain.prefs.isHealthCheckEnableAlarm()) return
        var sendNotificationOk = false
        // If context is null, all of the work below is skipped, including rescheduling.
        context?.apply {
            val action = intent?.action

            // Only the action set in HealthCheckManager.createPendingIntent can enable the
            // notification; any other action still reaches the rescheduling step.
            if ("com.evvotec.app.hiclass.android.HEALTH_CHECK_ALARM_TIME" == action) {
                val calendar = Calendar.getInstance()
                // The weekend check uses the device's current day. For example, a delivery on
                // Saturday posts nothing but still schedules the next alarm.
                val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
                // 주말에는 알림주지 않는다.
                if (dayOfWeek != Calendar.SUNDAY && dayOfWeek != Calendar.SATURDAY) {
                    sendNotificationOk = true
                }
            }

            // 주중일때만 알림 보내기
            if (sendNotificationOk) {
                val data = Bundle()
                data.putString("messageCode", "selfHealthCheck")

                sendNotification(this, data)
            }

            // 주중/주말과 관계 없이 알람은 계속 수행한다.
            HealthCheckManager.setAlarm(this)
        }
    }

    private fun sendNotification(context: Context, data: Bundle) {
        val intent = Intent(context, InternalReceiver::class.java)
        intent.action = "com.evvotec.app.hiclass.android.INTENT_ACTION_PUSH_RECEIVED"
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("data", data)
        // The request code is the current time truncated to Int, so successive notifications
        // normally get separate PendingIntents instead of sharing one.
        val pendingIntent = PendingIntent.getBroadcast(context, System.currentTimeMillis().toInt(), intent, makePendingIntentFlag(1 shl 28))
        val channelId = context.getDefaultNotificationChannelId()
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // create notification
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(context, R.color.blue))
            .setContentTitle("학생 건강상태 자가진단")
            .setContentText("등교 전 학생의 건강상태를 꼭 체크해주세요.")
            .setStyle(NotificationCompat.BigTextStyle().bigText("등교 전 학생의 건강상태를 꼭 체크해주세요."))
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // On Android O and later, importance comes from the channel, which is created here on
        // every call with the default channel id. Older versions take the priority from the
        // builder instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                context.getString(R.string.default_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = context.getString(R.string.default_notification_channel_description)
            notificationManager.createNotificationChannel(channel)
        } else {
            notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
        }

        // Posting with the id of a notification that is already shown replaces it, so this prefs
        // value decides whether earlier reminders stay visible.
        val notificationId = AppMain.prefs.notificationId
        notificationManager.notify(notificationId, notificationBuilder.build())
    }
}
