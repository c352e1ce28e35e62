/*
 * Holds the state of one SendBird direct call in shared properties from the voip package, such as
 * callId, the caller and callee ids, doDial and doAccept. onRinging, dial and
 * receiveInfoFromCaller fill that state, and getCallActivityIntent and startService then copy it
 * into intent extras for HiCallActivity or the service, so the state must be set before either is
 * called. While a service instance lives, it follows the device's own phone state, registering a
 * telephony listener in onCreate and removing it in onDestroy. It also plays the tone for an
 * unconnected call, starts recordings, copies the recorded temp file into MediaStore, posts a
 * notification about it and reports the call status to the server.
 */
package com.evvotec.app.hiclass.android.refactoring.services

import android.Manifest
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.PowerManager
import android.provider.MediaStore
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.webkit.MimeTypeMap

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.talrivia.realtalk.lib.mvoip.HeadsetManager
import com.evvotec.app.hiclass.android.mvoip.lib.RingerManager
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.refactoring.ext.makePendingIntentFlag
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.CallInfo
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.HiCallActivity
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.MemberInfo
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.APPEND_DATA_SEPARATOR
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.appendData
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.callId
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.callInfo
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.callerImgUrl
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.callerMemberRole
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.callerName
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.callerUUID
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.calleeIdToDial
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.calleeImgUrl
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.calleeMemberRole
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.calleeName
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.calleeUUID
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.classId
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.doAccept
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.doDial
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.doLocalVideoStart
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.memberInfo
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.missedCallingPlayer
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.recordingId
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.tempFileName
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.tempPath
import com.evvotec.app.hiclass.android.refactoring.viewmodel.HiCallViewModel
import com.evvotec.app.hiclass.android.services.InternalReceiver
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.utils.Logr
import com.sendbird.calls.DirectCall
import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.SendBirdCall

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

import org.json.JSONObject

class HiCallService : Service() {
    /**
     * A single binder per service instance; onBind hands the same object to every client.
     */
    private val binder: IBinder = CallBinder()

    /**
     * registerCallStateListener checks this flag so the listener is never registered twice. It
     * becomes true only after a registration has really happened, so on API 31+ without
     * READ_PHONE_STATE it stays false.
     */
    private var callStateListenerRegistered = false
    /**
     * Both flags follow the native phone state. For ringing, both are true; once answered
     * (offhook), valid stays true and ringing turns false; when idle, both are false.
     */
    var callStateValid = false
    var callStateRinging = false

    /**
     * Exactly one of this and phoneStateListener is non-null, chosen by SDK level in init: this
     * one on API 31+, phoneStateListener below it.
     */
    private val callStateListener: CallStateListener?

    private val phoneStateListener: PhoneStateListener?

