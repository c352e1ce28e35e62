/*
 * A view model that decides whether a voice call to another class member may be placed, dials it
 * through SendBirdCallManager when every check passes, and reports whether a user's auto-recording
 * setting is on. checkPossibleCall checks both user ids and throttles repeat taps using
 * lastTimeForCallmVoipAPI. It then asks the injected use case for the callee's user time and calls
 * HiClassRepository.chatUserInfo, applying role-dependent call and holiday checks in that callback
 * before dialing. isAutoRecording is independent and passes a flow result to its callback.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.net.model.clazz.isTeacher
import com.evvotec.app.hiclass.android.net.model.clazz.userDisPlayNameAndType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserTimeUseCase
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.ui.chat.room.UserTimeModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.utils.Logr
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** VOIP ViewModel */
class HiCallViewModel : BaseViewModel(), KoinComponent {
    /**
     * Log tag for the Logr.i calls in checkPossibleCall.
     */
    internal val TAG = "HiCallViewModel"

    /**
     * voip status
     */
    val voip: MutableLiveData<VOIP> = MutableLiveData<VOIP>().apply { value = VOIP(STATE.NONE) }
    /**
     * call interface signing flag
     */
    var signed: Boolean = false
    /**
     * Epoch milliseconds of the last call that got past the throttle; for example, with 10000
     * stored, a tap at 10900 differs by 900 (at most 1000) and is dropped silently, while a tap at
     * 11001 proceeds.
     */
    var lastTimeForCallmVoipAPI = 0L

    /**
     * Resolved lazily by Koin on first access, which happens inside the launched coroutine.
     */
    private val getUserTimeUseCase: GetUserTimeUseCase by inject()

    /** Check if a call is possible.  */
    fun checkPossibleCall(sendDTO: ClazzSubscribesDTO, revDTO: ClazzSubscribesDTO, disableCallCallback: (UserTimeModel) -> Unit) {
        // Both id checks run before the timestamp is touched, so a rejected attempt does not start
        // the one-second throttle window.
        if (revDTO.user.currentId == null) {
            val message = AppMain.instance.getString(R.string.error_network_unknown)
            BroadcastManager.showErrorMessage(message)
            return
        }

        val sendId = sendDTO.user.currentId
        if (sendId == null) {
            val message = AppMain.instance.getString(R.string.error_network_unknown)
            BroadcastManager.showErrorMessage(message)
            return
        }

        val curTime = System.currentTimeMillis()
        if ((curTime - lastTimeForCallmVoipAPI) <= 1000)
            return

        // The timestamp is stored before any network work, so a request that later fails still
        // blocks another attempt for a second.
        lastTimeForCallmVoipAPI = curTime


        viewModelScope.launch {
            // The callee id is read again from the property here, relying on the null check above.
            val resultUserTime = getUserTimeUseCase.invoke(userId = revDTO.user.currentId!!)
            // A failed user-time lookup only shows the generic network error, and no dial follows.
            resultUserTime.onFailure {
                val message = AppMain.instance.getString(R.string.error_network_unknown)
                BroadcastManager.showErrorMessage(message)
            }
            resultUserTime.onSuccess { userTime ->
                val userInfo = userTime

                // 상대방이 교사인데 hicall 사용이 불가한 경우
                if (revDTO.isTeacher() && !userInfo.isUseCall) {
                    val message = AppMain.instance.getString(R.string.hicall_not_used_for_class)
                    BroadcastManager.showErrorMessage(message)
                    return@launch
                }

                HiClassRepository.instance.chatUserInfo(revDTO.user.currentId!!, revDTO.clazz?.currentId
                        ?: revDTO.classId) { isSuccess, dto ->
                    if (!isSuccess) {
                        val message = AppMain.instance.getString(R.string.error_network_unknown)
                        BroadcastManager.showErrorMessage(message)
                        return@chatUserInfo
                    }

                    // For non-MEMBER callees a disabled call either goes to disableCallCallback
                    // with the fetched user time, when isNotConsultation is true, or shows the
                    // generic disabled message. The holiday check exists only in this branch, and
                    // a null dto skips both checks.
                    if (revDTO.memberRole != "MEMBER") {
                        // 상대방이 MEMBER 권한이 아니고 hicall이 불가한 상태인 경우
                        if (dto != null && !dto.isCall) {
                            if (dto.isNotConsultation()) disableCallCallback(userTime)
                            else {
                                val message = AppMain.instance.getString(R.string.error_disable_call)
                                BroadcastManager.showErrorMessage(message)
                            }

                            return@chatUserInfo
                        }

                        // 상대방의 chatUserInfo 결과에서 isHoliday가 true인 경우 메시지 표시
                        if (dto?.isHoliday == true) {
                            val message = AppMain.instance.getString(R.string.disable_call_by_holiday)
                            BroadcastManager.showErrorMessage(message)
                            return@chatUserInfo
                        }
                    } else {
                        // 상대방이 MEMBER 권한이고 hicall이 불가한 상태인 경우
                        if (dto != null && !dto.isCall) {
                            val message = AppMain.instance.getString(R.string.error_disable_call)
                            BroadcastManager.showErrorMessage(message)
                            return@chatUserInfo
                        }
                    }

                    // isNullOrEmpty also rejects an empty id, which the earlier null-only check
                    // let through.
                    if (revDTO.user.currentId.isNullOrEmpty()) {
                        val message = AppMain.instance.getString(R.string.error_user_current_id_is_null)
                        BroadcastManager.showErrorMessage(message)
                        return@chatUserInfo
                    }

                    val classId = revDTO.clazz?.currentId ?: revDTO.classId

                    val callerId = sendId; //보내는 사람id
                    val recieverId = revDTO.user.currentId!!; //받는 사람id
                    var callerImg = sendDTO.user.userPhoto ?: "" //전화걸사람
                    var recieverImg = revDTO.user.userPhoto ?: "" //전화받을사람

                    callerImg = setUserImageUrl(callerImg, sendDTO)
                    recieverImg = setUserImageUrl(recieverImg, revDTO)

                    Logr.i(TAG, "${object {}.javaClass.enclosingMethod?.name} classId ${classId}")
                    // Joins the caller id, caller role, callee id, callee role and class id with
                    // "@@", for example "u1@@TEACHER@@u2@@MEMBER@@c9"; a null role is written as
                    // the text "null".
                    val appendData = callerId + "@@" + sendDTO.memberRole + "@@" + recieverId + "@@" + revDTO.memberRole + "@@" + classId

                    Logr.d("ALIEO", "${callerImg}, ${recieverImg}")
                    // accessToken reuses the receiver id and memberRole is left empty; this object
                    // is written to the log and is not posted to the voip LiveData.
                    val voip = VOIP(STATE.STATE_SIGNING, callerUUID = callerId, calleeUUID = recieverId, accessToken = recieverId,
                            callerName = sendDTO.userDisPlayNameAndType(),
                            callerImg = callerImg,
                            calleeName = revDTO.userDisPlayNameAndType(),
                            calleeImg = recieverImg,
                            classId = classId, memberRole = "", appendData = appendData)

                    Logr.i(TAG, "${object {}.javaClass.enclosingMethod?.name} appendData ${appendData}, ${voip}")

                    // MemberRole.valueOf throws if a role string matches no constant, and the !!
                    // throws on a null role; empty image strings are passed as null.
                    SendBirdCallManager.dial(classId,
                            sendDTO.userDisPlayNameAndType(),
                            MemberRole.valueOf(sendDTO.memberRole!!),
                            recieverId,
                            revDTO.userDisPlayNameAndType(),
                            MemberRole.valueOf(revDTO.memberRole!!),
                            callerImg.ifEmpty { null },
                            recieverImg.ifEmpty { null })
                }
            }
        }
    }

