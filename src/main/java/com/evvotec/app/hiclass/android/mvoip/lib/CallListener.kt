/*
 * Receives incoming SendBird calls. onRinging first makes sure a user is signed in, retrying one
 * second apart through the handler, counter and runnable holder that the caller shares. It then
 * drops duplicates and checks phone-busy and microphone permission before handing off to
 * postRinging. postRinging uses the manager's ending flag and current call to decide whether the
 * new call becomes the ringing call, is accepted automatically as a crossed call, or is marked
 * busy.
 */
package com.evvotec.app.hiclass.android.mvoip.lib

import android.Manifest.permission
import android.content.pm.PackageManager
import android.os.Handler
import androidx.core.content.ContextCompat.checkSelfPermission
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.fcm.HiCallNotificationWorker
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.acceptCurrentCall
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.authenticate
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.cancelHandler
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.clear
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.currentCall
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.ending
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.parseCustomItems
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.sendNotification
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.setCurrentCall
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.setState
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.Companion.startCallActivity
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.CurrentCall
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.State
import com.evvotec.app.hiclass.android.utils.TelephonyHelper
import com.sendbird.calls.DirectCall
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.handler.SendBirdCallListener
import kotlin.jvm.internal.Ref

class CallListener(
    private val retryCount: Ref.IntRef,
    private val onRingingRunning: Ref.ObjectRef<Runnable?>,
    private val handler:Handler
) : SendBirdCallListener() {

    override fun onRinging(newCall: DirectCall) {
        if (SendBirdCall.getCurrentUser() == null) {
            authenticate(AppMain.instance) {
                if (SendBirdCall.getCurrentUser() != null) {
                    // A user is now present, so any pending retry is cancelled before the call is
                    // handled again with a signed-in user.
                    cancelHandler(onRingingRunning, retryCount, handler)
                    onRinging(newCall)
                } else {
                    // Retries only while the counter is below 3. Each retry adds one before
                    // re-entering onRinging, so from 0 at most three delayed retries run before
                    // cancelHandler is called.
                    if (retryCount.element < 3) {
                        // The runnable clears its own holder before re-entering onRinging, so the
                        // next failed attempt can store a fresh retry.
                        onRingingRunning.element = Runnable {
                            retryCount.element++
                            onRingingRunning.element = null
                            onRinging(newCall)
                        }
                        onRingingRunning.element?.let { handler.postDelayed(it, 1000) }
                    } else {
                        cancelHandler(onRingingRunning, retryCount, handler)
                    }
                }
            }
            return
        }

        // parseCustomItems returning null means the call cannot be wrapped, and that ring is
        // ignored.
        val call = parseCustomItems(newCall) ?: return
        // A callId equal to the current call's means this ring was already handled, so it is not
        // processed twice.
        if (currentCall?.call?.callId == call.call.callId) {
            return
        }

        // If the device is on a phone call, the new call is marked busy. If RECORD_AUDIO is not
        // granted, the call is marked with the permission state and a permission-denied
        // notification is sent. Only otherwise does it ring.
        TelephonyHelper(AppMain.instance).isCalling { isCalling ->
            if (isCalling) {
                call.updateBusy()
            } else if (checkSelfPermission(
                    AppMain.instance,
                    permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                call.updatePermission()
                sendNotification(HiCallNotificationWorker.TYPE.PERMISSION_DENIED)
            } else {
                postRinging(call)
            }
        }
    }

    override fun onInvitationReceived(invitation: RoomInvitation) {
    }

    /**
     * isSilence still installs the call, sets RINGING and enables voice-call mode, but it skips
     * opening the call activity.
     */
    fun postRinging(newCall: CurrentCall, isSilence: Boolean = false) {
        // ringing event 에서 endCall 후 전달 넘어오는 경우 핸들링
        if (newCall.call.isEnded) {
            return
        }

        // isAcrossed is false when there is no current call.
        val isAcrossed = currentCall?.isAcrossedCall(newCall) ?: false
        // While the previous call is still ending, its state is cleared and the new call takes
        // over. The activity receives true for a crossed call and null otherwise.
        if (ending) {
            clear()
            setCurrentCall(newCall)
            setState(State.RINGING)
            HeadsetManager.setVoiceCall(true) {
                if (!isSilence)  {
                    startCallActivity(if (isAcrossed) true else null)
                }
            }
        } else {
            currentCall?.let {
                if (isAcrossed) {
                    // For a crossed call, only a call that isPastCall reports against the current
                    // one replaces it, and it is accepted automatically without showing the
                    // ringing screen. Otherwise nothing happens.
                    if (it.isPastCall(newCall)) {
                        setCurrentCall(newCall)
                        setState(State.RINGING)
                        HeadsetManager.setVoiceCall(true) { acceptCurrentCall() }
                    }
                } else {
                    // Any other call arriving during an active call is marked busy.
                    newCall.updateBusy()
                }
            } ?: let {
                // No current call, so this is the normal path: install the call, set RINGING and
                // show the call screen.
                setCurrentCall(newCall)
                setState(State.RINGING)
                HeadsetManager.setVoiceCall(true) {
                    if (!isSilence) {
                        startCallActivity()
                    }
                }
            }
        }
    }

}
