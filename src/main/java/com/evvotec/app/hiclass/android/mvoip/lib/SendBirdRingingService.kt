/*
 * A service that drives incoming-call alerting through intent actions. The start action shows the
 * head-up notification in the foreground and starts the ringer. The end action cancels that
 * notification, stops the ringer, leaves the foreground and stops the service. Any other action,
 * or a null intent, does nothing beyond the superclass call.
 */
package com.evvotec.app.hiclass.android.mvoip.lib

import android.app.ForegroundServiceStartNotAllowedException
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.LifecycleService
import com.evvotec.app.hiclass.android.AppMain

class SendBirdRingingService : LifecycleService() {
    companion object {
        const val INTENT_ACTION_RINGING_START = "intent_action_ringing_start"
        const val INTENT_ACTION_RINGING_END = "intent_action_ringing_end"
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when(intent?.action) {
            INTENT_ACTION_RINGING_START -> {
                val context = applicationContext
                // If NotiManager or the notification is null, nothing is shown and the phone does
                // not ring.
                NotiManager.getInstance(context)?.createHiCallHeadUpNotification()?.let {
                    try{
                        startForeground(NotiManager.NID_IN_CALL_HEAD_UP, it)
                    } catch (e: Exception) {
                        // On Android S and later, a refused foreground start still posts the same
                        // notification as a plain one. Any other exception is swallowed with no
                        // notification, and ringing starts in both cases.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                            e is ForegroundServiceStartNotAllowedException
                        ) {
                            context.getSystemService(Context.NOTIFICATION_SERVICE).let { manager
                                ->
                                (manager as NotificationManager).notify(NotiManager.NID_IN_CALL_HEAD_UP, it)
                            }
                        }
                    }
                    RingerManager.getInstance(AppMain.instance)?.startRinging("onRinging")
                }

            }

            INTENT_ACTION_RINGING_END -> {
                NotiManager.getInstance(AppMain.instance)?.cancel(NotiManager.NID_IN_CALL_HEAD_UP)
                RingerManager.getInstance(AppMain.instance)?.stopRinging()
                // Passing true also removes the foreground notification before the service stops
                // itself.
                stopForeground(true)
                stopSelf()
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }
}
