/*
 * Runs one-to-one voice calls through the SendBird Calls SDK, and the same class also acts as the
 * service that shows the ongoing-call notification. The call state lives in the companion object
 * and is shared by the whole process: currentCall, state, the listeners and the timers. Assigning
 * currentCall attaches the DirectCall listener. Its callbacks drive setState, and setState passes
 * each change to the one registered state listener. Outgoing calls start in dial and incoming ones
 * arrive through the listener that initDefaults registers. Both kinds carry callInfo and
 * memberInfo JSON in the call's custom items, and parseCustomItems turns these into a CurrentCall.
 * When a call ends, logAndEnding schedules a log job and plays a closing sound, then after a delay
 * sendDisconnectedEvent resets everything through clear.
 */
package com.evvotec.app.hiclass.android.mvoip.lib

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.os.SystemClock
import android.text.format.DateUtils
import androidx.lifecycle.LifecycleService
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.fcm.HiCallNotificationWorker
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.SendBirdCallActivity
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.recordLog
import com.evvotec.app.hiclass.android.utils.saveLog
import com.sendbird.calls.AcceptParams
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.CallOptions
import com.sendbird.calls.ConnectionMetrics
import com.sendbird.calls.ConnectionQualityMonitoringMode
import com.sendbird.calls.DialParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.DirectCallListener
import com.sendbird.calls.handler.RecordingListener
import com.sendbird.calls.handler.SendBirdCallListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The service instance only reacts to the action intents sent by the start, stop and update
 * helpers near the end of the companion. All call data is static, so activities, workers and this
 * service read the same current call.
 */
@SuppressLint("SimpleDateFormat")
class SendBirdCallManager : LifecycleService() {


