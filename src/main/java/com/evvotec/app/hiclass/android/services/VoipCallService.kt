/*
 * Runs one VoIP call at a time as a started service. Command intents are parsed in onProcess and
 * turned into MVPManager calls, and the call's lifecycle comes back through mVoipListener. That
 * listener forwards each state to the call UI through MVPHelper, drives audio focus, ringers and
 * the foreground notification, and reports status and call-list entries to HiClassRepository. The
 * settingData parsed from the intent's voipSettings is kept so that later callbacks such as
 * onClosed can record the call. The cycle ends with onClosed calling stopSelf, and onDestroy then
 * undoes what onCreate and doForeground set up.
 */
package com.evvotec.app.hiclass.android.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.mvoip.lib.NotiManager
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.ui.chat.data.ChatCallListPush
import com.evvotec.app.hiclass.android.ui.chat.data.TIVoipSettingsExtention
import com.evvotec.app.hiclass.android.ui.chat.voip.VOIP_STATUS
import com.evvotec.app.hiclass.android.utils.Logr
import com.ti2.mvp.api.MVPDefine
import com.ti2.mvp.api.MVPManager
import com.ti2.mvp.api.common.data.TIVoipCall
import com.ti2.mvp.proto.common.IntentUtil
import com.ti2.mvp.proto.common.JSUtil
import com.ti2.mvp.proto.common.Log
import com.talrivia.realtalk.lib.mvoip.HeadsetManager
import com.talrivia.realtalk.lib.mvoip.MVPHelper
import com.talrivia.realtalk.lib.mvoip.OEMCallManager
import com.talrivia.realtalk.lib.mvoip.RingerManager

import java.io.IOException

/**
 * Binding is not supported (onBind returns null), so the service is driven only through
 * startService intents and the telephony listener.
 */
class VoipCallService : Service() {
    companion object {
        val TAG: String = VoipCallService::class.java.simpleName

        /**
         * Set by doForeground the first time it runs and cleared in onDestroy; while non-null,
         * later onCalling or onRinging callbacks skip startForeground, and onDestroy knows it must
         * call stopForeground.
         */
        var sInstance: VoipCallService? = null

        /**
         * Kept in the companion so a player started by one service instance outlives it; onCreate
         * of the next instance stops any leftover sound.
         */
        private var mMissedCallingPlayer: MediaPlayer? = null
    }

    private lateinit var mContext: Context
    private lateinit var mMVP: MVPManager

    var appendData: String? = null
    var settingData: List<String>? = null
    /**
     * Within this class it is only read and cleared in onClosed, where a true value produces a
     * toast and the saved-recording notification.
     */
    var isRecording = false

    init {
        mContext = this
        mMVP = MVPManager.getInstance(mContext)
    }

