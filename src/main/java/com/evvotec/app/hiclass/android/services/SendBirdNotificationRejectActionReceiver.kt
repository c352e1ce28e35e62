package com.evvotec.app.hiclass.android.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager

/**
 * The "reject" button of the incoming HiCall notification: declines the ringing call and takes the
 * ringing notification down.
 */
class SendBirdNotificationRejectActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getStringExtra("type") == "reject") {
            SendBirdCallManager.rejectCurrentCall()
            SendBirdCallManager.cancelRingingHeadUpNotification()
        }
    }
}
