/*
 * Plays call alerts from one shared instance. Incoming ringing loops the default ringtone and a
 * repeating vibration. Outgoing calling loops a bundled tone chosen from the current VoIP call's
 * settings. The two use separate players, so either can run without the other. Each public start
 * and stop is synchronized on the instance. Ringing is guarded by a flag, so repeated starts or
 * stops are ignored. Calling instead restarts its player on each start.
 */
package com.talrivia.realtalk.lib.mvoip

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Vibrator
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.ui.chat.data.TIVoipSettingsExtention
import com.ti2.mvp.api.MVPManager
import com.ti2.mvp.proto.common.Log
import java.io.IOException

/**
 * The constructor is private; instances come only from getInstance.
 */
class RingerManager private constructor(context: Context) {
    val TAG: String = RingerManager::class.java.simpleName
    private val mContext: Context
    private val mAudioManager: AudioManager
    private val mVibrator: Vibrator

    private var mRingingPlayer: MediaPlayer? = null
    /**
     * Set on every startRinging, even when the ringer mode gives neither sound nor vibration, so
     * the matching stopRinging still runs.
     */
    private var mRingingPlaying: Boolean = false

    /**
     * 벨소리 듣기
     */
    private fun startRingingNormal() {
        try {
            // A player is only built when none exists, so a second start leaves the current tone
            // playing.
            if (mRingingPlayer == null) {
                val ring = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                mRingingPlayer = MediaPlayer()
                mRingingPlayer!!.setDataSource(mContext, ring)
                mRingingPlayer!!.setAudioStreamType(AudioManager.STREAM_RING)
                mRingingPlayer!!.setLooping(true)
                mRingingPlayer!!.prepare()
                mRingingPlayer!!.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startRingingHeadSet() {
        try {
            if (mRingingPlayer == null) {
                val ring = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                mRingingPlayer = MediaPlayer()
                mRingingPlayer!!.setDataSource(mContext, ring)
                // Uses the voice-call stream instead of the ring stream, so the tone follows the
                // headset path used during calls.
                mRingingPlayer!!.setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
                mRingingPlayer!!.setLooping(true)
                mRingingPlayer!!.prepare()
                mRingingPlayer!!.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases whichever player is held, because the headset and normal starts share
     * mRingingPlayer.
     */
    private fun stopRingingNormal() {
        try {
            if (mRingingPlayer != null) {
                // stop can throw IllegalStateException in some player states; catching it here
                // lets release and the reset to null still run.
                try {
                    mRingingPlayer!!.stop()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
                mRingingPlayer!!.release()
                mRingingPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 진동 듣기
     */
    val sVibatorPattern = longArrayOf(0, 1700, 1800)
    /**
     * The pattern waits 0 ms, vibrates 1700 ms, then pauses 1800 ms; repeat index 0 loops it until
     * cancel.
     */
    private fun startRingingVibrate() {
        try {
            mVibrator.vibrate(sVibatorPattern, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopRingingVibrate() {
        try {
            mVibrator.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    fun startRinging(f: String) {
        if (mRingingPlaying) {
            Log.d(TAG, "startRinging() - f: $f, already started")
            return
        }

        val audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val headsetManager = HeadsetManager.getInstance(mContext)
        // A connected headset takes priority over the ringer mode, so the tone and vibration start
        // even in silent mode.
        if (headsetManager != null && (headsetManager.isBluetoothHeadsetConnected || headsetManager.isEarphoneConnected())) {
            startRingingHeadSet()
            startRingingVibrate()
            mRingingPlaying = true
            return
        }
        // In silent mode neither branch runs, yet the flag below is still set.
        if (AudioManager.RINGER_MODE_NORMAL == audioManager.ringerMode) {
            startRingingNormal()
            startRingingVibrate()
        } else if (AudioManager.RINGER_MODE_VIBRATE == audioManager.ringerMode) {
            startRingingVibrate()
        }
        mRingingPlaying = true
    }

    @Synchronized
    fun stopRinging(f: String) {
        if (!mRingingPlaying) {
            Log.d(TAG, "stopRinging() - f: $f, not started!")
            return
        }

        // Both stops run whatever was started, since this flag does not record which alerts began.
        stopRingingNormal()
        stopRingingVibrate()

        mRingingPlaying = false
    }


    /**
     * 신호음 듣기
     */
    private var mCallingPlayer: MediaPlayer? = null

    /**
     * Does nothing when no calling player exists, so it can be called repeatedly.
     */
    @Synchronized
    fun stopCalling(f: String) {
        if (mCallingPlayer != null) {
            Log.d(TAG, "stopCalling() - f: $f")

            try {
                mCallingPlayer!!.stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            mCallingPlayer!!.release()

            mCallingPlayer = null
        }
    }

    @Synchronized
    fun startCalling(f: String) {
        // An existing calling tone is torn down first, so each start begins from a fresh player.
        if (mCallingPlayer != null) {
            stopCalling("1")
        }
        Log.d(TAG, "startCalling() - f: $f")

        var fd: AssetFileDescriptor? = null

        try {
            val call = MVPManager.getInstance(mContext)?.getCall("updateVoipStatus")

            var ringResId = R.raw.cc_t_hicall_ring_tone

            val settings = call?.getTIVoipSettings()
            val settingsExtention = settings as? TIVoipSettingsExtention
            settingsExtention?.let {
                // appendData is split on "@@" and its fourth field is compared with the member
                // role name. For example, "a@@b@@c@@MEMBER" selects cc_hicall_ring_tone, while
                // fewer than four fields leave the default tone.
                val append = it.appendData ?: ""
                val strs = append.split("@@")
                if (strs.getOrNull(3) == MemberRole.MEMBER.name) {
                    ringResId = R.raw.cc_hicall_ring_tone
                }
            }

            fd = mContext.resources.openRawResourceFd(ringResId)
            if (fd != null) {
                mCallingPlayer = MediaPlayer()
                // The raw resource sits inside a larger file, so the start offset and length pick
                // out its bytes.
                mCallingPlayer!!.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength())
                mCallingPlayer!!.setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
                mCallingPlayer!!.setLooping(true)
                mCallingPlayer!!.prepare()
                mCallingPlayer!!.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure releases a half-built player, leaving mCallingPlayer null.
            stopCalling("startCalling(2)")
        } finally {
            // The descriptor is closed on success and on failure, once the player has taken its
            // data source.
            if (fd != null) {
                try {
                    fd.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }

    init {
        mContext = context
        mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        mVibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    companion object {
        @Volatile
        private var sInstance: RingerManager? = null

        /**
         * Uses double-checked locking with the volatile field. Only the first caller's context is
         * kept, and later contexts are ignored.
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

}