    /**
     * Passed to makeCall and ringing in onProcess; each callback hands the call and a fixed
     * numeric code to MVPHelper so the UI can follow the call state.
     */
    private val mVoipListener = object : MVPManager.TIVoipListener {
        override fun onRequesting(call: TIVoipCall) {
            Log.d(TAG, "onRequesting()")

            MVPHelper.getInstance(mContext)?.startVoipCallUI(call, 2001, "onRequesting")
        }

        override fun onAccepting(call: TIVoipCall) {
            Log.d(TAG, "onAccepting()")

            MVPHelper.getInstance(mContext)?.sendVoipCallUI(call, 2002, -1, "onAccepting")
        }

        override fun onCalling(call: TIVoipCall) {
            Log.d(TAG, "onCalling()")

            // Foreground starts before the UI and ringer work so the service keeps running for the
            // length of the call.
            doForeground()

            MVPHelper.getInstance(mContext)?.sendVoipCallUI(call, 2003, -1, "onCalling")

            HeadsetManager.getInstance(mContext)?.requestAudioFocus("onCalling")
            RingerManager.getInstance(mContext)?.startCalling("onCalling")
        }

        override fun onWaitConfirm(call: TIVoipCall) {
            Log.d(TAG, "onWaitConfirm()")
        }

        override fun onRinging(call: TIVoipCall) {
            Log.d(TAG, "onRinging()")

            doForeground()

            MVPHelper.getInstance(mContext)?.startVoipCallUI(call, 2004, "onRinging")

            HeadsetManager.getInstance(mContext)?.requestAudioFocus("onRinging")
            RingerManager.getInstance(mContext)?.startRinging("onRinging")
        }

        override fun onConnected(call: TIVoipCall) {
            Log.d(TAG, "onConnected()")

            // An ongoing cellular call is ended as soon as the VoIP call connects, so only one
            // call holds the audio.
            if (OEMCallManager.isInCall(mContext)) {
                OEMCallManager.endCall(mContext)
            }

            MVPHelper.getInstance(mContext)?.sendVoipCallUI(call, 2005, -1, "onConnected")

            HeadsetManager.getInstance(mContext)?.setMode(AudioManager.MODE_IN_COMMUNICATION, "onConnected")

            // The caller heard the calling tone and the callee the ringtone, so isCaller picks
            // which one to stop.
            if (call.tiVoipSettings.isCaller) {
                RingerManager.getInstance(mContext)?.stopCalling("onConnected")
            } else {
                RingerManager.getInstance(mContext)?.stopRinging("onConnected")
            }
        }

        override fun onClosed(call: TIVoipCall, reason: Int) {
            Log.d(TAG, "onClosed() - reason: $reason")

            MVPHelper.getInstance(mContext)?.sendVoipCallUI(call, 2006, reason, "onClosed")

            // The audio mode is only reset to normal if onConnected had switched it to
            // in-communication.
            HeadsetManager.getInstance(mContext)?.let {
                if (it.isModeInComm) {
                    it.setMode(AudioManager.MODE_NORMAL, "onClosed")
                }
            }
            HeadsetManager.getInstance(mContext)?.abandonAudioFocus("onClosed")

            if (call.tiVoipSettings.isCaller) {
                RingerManager.getInstance(mContext)?.stopCalling("onClosed")
            } else {
                RingerManager.getInstance(mContext)?.stopRinging("onClosed")
            }

            // If the previous telephony state was I_CALLING, a close not caused by this side plays
            // the disconnect tone and, unless the reason is I_REJECT, records and reports MISS; a
            // self-ended close records REJECT. Otherwise only a self-ended close is recorded, as
            // DISCONNECT. For example, with I_CALLING, not self-ended and reason I_REJECT, the
            // tone plays but nothing is saved or sent.
            val lastCall = MVPManager.getInstance(mContext)?.getLastCall("")
            if (lastCall != null && lastCall.oldTelState == MVPDefine.TEL_STATE.I_CALLING) {
                if (!call.isEndByMySelf) {
                    startDisConnectCallSound("부재중 전화 시작")
                    if (reason != MVPDefine.CMD_RES_CODE.I_REJECT) {
                        settingData?.let { data ->
                            callListSave(data, VOIP_STATUS.MISS)
                        }
                        sendVoipStatus(VOIP_STATUS.MISS)
                    }
                } else {
                    settingData?.let { data ->
                        callListSave(data, VOIP_STATUS.REJECT)
                    }
                    sendVoipStatus(VOIP_STATUS.DISCONNECT)
                }
            } else {
                if (call.isEndByMySelf) {
                    settingData?.let { data ->
                        callListSave(data, VOIP_STATUS.DISCONNECT)
                    }
                }
                sendVoipStatus(VOIP_STATUS.DISCONNECT)
            }

            // The flag is cleared first so a second close does not repeat the toast and
            // notification.
            if (isRecording) {
                isRecording = false
                MVPHelper.getInstance(mContext)?.showToast(mContext.getString(R.string.voip_record_end))
                showSaveInfoNotification()
            }

            // Removes the head-up notification posted for an incoming ring by command 1005.
            NotiManager.getInstance(mContext)?.cancel(NotiManager.NID_IN_CALL_HEAD_UP)

            // Stopping here leads to onDestroy, which unregisters the phone listener and releases
            // the ringers and headset.
            stopSelf()
        }

        override fun onError(call: TIVoipCall, reason: Int) {
            Log.d(TAG, "onError() - reason: $reason")

            Log.d(TAG,"\"에러가 발생하였습니다. (reason: \" + "+ MVPDefine.CMD_RES_CODE.valueOf(reason) +" + \")\"")
            MVPHelper.getInstance(mContext)?.showToast(getString(R.string.error_mvp_setting))

            MVPHelper.getInstance(mContext)?.sendVoipCallUI(call, 2007, reason, "onError")
            // The call is released here, but the service is not stopped in this path.
            mMVP.releaseCall(call, reason)
        }
    }

    /**
     * Remembers that a cellular call rang, so that a following OFFHOOK is read as the user
     * answering it; the current VoIP call is then ended by sending command 1002 back through
     * startVoipCallService. OFFHOOK without a prior RINGING leaves the VoIP call alone.
     */
    var mCallStateRinging = false
    private val mPhoneStateListener: PhoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            Log.d(TAG, "mPhoneStateListener --- onCallStateChanged()")