    /**
     * Dispatches on the intent action; a null intent or an unknown action does nothing and falls
     * through to the superclass result.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START_SERVICE -> {
                /* Start Service */
                startCallingTime = SystemClock.elapsedRealtime()
                val notification = getCallingNotification()
                // If NotiManager returns no instance, the notification is null and startForeground
                // is skipped.
                notification?.let {
                    startForeground(NotiManager.NID_CALLING, notification)
                }
            }
            ACTION_UPDATE_SERVICE -> {
                /* Update Notification */
                val notification = getCallingNotification()
                notification?.let {
                    val notificationManager =
                        this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Posting under the same NID_CALLING id replaces the notification that
                    // startForeground showed, instead of adding a second one.
                    notificationManager.notify(NotiManager.NID_CALLING, notification)
                }
            }
            ACTION_STOP_SERVICE -> {
                /* Stop Service */
                NotiManager.getInstance(AppMain.getInstance())?.cancel(NotiManager.NID_CALLING)
                // Passing true also removes the foreground notification, and stopSelf then ends
                // the service.
                stopForeground(true)
                stopSelf()
            }
            // Speaker and end requests arrive as intents too, and they run the same companion
            // methods the activity uses.
            ACTION_SPEAKER_SERVICE -> {
                toggleSpeakerMode()
            }
            ACTION_CALL_END_SERVICE -> {
                endCurrentCall()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Values are read fresh each time, so an update intent picks up the speaker state set by
     * toggleSpeakerMode. If no start intent has run yet, the base falls back to the current
     * elapsed realtime.
     */
    private fun getCallingNotification(): Notification? {
        // 알림 생성
        return NotiManager.getInstance(this)?.createHiCallCallingNotification(
            startCallingTime ?: SystemClock.elapsedRealtime(),
            opponentName(),
            isSpeaker()
        )
    }

    /**
     * Stays null until the start action runs.
     */
    private var startCallingTime: Long? = null


    /**
     * NONE means that no call is active. dial only proceeds from NONE, and clear always returns
     * the state here.
     */
    enum class State {
        NONE,
        CALLING,
        RINGING,
        ESTABLISHED,
        CONNECTED,
        RECONNECTING,
        RECONNECTED,
        REJECTED,
        CANCELED,
        DISCONNECTED
    }

    /**
     * Passed to action(), which ignores it when there is no current call.
     */
    enum class Action {
        ACCEPT,
        REJECT
    }

    /**
     * A single instance is kept in stateListener, and setStateListener replays the current state
     * to it at once.
     */
    abstract class SendBirdCallStateListener {
        abstract fun onStateChange(state: State)
    }

    /**
     * Both methods take null to mean that no time should be shown. The call and recording timers
     * send "mm:ss" strings.
     */
    abstract class SendBirdCallTimeListener {
        abstract fun onCallTimeChange(timeString: String?)
        abstract fun onRecordingTimeChange(timeString: String?)
    }

    /**
     * setAudioListener pushes false for both values on registration; toggleSpeakerMode and
     * toggleMuted send the later changes.
     */
    abstract class SendBirdCallAudioListener {
        abstract fun onMuteStateChange(isMuted: Boolean)
        abstract fun onAudioRouteChange(isSpeakerMode: Boolean)
    }

    /**
     * Receives metrics only when the SDK reports a quality change, plus a null on registration.
     */
    abstract class SendBirdConnectionQualityListener {
        abstract fun onConnectionQualityStateChange(cm: ConnectionMetrics?)
    }

    /**
     * Stored as the "callInfo" custom item. callAt holds the dial time as
     * "<seconds>.<milliseconds>". toMap leaves out null fields, so a new CallInfo("12.345", "c1")
     * gives only callAt and classId, and after updateBusy the map also holds endReason "busy".
     */
    data class CallInfo(val callAt: String, val classId: String, var endReason: String? = null, var connected: String? = null) {
        fun toMap(): Map<String, Any> {
            val map = HashMap<String, Any>()
            map["callAt"] = callAt
            map["classId"] = classId
            endReason?.let {
                map["endReason"] = it
            }
            connected?.let {
                map["connected"] = it
            }
            return map
        }
    }

    /**
     * Parsed from the "memberInfo" custom item. The callee fields are mutable because dial fills
     * them in locally after parsing.
     */
    data class MemberInfo(val callerName: String, val callerMemberRole: MemberRole, var calleeName: String?, var calleeMemberRole: MemberRole?)

    /**
     * Pairs the SDK DirectCall with its parsed custom items. call is lateinit and only
     * parseCustomItems sets it, so reading it on a CurrentCall built any other way throws
     * UninitializedPropertyAccessException.
     */
    class CurrentCall {
        lateinit var call: DirectCall
        var callerImage: String? = null
        var calleeImage: String? = null
        var memberInfo: MemberInfo? = null
        var callInfo: CallInfo? = null

        /**
         * True when the two calls have caller and callee swapped, e.g. this call is A to B and the
         * other is B to A, meaning both users dialed each other.
         */
        fun isAcrossedCall(otherCall: CurrentCall): Boolean {
            return call.caller?.userId == otherCall.call.callee?.userId && call.callee?.userId == otherCall.call.caller?.userId
        }

        /**
         * Compares the callAt strings as numbers: "10.200" against "9.999" returns true. A missing
         * callInfo on this side returns true, and one missing only on the other side returns
         * false. A callAt that is not numeric throws NumberFormatException.
         */
        fun isPastCall(otherCall: CurrentCall): Boolean {
            val myCallAt = callInfo
            val theOtherCallAt = otherCall.callInfo

            if (myCallAt != null && theOtherCallAt != null) {
                return myCallAt.callAt.toDouble() > theOtherCallAt.callAt.toDouble()
            }

            if (myCallAt == null) {
                return true
            }
            return false
        }

        fun opponentImage(): String? {
            return if (call.myRole == DirectCallUserRole.CALLER) {
                currentCall?.calleeImage
            } else {
                currentCall?.callerImage
            }

        }

        /**
         * The elvis returns exit the whole function, so a missing memberInfo or name gives ""
         * rather than null.
         */
        fun opponentName(): String {
            return if (call.myRole == DirectCallUserRole.CALLER) {
                memberInfo?.calleeName ?: return ""
            } else {
                memberInfo?.callerName ?: return ""
            }
        }

        /**
         * Returns null when memberInfo is missing; the companion's myRole turns that into MEMBER.
         */
        fun myRole(): MemberRole? {
            return if (call.myRole == DirectCallUserRole.CALLER) {
                memberInfo?.callerMemberRole
            } else {
                memberInfo?.calleeMemberRole
            }

        }

        /**
         * Built from the opponent's name, an underscore and the current local time. An empty name
         * still gives a leading underscore before the time and the ".mp4" suffix.
         */
        fun recordingFileName(): String {
            val fileName = if (call.myRole == DirectCallUserRole.CALLER) {
                memberInfo?.calleeName ?: ""
            } else {
                memberInfo?.callerName ?: ""
            }
            val sdf = SimpleDateFormat("yyMMdd_HH：mm：ss", Locale.getDefault())
            val currentDateAndTime: String = sdf.format(Calendar.getInstance().time)
            return "${fileName}_$currentDateAndTime.mp4"
        }

        /**
         * The local CallInfo is changed first, then the whole object is serialized again and
         * written back as the "callInfo" custom item so the other side can read the reason. The
         * callback is ignored, so a failed update is silent while the local copy keeps the new
         * value.
         */
        fun updateTermination() {
            callInfo?.endReason = "termination"
            callInfo?.let {
                val map = it.toMap()
                val json = Gson().toJson(map)
                val finalMap = HashMap<String, String>()
                finalMap["callInfo"] = json

                // The custom-items callback does nothing, so the result of the update is never
                // checked.
                call.updateCustomItems(finalMap) { _, _, _ ->

                }
            }
        }

        /**
         * Same write-back as updateTermination, with endReason "permission".
         */
        fun updatePermission() {
            callInfo?.endReason = "permission"
            callInfo?.let {
                val map = it.toMap()
                val json = Gson().toJson(map)
                val finalMap = HashMap<String, String>()
                finalMap["callInfo"] = json

                call.updateCustomItems(finalMap) { _, _, _ ->

                }
            }
        }

        /**
         * Same write-back with endReason "busy". logAndEnding later checks this local value to
         * choose the rejected sound for a canceled or declined outgoing call.
         */
        fun updateBusy() {
            callInfo?.endReason = "busy"
            callInfo?.let {
                val map = it.toMap()
                val json = Gson().toJson(map)
                val finalMap = HashMap<String, String>()
                finalMap["callInfo"] = json

                call.updateCustomItems(finalMap) { _, _, _ ->

                }
            }
        }

        /**
         * Sets connected to the string "true" and writes the full CallInfo back, without touching
         * endReason.
         */
        fun updateConnected() {
            callInfo?.connected = "true"

            callInfo?.let {
                val map = it.toMap()
                val json = Gson().toJson(map)
                val finalMap = HashMap<String, String>()
                finalMap["callInfo"] = json

                call.updateCustomItems(finalMap) { _, _, _ ->
                }
            }
        }
    }

    /**
     * Key names for the bundle that sendLog passes to the logging job. The custom-item keys in
     * dial and parseCustomItems use the same strings written out directly.
     */
    class Key {
        companion object {
            const val callId = "callId"
            const val callerId = "callerId"
            const val calleeId = "calleeId"
            const val classId = "classId"
            const val memberInfo = "memberInfo"
            const val callerImage = "callerImage"
            const val calleeImage = "calleeImage"
            const val callInfo = "callInfo"
            const val status = "status"
            const val permission = "permission"
            const val busy = "busy"
        }
    }

    @SuppressLint("LogNotTimber")
    companion object {

        const val TAG = "SendBirdCallManager"
        /**
         * Each action is sent through startService by one of the notification-service helpers and
         * handled in onStartCommand.
         */
        const val ACTION_START_SERVICE = "action_start_service"
        const val ACTION_STOP_SERVICE = "action_stop_service"
        const val ACTION_UPDATE_SERVICE = "action_update_service"
        const val ACTION_SPEAKER_SERVICE = "action_speaker_service"
        const val ACTION_CALL_END_SERVICE = "action_call_end_service"

        private var applicationId: String = "YOUR_SENDBIRD_APP_ID"
        /**
         * Only setState changes this after start-up. dial, onEnded, logByTermination and the
         * ringing timeout all read it.
         */
        private var state: State = State.NONE
        private var currentCallActivity: SendBirdCallActivity? = null

        /**
         * Blocks a second authenticate while one is in flight; it is reset inside the SDK callback
         * before the completion runs.
         */
        var isAuthenticating: Boolean = false
        /**
         * The setter removes the listener from the outgoing call before observeCall attaches one
         * to the new call, so only the current call reports events. Assigning null only detaches.
         */
        var currentCall: CurrentCall? = null
            set(value) {
                field?.let {
                    it.call.setListener(null)
                }

                value?.let {
                    observeCall(it.call)
                }
                field = value
            }

        /**
         * Set in onConnected; the call timer derives the elapsed time from it, and clear resets
         * it.
         */
        var connectedAt: Date? = null
        var recordingId: String? = null
        var recordStartedAt: Date? = null


        internal var stateListener: SendBirdCallStateListener? = null
        /**
         * The JVM name keeps this property's setter from clashing with the setTimeListener
         * function declared below, which has the same signature.
         */
        @set:JvmName("setTimeListenerField")
        var timeListener: SendBirdCallTimeListener? = null
        private var audioListener: SendBirdCallAudioListener? = null
        private var connectionQualityListener: SendBirdConnectionQualityListener? = null

        /**
         * The call and recording timers each run every 500 ms until clear or stopRecordingTimer
         * cancels them.
         */
        private var callTimer: Timer? = null
        private var recordingTimer: Timer? = null
        /**
         * Non-null while a delayed ending completion is pending. ending stays true from
         * logAndEnding until clear, and endCurrentCall checks it.
         */
        var endingTimer: Timer? = null
        var ending = false

        fun getCurrentCallActivity(): SendBirdCallActivity? {
            return currentCallActivity
        }

        fun setCurrentCallActivity(value: SendBirdCallActivity?) {
            currentCallActivity = value
        }

        /**
         * The listener is notified synchronously on the caller's thread, after the stored state
         * has changed.
         */
        fun setState(value: State) {
            state = value
            stateListener?.onStateChange(value)
        }

        /** The same as assigning currentCall, for callers that import it as a function. */
        @JvmName("assignCurrentCall")
        fun setCurrentCall(call: CurrentCall?) {
            currentCall = call
        }

        /** Drops a pending ringing retry and starts the retry count over. */
        fun cancelHandler(onRingingRunning: kotlin.jvm.internal.Ref.ObjectRef<Runnable?>, retryCount: kotlin.jvm.internal.Ref.IntRef, handler: Handler) {
            // Working through the refs lets the caller's own variables be reset in place: the
            // pending runnable is removed and the count goes back to zero.
            onRingingRunning.element?.let { handler.removeCallbacks(it) }
            onRingingRunning.element = null
            retryCount.element = 0
        }

        /**
         * Each call registers another pair of global listeners under fresh random keys, so
         * repeated calls would deliver each ringing event more than once.
         */
        fun initDefaults(context: Context) {
            SendBirdCall.setLoggerLevel(0)
            SendBirdCall.init(context, applicationId)
            setListener()
            HeadsetManager.init()
        }

        /**
         * Skips the work when an authentication is running or a user is already signed in.
         * Otherwise it signs out first and then signs in with MyInfo's uuid. The completion runs
         * on every path, including a failed sign-in, which is only reported to Crashlytics.
         */
        fun authenticate(context: Context, completion: (() -> Unit)? = null) {
            if (!isAuthenticating && SendBirdCall.getCurrentUser() == null) {
                isAuthenticating = true
                deauthenticate {
                    SendBirdCall.authenticate(AuthenticateParams(MyInfo.getInstance().uuid)) { _, e ->
                        isAuthenticating = false
                        if (e == null) {
                            updatePushToken(context)
                        } else {
                            FirebaseCrashlytics.getInstance().recordLog(e)
                        }

                        completion?.invoke()
                    }
                }
            } else {
                completion?.invoke()
            }
        }

        /**
         * The error from getPushToken is ignored. A registration failure is only logged, so a call
         * without a token still goes ahead.
         */
        fun updatePushToken(context: Context) {
            PushUtils.getPushToken(context) { pushToken, _ ->
                SendBirdCall.registerPushToken(pushToken, false) { e ->
                    if (e != null) {
                        Logr.d(TAG, "registerPushToken failed")
                    }
                }
            }
        }

        /**
         * With no signed-in user the completion runs immediately. Otherwise it runs after the SDK
         * sign-out, even when that fails, and the failure is reported with the user id.
         */
        fun deauthenticate(completion: (() -> Unit)? = null) {
           if (SendBirdCall.getCurrentUser() == null) {
                completion?.invoke()
            } else {
                SendBirdCall.deauthenticate {
                    it?.let {
                        FirebaseCrashlytics.getInstance().saveLog("userId: ${MyInfo.getInstance().uuid}")
                        FirebaseCrashlytics.getInstance().recordLog(it)
                    }
                    completion?.invoke()
                }
            }
        }

        /**
         * Precondition: state must be NONE, otherwise the request is silently dropped. It also
         * returns without dialing when the user's uuid is null. The dial tone is chosen from the
         * caller's own role: MEMBER gets the student tone and any other role gets the teacher
         * tone.
         */
        fun dial(
            classId: String,
            rolledName: String,
            memberRole: MemberRole,
            calleeId: String,
            calleeRoledName: String,
            calleeMemberRole: MemberRole,
            callerImage: String?,
            calleeImage: String?
        ) {
            if (state != State.NONE) {
                return
            }

            val context = AppMain.getInstance()
            val currentUserId = MyInfo.getInstance().uuid ?: return
            val rawId = if (memberRole == MemberRole.MEMBER) R.raw.hicall_studentdial else R.raw.hicall_teacherdial

            val options = CallOptions()
            options.setVideoEnabled(false)

            // callAt is "<seconds>.<milliseconds>"
            val currentTimeMillis = System.currentTimeMillis()
            // Example: at 12345 ms since the epoch this gives "12.345".
            val callAt = "${TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis)}.${currentTimeMillis % 1000}"
            val callInfo = Gson().toJson(CallInfo(callAt, classId))
            val memberInfo = Gson().toJson(
                com.evvotec.app.hiclass.android.refactoring.ui.chat.voip.MemberInfo(
                    memberRole.toString(),
                    rolledName,
                    calleeMemberRole.toString()
                )
            )
            val customItems = HashMap<String, String>()
                .apply {
                    this["callInfo"] = callInfo
                    this["memberInfo"] = memberInfo

                    callerImage?.let {
                        this["callerImage"] = it
                    }

                    calleeImage?.let {
                        this["calleeImage"] = it
                    }
                }

            val params = DialParams(calleeId)
                .apply {
                    setVideoCall(false)
                    setCallOptions(options)
                    setCustomItems(customItems)
                }

            // On an SDK error, the custom items plus both user ids go to Crashlytics. The state
            // stays unchanged because CALLING is only set on success.
            SendBirdCall.dial(params) { call, e ->
                if (e != null) {
                    customItems["callerId"] = currentUserId
                    customItems["calleeId"] = calleeId
                    val log = Gson().toJson(customItems)
                    FirebaseCrashlytics.getInstance().saveLog(log)
                    FirebaseCrashlytics.getInstance().recordLog(e)
                    // Only this one error code shows the needs-update toast and resets through
                    // clear; other errors just return after logging.
                    if (e.code == 1400103) {
                        ToastUtils.showToast(context, context.getString(R.string.msg_needs_update))
                        clear()
                    }
                    return@dial
                }

                call?.let {
                    val parsedCurrentCall = parseCustomItems(it)
                    parsedCurrentCall?.memberInfo?.calleeName = calleeRoledName
                    parsedCurrentCall?.memberInfo?.calleeMemberRole = calleeMemberRole

                    parsedCurrentCall?.let {
                        // Between the dial request and this callback an incoming call may have
                        // become current. If it is the crossed call from the same pair of users,
                        // this dial result is dropped. Otherwise the existing call is marked busy
                        // and then replaced.
                        currentCall?.let { currentCall ->
                            val isAcrossed = currentCall.isAcrossedCall(parsedCurrentCall)
                            if (isAcrossed) {
                                return@dial
                            } else {
                                currentCall.updateBusy()
                            }
                        }

                        currentCall = parsedCurrentCall
                        setState(State.CALLING)

                        // The dial tone starts only in the callback, after the audio mode has
                        // switched to a voice call.
                        HeadsetManager.setVoiceCall(true) {
                            HeadsetManager.ringer(rawId)
                        }
                    }
                }
            }
        }

        /**
         * The handler, the pending task and the tick count are locals captured by the listener, so
         * every ringing call shares them, and the local cancelHandler resets them before each new
         * call.
         */
        private fun setListener() {
            val handler = Handler(Looper.getMainLooper())
            var notAnsweredTimeoutTask: Runnable? = null
            var ringingSeconds = 0
            fun cancelHandler() {
                notAnsweredTimeoutTask?.let {
                    handler.removeCallbacks(it)
                }
                notAnsweredTimeoutTask = null
                ringingSeconds = 0
            }

            SendBirdCall.addListener(UUID.randomUUID().toString(), object : SendBirdCallListener() {
                override fun onRinging(call: DirectCall) {
                    // While another call is current, any new incoming call is ended at once
                    // without being parsed or shown.
                    currentCall?.let {
                        call.end()
                        return
                    }

                    // Calls missing either required custom item are neither shown nor ended here.
                    parseCustomItems(call)?.let {
                        cancelHandler()
                        currentCall = it
                        setState(State.RINGING)
                        startCallActivity()

                        // Ends the incoming call when it stays unanswered for a minute
                        notAnsweredTimeoutTask = object : Runnable {
                            override fun run() {
                                ringingSeconds += 1
                                if (state != State.RINGING) {
                                    cancelHandler()
                                } else if (ringingSeconds * DateUtils.SECOND_IN_MILLIS >= DateUtils.MINUTE_IN_MILLIS) {
                                    cancelHandler()
                                    call.end()
                                } else {
                                    handler.postDelayed(this, DateUtils.SECOND_IN_MILLIS)
                                }
                            }
                        }
                        handler.postDelayed(notAnsweredTimeoutTask!!, DateUtils.SECOND_IN_MILLIS)
                    }
                }
            })

            // Recording results are only logged; startRecording already tracks the id and the
            // start time.
            SendBirdCall.addRecordingListener(UUID.randomUUID().toString(), object :
                RecordingListener {
                override fun onRecordingSucceeded(
                    call: DirectCall?,
                    recordingId: String?,
                    options: RecordingOptions?,
                    outputFilePath: String?
                ) {
                    Logr.d(TAG, "recording saved: $outputFilePath")
                }

                override fun onRecordingFailed(call: DirectCall?, recordingId: String?, e: SendBirdException?) {
                    Logr.d(TAG, e.toString())
                }
            })
        }

        /**
         * Both "callInfo" and "memberInfo" must be present, otherwise it returns null. Each value
         * is cast to String, so a value of another type throws ClassCastException. The two image
         * items are optional and may be null.
         */
        fun parseCustomItems(call: DirectCall): CurrentCall? {
            val gson = Gson()

            return if (call.customItems.containsKey("callInfo") && call.customItems.containsKey("memberInfo")) {
                CurrentCall().apply {
                    this.call = call
                    this.callInfo = gson.fromJson(call.customItems["callInfo"] as String, CallInfo::class.java)
                    this.memberInfo = gson.fromJson(call.customItems["memberInfo"] as String, MemberInfo::class.java)
                    this.callerImage = call.customItems["callerImage"] as String?
                    this.calleeImage = call.customItems["calleeImage"] as String?
                }
            } else {
                null
            }
        }

        private fun observeCall(call: DirectCall) {
            call.setListener(object :
                DirectCallListener() {
                // Establishing the call starts the foreground calling-notification service.
                override fun onEstablished(call: DirectCall) {
                    setState(State.ESTABLISHED)
                    startCallingNotificationService()
                }

                // Stops the ringing notification and any ringer sound, then stamps connectedAt
                // before CONNECTED is published so listeners can show the time at once.
                override fun onConnected(call: DirectCall) {
                    Logr.d(TAG, "onConnected")

                    cancelRingingHeadUpNotification()
                    RingerManager.getInstance(AppMain.getInstance())?.stopMusic()

                    connectedAt = Date()
                    setState(State.CONNECTED)

                    // The call timer starts only after the audio mode has switched to a voice
                    // call.
                    HeadsetManager.setVoiceCall(true) {
                        startCallTimer()
                    }
                }

                override fun onReconnecting(call: DirectCall) {
                    setState(State.RECONNECTING)
                }

                override fun onReconnected(call: DirectCall) {
                    setState(State.RECONNECTED)
                }

                // The state at the end decides what to remove. Ringing removes the head-up
                // notification, and the established and connected states stop the calling
                // foreground service.
                override fun onEnded(call: DirectCall) {
                    Logr.d(TAG, "onEnded: ${call.endResult}")
                    when (state) {
                        State.RINGING -> {
                            cancelRingingHeadUpNotification()
                        }
                        State.ESTABLISHED, State.CONNECTED, State.RECONNECTING, State.RECONNECTED -> {
                            stopCallingNotificationService()
                        }
                        else -> {}
                    }
                    // The disconnect and reset run only after the delay that logAndEnding picks
                    // for the closing sound.
                    logAndEnding {
                        sendDisconnectedEvent()
                    }
                }
            })
            // Only quality changes are forwarded, to whichever listener is set at that moment.
            call.setConnectionQualityListener(ConnectionQualityMonitoringMode.CONNECTION_QUALITY_CHANGE) {
                connectionQualityListener?.onConnectionQualityStateChange(it)
            }
        }

        /**
         * On the callee side, the head-up ringing notification is queued through WorkManager. Any
         * open call activity is finished before the new one starts. isAccept is passed through to
         * the activity unchanged.
         */
        fun startCallActivity(isAccept: Boolean? = null) {
            if (currentCall?.call?.myRole == DirectCallUserRole.CALLEE) {
                sendNotification(HiCallNotificationWorker.TYPE.RINGING_HEAD_UP)
            }

            val context = AppMain.getInstance()
            getCurrentCallActivity()?.let {
                Logr.d(TAG, "FINISH?")
                it.finish()
            }
            context.startActivity(SendBirdCallActivity.create(context, isAccept))
        }

        /**
         * The work is tagged with the type name, so cancelRingingHeadUpNotification can cancel it
         * by tag. The worker receives the same name as input data.
         */
        fun sendNotification(notificationType: HiCallNotificationWorker.TYPE) {
            val data: Data = workDataOf("notification_type" to notificationType.name)

            WorkManager
                .getInstance(AppMain.getInstance())
                .beginWith(
                    OneTimeWorkRequest.Builder(HiCallNotificationWorker::class.java)
                        .addTag(notificationType.name)
                        .setInputData(data)
                        .build()
                )
                .enqueue()
        }

        /**
         * Replays the current state at once, so a listener registered mid-call sees RINGING or
         * CONNECTED right away.
         */
        fun setStateListener(listener: SendBirdCallStateListener) {
            stateListener = listener

            listener.onStateChange(state)
        }

        /**
         * Pushes null for both times on registration; the timers then send values every 500 ms.
         */
        fun setTimeListener(listener: SendBirdCallTimeListener) {
            timeListener = listener

            listener.onCallTimeChange(null)
            listener.onRecordingTimeChange(null)
        }

        /**
         * Sends false for both route and mute without reading the call.
         */
        fun setAudioListener(listener: SendBirdCallAudioListener) {
            audioListener = listener

            listener.onAudioRouteChange(false)
            listener.onMuteStateChange(false)
        }

        fun setConnectionQualityListener(listener: SendBirdConnectionQualityListener) {
            connectionQualityListener = listener

            listener.onConnectionQualityStateChange(null)
        }

        /**
         * Cancels head-up work that is still queued or running, by its tag, and sends the ring-end
         * action to SendBirdRingingService.
         */
        fun cancelRingingHeadUpNotification() {
            val appMain = AppMain.getInstance()
            val context = appMain
            val workManager = WorkManager.getInstance(context)
            workManager.cancelAllWorkByTag(HiCallNotificationWorker.TYPE.RINGING_HEAD_UP.name)

            val intent = Intent(context, SendBirdRingingService::class.java)
            intent.action = "intent_action_ringing_end"
            appMain.startService(intent)
        }

        /**
         * Accepts with video disabled; with no current call nothing happens.
         */
        fun acceptCurrentCall() {
            val options = CallOptions()
                .apply {
                    setVideoEnabled(false)
                }

            val params = AcceptParams()
                .apply {
                    setCallOptions(options)
                }

            currentCall?.call?.accept(params)
        }

        fun rejectCurrentCall() {
            currentCall?.call?.end()
        }

        /**
         * The voice-call audio mode is switched off first. If logAndEnding has already started,
         * the pending delay is skipped and the disconnect runs now. Otherwise ending the call
         * leads to onEnded, which runs logAndEnding.
         */
        fun endCurrentCall() {
            HeadsetManager.setVoiceCall(false)
            if (ending) {
                sendDisconnectedEvent()
                return
            } else {
                currentCall?.call?.end()
            }
        }

        /**
         * Listeners see DISCONNECTED and then NONE, because clear calls setState before it drops
         * the state listener.
         */
        fun sendDisconnectedEvent() {
            setState(State.DISCONNECTED)
            clear()
        }

        /**
         * The completion runs immediately on the caller's thread when there is no current call or
         * no call log. Otherwise a log status and a closing sound are derived from the call log,
         * and the completion is delayed by callTime, which is 200 ms unless a case below changes
         * it.
         */
        fun logAndEnding(completion: (() -> Unit)?) {
            ending = true

            currentCall?.let { currentCall ->
                currentCall.call.callLog?.let { callLog ->
                    var landingRawId: Int? = null
                    var callTime: Long = 200

                    try {
                        val callerId = currentCall.call.caller?.userId ?: ""
                        val calleeId = currentCall.call.callee?.userId ?: ""
                        val classId =
                            currentCall.callInfo?.classId ?: ""
                        // The initiator is judged from the call log's endedBy, while the
                        // closing-sound block below uses the call's endedBy.
                        val isInitiative = MyInfo.getInstance().uuid == callLog.endedBy?.userId

                        var callStatus = ""
                        // Example: the caller cancels an outgoing call that the other side marked
                        // busy. The result is CANCELED with endReason "busy", so the status is
                        // "rejected_s" with the rejected sound for 6000 ms.
                        if (callLog.myRole == DirectCallUserRole.CALLER) {
                            when (callLog.endResult) {
                                DirectCallEndResult.CANCELED, DirectCallEndResult.DECLINED -> {
                                    if (currentCall.callInfo?.endReason == "busy") {
                                        landingRawId = R.raw.hicall_rejected
                                        callTime = 6000
                                    }
                                    callStatus = if (isInitiative) "rejected_s" else "rejected_r"
                                }
                                DirectCallEndResult.NO_ANSWER, DirectCallEndResult.TIMED_OUT, DirectCallEndResult.DIAL_FAILED -> callStatus = "missed"
                                DirectCallEndResult.COMPLETED, DirectCallEndResult.CONNECTION_LOST -> {
                                    callStatus = "disconnected_s"
                                    landingRawId = R.raw.hicall_completed
                                    callTime = 800
                                }
                                else -> {}
                            }
                        } else {
                            // On the callee side, only DECLINED and completed or lost calls
                            // produce a status. Any other result leaves it empty, so sendLog skips
                            // the job.
                            when (callLog.endResult) {
                                DirectCallEndResult.DECLINED -> callStatus = "rejected_r"
                                DirectCallEndResult.COMPLETED, DirectCallEndResult.CONNECTION_LOST -> {
                                    callStatus = "disconnected_r"
                                    landingRawId = R.raw.hicall_completed
                                    callTime = 800
                                }
                                else -> {}
                            }
                        }

                        sendLog(callStatus, callerId, calleeId, classId)

                        // Sound for a call that was ended by the other side
                        if (currentCall.call.endedBy?.userId != MyInfo.getInstance().uuid) {
                            if (callLog.myRole == DirectCallUserRole.CALLER) {
                                when (callLog.endResult) {
                                    DirectCallEndResult.CANCELED, DirectCallEndResult.DECLINED -> {
                                        if (currentCall.memberInfo?.calleeMemberRole == MemberRole.MEMBER) {
                                            landingRawId = R.raw.hicall_rejected
                                            callTime = 6000
                                        } else {
                                            landingRawId = R.raw.hicall_teacherismissed
                                            callTime = 11500
                                        }
                                    }
                                    DirectCallEndResult.NO_ANSWER, DirectCallEndResult.TIMED_OUT, DirectCallEndResult.DIAL_FAILED -> {
                                        landingRawId = R.raw.hicall_rejected
                                        callTime = 6000
                                    }
                                    DirectCallEndResult.COMPLETED -> {
                                        landingRawId = R.raw.hicall_completed
                                        callTime = 800
                                    }
                                    else -> {}
                                }
                            } else if (callLog.endResult == DirectCallEndResult.COMPLETED) {
                                landingRawId = R.raw.hicall_completed
                                callTime = 800
                            }
                        }
                    } catch (_: Exception) { }

                    // The closing sound starts right away, and the completion timer below waits
                    // about as long as the chosen callTime.
                    landingRawId?.let { resId ->
                        val ringerManager = RingerManager.getInstance(AppMain.getInstance())
                        ringerManager?.playMusic(resId, true, false)
                    }

                    // Completion is posted from this Timer's thread to the main thread. If an
                    // ending timer already exists, no new one is scheduled.
                    endingTimer = endingTimer ?: Timer().apply {
                        schedule(object : TimerTask() {
                            override fun run() {
                                Handler(Looper.getMainLooper()).post {
                                    completion?.invoke()
                                }
                            }
                        }, callTime)
                    }
                } ?: run {
                    completion?.invoke()
                }
            } ?: run {
                completion?.invoke()
            }
        }

        /**
         * Skips the log when any field is empty. Because the job id is fixed, scheduling again
         * replaces any pending job with the same id. A latency and deadline of 1 ms make the job
         * run almost at once.
         */
        private fun sendLog(callStatus: String, callerId: String, calleeId: String, classId: String) {
            if (callStatus.isEmpty() || callerId.isEmpty() || calleeId.isEmpty() || classId.isEmpty()) {
                return
            }

            val context = AppMain.getInstance()
            val jobScheduler: JobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val serviceComponent = ComponentName(context, SendBirdCallJobLoggingService::class.java)

            val persistableBundle = PersistableBundle()
            persistableBundle.putString(Key.callerId, callerId)
            persistableBundle.putString(Key.calleeId, calleeId)
            persistableBundle.putString(Key.classId, classId)
            persistableBundle.putString(Key.status, callStatus)
            // The call id is read at scheduling time; it is "" if there is no current call.
            persistableBundle.putString(Key.callId, currentCall?.call?.callId ?: "")

            val job = JobInfo.Builder(16, serviceComponent)
                .setExtras(persistableBundle)
                .setMinimumLatency(1)
                .setOverrideDeadline(1)
                .build()
            val resultCode = jobScheduler.schedule(job)
            val success = resultCode == JobScheduler.RESULT_SUCCESS
            Logr.d(TAG, "schedule succeed: $success")
        }

        /**
         * Does nothing without a current call. Otherwise it clears the ringing or foreground
         * notification for the current state, writes the "termination" reason, ends the call and
         * logs a disconnect status by role. Setting currentCall to null only detaches the
         * listener: the state and the timers are not reset here.
         */
        fun logByTermination() {
            currentCall?.let {
                when(state) {
                    State.RINGING -> {
                        cancelRingingHeadUpNotification()
                    }
                    State.CONNECTED, State.RECONNECTING, State.RECONNECTED -> {
                        stopCallingNotificationService()
                    }
                    else -> {}
                }

                it.updateTermination()
                it.call.end()
                val callStatus = if (it.call.myRole == DirectCallUserRole.CALLER) "disconnected_s" else "disconnected_r"
                val callerId = it.call.caller?.userId ?: ""
                val calleeId = it.call.callee?.userId ?: ""
                val classId = it.callInfo?.classId ?: ""

                if (callerId.isNotEmpty() && calleeId.isNotEmpty() && classId.isEmpty().not()) {
                    sendLog(callStatus, callerId, calleeId, classId)
                }
                currentCall = null
            }
        }

        /**
         * setState(NONE) runs first so the state listener still receives NONE before it is
         * dropped. The timers are cancelled, ending goes back to false, and any ringer sound
         * stops.
         */
        fun clear() {
            setState(State.NONE)
            currentCall = null
            stateListener = null
            timeListener = null
            audioListener = null
            connectedAt = null

            callTimer?.cancel()
            callTimer = null

            recordStartedAt = null

            recordingTimer?.cancel()
            recordingTimer = null

            endingTimer?.cancel()
            endingTimer = null
            ending = false

            val context = AppMain.getInstance()
            val ringerManager = RingerManager.getInstance(context)
            ringerManager?.stopMusic()
        }

        /**
         * Ignored when there is no current call.
         */
        fun action(action: Action) {
            if(currentCall == null) {
                return
            }

            when(action) {
                Action.ACCEPT -> {
                    acceptCurrentCall()
                }
                Action.REJECT -> {
                    rejectCurrentCall()
                }
            }
        }

        /**
         * With no current call, these return null, "" and MEMBER.
         */
        fun opponentImage(): String? {
            return currentCall?.opponentImage()
        }

        fun opponentName() : String {
            return currentCall?.opponentName() ?: ""
        }

        fun myRole(): MemberRole {
            return currentCall?.myRole() ?: MemberRole.MEMBER
        }

        /**
         * Ticks every 500 ms and posts each update to the main thread. For example, 125 s after
         * connectedAt the text is "02:05". Past 99 minutes the minutes go beyond two digits, e.g.
         * "100:00".
         */
        fun startCallTimer() {
            callTimer = Timer()
            callTimer?.scheduleAtFixedRate(
                object : TimerTask() {
                    override fun run() {
                        val timerHandler = Handler(Looper.getMainLooper())
                        timerHandler.post {
                            connectedAt?.let { connectedAt ->
                                val secondsAgo = (System.currentTimeMillis() - connectedAt.time) / 1000
                                timeListener?.onCallTimeChange("${(secondsAgo / 60).toString().padStart(2, '0')}:${(secondsAgo % 60).toString().padStart(2, '0')}")
                            } ?: run {
                                timeListener?.onCallTimeChange(null)
                            }
                        }
                    }
                }, 0L, 500)
        }

        /**
         * False when there is no current call.
         */
        fun isSpeaker(): Boolean {
            return currentCall?.call?.currentAudioDevice == AudioDevice.SPEAKERPHONE
        }

        /**
         * The listener and the notification are updated only after the SDK confirms the device
         * switch; a failure is only logged.
         */
        fun toggleSpeakerMode() {
            currentCall?.let {
                if(it.call.currentAudioDevice == AudioDevice.SPEAKERPHONE) {
                    it.call.selectAudioDevice(AudioDevice.EARPIECE) { e: SendBirdException? ->
                        if(e != null) {
                            Logr.e(TAG, "exp -> ${e.message}")
                        } else {
                            audioListener?.onAudioRouteChange(false)
                            updateCallingNotificationService()
                        }
                    }
                } else {
                    it.call.selectAudioDevice(AudioDevice.SPEAKERPHONE) { e: SendBirdException? ->
                        if(e != null) {
                            Logr.e(TAG, "exp -> ${e.message}")
                        } else {
                            audioListener?.onAudioRouteChange(true)
                            updateCallingNotificationService()
                        }
                    }
                }
            }
        }

        /**
         * The listener is told at once, without waiting for the SDK.
         */
        fun toggleMuted() {
            currentCall?.let {
                if(it.call.isLocalAudioEnabled) {
                    it.call.muteMicrophone()
                    audioListener?.onMuteStateChange(true)
                } else {
                    it.call.unmuteMicrophone()
                    audioListener?.onMuteStateChange(false)
                }
            }
        }

        /**
         * Based on recordStartedAt, which is set only after the SDK confirms that recording
         * started.
         */
        fun isRecording(): Boolean {
            return recordStartedAt != null
        }

        /**
         * Returns without recording when no directory can be created. The id, start time and timer
         * are set only in the success callback.
         */
        fun startRecording() {
            currentCall?.let {
                val directory = SendBirdRecordingManager.createDirectoryIfNeeded() ?: return
                val fileName = it.recordingFileName()
                Logr.d(TAG, "$directory, $fileName")
                val recordingOptions = RecordingOptions(
                    RecordingOptions.RecordingType.LOCAL_REMOTE_AUDIOS,
                    directory,
                    fileName)
                it.call.startRecording(recordingOptions) { recordingId, e ->
                    if(e != null) {
                        Logr.d(TAG, e.toString())
                    } else {
                        SendBirdCallManager.recordingId = recordingId
                        recordStartedAt = Date()
                        startRecordingTimer()
                    }
                }
            }
        }

        /**
         * Same "mm:ss" formatting and 500 ms period as the call timer, but measured from
         * recordStartedAt.
         */
        private fun startRecordingTimer() {
            recordingTimer = Timer()
            recordingTimer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    val timerHandler = Handler(Looper.getMainLooper())
                    timerHandler.post {
                        recordStartedAt?.let {
                            val secondsAgo = (System.currentTimeMillis() - it.time) / 1000
                            timeListener?.onRecordingTimeChange("${(secondsAgo / 60).toString().padStart(2, '0')}:${(secondsAgo % 60).toString().padStart(2, '0')}")
                        } ?: run {
                            timeListener?.onRecordingTimeChange(null)
                        }
                    }
                }
            }, 0L, 500)
        }

        /**
         * Needs a stored recording id and a current call. Clearing recordStartedAt makes
         * isRecording false, and the listener is sent a null time.
         */
        fun stopRecording() {
            val recordingId = SendBirdCallManager.recordingId ?: return
            currentCall?.let {
                it.call.stopRecording(recordingId)
                stopRecordingTimer()
                recordStartedAt = null
                timeListener?.onRecordingTimeChange(null)
            }
        }

        private fun stopRecordingTimer() {
            recordingTimer?.cancel()
            recordingTimer = null
        }

        /**
         * Each helper sends its action through startService, and onStartCommand on the service
         * instance handles it.
         */
        fun startCallingNotificationService() {
            val appMain = AppMain.getInstance()
            val intent = Intent(appMain, SendBirdCallManager::class.java)
            intent.action = ACTION_START_SERVICE
            appMain.startService(intent)
        }

        /**
         * Delivers the stop action, which removes the calling notification and stops the service.
         */
        fun stopCallingNotificationService() {
            val appMain = AppMain.getInstance()
            val intent = Intent(appMain, SendBirdCallManager::class.java)
            intent.action = ACTION_STOP_SERVICE
            appMain.startService(intent)
        }

        /**
         * Used after a speaker toggle so the notification shows the new route.
         */
        private fun updateCallingNotificationService() {
            val appMain = AppMain.getInstance()
            val intent = Intent(appMain, SendBirdCallManager::class.java)
            intent.action = ACTION_UPDATE_SERVICE
            appMain.startService(intent)
        }
    }
}
