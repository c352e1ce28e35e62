/*
 * Handles the broadcast alarm for the unanswered-notice reminder. It clears the stored running
 * flag and asks the server how many notices are not yet replied to. When that count is positive it
 * posts a reminder, and in every case it asks DunningCheckManager to schedule the next check. Any
 * other action only reschedules. sendNotification builds a notification whose tap sends a
 * broadcast to InternalReceiver, carrying a bundle whose messageCode is "notReplies".
 */
package com.evvotec.app.hiclass.android.services.dunning

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.refactoring.ext.getDefaultNotificationChannelId
import com.evvotec.app.hiclass.android.refactoring.ext.makePendingIntentFlag
import com.evvotec.app.hiclass.android.services.InternalReceiver

class DunningCheckAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The flag is cleared first, and setAlarm below calls setDunningCheckRunning again once it
        // has enqueued the next check.
        AppMain.prefs.apply {
            setDunningCheckRunning(false)
        }

        // With a null context nothing is fetched or rescheduled, and only the flag above is
        // cleared.
        context?.also { ctx ->
            if (DunningCheckManager.DUNNING_CHECK_ACTION == intent?.action) {
                HiClassRepository.getInstance().getNotRepliesCheck { code, response ->
                    if ((response ?: 0) > 0) {
                        val data = Bundle().apply {
                            putString("messageCode", "notReplies")
                        }

                        sendNotification(ctx, data)
                        // 다시 설정
                        DunningCheckManager.setAlarm(ctx)
                    } else {
                        // 다시 설정
                        DunningCheckManager.setAlarm(ctx)
                    }
                }
            } else {
                // A broadcast with another action, or with no action, still reschedules the check.
                DunningCheckManager.setAlarm(ctx)
            }
        }
    }

    private fun sendNotification(context: Context, data: Bundle) {
        val messageBody = "아직 회신하지 않은 가정통신문이 있습니다.\n지금 바로 확인해주세요."

        val ir = Intent(context, InternalReceiver::class.java)
        ir.action = "com.evvotec.app.hiclass.android.INTENT_ACTION_PUSH_RECEIVED"
        ir.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        ir.putExtra("data", data)

        val channelName = context.getString(R.string.app_name)
        // toInt keeps only the low 32 bits of the epoch milliseconds, so calls made in different
        // milliseconds get different request codes. Each notification therefore keeps its own
        // PendingIntent, and FLAG_CANCEL_CURRENT does not cancel the one before it.
        val reqCode = System.currentTimeMillis().toInt()

        val contentIntent = PendingIntent.getBroadcast(context, reqCode, ir, makePendingIntentFlag(PendingIntent.FLAG_CANCEL_CURRENT))

        val channelId = context.getDefaultNotificationChannelId()
        val soundUri: Uri ?= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notiBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(context, R.color.blue))
                .setContentTitle(channelName)
                .setContentText(messageBody)
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(contentIntent)

        val mNotificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(channelId,
                    context.getString(R.string.default_notification_channel_name),
                    NotificationManager.IMPORTANCE_HIGH
                )

            channel.description = context.getString(R.string.default_notification_channel_description)

            mNotificationManager.createNotificationChannel(channel)
        } else {
            // Before channels existed, priority on the builder takes the place of channel
            // importance.
            notiBuilder.priority = NotificationCompat.PRIORITY_HIGH
        }

        // Posting under an id that is already showing replaces that notification instead of adding
        // a second one.
        mNotificationManager.notify(AppMain.prefs.notificationId, notiBuilder.build())
    }
}
