package com.evvotec.app.hiclass.android.ui.chat.room

import android.app.Dialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentChatRoomBinding
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.clazz.convertCallTime
import com.evvotec.app.hiclass.android.net.model.clazz.convertChatTime
import com.evvotec.app.hiclass.android.net.model.clazz.isTeacher
import com.evvotec.app.hiclass.android.refactoring.ext.getDurationForVideo
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.chat.RoomStatus
import com.evvotec.app.hiclass.android.utils.Logr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatRoomMainFragment : BaseFragment() {
    private var consultationDialog: Dialog? = null
    internal lateinit var binding: FragmentChatRoomBinding
    private var tooltipInfo: TooltipInfo = TooltipInfo()
    var tryCount: Int = 0

    private fun foseJoinChatRoom() {
        chatRoomViewModel.getChatRoomListData()?.let { room ->
            MyInfo.instance.uuid?.let {
                // 방에 내가 있는 경우
                if (room.invitedMembers.contains(it) || room.leaveMembers.contains(it)) {
                    // 그룹 클래스룸인 경우
                    if (room.roomType == "GROUP") {
                        // 내가 클래스에서 퇴장한 경우 사용할 수 없는 방으로 처리
                        val ownerMember = room.settings?.members?.singleOrNull { member ->
                            member.user.currentId == MyInfo.instance.uuid
                        }
                        // singleOrNull gives null for zero or duplicate matches, and that case
                        // falls through to the membership count below.
                        if (ownerMember?.memberStatusCheck == "CLASSLEAVE") {
                            chatRoomViewModel.roomStatus = RoomStatus.InvalidRoom
                        } else {
                            // 클래스룸에서 열외되었는지 확인
                            val count =
                                room.settings?.members?.count { member -> member.memberStatusCheck != "CLASSLEAVE" && member.user.currentId == MyInfo.instance.uuid }
                            // A null member list gives null, not 0, so the join message is sent
                            // only when the list exists and has no active entry for me.
                            if (count == 0) {
                                // 클래스룸에 참여
                                commonMessage(ChatContentType.JOIN, null)
                                enableChatRoomSetting(true)
                            }
                        }
                    } else {
                        commonMessage(ChatContentType.JOIN, null)
                        // 퇴장한 멤버가 있으면 메시지 입력을 막음
                        val count = room.settings?.members?.count { member -> member.memberStatusCheck == "CLASSLEAVE" }
                        // When settings or members are null, count is null, so input is disabled
                        // and the hint is shown as if a member had left.
                        enableChatRoomSetting(count == 0)
                        if (count != 0) {
                            lifecycleScope.launch(Dispatchers.Main) {
                                binding.etChatMessage.setText("")
                                binding.etChatMessage.hint = getString(R.string.error_not_permission_chatting)
                            }
                        }
                    }
                }
            }
        }
    }

    fun sendFileChatMessage(file: File) {
        // 동영상은 재생 시간을 함께 전송
        file.run {
            if (fileContentType?.contains("video/") == true) {
                val videoDuration = file.localUri?.let { it ->
                    getDurationForVideo(it, requireContext())
                }
                // With no localUri, duration is set to null.
                file.duration = videoDuration
            }
        }

        // Serialized after the duration is set so that the JSON carries it.
        val test = Gson().toJson(file)
        Logr.d(TAG, "파일 전송 내용 Gson : $test")

        file.run {
            when {
                // Matched on the MIME prefix, image first; any other type, including a null one,
                // is sent as FILE.
                fileContentType?.contains("image/") == true -> commonMessage(ChatContentType.PHOTO, test)
                fileContentType?.contains("video/") == true -> commonMessage(ChatContentType.VIDEO, test)
                else -> commonMessage(ChatContentType.FILE, test)
            }
        }
    }

    fun checkPossibleChatTimeRightNow() {
        chatRoomViewModel.getChatRoomListData()?.let { room ->
            room.settings?.let {
                // 나를 제외한 유일한 멤버(상대방)
                val myMemberInfo = it.members?.singleOrNull { element ->
                    element.user.currentId != MyInfo.instance.uuid
                }
                // 그룹룸
                if (chatRoomViewModel.getChatRoomListData()?.roomType == "GROUP") {
                    return
                }
                // 열외된 개인 채팅방은 chat time 안보이도록 처리한다.
                if (chatRoomViewModel.getChatRoomListData()?.roomType == "PERSON" &&
                    (
                        it.members?.any { member ->
                            member.memberStatusCheck == "CLASSLEAVE"
                        } == true
                    )
                ) {
                    return
                }
                // The time is fetched only for a teacher partner.
                if (chatRoomViewModel.getShouldImpossibleChatTime().value == true) {
                    if (myMemberInfo != null && myMemberInfo.isTeacher()) {
                        myMemberInfo.user.currentId?.let { id ->
                            lifecycleScope.launch {
                                val checkTime = chatRoomViewModel.getUserTime(id)

                                checkUserTime(checkTime)
                            }
                        }
                    }
                }
            }
        }
    }

    internal fun checkUserTime(userTime: UserTimeModel?) = run {
        // The result arrives after a suspending call, so the fragment may be hidden or detached by
        // then; binding and getString are used only while it is attached.
        if (isAdded && isVisible && activity != null && userTime != null) {
            val partner = chatRoomViewModel.getOpponentUser()

            // Missing room data is treated as a personal room.
            val roomType = chatRoomViewModel.getChatRoomListData()?.roomType ?: "PERSON"
            binding.run {
                tvChatTime.isVisible = roomType == "PERSON" && partner?.userType == "TEACHER"
                tvChatTime.isSelected = (userTime.isUseChat && userTime.isChatTime)
                val timeString = if (userTime.isChatTime && userTime.isUseChat) {
                    getString(R.string.can_chat_time)
                } else {
                    getString(R.string.can_not_chat_time)
                }

                // A missing day is passed as an empty string.
                val chatTimeStr = convertChatTime(userTime.userChatDay ?: "",
                    userTime.userChatStartTime,
                    userTime.userChatEndTime, userTime.isUseChat)

                val callTimeStr = convertCallTime(userTime.userCallDay ?: "",
                    userTime.userCallStartTime,
                    userTime.userCallEndTime, userTime.isUseCall)

                // copy keeps any tooltip fields not set here.
                tooltipInfo = tooltipInfo.copy(
                    checkChatTime = userTime.isChatTime,
                    checkCallTime = userTime.isCallTime,
                    isUseChat = userTime.isUseChat,
                    isUseCall = userTime.isUseCall,
                    chatTime = chatTimeStr,
                    callTime = callTimeStr
                )

                tvChatTime.text = timeString
                val isOwner =
                    partner?.memberRole == "OWNER" || partner?.memberRole == "MANAGER"

                // Order matters: running past chat hours without a valid reservation is checked
                // first, so the teacher-only status applies only when chat is turned off.
                val checkRoomStatus = if (userTime.isUseChat && userTime.isOverChat && !chatRoomViewModel.isValidReservationDateTime(userTime)) {
                    RoomStatus.CanNotUsedRoom(R.string.not_consultation_time)
                } else if (!userTime.isUseChat) {
                    RoomStatus.CanNotUsedRoom(R.string.use_only_teacher_message)
                    // 선생님만 사용
                } else {
                    RoomStatus.CanUsedRoom
                }
                chatRoomViewModel.roomStatus = checkRoomStatus

                // Both flags are cleared so that checkPossibleChatTimeRightNow stops at its
                // getShouldImpossibleChatTime check and does not fetch the time again.
                if (!userTime.isChatTime && isOwner) {
                    chatRoomViewModel.setCheckImpossibleChatTime(false)
                    chatRoomViewModel.setShouldImpossibleChatTime(false)
                    if (userTime.isUseChat) {
                        val openReservationPopup = partner?.run { isTeacher() && userTime.isOverChat && userTime.userChatDay.isNullOrEmpty() }
                        val isNotEmptyChatMessage = messageAdapter.getItems().count { it.isShowTitleDate.not() } != 0 && openReservationPopup != true // 실제 채팅 메시지가 있고 예약 팝업 대상이 아닌지 여부
                        if (isNotEmptyChatMessage) {
                            // A new popup is created only when none exists or the last one is
                            // closed, so repeated checks do not stack dialogs.
                            if (consultationDialog == null || consultationDialog?.isShowing != true) {
                                consultationDialog = showMessageTwoButtonPopup(
                                    getString(R.string.message_impossible_chat_time_can_reservation),
                                    { showReservationMessageBottomSheet() },
                                    { },
                                    getString(R.string.send_reservation_message),
                                    getString(R.string.confirm)
                                )
                            }
                        } else {
                            showMessagePopup(getString(R.string.impossible_chat_time))
                        }
                    }
                }
            }
        }
    }
}