    /**
     * Returns the input unless it is empty, in which case it returns the DTO's userPhoto, or the
     * empty input again when userPhoto is null.
     */
    private fun setUserImageUrl(userImg: String, sendDTO: ClazzSubscribesDTO) : String {
        var userImg = userImg
        if (userImg.isNullOrEmpty()) userImg = sendDTO.user.userPhoto ?: userImg
        return userImg
    }


    /** STATE of WebRTC*/
    enum class STATE {
        /** 기본 */
        NONE,
        /** 시그날링 */
        STATE_SIGNING,
        /** 발신 */
        STATE_OUTGOING,
        /** 수신 */
        STATE_ACCEPTING,
        /** 연결하는 중 */
        STATE_CONNECTING,
        /** 연결 됨 */
        STATE_CONNECTED,
        /** 종료 */
        STATE_ENDED,
        /** 거절 */
        STATE_REJECTED,
        /** 연결 끊김 */
        STATE_DISCONNECTED,
        /** Miss Call */
        STATE_MISS
    }

    /**
     * Mutable call snapshot whose string fields default to empty, so unset fields never hold null
     * except memberRole; as a data class, equality compares every field.
     */
    data class VOIP(var state: STATE = STATE.NONE,
                    /** room id */
                    var appId: String = "",
                    /** caller's uuid */
                    var callerUUID: String = "",
                    /** callee's uuid */
                    var calleeUUID: String = "",
                    /** access token */
                    var accessToken: String = "",
                    /** caller's data */
                    var callerData: String = "",
                    /** callee's data */
                    var calleeData: String = "",
                    /*
                    * caller's data
                    * 보내는 사용자 정보
                    * */
                    var callerName: String = "",
                    var callerImg: String = "",
                    /*
                    * callee's data
                    * 받는 사용자 정보
                    * */
                    var calleeName: String = "",
                    var calleeImg: String = "",
                    /** Hiclass class id */
                    var classId: String = "",
                    var callAt: String = "",
                    /** member role */
                    var memberRole: String? = null,
                    /** caller id, caller role, callee id, callee role and class id joined by "@@" */
                    var appendData: String = ""

    )

    /**
     * observe my record config state
     * @param onResult called when finished
     */
    fun isAutoRecording(userId: String?, onResult: ((Boolean) -> Unit)?) {
        /**
         * Each emission of the setting flow calls onResult again, so the callback can fire more
         * than once; a null onResult means nothing is reported.
         */
        viewModelScope.launch {
            HiClassRepository.instance.getUserSettingRecord(userId)
                .catch { onResult?.invoke(false) }
                .collect {
                    // Reports true only for a Success whose value has record == true; a
                    // non-Success response, a null value or a null record gives false, and an
                    // upstream error gives false through catch.
                    onResult?.invoke((it as? ApiResponse.Success)?.value?.record == true)
                }
        }
    }
}
