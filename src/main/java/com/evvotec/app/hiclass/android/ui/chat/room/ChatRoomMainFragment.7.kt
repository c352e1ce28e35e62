package com.evvotec.app.hiclass.android.ui.chat.room

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentChatRoomBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal
import com.evvotec.app.hiclass.android.ui.chat.room.activity.ChatRoomMainActivity
import com.evvotec.app.hiclass.android.ui.common.UserProfileDialog
import com.evvotec.app.hiclass.android.ui.common.UserProfileDialogClickListener
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.TelephonyHelper
import com.evvotec.app.hiclass.android.utils.WrapContentLinearLayoutManger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatRoomMainFragment : BaseFragment() {
    companion object {
        private val TAG: String = ChatRoomMainFragment::class.java.simpleName
    }

    lateinit var binding: FragmentChatRoomBinding

    // Shows the sender's profile only when the current user is a member of the room.
    private fun showProfileDialog(item: ChatMessageDTO) {
        activity?.let {
            item.settings?.let { settings ->
                val myMember = settings.members?.lastOrNull { dto ->
                    dto.user.currentId == MyInfo.getInstance().getUuid()
                }
                // Falls back to the message's own classId when the room settings carry no class
                // id.
                val classidCurrent: String = if (item.settings?.clazz?.currentId == null) item.classId.toString() else item.settings?.clazz?.currentId.toString()

                // The return below leaves showProfileDialog entirely, so no dialog opens unless
                // the current user is among the members.
                settings.members?.forEach { member ->
                    if (myMember == null) {
                        return
                    }
                    if (member.user.currentId == item.sender) {
                        val chatRoomListData = chatRoomViewModel.chatRoomListData
                        // In PERSON rooms, no profile opens for a sender whose status is
                        // CLASSLEAVE or whose user name is this literal string.
                        if (chatRoomListData?.roomType == "PERSON" && (member.memberStatusCheck == "CLASSLEAVE" || member.user.userName == "(알수없음)")) {
                            return
                        }
                        // The member is given the resolved class id before the dialog receives it.
                        member.classId = classidCurrent
                        UserProfileDialog(it, it.lifecycleScope, member, object : UserProfileDialogClickListener {
                            override fun onClickChat(clazzSubscribesDTO: ClazzSubscribesDTO) {
                                chatRoomViewModel.chatRoomListData?.apply {
                                    // Starting a chat from the profile only re-initialises the
                                    // room when it is a GROUP room; otherwise the tap does
                                    // nothing.
                                    if (roomType == "GROUP") {
                                        (activity as? ChatRoomMainActivity)?.forceInitData(MyInfo.getInstance().getUuid(), member.user.currentId, classidCurrent)
                                    }
                                }
                            }

                            override fun onClickCall(dto: ClazzSubscribesDTO) {
                                TelephonyHelper(requireContext()).isCalling(ChatRoomCallCheck(this@ChatRoomMainFragment, it, member, myMember, item))
                            }
                        }).show()
                    }
                }
            }
        }
    }


    fun enableChatRoomSetting(isEnabled: Boolean) {
        // The view change runs on lifecycleScope's main dispatcher and is dropped if the
        // fragment's lifecycle has ended.
        lifecycleScope.launch {
            binding.containerChatRoomMenu.ckChatUsedSetting.isEnabled = isEnabled
        }
        enableChatSend(isEnabled)
    }

    private fun enableChatSend(isEnabled: Boolean) {
        lifecycleScope.launch {
            binding.etChatMessage.isEnabled = isEnabled
            binding.btnSendMsg.isEnabled = isEnabled
            binding.btnEmoticon.isEnabled = isEnabled
            binding.btnChatOption.isEnabled = isEnabled
        }
    }

    private fun visibleChatSend(isVisible: Boolean) {
        enableChatSend(isVisible)
        // Only disabling sets the permission hint and clears typed text; re-enabling leaves that
        // hint in place.
        if (!isVisible) {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.etChatMessage.hint = this@ChatRoomMainFragment.getString(R.string.error_group_chat_permission_denied)
                binding.etChatMessage.setText("")
            }
        }
    }

    private fun checkConnectStomp(): Boolean {
        // With no room data, or a host that is not ChatRoomMainActivity, the check passes and
        // returns true.
        chatRoomViewModel.chatRoomListData?.let {
            if (((activity as? ChatRoomMainActivity))?.checkConnectedStomp() == false) {
                Logr.d(TAG, "checkConnectedStomp")
                showMessagePopup(getString(R.string.error_delay_time))
                return false
            }
        }
        return true
    }

    private fun getRoomMasterUUID(): String? {
        return with(chatRoomViewModel.chatRoomListData) {
            this?.settings?.master?.currentId
        }
    }

    // Null unless exactly one member has the owner role.
    private fun getRoomClassOwnerUUID(): String? {
        return with(chatRoomViewModel.chatRoomListData) {
            this?.settings?.members?.filter { it.memberRole == "OWNER" }?.singleOrNull()?.user?.currentId
        }
    }

    /**
     * True only when the current user is the room master.
     */
    private fun shouldExitRoom(): Boolean {
        return getRoomMasterUUID() == MyInfo.getInstance().getUuid()
    }

    private fun settingUI() {
        binding.rvChatOption.adapter = getChatOptionAdapter()
        binding.containerChatRoomMenu.listChatMember.layoutManager = WrapContentLinearLayoutManger(context).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.containerChatRoomMenu.listChatMember.adapter = ChatRoomMemberListAdapter(object : ChatMemberClickListener {
            override fun onCheck(item: ChatMemberListDataToReal) {
                val uuid = item?.dto?.user?.currentId
                // A checked member's uuid is added to the selection and an unchecked one's is
                // removed. A null uuid is ignored.
                if (item.dto?.isSelect != null && item.dto.isSelect) {
                    uuid?.let { chatRoomViewModel.mSelectedMemberUuidList.add(it) }
                } else {
                    uuid?.let { chatRoomViewModel.mSelectedMemberUuidList.remove(it) }
                }
            }

            override fun showProfile(item: ClazzSubscribesDTO) {
            }
        })

        binding.btnSendMsg.isEnabled = false

        binding.listChatList.adapter = getConcatAdapter()
    }
}
