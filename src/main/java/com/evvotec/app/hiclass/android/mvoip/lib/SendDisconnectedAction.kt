/*
 * Stateless callable that forwards to SendBirdCallManager.sendDisconnectedEvent, so it can be
 * passed wherever a no-argument callback is expected.
 */
package com.evvotec.app.hiclass.android.mvoip.lib

internal object SendDisconnectedAction : () -> Unit {

    override fun invoke() {
        SendBirdCallManager.sendDisconnectedEvent()
    }
}
