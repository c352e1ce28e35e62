package com.evvotec.app.hiclass.android.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import com.evvotec.app.hiclass.android.ui.main.PushMovetoAction

/**
 * Receives the taps on the app's own notifications (action INTENT_ACTION_PUSH_RECEIVED with the
 * push's "data" bundle) and opens what the push is about: through the main screen when it is
 * running, otherwise by starting the app, which takes the push data from its extras.
 */
class InternalReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_PUSH_RECEIVED) return
        val data = intent.getBundleExtra("data")
        val main = AppMain.instance.instanceOfMainActivity
        if (data != null && main != null && !main.isFinishing && !main.isDestroyed) {
            context.startActivity(
                Intent(context, main.javaClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            )
            PushMovetoAction(main, main.binding.pagerIntro).performPushData(data)
        } else {
            context.startActivity(
                Intent(context, IntroActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .apply { data?.let { putExtra("data", it) } }
            )
        }
    }

    companion object {
        const val ACTION_PUSH_RECEIVED = "com.evvotec.app.hiclass.android.INTENT_ACTION_PUSH_RECEIVED"
    }
}
