/*
 * Runs the scheduled unanswered-notice check in the background. DunningWorker clears the running
 * flag and fetches the unanswered status. It posts a reminder for unreplied notices when the
 * enable preference is on and alarmPlus is true, and a separate reminder when survey is true. It
 * then schedules the next run through DunningCheckManager. Each reminder opens through a broadcast
 * to InternalReceiver, and its messageCode bundle tells the two kinds apart.
 */
package com.evvotec.app.hiclass.android.services.dunning

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HttpRequest
import com.evvotec.app.hiclass.android.refactoring.ext.getDefaultNotificationChannelId
import com.evvotec.app.hiclass.android.refactoring.ext.makePendingIntentFlag
import com.evvotec.app.hiclass.android.services.InternalReceiver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DunningWorker(val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    /**
     * The whole body, the network call included, runs on the IO dispatcher.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        AppMain.prefs.apply {
            setDunningCheckRunning(false)
        }

        // An exception from this call gives a null response, so the reschedule at the bottom still runs.
        val response = try {
            HttpRequest.getInstance().hiClassService.getUnAnswered().execute()
        } catch (e: Exception) {
            null
        }
        // A null response or a null body skips both reminders, but the reschedule below still
        // runs.
        val result = response?.body()

        result?.apply {
            // Comparing with true treats a null alarmPlus or survey as false. The enable
            // preference gates only this reminder and not the survey one.
            if (AppMain.prefs.isDunningCheckEnableAlarm() && alarmPlus == true) {
                sendNotification(context, context.getString(R.string.app_name), "아직 회신하지 않은 가정통신문이 있습니다.\n지금 바로 확인해주세요.", bundleOf("messageCode" to "notReplies"))
            }

            // 설문이 있다면 설문에 대해서 알려줌
            if (survey == true) {
                // Both reminders are posted under AppMain.prefs.notificationId, so if it reads the
                // same value both times, the survey reminder replaces the first one.
                sendNotification(context, "확인해주세요!", "아직 제출하지 않은 설문이 있습니다.", bundleOf("messageCode" to "surveyNotReplies"))
            }
        }

        // 다시 설정
        DunningCheckManager.setAlarm(context)

        // Success is returned on every path, a failed request included, so WorkManager never
        // retries this job. The next attempt comes only from the alarm set above.
        Result.success()
    }

    private fun sendNotification(context: Context, title : String, contentsText : String, data : Bundle) {
        val ir = Intent(context, InternalReceiver::class.java)
        ir.action = "com.evvotec.app.hiclass.android.INTENT_ACTION_PUSH_RECEIVED"
        ir.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        ir.putExtra("data", data)

        // The request code comes from the current milliseconds cut to Int, which keeps each
        // notification's PendingIntent separate under FLAG_CANCEL_CURRENT.
        val reqCode = System.currentTimeMillis().toInt()

        val contentIntent = PendingIntent.getBroadcast(context, reqCode, ir, makePendingIntentFlag(PendingIntent.FLAG_CANCEL_CURRENT))

        val channelId = context.getDefaultNotificationChannelId()
        val soundUri: Uri ?= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notiBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(context, R.color.blue))
                .setContentTitle(title)
                .setContentText(contentsText)
                .setStyle(NotificationCompat.BigTextStyle().bigText(contentsText))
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
            notiBuilder.priority = NotificationCompat.PRIORITY_HIGH
        }

        mNotificationManager.notify(AppMain.prefs.notificationId, notiBuilder.build())
    }
}
