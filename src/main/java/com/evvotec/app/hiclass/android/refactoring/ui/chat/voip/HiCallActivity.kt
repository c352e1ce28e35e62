/*
 * Holds one call's state as top-level mutable properties that any code in the process can read and
 * write, plus fixed keys, separators and defaults. Nothing here is tied to an activity instance,
 * so values set for one call stay until some code resets them.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.chat.voip

import android.media.MediaPlayer
import android.os.CountDownTimer
import com.evvotec.app.hiclass.android.refactoring.viewmodel.HiCallViewModel
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.CallInfo

/**
 * The call screen that HiCallService opens (its intents and its log tag) is SendBirdCallActivity;
 * the state below is the call's shared state.
 */
typealias HiCallActivity = SendBirdCallActivity

/**
 * The call starts in NONE until other code moves it on.
 */
var state = HiCallViewModel.STATE.NONE

var bound = false

var memberInfo: MemberInfo? = null
var callInfo: CallInfo? = null
var classId : String? = null
var callerUUID: String? = null //call initiator
var calleeUUID: String? = null //call receiver
var callerName: String? = null
var calleeName: String? = null
var callerImgUrl: String? = null
var calleeImgUrl : String? = null
var callerMemberRole: String? = null
var calleeMemberRole: String? = null
var tempFileName: String? = null
var tempPath: String? = null
/**
 * The do* flags default to false, so no dial, end, accept or local video start happens unless one
 * is set to true.
 */
var doDial = false
var doEnd = false
var doAccept = false
var doLocalVideoStart = false
var isAudioEnabled =false
/**
 * Both timers stay null until created elsewhere, so callers must null-check before cancelling.
 */
var countDown: CountDownTimer? =null
var recCountDown : CountDownTimer? =null
var countDownInit = false
/**
 * Zero means no start time has been recorded yet.
 */
var callingStartTime: Long = 0
var missedCallingPlayer :MediaPlayer? = null
val RECORD_SEPARATOR = "s"
var recordStartTime: Long? = null
var recordTime :Long=0
var isRecording =false
var appendData : String? = null
/**
 * The reference is fixed, but the map's entries can still be added or removed by any caller, and
 * every caller sees the same entries.
 */
val customItemsToAdd: MutableMap<String, String> = HashMap()
val APPEND_DATA_SEPARATOR = "@@"
val MEMBER_INFO = "memberInfo"
val CALLER_INFO = "callInfo"
val CALLER_IMAGE_URL = "callerImage"
val CALLEE_IMAGE_URL = "calleeImage"
val RECORD_FILE_EXT_FORMAT = "mp4"
var calleeIdToDial : String? =null
val RECORD_DEFAULT_FILE_PATH = "HiClass"
var recordingId: String =""
var callId: String? = null
var fName: String =""
var sPath: String =""
var rootHiCallRecord: String =""
val UNIQUE_ID = "12345678"
