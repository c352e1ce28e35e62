package com.evvotec.app.hiclass.android.ui.chat.room

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentChatRoomBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageSTOMP
import com.evvotec.app.hiclass.android.net.model.clazz.isTeacher
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationMessageBottomSheet
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationRoomType
import com.evvotec.app.hiclass.android.refactoring.model.ChatOption
import com.evvotec.app.hiclass.android.refactoring.model.ChatOptionModel
import com.evvotec.app.hiclass.android.stomplib.StompManager
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.chat.RoomStatus
import com.evvotec.app.hiclass.android.ui.chat.room.activity.ChatRoomMainActivity

class ChatRoomMainFragment : BaseFragment() {

    companion object {

        const val PERSON_ID = "PERSON_ID"

        /**
         * Null ids are stored as empty strings, so readers of the arguments never get null.
         */
        fun newInstance(
            roomUUID: String?,
            personId: String?,
            fragmentCallback: FragmentCallback?
        ): ChatRoomMainFragment {

            val fragment = ChatRoomMainFragment()
            val bundle = Bundle().apply {
                putParcelable(EasyLocationManager.Extra.FRAGMENT_CALLBACK, fragmentCallback)

                putString(
                    EasyLocationManager.Extra.ROOM_UUID,
                    roomUUID ?: ""
                )
                putString(
                    PERSON_ID,
                    personId ?: ""
                )
            }
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Scoped to the activity, so the activity and its other fragments share this instance.
     */
    val chatRoomViewModel by lazy {
        ViewModelProvider(
            requireActivity()).get(
            ChatRoomViewModel::class.java)
    }

    /**
     * Creates the adapter on first use and then reuses the one attached to the list. The cast
     * fails if a different adapter type was set.
     */
    private fun getMessageAdapter(): ChatMessageListAdapterV2 {
        if(binding.rvMessageList.adapter == null) {
            binding.rvMessageList.adapter = ChatMessageListAdapterV2()
        }
        return binding.rvMessageList.adapter as ChatMessageListAdapterV2
    }

    private var roomId: String = ""

    private var personId: String = ""

    private var roomStatus: RoomStatus = RoomStatus.All

    private var chatRoomViewModelInitialized = false
    private var replyEmoticonPath: String? = null

    lateinit var binding: FragmentChatRoomBinding
        private set

    private var shouldGetInstructor = true

    /**
     * In group rooms a leave by this user closes the screen and a leave by the room master marks
     * the room invalid. Any other leave replaces the settings and drops the departing member. In
     * other room types only the member lists are copied.
     */
    private fun receiveLeave(chatMessageSTOMP: ChatMessageSTOMP) {

        val dto = chatMessageSTOMP.api ?: return

        if(dto.roomType == "GROUP") {
            //그룹 채팅
            if(dto.sender == MyInfo.getInstance().uuid) {
                goBackView()
            } else {
                if(dto.sender == getRoomMasterUUID()) {
                    chatRoomViewModel.setRoomStatus(RoomStatus.InvalidRoom)
                } else {
                    dto.settings?.let { settings ->
                        chatRoomViewModel.chatRoomListData?.settings = settings
                        // The member is matched on the STOMP sender, not on dto.sender. If
                        // dto.settings is null nothing is removed, but the room data is still
                        // reposted and the count redrawn.
                        chatRoomViewModel.chatRoomListData?.settings?.members?.find { it.user.currentId == chatMessageSTOMP.sender }?.let { member ->
                            chatRoomViewModel.chatRoomListData?.settings?.members?.indexOf(member)?.takeIf { it != -1 }?.let {
                                chatRoomViewModel.chatRoomListData?.settings?.members?.removeAt(it)
                            }
                        }
                    }
                    // postValue delivers to observers later, so the count text is set directly
                    // right after.
                    chatRoomViewModel.chatRoomListLiveData.postValue(chatRoomViewModel.chatRoomListData)
                    binding.txtChatMemberCount.text = (chatRoomViewModel.chatRoomListData?.settings?.members?.size ?: 0).toString()
                }
            }
        } else {
            if(dto.sender == MyInfo.getInstance().uuid) {
                goBackView()
            } else {
                chatRoomViewModel.chatRoomListData?.apply {
                    invitedMembers = dto.invitedMembers
                    joinedMembers = dto.joinedMembers
                    leaveMembers = dto.leaveMembers
                }
            }
        }
    }

    private fun receiveRead(chatMessageSTOMP: ChatMessageSTOMP) {

        if (chatMessageSTOMP.api == null) {
            return
        }

        chatRoomViewModel.updateMessage(chatMessageSTOMP) {
            getMessageAdapter().updateItems(it)
        }

        // Only the echo of this user's own read event calls sendReadyToReadMessage.
        if(chatMessageSTOMP.sender == MyInfo.getInstance().uuid) {
            StompManager.log("receiveRead")
            chatRoomViewModel.sendReadyToReadMessage()
        }
    }

    private fun receiveDelete(chatMessageSTOMP: ChatMessageSTOMP) {

        if (chatMessageSTOMP.api == null) {
            return
        }

        // Both the outer and the api content are overwritten so the two copies agree.
        chatMessageSTOMP.content = getString(R.string.title_delete_message)
        chatMessageSTOMP.api?.content = getString(R.string.title_delete_message)

        chatMessageSTOMP.api?.apply {
            hideDeleteButton = true
        }

        chatRoomViewModel.updateMessage(chatMessageSTOMP) {
            getMessageAdapter().updateItems(it)
        }
    }

    /**
     * Unlike receiveDelete, this removes the message and rebuilds the whole list. The adapter and
     * the view model then hold the same new list.
     */
    private fun receiveTerminate(chatMessageSTOMP: ChatMessageSTOMP) {

        if (chatMessageSTOMP.api == null) {
            return
        }

        chatMessageSTOMP.content = getString(R.string.title_delete_message)
        chatMessageSTOMP.api?.content = getString(R.string.title_delete_message)

        chatMessageSTOMP.api?.apply {
            hideDeleteButton = true
        }

        chatRoomViewModel.deleteMessage(
            chatMessageSTOMP
        )

        // A null message list is treated as empty.
        val newItemList = chatRoomViewModel.setMessageData(chatRoomViewModel.hitalkMessageList.value
            ?: listOf<ChatMessageDTO>()).toMutableList()
        getMessageAdapter().submitList(newItemList)
        chatRoomViewModel.setHitalkMessageList(newItemList)
    }

    private fun receiveJoin(chatMessageSTOMP: ChatMessageSTOMP) {

        val dto = chatMessageSTOMP.api ?: return

        chatRoomViewModel.chatRoomListData?.apply {
            invitedMembers = dto.invitedMembers
            joinedMembers = dto.joinedMembers
            leaveMembers = dto.leaveMembers
        }
    }

    private fun receiveInvite(chatMessageSTOMP: ChatMessageSTOMP) {
        // Runs before the null check, so the loading dialog closes even when the event has no
        // payload.
        hideLoadDialog(binding.layoutChatRoomRoot)

        val dto = chatMessageSTOMP.api ?: return
        if(dto.roomType == "GROUP") {
            dto.settings?.let { settings ->
                chatRoomViewModel.chatRoomListData?.settings = settings
            }

            chatRoomViewModel.chatRoomListLiveData.postValue(chatRoomViewModel.chatRoomListData)

            chatRoomViewModel.addMessage(chatMessageSTOMP)
            binding.txtChatMemberCount.text = (chatRoomViewModel.chatRoomListData?.settings?.members?.size ?: 0).toString()

            showMenubar(View.GONE)

        } else {
            // A non-group invite flushes a pending message, then clears it. The return leaves the
            // whole function when both the text and the reply emoticon are empty. With only an
            // emoticon set, the text may be sent empty.
            chatRoomViewModel.chatRoomListData?.let {
                if (
                    chatRoomViewModel.readySendMessage.isNullOrEmpty()
                    && replyEmoticonPath.isNullOrEmpty()
                ) {
                    return
                }

                sendMessage(chatRoomViewModel.readySendMessage)
                chatRoomViewModel.readySendMessage = ""
            }
        }
    }

    private fun receiveKick(chatMessageSTOMP: ChatMessageSTOMP) {

        // As in receiveInvite, the dialog closes even when the payload is missing.
        hideLoadDialog(binding.layoutChatRoomRoot)

        val dto: ChatMessageDTO = chatMessageSTOMP.api ?: return

        // If this user is no longer a member, the screen closes. The return stops the repost and
        // the message add. With null settings the kick is still posted and added.
        dto.settings?.let { settings ->
            val member = settings.members?.find { MyInfo.getInstance().uuid == it.user.currentId }
            if (member == null) {
                goBackView()
                return
            } else {
                chatRoomViewModel.chatRoomListData?.settings = settings
            }
        }

        chatRoomViewModel.chatRoomListLiveData.postValue(chatRoomViewModel.chatRoomListData)

        chatRoomViewModel.addMessage(chatMessageSTOMP)
        binding.txtChatMemberCount.text = (chatRoomViewModel.chatRoomListData?.settings?.members?.size ?: 0).toString()

        showMenubar(View.GONE)
    }

    /**
     * Assumes the host is ChatRoomMainActivity, or the cast throws. Options not listed are
     * ignored.
     */
    internal fun handlerClickChatOptionMenu(item: ChatOptionModel) {
        when (item.option) {
            ChatOption.IMAGE -> {
                (this.activity as ChatRoomMainActivity).pickImage()
            }

            ChatOption.VIDEO -> {
                (this.activity as ChatRoomMainActivity).pickVideo()
            }

            ChatOption.CAMERA -> {
                (this.activity as ChatRoomMainActivity).pickCamera()
            }

            ChatOption.DOCUMENT -> {
                (this.activity as ChatRoomMainActivity).pickDocument()
            }

            ChatOption.RESERVATION -> {
                showReservationMessageBottomSheet()
            }

            else -> {}
        }
    }

    // 예약 메시지 바텀시트 표시
    private fun showReservationMessageBottomSheet() {
        // 선택 가능한 메시지 개수 확인 (isShowTitleDate가 false인 메시지들)
        val selectableMessageCount = getMessageAdapter().items.count { !it.isShowTitleDate }

        if (selectableMessageCount == 0) {
            showMessagePopup(getString(R.string.message_limit_reservation_hitalk))
            return
        }

        // Falls back to the class id inside the room settings.
        val classId = chatRoomViewModel.chatRoomListData?.classId
            ?: chatRoomViewModel.chatRoomListData?.settings?.clazz?.currentId
        val roomId = chatRoomViewModel.chatRoomListData?.room
        val targetUserId = chatRoomViewModel.opponentUser?.user?.currentId
        val isTeacher = chatRoomViewModel.opponentUser?.isTeacher() ?: false

        // A null room type aborts. Any value other than PERSON or GROUP is treated as BATCH.
        val roomType = when (chatRoomViewModel.chatRoomListData?.roomType) {
            "PERSON" -> ReservationRoomType.PERSON
            "GROUP" -> ReservationRoomType.GROUP
            null -> {
                showMessagePopup(getString(R.string.error_network_unknown))
                return
            }
            else -> ReservationRoomType.BATCH
        }

        // A target user is required only for PERSON rooms. Other room types pass it on as null.
        if (classId == null || (roomType == ReservationRoomType.PERSON && targetUserId == null)) {
            showMessagePopup(getString(R.string.error_network_unknown))
            return
        }

        if (roomId == null) {
            showMessagePopup(getString(R.string.error_network_unknown))
            return
        }

        val bottomSheet = ReservationMessageBottomSheet.create(
            roomId,
            classId,
            roomType,
            targetUserId,
            isTeacher
        )

        // The reservation count is refreshed whenever the sheet closes.
        bottomSheet.setDismissCallback {
            refreshReservationCount()
        }

        bottomSheet.setDirectSendMessageCallback {
            bottomSheet.dismiss()
        }

        bottomSheet.show(parentFragmentManager, "ReservationMessageBottomSheet")
    }

}
