/*
 * Routes call audio to a Bluetooth headset and records whether that routing is on. Callers go
 * through the companion, which builds one shared instance on the application context. On API 31
 * and later it uses the communication-device API with a change listener and a 500 ms fallback
 * timer; on older releases it switches Bluetooth SCO directly. In the newer path, onCompleted may
 * be triggered by a listener event on the single-thread executor or by the main-thread timer, and
 * the class lock plus the stored listener let only one of them run it.
 */
package com.evvotec.app.hiclass.android.mvoip.lib

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import com.evvotec.app.hiclass.android.AppMain
import java.util.concurrent.Executors

class HeadsetManager(private val context: Context) {
    companion object {
        /**
         * Created on first use from AppMain.instance, so every companion call acts on the same
         * audio state.
         */
        private val headsetManager by lazy { HeadsetManager(AppMain.instance) }

        /**
         * The API 31 path is required because setCommunicationDevice and the device change
         * listener exist only from that release.
         */
        fun setVoiceCall(isEnabled: Boolean, onCompleted: (() -> Unit)? = null) {
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                headsetManager.setVoiceCall(isEnabled, onCompleted)
            } else {
                headsetManager.setVoiceCallOldSupport(isEnabled, onCompleted)
            }
        }

        fun isEnabled(): Boolean {
            // On the newer path this holds the result of setCommunicationDevice, which is set
            // before the device change event or timer completes the request.
            return headsetManager.isEnabled
        }

        /** Plays the dial tone (a raw sound) and opens the call screen, as RingtoneAndStartCallAction does. */
        fun ringer(rawId: Int) {
            RingtoneAndStartCallAction(rawId, SendBirdCallManager.Companion).invoke()
        }

        /**
         * Has no body, so calling it creates nothing; the instance is made on first use of
         * headsetManager.
         */
        fun init() {

        }
    }

    private var isEnabled = false

    private var audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Holds the listener of the newest pending request, read and replaced under the class lock.
     */
    private var onDeviceChangeListener: AudioManager.OnCommunicationDeviceChangedListener? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Receives device change events off the main thread, which is why the completion check needs
     * the lock.
     */
    private val executor = Executors.newSingleThreadExecutor()

    @RequiresApi(android.os.Build.VERSION_CODES.S)
    private fun setVoiceCall(isEnabled: Boolean, onCompleted: (() -> Unit)? = null) {
        if(isEnabled) {
            // The first matching entry in the list wins, so if both a BLE headset and an SCO
            // device appear, list order decides.
            val device = audioManager.availableCommunicationDevices
                .firstOrNull { device ->
                    device.type == AudioDeviceInfo.TYPE_BLE_HEADSET
                            || device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                            || device.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                }

            if(device != null) {
                // Completes once, either on the device change event or after the fallback delay
                var listener: AudioManager.OnCommunicationDeviceChangedListener? = null
                val timeoutCallback = Runnable {
                    synchronized(HeadsetManager::class.java) {
                        // This request's own listener, until cleared, marks it as pending. Whichever of the
                        // event or the timer runs second finds it gone and does nothing, so
                        // onCompleted runs once, even when a newer request came meanwhile. The class
                        // lock serializes the executor thread and the main thread.
                        if (listener != null) {
                            if(onCompleted != null) onCompleted()
                            // If a newer request has already replaced the stored listener, only
                            // this request's own listener is unregistered, and the newer one stays
                            // in place.
                            if (onDeviceChangeListener === listener) removeDeviceChangeListener()
                            else audioManager.removeOnCommunicationDeviceChangedListener(listener!!)
                            listener = null
                        }
                    }
                }

                listener = AudioManager.OnCommunicationDeviceChangedListener {
                    // Cancels the pending timer; if it still runs, the null check makes it a
                    // no-op.
                    handler.removeCallbacks(timeoutCallback)

                    timeoutCallback.run()
                }

                synchronized(HeadsetManager::class.java) {
                    onDeviceChangeListener = listener
                }
                // Registering before switching the device ensures the event caused by that switch
                // is not missed.
                audioManager.addOnCommunicationDeviceChangedListener(executor, listener!!)

                this.isEnabled = audioManager.setCommunicationDevice(device)

                // Completes the request if no change event arrives within 500 ms, for example when
                // the device was already current.
                handler.postDelayed(timeoutCallback, 500)
            } else {
                this.isEnabled = false
                if(onCompleted != null) onCompleted()
            }
        } else {
            // Any request still pending keeps its listener and timer and completes through them.
            audioManager.clearCommunicationDevice()
            this.isEnabled = false
            if(onCompleted != null) onCompleted()
        }
    }

    private fun removeDeviceChangeListener() {
        // The null check lets repeated calls do nothing.
        if(onDeviceChangeListener != null) {
            audioManager.removeOnCommunicationDeviceChangedListener(onDeviceChangeListener!!)
            onDeviceChangeListener = null
        }
    }

    private fun setVoiceCallOldSupport(isEnabled: Boolean, onCompleted: (() -> Unit)? = null) {
        if(isEnabled) {
            // Only checks whether an A2DP output is present; if none is found, isEnabled keeps its
            // previous value.
            if(isAudioOutputAvailable(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP)) {
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                audioManager.startBluetoothSco()
                audioManager.isBluetoothScoOn = true
                this.isEnabled = true
            }
        } else {
            if(audioManager.isBluetoothScoOn) {
                audioManager.stopBluetoothSco()
                audioManager.isBluetoothScoOn = false
            }
            this.isEnabled = false
        }

        // Runs synchronously on the caller's thread in both branches, whether or not routing
        // changed.
        if(onCompleted != null) onCompleted()
    }

    private fun isAudioOutputAvailable(ioType: Int): Boolean {
        // Without the audio output feature, the device list is not queried.
        val hasSpeaker = context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUDIO_OUTPUT)
        if(!hasSpeaker) return false

        val audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        if(!audioDevices.any { audioDeviceInfo -> audioDeviceInfo.type == ioType }) return false

        return true
    }
}
