/*
 * Callable that plays the given ringtone through RingerManager, skipped if getInstance returns
 * null, then always opens the call screen through the supplied manager companion.
 */
package com.evvotec.app.hiclass.android.mvoip.lib

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion

internal class RingtoneAndStartCallAction(
        private val ringtoneResourceId: Int,
        private val callManager: Companion,
) : () -> Unit {

    override fun invoke() {
        RingerManager.getInstance(AppMain.instance)?.playMusic(ringtoneResourceId, false)
        callManager.startCallActivity()
    }
}
