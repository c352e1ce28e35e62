package com.evvotec.app.hiclass.android.fcm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import com.evvotec.app.hiclass.android.ui.main.PushMovetoAction

/**
 * Tap target of the push notifications (NotificationWorker) and the meal widgets: the "data"
 * bundle goes to PushMovetoAction on the running main screen, otherwise the app starts through
 * the intro, which keeps the bundle as pending push data for the main screen.
 */
class FcmResultActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        route(intent)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        route(intent)
        finish()
    }

    private fun route(intent: Intent?) {
        val data = intent?.getBundleExtra("data")
        val main = AppMain.instance.instanceOfMainActivity
        if (data != null && !data.isEmpty && main != null && !main.isFinishing && !main.isDestroyed) {
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            PushMovetoAction(main, main.binding.pagerIntro).performPushData(data)
        } else {
            startActivity(Intent(this, IntroActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                if (data != null && !data.isEmpty) putExtra("data", data)
            })
        }
    }
}
