/*
 * Reacts to per-call SendBird events by driving the shared state in SendBirdCallManager, the
 * ringer and the notifications. The usual sequence is onEstablished, which plays the establishing
 * tone and sets ESTABLISHED. Next comes onConnected, which stops the tone, sets CONNECTED, stamps
 * connectedAt and starts the timer and the ongoing-call notification service. onEnded tears down
 * audio, runs the disconnected action through logAndEnding and removes notifications. An end
 * reason sent by the other side through custom items can end the call early, and reconnect events
 * only notify the listener and toggle the tone.
 */
package com.evvotec.app.hiclass.android.mvoip.lib

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.cancelRingingHeadUpNotification
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.connectedAt
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.currentCall
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.endCurrentCall
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.logAndEnding
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.parseCustomItems
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.setState
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.startCallTimer
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.startCallingNotificationService
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.stateListener
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.stopCallingNotificationService
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.State
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.recordLog
import com.evvotec.app.hiclass.android.utils.saveLog
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.DirectCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.DirectCallListener
import java.util.Date

class CallObserver : DirectCallListener() {

    override fun onEstablished(call: DirectCall) {
        super.onEstablished(call)
        // Observer 에서 endCall 후 전달 넘어오는 경우 핸들링
        if (call.isEnded) {
            return
        }
        // The establishing tone plays until onConnected or onReconnected stops it.
        RingerManager.getInstance(AppMain.instance)?.playMusic(R.raw.hicall_establishing, false)
        cancelRingingHeadUpNotification()
        setState(State.ESTABLISHED)
    }

    override fun onConnected(call: DirectCall) {
        RingerManager.getInstance(AppMain.instance)?.stopMusic()
        currentCall?.updateConnected()
        setState(State.CONNECTED)
        // connectedAt is stamped just before the call timer starts.
        connectedAt = Date()
        startCallTimer()
        startCallingNotificationService()
    }

    override fun onAudioDeviceChanged(
            call: DirectCall,
            currentAudioDevice: AudioDevice?,
            availableAudioDevices: MutableSet<AudioDevice>
    ) {
        super.onAudioDeviceChanged(call, currentAudioDevice, availableAudioDevices)
        Logr.d("SendBirdCallManager", currentAudioDevice.toString())
    }

    override fun onCustomItemsUpdated(call: DirectCall, updatedKeys: MutableList<String>) {
        super.onCustomItemsUpdated(call, updatedKeys)

        // The parameter is shadowed by the parsed wrapper, and updates on calls that cannot be
        // parsed are ignored.
        val call = parseCustomItems(call) ?: return
        for (key in updatedKeys) {
            // Only the "callInfo" key with a non-null endReason matters. The reason is recorded as
            // a non-fatal Crashlytics event with code 0, along with the user id.
            if (key == "callInfo") call.callInfo?.endReason?.let { endReason ->
                FirebaseCrashlytics.getInstance().saveLog("userId: ${MyInfo.instance.uuid}")
                FirebaseCrashlytics.getInstance()
                    .recordLog(SendBirdException("상대방의 사정에 의한 종료: $endReason", 0))
                // The reason is copied onto the manager's currentCall, not just the freshly parsed
                // wrapper, so later ending logic sees it.
                currentCall?.callInfo?.endReason = endReason

                // "busy" ends the call directly, and "permission" shows a toast first. Any other
                // reason is only logged and stored.
                if (endReason == "busy") {
                    endCurrentCall()
                } else if (endReason == "permission") {
                    ToastUtils.showToast(
                        AppMain.instance,
                        AppMain.instance.getString(R.string.target_has_not_permitted)
                    )
                    endCurrentCall()
                }
            }
        }
    }

    override fun onReconnecting(call: DirectCall) {
        super.onReconnecting(call)
        // Reconnect states go straight to stateListener instead of through setState.
        stateListener?.onStateChange(State.RECONNECTING)
        RingerManager.getInstance(AppMain.instance)?.playMusic(R.raw.hicall_establishing, false)
    }

    override fun onReconnected(call: DirectCall) {
        super.onReconnected(call)
        stateListener?.onStateChange(State.RECONNECTED)
        RingerManager.getInstance(AppMain.instance)?.stopMusic()
    }

    override fun onEnded(call: DirectCall) {
        RingerManager.getInstance(AppMain.instance)?.stopMusic()
        HeadsetManager.setVoiceCall(false)
        // SendDisconnectedAction is handed to logAndEnding as the callback that sends the
        // disconnected event.
        logAndEnding(SendDisconnectedAction)
        cancelRingingHeadUpNotification()
        stopCallingNotificationService()
    }
}
