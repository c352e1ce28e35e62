/*
 * Routes call audio among loudspeaker, wired earphone and Bluetooth headset through one
 * process-wide instance, and sends a local broadcast after each change. Callers first record a
 * wished-for path, then updateSoundPath reduces it to the path that is possible now and switches
 * the speakerphone or Bluetooth SCO/voice recognition on AudioManager to match. startHeadset
 * registers a receiver and asks for the headset profile proxy, whose callbacks and broadcasts
 * (adapter state, headset connection, headset audio state, wired plug) update the requested path
 * and schedule a delayed one-shot timer. That timer may re-run updateSoundPath and then sends
 * ACTION_AUDIO_EVENT through LocalBroadcastManager. stopHeadset turns Bluetooth audio off,
 * unregisters and cancels the timer, so start and stop must be paired.
 */
package com.talrivia.realtalk.lib.mvoip

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ti2.mvp.proto.common.IntentUtil
import com.ti2.mvp.proto.common.Log

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Only getInstance creates instances, so every caller shares the state and the AudioManager
 * routing held here.
 */
class HeadsetManager private constructor(private val mContext: Context) {
    /**
     * Set in init to the default adapter, which is null on a device without Bluetooth; reads use
     * ?. except closeProfileProxy, which is reached only after a proxy was obtained from this
     * adapter.
     */
    private var mAdapter: BluetoothAdapter? = null
    /**
     * Assigned in init; the cast fails at construction if the audio service is missing.
     */
    private val mAM: AudioManager
    private var mReceiver: BroadcastReceiver? = null

    /**
     * Codes shared by the requested path, maySoundPath and deployedSoundPath; valueOf gives log
     * labels only, e.g. 7 gives "UNK(7)".
     */
    object AudioPath {
        const val I_NONE = 0
        const val I_SPEAKER = 1
        const val I_BLUETOOTH = 2
        const val I_EARPHONE = 3
        fun valueOf(code: Int): String {
            return when (code) {
                I_NONE -> "NONE"
                I_SPEAKER -> "SPEAKER"
                I_BLUETOOTH -> "BLUETOOTH"
                I_EARPHONE -> "EARPHONE"
                else -> "UNK($code)"
            }
        }
    }