    companion object {

        val TAG: String = HiCallService::class.java.simpleName
        // Set to the service instance in init and again in onCreate. Companion helpers such as
        // startDisConnectCallSound and onStartCommand read it, so they depend on an instance
        // having been constructed.
        lateinit var context: Context

        // Returns true only when a call id is stored and SendBird still returns a call for it. An
        // id that SendBird no longer knows gives false.
        fun hasOngoingCall(): Boolean {
            val currentCallId = callId ?: return false
            return SendBirdCall.getCall(currentCallId) != null
        }

        fun isCurrentCall(otherCallId: String): Boolean {
            if (callId == null) return false
            return callId == otherCallId
        }

        // Detects two users dialing each other at once: the stored call's callee is the other
        // call's caller, and the reverse. Example: stored caller A and callee B, other caller B
        // and callee A, gives true.
        fun isAcrossedCall(otherCallerId: String, otherCalleeId: String): Boolean {
            if (callId == null) return false
            return calleeUUID == otherCallerId && callerUUID == otherCalleeId
        }

        fun currentCallAt(): Double {
            val currentCallId = callId ?: return Double.POSITIVE_INFINITY
            return SendBirdCall.getCall(currentCallId)?.customItems?.get("callAt")?.toDouble()
                ?: Double.POSITIVE_INFINITY
        }

        // Resets the shared state for an incoming call: doAccept is true, doDial is false and
        // there is no callee to dial. The activity is launched here only when the app is in the
        // foreground; onStartCommand covers the background case when the screen is on.
        internal fun onRinging(context: Context?, call: DirectCall) {

            Logr.d(TAG, "onRinging ${call.customItems}")

            callId = call.callId
            callerUUID = call.caller?.userId
            calleeUUID = call.callee?.userId
            calleeIdToDial = null
            doDial = false
            doAccept = true
            doLocalVideoStart = false
            callerImgUrl = call.customItems["callerImage"]
            calleeImgUrl = call.customItems["calleeImage"]
            // getString throws JSONException when any of the four keys is missing, so all four
            // must be present in the memberInfo JSON.
            call.customItems["memberInfo"]?.let {
                JSONObject(it).run{
                    callerMemberRole = getString("callerMemberRole")
                    callerName = getString("callerName")
                    calleeMemberRole = getString("calleeMemberRole")
                    calleeName = getString("calleeName")
                }
            }

            if (!AppMain.isAppBackground && context != null) {
                context.startActivity(getCallActivityIntent(context, false))

            }

        }

        // Resets only the callee id and the action flags. callId, callerUUID, names and images
        // keep their earlier values.
        internal fun reStartService(context: Context?, call: DirectCall) {
            Logr.d(TAG, "reStartService")
            calleeUUID = call.callee?.userId
            calleeIdToDial = null
            doDial = false
            doAccept = true
            doLocalVideoStart = false
        }

        // Returns at once if SendBird reports any ongoing call, so a new outgoing call never
        // overwrites the state of an active one. Otherwise it marks the state as an outgoing dial:
        // doDial is true, calleeIdToDial is the callee and doAccept is false. callId is not reset
        // here.
        internal fun dial(
            context: Context,
            pCaller: String?,
            pCallee: String?,
            pCallerName: String?,
            pCallerImg: String?,
            pCalleeName: String?,
            pCalleeImg: String?,
            pClassId: String?,
            pAppendData: String?
        ) {

            if (SendBirdCall.getOngoingCallCount() > 0) {
                return
            }
            Logr.d(TAG, "dail")
            val intent = Intent(context, HiCallActivity::class.java)
            calleeUUID = pCallee
            callerUUID = pCaller
            calleeIdToDial = calleeUUID
            doDial = true
            callerName = pCallerName
            callerImgUrl = pCallerImg
            calleeName = pCalleeName
            calleeImgUrl = pCalleeImg
            classId = pClassId
            doAccept = false
            doLocalVideoStart = false
            appendData = pAppendData
            printStateLog()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The activity intent reads the shared state, so it has to be built after all the
            // assignments above.
            context.startActivity(getCallActivityIntent(context, false))
        }

        // Builds appendData from five fields joined by APPEND_DATA_SEPARATOR, in this order:
        // caller id, caller role, callee id, callee role, class id. For example, ids u1 and u2
        // with roles T and S and class c9 give u1, T, u2, S, c9 with the separator between each.
        internal fun receiveInfoFromCaller(
            pMemberInfo: MemberInfo,
            pCallInfo: CallInfo,
            callerProfile: String?,
            calleeProfile: String?,
            callerId: String,
            calleeId: String
        ) {
            // The first stack frame of a Throwable created here is this method, so its name serves
            // as the log prefix.
            Logr.w(TAG, "${Throwable().stackTrace[0].methodName} memberInfo  $pMemberInfo")
            Logr.w(TAG, "${Throwable().stackTrace[0].methodName} callInfo  $pCallInfo")

            val appendDataTemp =
                callerId + APPEND_DATA_SEPARATOR +
                    pMemberInfo.callerMemberRole + APPEND_DATA_SEPARATOR +
                    calleeId + APPEND_DATA_SEPARATOR +
                    pMemberInfo.calleeMemberRole + APPEND_DATA_SEPARATOR +
                    pCallInfo.classId
            Logr.d("Check!!",appendDataTemp)
            appendData = appendDataTemp
            memberInfo = pMemberInfo
            callInfo = pCallInfo

            // Only the remote party's image is updated. The receiving side (doAccept) stores the
            // caller's profile, and the dialing side stores the callee's.
            if (doAccept)
                callerImgUrl = callerProfile
            else
                calleeImgUrl = calleeProfile


        }

        // Copies the current shared state into the extras of the service intent, using the same
        // keys as getCallActivityIntent, with calleeUUID under "remote_nickname_or_user_id". A
        // null context starts nothing.
        internal fun startService(context: Context?) {
            if (context != null) {
                with(Intent(context, HiCallService::class.java)) {
                    putExtra("remote_nickname_or_user_id", calleeUUID)
                    putExtra("call_id", callId)
                    putExtra("callee_id_to_dial", calleeIdToDial)
                    putExtra("do_dial", doDial)
                    putExtra("do_accept", doAccept)
                    putExtra("do_local_video_start", doLocalVideoStart)
                    printStateLog()
                    context.startService(this)
                }
            }
        }

        internal fun stopService(context: Context?) {
            context?.stopService(Intent(context, HiCallService::class.java))
            HiCallService::class.simpleName
        }

        // Passes Int.MAX_VALUE as the limit so no running entry is cut off, then matches on the
        // fully qualified class name. This API is deprecated but still reports the app's own
        // services.
        internal fun isServiceRunning(context: Context): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (HiCallService::class.java.name == service.service.className) {
                    return true
                }
            }
            return false
        }

        internal fun callListSave(settingData: List<String>, callStatus: String) {

            Logr.d(TAG, "callStatus : $callStatus")

            if (callStatus.isNotEmpty() && settingData.size <= 3) {
                Logr.e(TAG, "setting size : ${settingData}.size")
            }

        }

        // Only doEnd comes from the caller; every other extra is read from the shared call state.
        // NEW_TASK allows launching from a service or any other non-activity context. SINGLE_TOP
        // with CLEAR_TOP reuses an existing HiCallActivity, which receives the intent, instead of
        // stacking a second one. EXCLUDE_FROM_RECENTS keeps the call screen out of the recents
        // list.
        internal fun getCallActivityIntent(context: Context, doEnd: Boolean): Intent {
            val intent =
                Intent(context, HiCallActivity::class.java)
                    .putExtra("call_id", callId)
                    .putExtra("callee_id_to_dial", calleeIdToDial)
                    .putExtra("do_dial", doDial)
                    .putExtra("do_accept", doAccept)
                    .putExtra("do_local_video_start", doLocalVideoStart)
                    .putExtra("do_end", doEnd)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            )
            return intent
        }

        private fun printStateLog() {
            Logr.w(TAG, "===================================")
            Logr.i(TAG, "callId $callId")
            Logr.i(TAG, "doDial $doDial")
            Logr.i(TAG, "doAccept $doAccept")
            Logr.i(TAG, "calleeIdToDial $calleeIdToDial")
            Logr.i(TAG, "doLocalVideoStart $doLocalVideoStart")
            Logr.i(TAG, "remoteNicknameOrUserId $calleeUUID")
            Logr.w(TAG, "===================================")
        }

        /**
         * Plays the tone for a call that could not be connected.
         */
        @Synchronized
        internal fun startDisConnectCallSound() {

            // 부재중 전화
            if (missedCallingPlayer != null) {
                // A player left over from an earlier tone is stopped, released and nulled, so the
                // code below always builds a fresh MediaPlayer.
                stopDisConnectCallSound("부재중 전화 시 이전 Media 종료 - startDisConnectCallSound()")
            }

            // Declared outside the try so the finally block can close it on every path.
            var afd: AssetFileDescriptor? = null
            try {

                // Yields null when there is no context resource, and then no sound is played and
                // nothing is thrown.
                afd = context?.resources?.openRawResourceFd(R.raw.cc_hicall_ring_tone_about_unconnect)
                if (afd != null) {
                    if (missedCallingPlayer == null) {
                        missedCallingPlayer = MediaPlayer()
                    }

                    missedCallingPlayer?.let { mediaPlayer ->
                        mediaPlayer.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                        // The voice-call stream sends the tone through the call's audio route, not
                        // the media volume.
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
                        mediaPlayer.isLooping = false
                        // A synchronous prepare is enough for a local raw resource.
                        mediaPlayer.prepare()
                        mediaPlayer.start()
                    }
                }
            } catch (e: Exception) {
                e.message?.let { Logr.e(TAG, it) }
                // The player may never have been prepared, and stop() throws on it then, so it is
                // only released.
                missedCallingPlayer?.release()
                missedCallingPlayer = null
            } finally {
                try {
                    // After setDataSource the player holds its own reference to the file, so
                    // closing the descriptor here does not stop playback.
                    afd?.close()
                } catch (e: IOException) {
                    e.message?.let { Logr.e(TAG, it) }
                }

            }
        }

        // Both functions synchronize on the companion object, so a start and a stop never
        // interleave. f is only a label for the log. When no player exists this does nothing, and
        // nulling after release lets the next start create a new one.
        @Synchronized
        fun stopDisConnectCallSound(f: String) {
            if (missedCallingPlayer != null) {
                Logr.d(TAG, "stopCalling() - f: $f")
                missedCallingPlayer!!.stop()
                missedCallingPlayer!!.release()
                missedCallingPlayer = null
            }
        }

        var acrossConnecting: Boolean = false

        // Kept in the companion, so the callback outlives the service instance that set it until
        // setCallback replaces it.
        private var callbackFromService: ICallback? = null
    }

    /**
     * Runs at construction, before onCreate, so context is usable as soon as the instance exists.
     * It builds only the listener type that matches the SDK level.
     */
    init {
        context = this
        callStateListener = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            object : CallStateListener() {
                override fun onCallStateChanged(state: Int) {
                    Logr.d("${TAG}", "mPhoneStateListener --- onCallStateChanged()")
                    if (context == null) {
                        // Context is not set yet, simply ignore the change.
                        return
                    }
                    when (state) {
                        TelephonyManager.CALL_STATE_IDLE -> {
                            callStateValid = false
                            // Assigns the just-cleared valid flag, so idle leaves both flags
                            // false.
                            callStateRinging = callStateValid
                        }
                        TelephonyManager.CALL_STATE_OFFHOOK -> {
                            callStateRinging = false
                            callStateValid = true
                        }
                        TelephonyManager.CALL_STATE_RINGING -> {
                            callStateRinging = true
                            callStateValid = true
                        }
                    }
                }
            }
        } else {
            null
        }


        // Same state mapping as the API 31+ listener, through the older PhoneStateListener used
        // below API 31.
        phoneStateListener = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            object : PhoneStateListener() {
                override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                    Logr.d(TAG, "mPhoneStateListener --- onCallStateChanged()")
                    if (context == null) {
                        // Context is not set yet, simply ignore the change.
                        return
                    }

                    when (state) {
                        TelephonyManager.CALL_STATE_IDLE -> {
                            callStateValid = false
                            callStateRinging = callStateValid
                        }
                        TelephonyManager.CALL_STATE_OFFHOOK -> {
                            callStateRinging = false
                            callStateValid = true
                        }
                        TelephonyManager.CALL_STATE_RINGING -> {
                            callStateRinging = true
                            callStateValid = true
                        }
                    }
                }
            }
        } else {
            null
        }
    }

    /**
     * registerTelephonyCallback needs a TelephonyCallback subclass that also implements the
     * listener interface. This abstract type joins the two so init can create one anonymous
     * object.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    private abstract class CallStateListener : TelephonyCallback(),
        TelephonyCallback.CallStateListener

    /**
     * Gives clients bound in the same process direct access to the service instance.
     */
    inner class CallBinder : Binder() {
        val service: HiCallService
            get() = this@HiCallService
    }

    override fun onBind(intent: Intent): IBinder? {
        Logr.i(TAG, " onBind()")
        return binder
    }

    /**
     * Registers the phone-state listener, then silences any unconnected-call tone left playing
     * from before.
     */
    override fun onCreate() {
        super.onCreate()
        context = this
        registerCallStateListener()


        if (missedCallingPlayer != null) stopDisConnectCallSound("부재중 전화 시 이전 Media 종료 - onCreate()")

        Logr.d(TAG, "onCreate()")
    }

    /**
     * When the app is in the background and the screen is interactive, the service brings up the
     * call screen itself; the foreground case is handled in onRinging and dial. A null intent, as
     * on a restart of a sticky service, launches nothing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logr.d(TAG, " onStartCommand()")
        if (intent != null) {
            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            if (AppMain.isAppBackground && powerManager.isInteractive) context.startActivity(
                getCallActivityIntent(context, false)
            )
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Removes the phone-state listener and stops the ringer and headset handling that the call
     * used.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logr.d(TAG, "onDestroy()")
        unregisterCallStateListener()

        RingerManager.getInstance(context)?.stopMusic()
        HeadsetManager.getInstance(context)?.stopHeadset("$TAG/onDestroy")
    }

    fun setCallback(callback: ICallback) {
        HiCallService.callbackFromService = callback
    }

    interface ICallback {
        fun finishWithEnding()
        fun updateCallerName()
        fun updateCallerProfile()
    }

    /**
     * Tapping the notification sends a broadcast to InternalReceiver with messageCode
     * "vcallRecord" in a bundle under "data". The request code comes from the current time cut to
     * an Int, so each notification gets its own PendingIntent, and FLAG_CANCEL_CURRENT replaces
     * any with the same code.
     */
    fun showSaveInfoNotification() {
        val messageCode = "vcallRecord"

        val bundle = Bundle()
        bundle.putString("messageCode", messageCode)

        val intentMain = Intent(this, InternalReceiver::class.java)
        intentMain.action = "com.evvotec.app.hiclass.android.INTENT_ACTION_PUSH_RECEIVED"
        intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intentMain.putExtra("data", bundle)


        val title: String = getString(R.string.title_call)

        val pendingIntent = PendingIntent.getBroadcast(
            this, System.currentTimeMillis().toInt(), intentMain,
            makePendingIntentFlag(PendingIntent.FLAG_CANCEL_CURRENT)
        )

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val msg = getString(R.string.exist_record_history)

        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(this, R.color.blue))
            .setContentTitle(title)
            .setContentText(msg)
            .setStyle(NotificationCompat.BigTextStyle().bigText(msg))
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Android 8.0 이상
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                getString(R.string.default_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = getString(R.string.default_notification_channel_description)

            notificationManager.createNotificationChannel(channel)
        } else {

            // Below API 26 there are no channels, so high priority is set on the notification
            // itself.
            builder.priority = NotificationCompat.PRIORITY_HIGH
        }

        // Uses a fixed id from the preferences, so a new notification replaces an earlier one with
        // the same id.
        notificationManager.notify(AppMain.prefs.notificationId, builder.build())
    }

    /**
     * Copies the temp recording into the shared video collection. The row is inserted with
     * IS_PENDING set to 1, which hides it from other apps until the copy ends and it is set back
     * to 0. Returns at once when the path or the name is null or empty.
     */
    @Throws(IOException::class)
    fun saveFileToContentResolve() {
        val file_path = tempPath
        val fileName = tempFileName



        if(file_path.isNullOrEmpty() || fileName.isNullOrEmpty())return
        val file = File(file_path)
        Logr.w(TAG,"${getMethodName()} file path : $file_path")

        if (file.exists()) {
            Logr.w(TAG, "file exist")
            // Lists the file, or a directory and all its children, only for logging.
            val list = File(file_path).walk()
            list.forEach { file ->
                Logr.w(TAG, "file name : $file")
            }
        } else {
            Logr.w(TAG, "file not exist")
        }

        val extension = "mp4"
        val mimeType =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
        Logr.w(TAG, "mimeType : $mimeType")
        val contentValues = ContentValues().apply {
            put(MediaStore.DownloadColumns.DISPLAY_NAME, fileName)
            put(MediaStore.DownloadColumns.MIME_TYPE, "video/*")
            put(MediaStore.DownloadColumns.IS_PENDING, 1)
        }
        val uri = contentResolver.insert(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )

        if (uri != null) {
            // use closes the descriptor once the copy block ends. When insert or open returns
            // null, nothing is copied.
            contentResolver.openFileDescriptor(uri, "w")?.use {
                it.let {
                    val fileDescriptor = it.fileDescriptor
                    if (fileDescriptor != null) {
                        val fos = FileOutputStream(fileDescriptor)

                        val bufferSize = 8192

                        val data = ByteArray(bufferSize)

                        val fis = FileInputStream(file_path)
                        // Copies in 8 KB chunks and writes exactly the count read, so the last,
                        // shorter chunk adds no stray bytes.
                        while (true) {
                            val read = fis.read(data)
                            if (read == -1) {
                                break
                            }
                            fos.write(data, 0, read)
                        }
                        fos.flush()
                        // Clearing first makes the update change only the pending column,
                        // publishing the finished file.
                        contentValues.clear()
                        contentValues.put(MediaStore.DownloadColumns.IS_PENDING, 0)
                        contentResolver.update(uri, contentValues, null, null)
                    }
                }
            }
        }
    }


    private fun getMethodName(): String = HiCallActivity.TAG

    /**
     * On API 31+ the callback runs on the main executor and is registered only while
     * READ_PHONE_STATE is granted; otherwise it is skipped without error. Below API 31 the older
     * listen call is used with no permission check.
     */
    private fun registerCallStateListener() {
        if (!callStateListenerRegistered) {
            val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    tm.registerTelephonyCallback(mainExecutor, callStateListener!!)
                    callStateListenerRegistered = true
                }
            } else {
                tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
                callStateListenerRegistered = true
            }
        }
    }

    /**
     * Follows the same SDK split as registration, and on API 31+ it unregisters only while the
     * permission is still granted.
     */
    private fun unregisterCallStateListener() {
        if (callStateListenerRegistered) {
            val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    tm.unregisterTelephonyCallback(callStateListener!!)
                }
            } else {
                tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
            }
            callStateListenerRegistered = true
        }
    }

    /**
     * Does nothing without a call. The answer mode is "r" on the receiving side (doAccept) and "s"
     * on the dialing side. The server result is only logged in the callback, and exceptions thrown
     * while sending the request are caught and printed.
     */
    fun sendVoipStatus(state: HiCallViewModel.STATE, directCall: DirectCall?) {
        if (directCall == null) return

        try {

            val voipId = "temp"
            val answerMode = if (doAccept) "r" else "s"

            val voipStatus = "reject"
            HiClassRepository.getInstance().mvoipStatus(voipId, answerMode, voipStatus) { isSuccess, res ->
                if(isSuccess && res != null){
                    Logr.d(TAG, "sendVoipStatus $res")
                }else{
                    Logr.d(TAG, "sendVoipStatus api error")
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null call starts nothing. A non-null id returned by SendBird is stored in recordingId even
     * when an error comes with it, and on error the user sees the recording error message.
     */
    fun recording(directCall: DirectCall?, options: RecordingOptions) {
        directCall?.startRecording(options) { id, e ->
            Logr.w(TAG,"Start Recording : $id")
            id?.let {
                recordingId = it
            }
            if (e == null) {
                Logr.w(TAG, "The recording has been started successfully.")
            } else {
                Logr.e(TAG, "The recording has been failed. ${e.message}")
                BroadcastManager.showErrorMessage(AppMain.instance.getString(R.string.error_record))
            }
        }
    }
}
