/*
 * Plays and stops the incoming-call ringtone with vibration, and separately plays raw audio
 * resources such as call tones, through one process-wide instance. The mRingingPlaying flag makes
 * repeated startRinging or stopRinging calls do nothing, and the device ringer mode decides
 * between sound plus vibration and vibration alone. The ringtone and resource audio use separate
 * MediaPlayer fields, so both can sound at once. Public entry points are synchronized, which
 * serializes changes to the players, the flag and the completion listener.
 */
package com.evvotec.app.hiclass.android.mvoip.lib

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

import com.evvotec.app.hiclass.android.utils.Logr

import java.io.IOException

class RingerManager private constructor(context: Context) {

    val TAG = "RingerManager"

    companion object {
        @Volatile
        private var sInstance: RingerManager? = null

        /**
         * Double-checked locking: the volatile field lets the unlocked read see a finished
         * instance, and the lock lets only one be built. The context from the first call is kept,
         * and later context arguments are ignored.
         */
        fun getInstance(context: Context): RingerManager? {
            if (sInstance == null) {
                synchronized(RingerManager::class.java) {
                    if (sInstance == null) {
                        sInstance = RingerManager(context)
                    }
                }
            }
            return sInstance
        }
    }

    private var mContext: Context? = null
    private val mAudioManager : AudioManager
    private var mVibrator: Vibrator? = null

    /**
     * Timings in milliseconds: no delay, 1700 ms on, 1800 ms off, repeated from index 0 until
     * cancel.
     */
    private val sVibatorPattern = longArrayOf(0, 1700, 1800)
    private var mRingingPlaying = false
    private var mRingingPlayer: MediaPlayer? = null
    private var mCallingPlayer: MediaPlayer? = null
    private var onCompleteListener: (() -> Unit)? = null

    init {
        mContext = context
        mAudioManager = mContext!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
            val vibratorManager = mContext!!.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            mVibrator = vibratorManager.defaultVibrator
        } else {
            mVibrator = mContext!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    /**
     * A non-null mRingingPlayer means a ringtone is already playing, so repeated calls do nothing.
     * The usage is voice communication while HeadsetManager reports enabled, and ringtone usage
     * otherwise.
     */
    private fun startRingingNormal() {
        var player: MediaPlayer? = null
        try {
            if (mRingingPlayer == null) {
                val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                player = MediaPlayer()
                player.setDataSource(mContext!!, uri)
                val attributes = AudioAttributes.Builder()
                if (HeadsetManager.isEnabled()) {
                    attributes.setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                } else {
                    attributes.setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                }
                player.setAudioAttributes(attributes.build())
                player.isLooping = true
                player.prepare()
                player.start()
                mRingingPlayer = player
            }
        } catch (e: Exception) {
            Logr.e(TAG, "err : " + e.message)
            // mRingingPlayer is assigned only after start succeeds, so on failure the local player
            // is released and the field stays null.
            if (mRingingPlayer !== player) player?.release()
        }
    }

    private fun stopRingingNormal() {
        try {
            mRingingPlayer?.stop()
            mRingingPlayer?.release()
            mRingingPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startRingingVibrate() {
        try {
            if (mVibrator != null) {
                // From API 27 up, the amplitudes 0, -1, 0 pair with the timings, where -1 is the
                // default amplitude. Older versions use the legacy call, which reads the entries
                // as alternating off/on durations.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                    val effect = VibrationEffect.createWaveform(sVibatorPattern, intArrayOf(0, -1, 0), 0)
                    mVibrator?.vibrate(effect)
                } else {
                    mVibrator?.vibrate(sVibatorPattern, 0)
                }
            }
        } catch (e:Exception) {
            Logr.e(TAG, "startRingingVibrate(): err : " + e.message)
        }
    }

    private fun stopRingingVibrate() {
        try {
            if (mVibrator != null) {
                mVibrator?.cancel()
            }
        } catch (e:Exception) {
            Logr.e(TAG, "stopRingingVibrate(): err : " + e.message)
        }
    }

    /**
     * NORMAL gives sound plus vibration, VIBRATE gives vibration only, and other modes play
     * nothing. The flag is still set in every mode, so a later stopRinging runs, but it stays
     * false when mContext is null.
     */
    @Synchronized
    fun startRinging(f:String) {
        if (mRingingPlaying) {
            Logr.d(TAG, "startRinging() - f: $f, already started")
            return
        }
        mContext?.let { context ->
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                startRingingNormal()
                startRingingVibrate()
            } else if (audioManager.ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
                startRingingVibrate()
            }
            mRingingPlaying = true
        }
    }

    @Synchronized
    fun stopRinging(f:String?=null) {
        if (!mRingingPlaying) {
            Logr.d(TAG, "stopRinging() - f: $f, not started!")
            return
        }
        stopRingingNormal()
        stopRingingVibrate()
        mRingingPlaying = false
    }

    /**
     * Releases the tone player, then invokes the stored listener and leaves it in place.
     */
    @Synchronized
    fun stopMusic() {
        mCallingPlayer?.stop()
        mCallingPlayer?.release()
        mCallingPlayer = null
        onCompleteListener?.let {
            it.invoke()
        }
    }

    /**
     * Any previous tone is stopped first, which fires its listener before the new one replaces it.
     * With onlyOnce false the clip loops and never completes. With true, the completion callback
     * nulls the listener before invoking it, so it runs once.
     */
    @Synchronized
    fun playMusic(fileId: Int, onlyOnce:Boolean, isVoiceCall:Boolean=true, onListener: (() -> Unit)? = null) {
        if (mCallingPlayer != null) {
            stopMusic()
        }
        Logr.d(TAG, "playMusic(), $fileId")
        onCompleteListener = onListener
        var afd: AssetFileDescriptor? = null
        var player: MediaPlayer? = null
        try {
            afd = mContext?.resources?.openRawResourceFd(fileId)
            if (afd != null) {
                player = MediaPlayer()
                player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                val attributes = AudioAttributes.Builder()

                if (isVoiceCall) {
                    attributes.setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                } else {
                    attributes.setUsage(AudioAttributes.USAGE_MEDIA)
                }

                player.setAudioAttributes(attributes.build())
                player.isLooping = !onlyOnce
                player.setOnCompletionListener {
                    onCompleteListener?.let {
                        onCompleteListener = null
                        it.invoke()
                    }
                }
                player.prepare()
                player.start()
                mCallingPlayer = player
            }
        } catch (e: Exception) {
            Logr.e(TAG, "err : " + e.message)
            // The unstarted local player is released, and stopMusic then invokes the new listener,
            // so the caller is notified even when playback never began.
            if (mCallingPlayer !== player) player?.release()
            stopMusic()
        } finally {
            // The resource descriptor is closed on every path, including after a failure.
            if (afd != null) {
                try {
                    afd.close()
                } catch (e: IOException) {
                    Logr.e(TAG, "err : " + e.message)
                }
            }
        }
    }

    @Synchronized
    fun isPlaying(): Boolean {
        return mCallingPlayer?.isPlaying ?: false
    }
}
