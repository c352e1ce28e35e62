package com.evvotec.app.hiclass.android.mvoip.lib

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * Runs while the call screen is open (SendBirdCallActivity starts it): when the user swipes the
 * app away from the recent tasks, the current call is ended instead of being left open.
 */
class SendBirdCallService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onTaskRemoved(rootIntent: Intent?) {
        SendBirdCallManager.endCurrentCall()
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

    companion object {
        fun create(context: Context): Intent = Intent(context, SendBirdCallService::class.java)
    }
}
