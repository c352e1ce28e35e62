package com.evvotec.app.hiclass.android.ui.chat.room

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentChatRoomBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.net.model.chat.chatMemberListData
import com.evvotec.app.hiclass.android.net.model.clazz.userDisPlayNameAndType
import com.evvotec.app.hiclass.android.stomplib.StompManager
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatRoomMainFragment : BaseFragment() {

    lateinit var binding: FragmentChatRoomBinding

    private var tryCount = 0

    fun stompSetting() {
        // All three checks must pass together: STOMP connected and the fragment visible.
        // Subscribing, joining and the read-ready signal run only then, and the retry counter
        // resets for the next call.
        if (StompManager.isConnected() && isVisible) {

            tryCount = 0
            receiveSTOMP()
            foseJoinChatRoom()
            StompManager.log( "stompSetting")
            chatRoomViewModel.sendReadyToReadMessage()
        } else {
            // retry a limited number of times while STOMP is not yet connected
            if ( tryCount < 2) {
                Handler(Looper.getMainLooper()).postDelayed({
                    stompSetting()
                }, 500)
                tryCount++
            } else {
                tryCount = 0
            }
        }
    }

    //get send data to chatroom list
    private fun getSendData() {
        if (arguments == null) return
        // A missing bundle or missing key leaves the view model untouched, and no error dialog is
        // shown.
        val chatMessageDTOStr = requireArguments().getString("com.evvotec.app.hiclass.android.ui.chat.room_dto") ?: return

        chatRoomViewModel.chatRoomListData =
            Gson().fromJson(chatMessageDTOStr, ChatMessageDTO::class.java).mapper()
        // Posted before the context check, so observers get the value even when the fragment is
        // detached.
        chatRoomViewModel.chatRoomListLiveData.postValue(chatRoomViewModel.chatRoomListData)

        context?: return
        // A room without settings can't be shown, so the only way out is the dialog's button,
        // which leaves the screen.
        if (chatRoomViewModel.chatRoomListData == null || chatRoomViewModel.chatRoomListData?.settings == null) {
            OneButtonDialog(requireContext()).let {
                it.setMessage(getString(R.string.error_network_unknown))
                it.setButtonText(getString(R.string.confirm))
                it.setAction {
                    goBackView()
                }
                it.show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun initSetting() {
        // The view model setup runs even when the fragment is not added.
        chatRoomViewModel.initSetting()

        if (!isAdded) return
        chatRoomViewModel.chatRoomListData?.settings?.let {
            // `settings` was non-null inside this `let`, so `chatRoomListData` was non-null when
            // it was read.
            val chattingMemberList = chatRoomViewModel.chatRoomListData!!.chatMemberListData()
            val leaveMembers = chatRoomViewModel.chatRoomListData!!.leaveMembers
            val invitedMembers = chatRoomViewModel.chatRoomListData!!.invitedMembers
            val roomType = chatRoomViewModel.chatRoomListData?.roomType ?: "PERSON"

            try {
                // When the user block is absent, push defaults to on and chat use defaults to off.
                binding.containerChatRoomMenu.ckSettingChatNoti.setChecked(it.user?.pushUsed ?: true)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            try {
                binding.containerChatRoomMenu.ckChatUsedSetting.setChecked(it.user?.chatUsed ?: false)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            when(roomType) {
                "PERSON"-> {
                    var title = ""
                    val chatRoomProfileList = arrayListOf<String?>()

                    it.members?.let { members ->
                        for (member in members) {
                            // Only other members who are also in the chatting list make up the
                            // title, for example "A, B".
                            if (member.user.currentId == MyInfo.instance.uuid) continue
                            chattingMemberList?.let {
                                for (userId in chattingMemberList) {
                                    if (userId == member.user.currentId) {
                                        title += if (title.isNotEmpty()) ", " else ""
                                        title += member.userDisPlayNameAndType()
                                        chatRoomProfileList.add(member.user.userType)
                                    }
                                }
                            }
                        }
                    }

                    lifecycleScope.launch(Dispatchers.Main) {
                        enableChatRoomSetting(title != "(\uc54c\uc218\uc5c6\uc74c)" && title.isNotEmpty())
                    }

                    if (title.isNotEmpty() && title != "(\uc54c\uc218\uc5c6\uc74c)") {
                        binding.txtRoomName.setText(title)
                    } else {
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding.txtRoomName.text =
                                "(${getString(R.string.unknown_name)})"
                            binding.etChatMessage.hint =
                                getString(R.string.error_not_permission_chatting)
                            binding.etChatMessage.setText("")
                        }
                    }
                }
                else -> {
                    val className = it.clazz?.className
                    if (className != null) {
                        // When there is no space, `indexOf` returns -1 and the whole name is kept.
                        // For example "3 Math" becomes "Math".
                        val first = className.indexOf(" ")
                        binding.txtChatClazzName.setText(className.substring(first + 1))
                    } else {
                        binding.txtChatClazzName.setText("(${getString(R.string.unknown_name)})")
                    }
                    binding.txtChatMemberCount.setText( (chatRoomViewModel.chatRoomListData?.settings?.members?.size ?: 0).toString())

                    // This is null when the own uuid matches no member or more than one, which
                    // hides the exit option.
                    var memberRole = it.members?.singleOrNull {
                        it.user.currentId == MyInfo.instance.uuid
                    }?.memberRole
                    binding.containerChatRoomMenu.layoutChatExit.visibility = if (
                        memberRole == "OWNER" ||
                        memberRole == "MANAGER"
                    ) VISIBLE else GONE

                    it.members?.forEach { member ->
                        if (member.user.currentId == MyInfo.instance.uuid) {

                            // A MEMBER can send only when chatUsed is true. Any other role can
                            // always send.
                            val canChatSend = if (member.memberRole == "MEMBER") {
                                it.user?.chatUsed == true
                            } else {
                                true
                            }
                            visibleChatSend(canChatSend)
                        }
                    }

                }
            }
            // This runs after the room-type branch, so a deactivated or closing class overrides
            // the earlier enable state. It always disables here.
            it.clazz?.classStatus?.let { status ->
                when( status ) {
                    "DEACTIVATE" -> {
                        binding.etChatMessage.setText(getString(R.string.info_chat_room_class_deactivate_msg))
                        enableChatRoomSetting(status != "DEACTIVATE")
                    }
                    "CLOSING" -> {
                        binding.etChatMessage.setText(getString(R.string.info_chat_room_class_closing_msg))
                        enableChatRoomSetting(status != "CLOSING")
                    }
                }
            }

            when( roomType) {
                "PERSON" -> {
                    it.members?.forEach {
                        if (it.memberStatusCheck != null) {
                            if (it.memberStatusCheck == "CLASSLEAVE") {
                                enableChatRoomSetting(false)
                                // This only skips to the next member. The remaining members are
                                // still checked.
                                return@forEach
                            }
                        }
                    }
                }
            }

            if (leaveMembers.size > 0) {
                for (memberId in leaveMembers) {
                    // The user is rejoined when they are in the left list but have not been
                    // re-invited. One rejoin is enough.
                    if (memberId == MyInfo.instance.uuid && !invitedMembers.contains(memberId)) {
                        foseJoinChatRoom()
                        break
                    }
                }
            }
        }
        // The loading dialog and read load run even when settings are null.
        showLoadDialog(binding.layoutChatRoomRoot)
        chatRoomViewModel.loadRoomMessageRead()
    }

}
