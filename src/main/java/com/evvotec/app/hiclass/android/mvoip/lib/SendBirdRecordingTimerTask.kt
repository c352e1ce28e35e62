/*
 * Does the same as the call timer but from recordStartedAt, reporting through
 * onRecordingTimeChange. It goes silent once the recording listener clears the start time.
 */
package com.evvotec.app.hiclass.android.mvoip.lib

import java.util.Date
import java.util.TimerTask

class SendBirdRecordingTimerTask : TimerTask() {
    override fun run() {
        val startedAt = SendBirdCallManager.recordStartedAt ?: return
        // For example, 59 s gives "00:59" and 3600 s gives "01:00:00".
        val timeDiff = (Date().time - startedAt.time) / 1000
        val tokens = arrayListOf<String>().apply {
            (timeDiff / 3600L).also { t -> if (t > 0) add(String.format("%02d", t)) }
            ((timeDiff % 3600L) / 60L).also { t -> add(String.format("%02d", t)) }
            ((timeDiff % 3600L) % 60L).also { t -> add(String.format("%02d", t)) }
        }.joinToString(":")

        SendBirdCallManager.timeListener?.onRecordingTimeChange(tokens)
    }
}