    /**
     * The wished-for path, not the live route; startHeadset resets it to I_NONE, which
     * maySoundPath treats like I_EARPHONE.
     */
    var requestedAudioPath = 0
        private set
    /**
     * Guards startHeadset and stopHeadset so each takes effect once per cycle; the profile
     * listener also checks it to drop a proxy that arrives after stop.
     */
    var isRunning = false
        private set
    /**
     * Changed only by ACTION_HEADSET_PLUG broadcasts; pluggedTime is the wall-clock millisecond of
     * the last plug-in and keeps that value after unplugging.
     */
    var isPlugged = false
        private set
    var pluggedTime: Long = 0
        private set
    private var mBTHeadset: BluetoothHeadset? = null
    /**
     * Mirrors the last BluetoothHeadset audio-state broadcast and is half of the isBluetoothOn
     * test.
     */
    var isStateAudioConnected = false
        private set
    /**
     * At most one pending timer; startAudioEvent replaces it and stopAudioEvent clears it.
     */
    private var mAudioEventTimer: Timer? = null
    /**
     * Set only when the system grants focus, so a refused request can be retried and abandon is
     * skipped when nothing was gained.
     */
    private var mAudioFocusGained = false
    private var mBTButtonPressed = false
    /**
     * Record what this class itself started, so setBluetoothOn(false) and shutdownBluetooth stop
     * only those; they do not track the actual link state.
     */
    private var mSCOStarted = false
    private var mVRStarted = false
    /**
     * Kept so stopVoiceRecognition targets the same device even if the connected list has changed
     * since start.
     */
    private var mVRTargetDevice: BluetoothDevice? = null
    /**
     * Only logs; focus loss does not change routing.
     */
    private val mFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange -> Log.d(TAG, "onAudioFocusChange() - focusChange: $focusChange") }
    /**
     * Records the wish only; the route changes when updateSoundPath runs, directly or from a timer
     * scheduled with updateFlag true.
     */
    fun setRequestedAudioPath(requested: Int, f: String) {
        Log.d(TAG, "setRequestedAudioPath() - f: $f, requested: " + AudioPath.valueOf(requestedAudioPath) + " -> " + AudioPath.valueOf(requested))
        requestedAudioPath = requested
    }

    /**
     * Writes the mode only when it differs from the current one.
     */
    fun setMode(mode: Int, f: String) {
        Log.d(TAG, "setMode() - f: " + f + ", mode: " + audioMode2String(mAM.mode) + " --> " + audioMode2String(mode))
        if (mAM.mode != mode) mAM.mode = mode
    }

    val isModeNormal: Boolean
        get() = mAM.mode == AudioManager.MODE_NORMAL
    val isModeInComm: Boolean
        get() = mAM.mode == AudioManager.MODE_IN_COMMUNICATION

    /**
     * isRunning is set before registerReceiver because the proxy arrives asynchronously and
     * onServiceConnected closes it when not running. Resetting to I_NONE makes updateSoundPath
     * pick the earphone path, so a speakerphone left on is switched off, and the 1000 ms timer
     * re-checks the route after the proxy has had time to connect.
     */
    fun startHeadset(f: String) {
        Log.d(TAG, "startHeadset() - f: $f, mRunning: $isRunning")
        if (isRunning) {
            Log.e(TAG, "startHeadset() - Already Started!!")
            return
        }
        isRunning = true
        registerReceiver()
        setRequestedAudioPath(AudioPath.I_NONE, "startHeadset")
        updateSoundPath("startHeadset()")
        startAudioEvent(1000, true, "startHeadset()")
    }

    /**
     * Does nothing unless started; Bluetooth audio is turned off while the receiver is still
     * registered, then the pending timer is cancelled.
     */
    fun stopHeadset(f: String) {
        Log.d(TAG, "stopHeadset() - f: $f, mRunning: $isRunning")
        if (isRunning) {
            if (isStateAudioConnected) setBluetoothOn(false, "stopHeadset")
            unregisterReceiver()
            stopAudioEvent("stopHeadset")
            isRunning = false
        }
    }

    /**
     * showToast is only logged; false asks for the earphone rather than leaving the old path.
     */
    fun setSpeakerphoneRequested(requested: Boolean, showToast: Boolean) {
        Log.d(TAG, "setSpeakerphoneRequested() - requested : $requested, showToast : $showToast")
        if (requested) {
            setRequestedAudioPath(AudioPath.I_SPEAKER, "setSpeakerphoneRequested : speaker")
        } else {
            setRequestedAudioPath(AudioPath.I_EARPHONE, "setSpeakerphoneRequested : earphone")
        }
        updateSoundPath("setSpeakerphoneRequested()")
    }

    val isSpeakerphoneRequested: Boolean
        get() = requestedAudioPath == AudioPath.I_SPEAKER
    val isBluetoothRequested: Boolean
        get() = requestedAudioPath == AudioPath.I_BLUETOOTH

    /**
     * Turning Bluetooth off asks for the earphone path, not the speaker.
     */
    fun setBluetoothRequested(requested: Boolean) {
        if (requested) {
            setRequestedAudioPath(AudioPath.I_BLUETOOTH, "setBluetoothRequested : bluetooth")
        } else {
            setRequestedAudioPath(AudioPath.I_EARPHONE, "setBluetoothRequested : earphone")
        }
        updateSoundPath("setBluetoothRequested()")
    }

    /**
     * Also true for I_NONE, the value right after startHeadset.
     */
    val isEarphoneRequested: Boolean
        get() = !isSpeakerphoneRequested && !isBluetoothRequested

    fun isEarphoneConnected(): Boolean {
        return isPlugged
    }

    /**
     * True only when a wired headset is plugged and neither Bluetooth nor the speakerphone holds
     * the audio.
     */
    fun isEarphoneOn(): Boolean {
        return if (isEarphoneConnected()) {
            if (isBluetoothOn) {
                false
            } else !isSpeakerphoneOn
        } else false
    }

    /**
     * Needs an adapter that is enabled with the headset profile connected; it does not need the
     * proxy in mBTHeadset.
     */
    val isBluetoothConnected: Boolean
        get() {
            val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
            return defaultAdapter != null && isBluetoothEnabled && defaultAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED
        }
    /**
     * Both the audio-state broadcast and AudioManager's SCO flag must agree; setBluetoothOn(true)
     * sets the flag at once, so this turns true only after STATE_AUDIO_CONNECTED arrives.
     */
    val isBluetoothOn: Boolean
        get() = isStateAudioConnected && mAM.isBluetoothScoOn
    val isSpeakerphoneOn: Boolean
        get() = mAM.isSpeakerphoneOn

    private fun setStateAudioConnected(connected: Boolean, f: String) {
        Log.d(TAG, "setStateAudioConnected() - f: $f, connected: $isStateAudioConnected --> $connected")
        isStateAudioConnected = connected
    }

    /**
     * Any failure is printed and swallowed, and a missing audio service ends in the catch, so no
     * event is scheduled then. The scheduled event does not re-run updateSoundPath, which keeps
     * the call from updateSoundPath from looping.
     */
    fun speakerphoneOn(onOff: Boolean, f: String) {
        Log.d(TAG, "speakerphoneOn() - f: $f, onOff: $onOff")
        try {
            val systemService = mContext.getSystemService(Context.AUDIO_SERVICE)
            if (systemService != null) {
                val audioManager = systemService as AudioManager
                if (onOff) audioManager.isSpeakerphoneOn = true else audioManager.isSpeakerphoneOn = false
                startAudioEvent(1000, false, "speakerphoneOn")
            } else {
                throw NullPointerException("null cannot be cast to non-null type android.media.AudioManager")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d(TAG, "speakerphoneOn() - f: $f, deployedSoundPath: " + AudioPath.valueOf(deployedSoundPath))
    }

    /**
     * Synchronized because it runs both on the receiver thread and on timer threads. Example:
     * requested I_BLUETOOTH with no headset connected gives maySoundPath I_EARPHONE, so Bluetooth
     * audio is turned off if on and the speakerphone off if on; requested I_SPEAKER with the
     * speaker off calls speakerphoneOn(true).
     */
    @Synchronized
    fun updateSoundPath(f: String) {
        val maySoundPath = this.maySoundPath
        Log.d(TAG, "updateSoundPath() - f: $f, mode: " + audioMode2String(mAM.mode)
                + ", maySoundPath: " + AudioPath.valueOf(maySoundPath) + ", deployedSoundPath: " + AudioPath.valueOf(deployedSoundPath)
                + ", speakerphone:" + isSpeakerphoneRequested + "/" + isSpeakerphoneOn
                + ", earphone:" + isEarphoneConnected() + "/" + isEarphoneOn()
                + ", bluetooth:" + isBluetoothConnected + "/" + isStateAudioConnected + "/" + isBluetoothOn)
        if (maySoundPath == AudioPath.I_BLUETOOTH) {
            // Bluetooth is (re)started until both the broadcast state and the SCO flag are on; the
            // speakerphone is dropped first so audio does not stay on the loudspeaker.
            if (!isBluetoothOn || !isStateAudioConnected) {
                if (isSpeakerphoneOn) speakerphoneOn(false, "updateSoundPath/BLUETOOTH")
                setBluetoothOn(true, "updateSoundPath/BLUETOOTH")
            }
        } else {
            // Bluetooth is released before the speaker is set, so the two routes are never asked
            // for together.
            if (isBluetoothOn) setBluetoothOn(false, "updateSoundPath/!BLUETOOTH")
            if (maySoundPath == AudioPath.I_SPEAKER) {
                if (!isSpeakerphoneOn) speakerphoneOn(true, "updateSoundPath/SPEAKER")
            } else if (isSpeakerphoneOn) speakerphoneOn(false, "updateSoundPath/!SPEAKER")
        }
    }

    /**
     * Bluetooth wins only when both requested and connected; otherwise I_SPEAKER stays and every
     * other code, I_NONE included, becomes I_EARPHONE. Example: requested I_BLUETOOTH while the
     * profile is disconnected returns I_EARPHONE.
     */
    val maySoundPath: Int
        get() {
            Log.d(TAG, "mRequestedAudioPath : $requestedAudioPath : " + AudioPath.valueOf(requestedAudioPath))
            return if (requestedAudioPath == AudioPath.I_BLUETOOTH && isBluetoothConnected) {
                AudioPath.I_BLUETOOTH
            } else {
                if (requestedAudioPath == AudioPath.I_SPEAKER) AudioPath.I_SPEAKER else AudioPath.I_EARPHONE
            }
        }

    /**
     * Reports the live route by priority Bluetooth, wired, speaker; a plugged earphone with the
     * speakerphone on still reports I_EARPHONE.
     */
    val deployedSoundPath: Int
        get() = if (isBluetoothOn) {
            AudioPath.I_BLUETOOTH
        } else if (isEarphoneConnected()) {
            AudioPath.I_EARPHONE
        } else if (isSpeakerphoneOn) {
            AudioPath.I_SPEAKER
        } else {
            AudioPath.I_NONE
        }

    /**
     * Asks for transient focus on the music stream.
     */
    fun requestAudioFocus(f: String) {
        Log.d(TAG, "requestAudioFocus() - f: $f, mAudioFocusGained: $mAudioFocusGained")
        if (mAudioFocusGained) {
            Log.e(TAG, "requestAudioFocus() - f: $f, AudioFocus Already Gained")
            return
        }
        mAudioFocusGained = mAM.requestAudioFocus(mFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    fun abandonAudioFocus(f: String) {
        Log.d(TAG, "abandonAudioFocus() - f: $f, mAudioFocusGained: $mAudioFocusGained")
        if (!mAudioFocusGained) {
            Log.e(TAG, "abandonAudioFocus() - f: $f, AudioFocus not Gained")
            return
        }
        mAM.abandonAudioFocus(mFocusChangeListener)
        mAudioFocusGained = false
    }

    /**
     * The context must not be null. Returns LocalBroadcastManager's result, which is false when no
     * receiver is registered for the action.
     */
    fun sendAudioEvent(context: Context?, f: String): Boolean {
        Log.d(TAG, "sendAudioEvent() - f: $f")
        val intent = Intent(ACTION_AUDIO_EVENT)
        IntentUtil.show(TAG, "sendAudioEvent()", intent)
        val sendBroadcast = LocalBroadcastManager.getInstance(context!!).sendBroadcast(intent)
        if (sendBroadcast) return true
        Log.w(TAG, "sendAudioEvent() - f: $f, failed!")
        return sendBroadcast
    }

    /**
     * Debounces events: each call cancels the pending timer, so a burst produces one broadcast
     * delay ms after the last call. Example: plug at t=0 schedules 1000 ms, a connection change at
     * t=300 replaces it, and the event fires at t=1300. The task stops the timer itself after
     * firing, since each Timer keeps its own thread.
     */
    @Synchronized
    fun startAudioEvent(delay: Long, updateFlag: Boolean, f: String) {
        Log.d(TAG, "startAudioEvent() - f: " + f + ", mAudioEventTimer: " + mAudioEventTimer + ", delay: " + delay + ", updateFlag: " + updateFlag)
        if (mAudioEventTimer != null) stopAudioEvent(f)
        val timer = Timer()
        mAudioEventTimer = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (updateFlag) updateSoundPath(f)
                sendAudioEvent(mContext, f)
                stopAudioEvent(f)
            }
        }, delay)
    }

    /**
     * Cancels and purges the current timer and clears the field; a second call finds null and does
     * nothing.
     */
    @Synchronized
    private fun stopAudioEvent(f: String) {
        val timer = mAudioEventTimer
        if (timer != null) {
            Log.d(TAG, "stopAudioEvent() - f: " + f + ", mAudioEventTimer: " + timer)
            timer.cancel()
            timer.purge()
            mAudioEventTimer = null
        }
    }

    /**
     * False when the device has no adapter.
     */
    val isBluetoothEnabled: Boolean
        get() {
            val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
            return defaultAdapter?.isEnabled ?: false
        }
    /**
     * Stricter than isBluetoothConnected: it also needs an A2DP output per isHeadsetOn; only
     * onServiceConnected uses it to pick Bluetooth at startup.
     */
    val isBluetoothHeadsetConnected: Boolean
        get() {
            val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
            return defaultAdapter != null && defaultAdapter.isEnabled && defaultAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED && isHeadsetOn(mContext)
        }

    /**
     * Returns null when there is no proxy, nothing is connected or a call throws; after filtering
     * out names listed in sBadBluetoothDevices the list can be empty but non-null.
     */
    fun getConnectedDevices(f: String?): List<BluetoothDevice>? {
        try {
            if (mBTHeadset == null) return null
            val connectedDevices = mBTHeadset!!.connectedDevices
            if (connectedDevices == null || connectedDevices.size == 0) return null
            val list: MutableList<BluetoothDevice> = ArrayList()
            for (bluetoothDevice in connectedDevices) {
                if (!isBadBluetoothDevice(bluetoothDevice)) list.add(bluetoothDevice) else Log.w(TAG, "getConnectedDevices() - Bad BluetoothDevice found - " + bluetoothDevice.name)
            }
            return list
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Takes the first device that passed the filter, or null.
     */
    fun getTargetDevice(f: String?): BluetoothDevice? {
        val connectedDevices = getConnectedDevices(f)
        return if (connectedDevices != null && connectedDevices.size > 0) {
            connectedDevices[0]
        } else null
    }

    /**
     * A running SCO request is stopped and the thread sleeps 500 ms before starting again. Always
     * returns true, because startBluetoothSco reports nothing back.
     */
    fun startBluetoothSco(f: String): Boolean {
        Log.d(TAG, "startBluetoothSco() - f: $f, mSCOStarted: $mSCOStarted")
        if (mSCOStarted) {
            stopBluetoothSco("startBluetoothSco")
            try {
                Thread.sleep(500)
            } catch (ignored: Exception) {
            }
        }
        mAM.startBluetoothSco()
        mSCOStarted = true
        return true
    }

    /**
     * Stops unconditionally, whatever mSCOStarted says.
     */
    fun stopBluetoothSco(f: String): Boolean {
        Log.d(TAG, "stopBluetoothSco() - f: $f, mSCOStarted: $mSCOStarted")
        mAM.stopBluetoothSco()
        mSCOStarted = false
        return true
    }

    /**
     * Any earlier session is stopped first. The chosen device is stored even when null, and
     * mVRStarted mirrors the result, which stays false without a proxy or a device.
     */
    fun startVoiceRecognition(f: String): Boolean {
        Log.d(TAG, "startVoiceRecognition() - f: $f, mBTHeadset: $mBTHeadset, mVRStarted: $mVRStarted")
        if (mVRStarted) stopVoiceRecognition("startVoiceRecognition")
        var result = false
        if (mBTHeadset != null) {
            val targetDevice = getTargetDevice("startVoiceRecognition")
            mVRTargetDevice = targetDevice
            if (targetDevice != null) {
                result = mBTHeadset!!.startVoiceRecognition(targetDevice)
                val name = targetDevice.name
                Log.d(TAG, "startVoiceRecognition() - device: $name, " + targetDevice.address + ", result: " + result)
            } else {
                Log.e(TAG, "startVoiceRecognition() - no device found!")
            }
        }
        mVRStarted = result
        return result
    }

    /**
     * Stops on the saved device rather than the current first one; the saved device is cleared
     * only while a proxy exists, but mVRStarted is always cleared.
     */
    fun stopVoiceRecognition(f: String): Boolean {
        val name: String
        Log.d(TAG, "stopVoiceRecognition() - f: $f, mBTHeadset: $mBTHeadset, mVRStarted: $mVRStarted")
        var result = false
        if (mBTHeadset != null) {
            val bluetoothDevice = mVRTargetDevice
            if (bluetoothDevice != null) {
                result = mBTHeadset!!.stopVoiceRecognition(bluetoothDevice)
                name = bluetoothDevice.name
                Log.d(TAG, "stopVoiceRecognition() - device: $name, " + bluetoothDevice.address + ", result: " + result)
            } else {
                Log.e(TAG, "stopVoiceRecognition() - no device found!")
            }
            mVRTargetDevice = null
        }
        mVRStarted = false
        return result
    }

    /**
     * Substring match on the device name; a null name throws inside the loop and is reported as
     * false. With the list empty as declared, this returns false and setBluetoothOn takes the
     * plain SCO branch.
     */
    private fun isVRBluetoothDevice(bluetoothDevice: BluetoothDevice): Boolean {
        try {
            for (vrDevice in sVRBluetoothDevices) {
                Log.d(TAG, "isVRBluetoothDevice() - targetDevice: " + bluetoothDevice.name + ", scoDevice: " + vrDevice)
                if (bluetoothDevice.name.contains(vrDevice)) return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Prefix match on the device name; a name that throws is printed and treated as acceptable.
     */
    private fun isBadBluetoothDevice(bluetoothDevice: BluetoothDevice): Boolean {
        try {
            for (badDevice in sBadBluetoothDevices) {
                if (bluetoothDevice.name.startsWith(badDevice)) return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * The proxy request is asynchronous: the log shows whether it was accepted (null with no
     * adapter), and the proxy itself arrives in mProfileListener.
     */
    @Synchronized
    fun registerReceiver() {
        Log.w(TAG, "registerReceiver()")
        Log.d(TAG, "registerReceiver() - getProfileProxy().result: " + mAdapter?.getProfileProxy(mContext, mProfileListener, BluetoothProfile.HEADSET))
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
        intentFilter.addAction(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED)
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG)
        intentFilter.priority = 1000
        mContext.registerReceiver(mHeadsetReceiver, intentFilter)
    }

    /**
     * VR/SCO are stopped before the proxy is closed. Unregistering a receiver that is not
     * registered throws, and the catch then also skips setBluetoothOn(false) from the same block.
     */
    @Synchronized
    fun unregisterReceiver() {
        Log.w(TAG, "unregisterReceiver()")
        val bluetoothHeadset = mBTHeadset
        if (bluetoothHeadset != null) {
            shutdownBluetooth()
            Log.v(TAG, "unregisterReceiver() - closeProfileProxy()")
            mAdapter!!.closeProfileProxy(BluetoothProfile.HEADSET, bluetoothHeadset)
            mBTHeadset = null
        }
        try {
            mContext.unregisterReceiver(mHeadsetReceiver)
            setBluetoothOn(false, "unregisterReceiver")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On: skipped if already on; devices matched by isVRBluetoothDevice use voice recognition with
     * SCO as fallback, all others SCO directly, and the SCO routing flag is set at once. Off: acts
     * only if either flag shows Bluetooth audio, clears SCO routing, then stops only what this
     * class started.
     */
    fun setBluetoothOn(on: Boolean, f: String) {
        Log.d(TAG, "setBluetoothOn() - f: $f, on: $on, mVRStarted: $mVRStarted, mSCOStarted: $mSCOStarted")
        if (on) {
            if (isBluetoothOn) {
                Log.e(TAG, "setBluetoothOn(true) already BT on !!!")
                return
            }
            val targetDevice = getTargetDevice("setBluetoothOn")
            if (targetDevice != null) {
                Log.d(TAG, "setBluetoothOn() - targetDevice: " + targetDevice.name + ", " + targetDevice.address + ", " + targetDevice.type + ", " + targetDevice.bluetoothClass.majorDeviceClass + ", " + targetDevice.bluetoothClass.deviceClass)
            }
            if (targetDevice != null && isVRBluetoothDevice(targetDevice)) {
                if (!startVoiceRecognition("setBluetoothOn(true)")) {
                    Log.e(TAG, "setBluetoothOn(true) - failed to startVoiceRecognition()")
                    startBluetoothSco("setBluetoothOn(true) - 1")
                }
            } else {
                startBluetoothSco("setBluetoothOn(true) - 2")
            }
            mAM.isBluetoothScoOn = true
            return
        }
        if (isStateAudioConnected || isBluetoothOn) {
            mAM.isBluetoothScoOn = false
            if (mVRStarted) stopVoiceRecognition("setBluetoothOn(false)")
            if (mSCOStarted) stopBluetoothSco("setBluetoothOn(false)")
            return
        }
        Log.e(TAG, "setBluetoothOn(false) already BT off !!!")
    }

    /**
     * Stops VR/SCO but leaves AudioManager's SCO flag and isStateAudioConnected as they are.
     */
    fun shutdownBluetooth() {
        Log.d(TAG, "shutdownBluetooth()")
        if (mVRStarted) stopVoiceRecognition("shutdownBluetooth()")
        if (mSCOStarted) stopBluetoothSco("shutdownBluetooth()")
    }

    /**
     * Log labels; unknown values are embedded, e.g. profile 9 gives "UNKNOWN_Profile : ( 9 )".
     */
    fun profileToString(profile: Int): String {
        return when (profile) {
            BluetoothProfile.HEADSET -> "BluetoothProfile.HEADSET"
            BluetoothProfile.A2DP -> "BluetoothProfile.A2DP"
            BluetoothProfile.HEALTH -> "BluetoothProfile.HEALTH"
            else -> "UNKNOWN_Profile : ( $profile )"
        }
    }

    fun stateChangedToString(state: Int): String {
        return when (state) {
            BluetoothAdapter.STATE_OFF -> "BluetoothAdapter.STATE_OFF"
            BluetoothAdapter.STATE_TURNING_ON -> "BluetoothAdapter.STATE_TURNING_ON"
            BluetoothAdapter.STATE_ON -> "BluetoothAdapter.STATE_ON"
            BluetoothAdapter.STATE_TURNING_OFF -> "BluetoothAdapter.STATE_TURNING_OFF"
            else -> "UNKNOWN_STATE : ( $state )"
        }
    }

    fun connectionStateToString(state: Int): String {
        return when (state) {
            BluetoothProfile.STATE_DISCONNECTED -> "BluetoothHeadset.STATE_DISCONNECTED"
            BluetoothProfile.STATE_CONNECTING -> "BluetoothHeadset.STATE_CONNECTING"
            BluetoothProfile.STATE_CONNECTED -> "BluetoothHeadset.STATE_CONNECTED"
            BluetoothProfile.STATE_DISCONNECTING -> "BluetoothHeadset.STATE_DISCONNECTING"
            else -> "UNKNOWN_CONNECTION_STATE : ( $state )"
        }
    }

    fun audioStateToString(state: Int): String {
        return when (state) {
            BluetoothHeadset.STATE_AUDIO_DISCONNECTED -> "BluetoothHeadset.STATE_AUDIO_DISCONNECTED"
            BluetoothHeadset.STATE_AUDIO_CONNECTING -> "BluetoothHeadset.STATE_AUDIO_CONNECTING"
            BluetoothHeadset.STATE_AUDIO_CONNECTED -> "BluetoothHeadset.STATE_AUDIO_CONNECTED"
            else -> "UNKNOWN_AUDIO_STATE : ( $state )"
        }
    }

    /**
     * Receives the proxy asked for in registerReceiver.
     */
    private val mProfileListener: BluetoothProfile.ServiceListener = object : BluetoothProfile.ServiceListener {
        override fun onServiceConnected(profile: Int, bluetoothProfile: BluetoothProfile) {
            Log.d(TAG, "onServiceConnected()")
            if (profile == BluetoothProfile.HEADSET) {
                // A proxy arriving after stopHeadset is closed at once so it is not held.
                if (!isRunning) {
                    mAdapter?.closeProfileProxy(BluetoothProfile.HEADSET, bluetoothProfile)
                    return
                }
                try {
                    Log.d(TAG, "onServiceConnected() - BluetoothProfile.HEADSET")
                    mBTHeadset = bluetoothProfile as BluetoothHeadset
                    val connectedDevices = getConnectedDevices("onServiceConnected")
                    if (connectedDevices != null) {
                        for (bluetoothDevice in connectedDevices) {
                            Log.w(TAG, "onServiceConnected() device: " + bluetoothDevice.name)
                        }
                    }
                    // Only the request changes here; the route follows the next time
                    // updateSoundPath runs, such as from the timer startHeadset scheduled, if it
                    // has not fired yet.
                    if (isBluetoothHeadsetConnected) setRequestedAudioPath(AudioPath.I_BLUETOOTH, "onServiceConnected")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The proxy is gone, so VR/SCO are stopped, the proxy dropped, and an update plus event
        // scheduled 1000 ms later.
        override fun onServiceDisconnected(profile: Int) {
            Log.v(TAG, "onServiceDisconnected()")
            if (profile == BluetoothProfile.HEADSET) {
                shutdownBluetooth()
                mBTHeadset = null
                startAudioEvent(1000, true, "onServiceConnected()")
            }
        }
    }
    /**
     * Registered only between registerReceiver and unregisterReceiver. Every handled broadcast
     * schedules a timer, so listeners of ACTION_AUDIO_EVENT hear of each change once it settles.
     */
    private val mHeadsetReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            IntentUtil.show(TAG, "onReceive()", intent)
            if (intent.action == null) {
                Log.e(TAG, "onReceive() - NULL ACTION!")
                return
            }
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                // A missing extra yields Int.MIN_VALUE, which logs as an unknown state.
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)
                Log.d(TAG, "onReceive(STATE_CHANGED) State: " + stateChangedToString(state))
                updateSoundPath("onStateChanged")
                startAudioEvent(1000, true, "onStateChanged()")
            } else {
                if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED == intent.action) {
                    val connectionState = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, Int.MIN_VALUE)
                    Log.d(TAG, "onReceive(CONNECTION_STATE_CHANGED) State: " + connectionStateToString(connectionState))
                    // Only the end states act: connected asks for Bluetooth, disconnected for the
                    // earphone; connecting and disconnecting are logged only.
                    if (connectionState == BluetoothProfile.STATE_CONNECTED) {
                        setRequestedAudioPath(AudioPath.I_BLUETOOTH, "ACTION_CONNECTION_STATE_CHANGED.STATE_CONNECTED")
                        startAudioEvent(1000, true, "ACTION_CONNECTION_STATE_CHANGED.STATE_CONNECTED")
                    } else if (connectionState == BluetoothProfile.STATE_DISCONNECTED) {
                        setRequestedAudioPath(AudioPath.I_EARPHONE, "ACTION_CONNECTION_STATE_CHANGED.STATE_DISCONNECTED")
                        startAudioEvent(1000, true, "ACTION_CONNECTION_STATE_CHANGED.STATE_DISCONNECTED")
                    }
                } else if (BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED == intent.action) {
                    val audioState = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, Int.MIN_VALUE)
                    Log.d(TAG, "onReceive(AUDIO_STATE_CHANGED) State: " + audioStateToString(audioState))
                    // Connected needs no route change, so the event skips updateSoundPath;
                    // disconnected waits 2000 ms and re-routes so audio falls back from Bluetooth.
                    if (audioState == BluetoothHeadset.STATE_AUDIO_CONNECTED) {
                        setStateAudioConnected(true, "onAudioStateChanged/STATE_AUDIO_CONNECTED")
                        startAudioEvent(1000, false, "onAudioStateChanged/STATE_AUDIO_CONNECTED")
                    } else if (audioState == BluetoothHeadset.STATE_AUDIO_DISCONNECTED) {
                        setStateAudioConnected(false, "onAudioStateChanged/STATE_AUDIO_DISCONNECTED")
                        startAudioEvent(2000, true, "onAudioStateChanged/STATE_AUDIO_DISCONNECTED")
                    }
                } else if (Intent.ACTION_HEADSET_PLUG == intent.action) {
                    // The "state" extra above 0 means plugged; repeated broadcasts of the same
                    // state are ignored.
                    val plugged = intent.getIntExtra("state", 0) > 0
                    Log.d(TAG, "ACTION_HEADSET_PLUG - oldPlugged: $isPlugged, newPlugged: $plugged")
                    if (isPlugged != plugged) {
                        isPlugged = plugged
                        if (isPlugged) pluggedTime = System.currentTimeMillis()
                        // This first update uses the old request; the new request below is applied
                        // by the timer. Example: unplugging while not on Bluetooth asks for
                        // I_SPEAKER, and about 1000 ms later the speakerphone turns on.
                        updateSoundPath("onPlugged")
                        if (!isBluetoothOn) {
                            if (isPlugged) setRequestedAudioPath(AudioPath.I_EARPHONE, "startHeadset - onPlugged() : earphone") else setRequestedAudioPath(AudioPath.I_SPEAKER, "startHeadset - onPlugged() : speaker")
                        }
                        startAudioEvent(1000, true, "onPlugged()")
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Log tag used by every message in the class.
         */
        val TAG: String = HeadsetManager::class.java.simpleName
        const val ACTION_AUDIO_EVENT = "com.ti2.mvp.action.AUDIO_EVENT"

        // Devices whose name starts with one of these are ignored
        private val sBadBluetoothDevices = arrayOf(
                "Gear S"
        )

        // Devices whose name contains one of these use voice recognition instead of plain SCO
        private val sVRBluetoothDevices = arrayOf<String>()
        /**
         * The context from the first call is kept for the life of the process; later calls return
         * the same instance and ignore their context, so the result is never null.
         */
        private var sInstance: HeadsetManager? = null
        fun getInstance(context: Context): HeadsetManager? {
            synchronized(HeadsetManager::class.java) {
                if (sInstance == null) sInstance = HeadsetManager(context)
            }
            return sInstance
        }

        /**
         * Log label helper, same pattern as the others.
         */
        fun profileStateToString(state: Int): String {
            return when (state) {
                BluetoothProfile.STATE_DISCONNECTED -> "BluetoothProfile.STATE_DISCONNECTED"
                BluetoothProfile.STATE_CONNECTING -> "BluetoothProfile.STATE_CONNECTING"
                BluetoothProfile.STATE_CONNECTED -> "BluetoothProfile.STATE_CONNECTED"
                BluetoothProfile.STATE_DISCONNECTING -> "BluetoothProfile.STATE_DISCONNECTING"
                else -> "UNKNOWN_PROFILE_STATE : ( $state )"
            }
        }

        /**
         * Used in the mode logs; unknown modes render as e.g. "MODE_UNK(9)".
         */
        fun audioMode2String(mode: Int): String {
            return when (mode) {
                AudioManager.MODE_CURRENT -> "MODE_CURRENT"
                AudioManager.MODE_NORMAL -> "MODE_NORMAL"
                AudioManager.MODE_RINGTONE -> "MODE_RINGTONE"
                AudioManager.MODE_IN_CALL -> "MODE_IN_CALL"
                AudioManager.MODE_IN_COMMUNICATION -> "MODE_IN_COMMUNICATION"
                else -> "MODE_UNK($mode)"
            }
        }

        fun audioStream2String(stream: Int): String {
            return when (stream) {
                AudioManager.STREAM_VOICE_CALL -> "STREAM_VOICE_CALL"
                AudioManager.STREAM_SYSTEM -> "STREAM_SYSTEM"
                AudioManager.STREAM_RING -> "STREAM_RING"
                AudioManager.STREAM_MUSIC -> "STREAM_MUSIC"
                AudioManager.STREAM_ALARM -> "STREAM_ALARM"
                AudioManager.STREAM_NOTIFICATION -> "STREAM_NOTIFICATION"
                AudioManager.STREAM_DTMF -> "STREAM_DTMF"
                else -> "STREAM_UNK($stream)"
            }
        }

        /**
         * False when the audio service is missing; below API 23 it uses isBluetoothA2dpOn,
         * otherwise it scans output devices for an A2DP type.
         */
        private fun isHeadsetOn(context: Context): Boolean {
            val systemService = context.getSystemService(Context.AUDIO_SERVICE)
            val audioManager: AudioManager
            audioManager = if (systemService != null && systemService is AudioManager) {
                systemService
            } else {
                return false
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return audioManager.isBluetoothA2dpOn()
            val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            var audioDeviceInfo: AudioDeviceInfo
            for (i in devices.indices) {
                audioDeviceInfo = devices[i]
                if (audioDeviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so the listener and receiver already exist
     * when this runs, and no getter that reads mAM runs before this point.
     */
    init {
        mAM = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        mAdapter = BluetoothAdapter.getDefaultAdapter()
    }
}
