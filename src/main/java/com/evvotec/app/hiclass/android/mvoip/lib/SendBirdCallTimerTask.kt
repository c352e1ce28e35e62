/*
 * A periodic timer body that formats the time since SendBirdCallManager.connectedAt and passes it
 * to the time listener; it does nothing while connectedAt is null.
 */
package com.evvotec.app.hiclass.android.mvoip.lib

import java.util.Date
import java.util.TimerTask

class SendBirdCallTimerTask : TimerTask() {
    override fun run() {
        val startedAt = SendBirdCallManager.connectedAt ?: return
        // Hours appear only once at least one hour has passed: 125 s gives "02:05", 3725 s gives
        // "01:02:05".
        val timeDiff = (Date().time - startedAt.time) / 1000
        val tokens = arrayListOf<String>().apply {
            (timeDiff / 3600L).also { t -> if (t > 0) add(String.format("%02d", t)) }
            ((timeDiff % 3600L) / 60L).also { t -> add(String.format("%02d", t)) }
            ((timeDiff % 3600L) % 60L).also { t -> add(String.format("%02d", t)) }
        }.joinToString(":")

        SendBirdCallManager.timeListener?.onCallTimeChange(tokens)
    }
}
