/*
 * Timer task that, when it fires, cancels the manager's shared endingTimer and then runs the
 * optional completion.
 */
package com.evvotec.app.hiclass.android.mvoip.lib

import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.endingTimer
import java.util.TimerTask

class EndingTimerTask(private val completion: (() -> Unit)?) : TimerTask() {
    override fun run() {
        endingTimer?.cancel()
        completion?.invoke()
    }
}