            if (mContext == null) {
                return
            }

            when (state) {
                TelephonyManager.CALL_STATE_RINGING -> {
                    mCallStateRinging = true
                    mCallStateValid = true
                }
                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    if (mCallStateRinging) {
                        mMVP.getCall("onCallStateChanged")?.let {
                            MVPHelper.getInstance(mContext)?.startVoipCallService(it, 1002, "bt_end")
                        }
                    }
                    mCallStateRinging = false
                    mCallStateValid = true
                }
                TelephonyManager.CALL_STATE_IDLE -> {
                    mCallStateRinging = false
                    mCallStateValid = false
                }
            }
        }
    }

    /**
     * True while a cellular call is ringing or off hook and false once idle; this class only
     * writes it.
     */
    var mCallStateValid: Boolean = false

    override fun onCreate() {
        super.onCreate()
        // The listener registered here is removed in onDestroy with LISTEN_NONE; without that
        // removal the telephony service would keep calling into a dead instance.
        mMVP = MVPManager.getInstance(mContext)
        (mContext.getSystemService(TELEPHONY_SERVICE) as TelephonyManager).listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)

        HeadsetManager.getInstance(mContext)?.startHeadset(TAG + "/onCreate")

        // A missed-call tone still playing from the previous service instance is stopped and
        // released before this instance starts.
        mMissedCallingPlayer?.let {
            //부재중 전화 시 이전 Media 종료
            stopDisConnectCallSound("부재중 전화 시 이전 Media 종료 - onCreate()")
        }

        Log.d(TAG, "onCreate()")
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()

        Log.d(TAG, "onDestroy()")

        (mContext?.getSystemService(TELEPHONY_SERVICE) as TelephonyManager?)!!.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE)

        RingerManager.getInstance(mContext)?.stopCalling("$TAG/onDestroy")
        RingerManager.getInstance(mContext)?.stopRinging("$TAG/onDestroy")
        HeadsetManager.getInstance(mContext)?.stopHeadset("$TAG/onDestroy")

        // Foreground was only started if doForeground ran, so stopForeground is called only in
        // that case.
        if (sInstance != null) {
            Log.d(TAG, "onDestroy() - stopForeground()")
            stopForeground(true)
            stopSelf()
            sInstance = null
        }
    }

    /**
     * sInstance is set before the notification is fetched, so if getInCall returns null the
     * service stays in the background and later calls do not try again; any exception is only
     * printed.
     */
    private fun doForeground() {
        Log.d(TAG, "doForeground() - sInstance: $sInstance")

        try {
            if (sInstance == null) {
                Log.d(TAG, "doForeground() - startForeground()")

                sInstance = this

                NotiManager.getInstance(applicationContext)?.getInCall("doForeground")?.let {
                    startForeground(NotiManager.NID_IN_CALL, it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null intent (a sticky restart) is ignored. Once the command has run and no call remains,
     * the base class's result is returned instead of START_STICKY.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null) {
            return START_STICKY
        }

        try {
            IntentUtil.show(TAG, "onStartCommand()", startId, intent)

            onProcess(intent)

            if (!mMVP.hasCall()) {
                return super.onStartCommand(intent, flags, startId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return START_STICKY
    }

    /**
     * Validates the action, command and sid, then parses voipSettings before dispatching, so that
     * both the command and the later onClosed see this intent's settingData. If parsing throws,
     * voipSettings stays null and appendData and settingData keep their previous values.
     */
    private fun onProcess(intent: Intent?) {
        if (intent == null || intent?.action == null) {
            Log.e(TAG, "onProcess() - NULL Intent!!")
            return
        }

        if (!"com.ti2.mvp.action.voipcallservice".equals(intent.action)) {
            Log.e(TAG, "onProcess() - Unknown Action(${intent.action})")
            return
        }

        var command = intent.getIntExtra("com.ti2.mvp.extra.command", -1)
        if (command == -1) {
            Log.e(TAG, "onProcess() - NULL cmd!!")
            return
        }

        var sid = intent.getLongExtra("com.ti2.mvp.extra.sid", -1)
        // A sid of -1 means no lookup is done; commands 1002 to 1004 then log the missing call and
        // return.
        var call: TIVoipCall? = if (sid != -1L) mMVP.getCallBySid(sid, "$TAG/onProcess") else null
        var voipSettings: TIVoipSettingsExtention? = null

        try {
            if (intent.hasExtra("com.ti2.mvp.extra.voipsettings")) {
                voipSettings = JSUtil.json2Object(intent.getStringExtra("com.ti2.mvp.extra.voipsettings"), TIVoipSettingsExtention::class.java)
                // A missing appendData becomes "", which splits into a single empty field, so
                // callListSave later returns without sending because there are fewer than five
                // fields.
                appendData = if (voipSettings.appendData != null) voipSettings.appendData else ""
                settingData = appendData?.split("@@")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        when (command) {
            1001 -> {
                if (voipSettings == null) {
                    Log.e(TAG, "onProcess()/COMMAND_CALL_MAKE - voipSettings is null!")
                    return
                }
                try {
                    mMVP.makeCall(voipSettings, mVoipListener)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Ends the call; the listener's onClosed then does the reporting and stops the
            // service.
            1002 -> {
                if (call == null) {
                    Log.e(TAG, "onProcess() - Call is not found! - sid: $sid")
                    return
                }
                mMVP.endCall(call)
            }
            1003 -> {
                if (call == null) {
                    Log.e(TAG, "onProcess() - Call is not found! - sid: $sid")
                    return
                }
                // The call-list entry and REJECT status are sent before the call is handed to
                // reject.
                settingData?.let { data ->
                    callListSave(data, VOIP_STATUS.REJECT)
                }
                sendVoipStatus(VOIP_STATUS.REJECT)
                mMVP.reject(call)
            }
            1004 -> {
                if (call == null) {
                    Log.e(TAG, "onProcess() - Call is not found! - sid: $sid")
                    return
                }
                // The CONNECT status is reported before the call is accepted.
                sendVoipStatus(VOIP_STATUS.CONNECT)
                mMVP.accept(call)
            }
            1005 -> {
                if (voipSettings == null) {
                    Log.e(TAG, "onProcess()/COMMAND_CALL_RINGING - voipSettings is null!")
                    return
                }
                try {
                    // The head-up notification is posted before ringing starts and is cancelled in
                    // onClosed.
                    showHeadUpNotification()
                    mMVP.ringing(voipSettings, mVoipListener)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1006 -> {
                // Reopens the call UI for the current call, if there is one.
                mMVP.getCall("COMMAND_CALL_SHOW")?.let {
                    if (mContext != null) {
                        MVPHelper.getInstance(mContext)?.startVoipCallUI(it, 2008, "COMMAND_CALL_RINGING")
                    }
                }
            }
        }
    }

    @Synchronized
    private fun startDisConnectCallSound(f: String) {
        mMissedCallingPlayer?.let {
            stopDisConnectCallSound("부재중 전화 시 이전 Media 종료 - startDisConnectCallSound()")
        }

        Log.d(TAG, "startCalling() - f: $f")

        var afd: AssetFileDescriptor? = null
        var resId = R.raw.cc_t_hicall_ring_tone_about_unconnect

        try {
            val tiVoipSettings = (MVPManager.getInstance(mContext)?.getCall("updateVoipStatus")?.tiVoipSettings as? TIVoipSettingsExtention)
            if (tiVoipSettings != null) {
                var appendData = (tiVoipSettings.appendData ?: "").split("@@")
                var role = appendData.getOrNull(3)
                if (role == MemberRole.MEMBER.name) {
                    resId = R.raw.cc_hicall_ring_tone_about_unconnect
                }
            }
            // A raw resource is read through a descriptor with an offset and a length, which is
            // why setDataSource gets all three; the descriptor is closed in finally whether or not
            // playback started.
            afd = mContext.resources?.openRawResourceFd(resId)
            afd?.let {
                if (mMissedCallingPlayer == null) {
                    mMissedCallingPlayer = MediaPlayer()
                }
                mMissedCallingPlayer?.setDataSource(it.fileDescriptor, it.startOffset, it.length)
                mMissedCallingPlayer?.setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
                mMissedCallingPlayer?.isLooping = false
                mMissedCallingPlayer?.prepare()
                mMissedCallingPlayer?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()

            // A player left half-set-up by the failure is released so the next start begins fresh;
            // it may never have been prepared, and stop() throws on it then, so it is only released.
            mMissedCallingPlayer?.release()
            mMissedCallingPlayer = null
        } finally {
            try {
                afd?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Synchronized like the start method, so a stop cannot interleave with a start on this
     * instance.
     */
    @Synchronized
    private fun stopDisConnectCallSound(f: String) {
        mMissedCallingPlayer?.let {
            Log.d(TAG, "stopCalling() - f: $f")

            it.stop()
            it.release()
            mMissedCallingPlayer = null
        }
    }

    /**
     * Looks up the current call's settings. The caller reports as "s" with the caller auth key and
     * the callee as "r" with the callee key, and the status is sent as the enum's string. If there
     * is no call or the settings are of another type, nothing is sent, and the server's answer is
     * only logged.
     */
    fun sendVoipStatus(voipStatus: VOIP_STATUS) {
        try {
            val tiVoipSettings = (mMVP.getCall("updateVoipStatus")?.tiVoipSettings as? TIVoipSettingsExtention)
            if (tiVoipSettings != null) {
                var role: String
                var authKey: String?
                if (tiVoipSettings.isCaller) {
                    role = "s"
                    authKey = tiVoipSettings.callerAuthkey
                } else {
                    role = "r"
                    authKey = tiVoipSettings.calleeAuthkey
                }
                val status = voipStatus.toString()
                HiClassRepository.getInstance().mvoipStatus(authKey, role, status,  {
                        success, entity ->
                       if (success && entity != null) {
                          Logr.d(TAG, "sendVoipStatus ${entity}")
                       } else {
                           Logr.d(TAG, "sendVoipStatus api error")
                        }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * DISCONNECT and REJECT get an "_s" suffix when field 0 equals my uuid and "_r" otherwise;
     * MISS becomes "missed" and CONNECT sends nothing. For example, with uuid "u1", data
     * ["u1","x","n","MEMBER","t"] and REJECT, the body is ("rejected_s", "u1", "n", "t", "",
     * true). Fewer than five fields, or an unmapped status, sends nothing, and the result of the
     * push is ignored.
     */
    fun callListSave(settingData: List<String>, voipStatus: VOIP_STATUS) {
        var role = ""
        when (voipStatus) {
            VOIP_STATUS.DISCONNECT -> {
                role = if (MyInfo.getInstance().uuid == settingData[0]) "disconnected_s" else  "disconnected_r"
            }
            VOIP_STATUS.REJECT -> {
                role = if (MyInfo.getInstance().uuid == settingData[0]) "rejected_s" else  "rejected_r"
            }
            VOIP_STATUS.MISS -> {
                role = "missed"
            }
            VOIP_STATUS.CONNECT -> {
                return
            }
            else -> {
            }
        }
        if (role.isEmpty() || settingData.size < 5) {
            return
        }
        val body = ChatCallListPush(role, settingData[0], settingData[2], settingData[4], "", role == "rejected_s" || role == "missed")
        HiClassRepository.getInstance().callListPush(Gson().toJson(body)) { _, _,  -> }
    }

    /**
     * Posted under NID_IN_CALL_HEAD_UP, the id that onClosed cancels.
     */
    fun showHeadUpNotification() {
        NotiManager.getInstance(applicationContext)?.headUpNoti()?.let { noti ->
            with(NotificationManagerCompat.from(mContext)) {
                notify(NotiManager.NID_IN_CALL_HEAD_UP, noti)
            }
        }
    }

    /**
     * Builds a notification whose tap sends a broadcast to InternalReceiver carrying messageCode
     * "vcallRecord" in a "data" bundle, the same shape used for received pushes.
     */
    fun showSaveInfoNotification() {
        val messageTitle = getString(R.string.title_call)
        val messageBody = getString(R.string.exist_record_history)

        val bundle = Bundle()
        bundle.putString("messageCode", "vcallRecord")

        val intent = Intent(this@VoipCallService, InternalReceiver::class.java)
        intent.action = "com.evvotec.app.hiclass.android.INTENT_ACTION_PUSH_RECEIVED"
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("data", bundle)

        // The current time is used as the request code so that each notification gets its own
        // PendingIntent, and FLAG_CANCEL_CURRENT replaces any earlier one with the same code.
        val pendingIntent = PendingIntent.getBroadcast(this@VoipCallService, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_CANCEL_CURRENT)

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this@VoipCallService, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(this, R.color.blue))
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setStyle(NotificationCompat.BigTextStyle()
                        .bigText(messageBody))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // From Android O the importance comes from the channel, which is created here on each
        // call; older versions use the builder's priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId,
                    "푸시 알림",
                    NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        } else {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        }

        // The notification id is read from app preferences, so whether it replaces an earlier
        // notification depends on that stored value.
        notificationManager.notify(AppMain.prefs.notificationId, notificationBuilder.build())
    }
}
