package com.evvotec.app.hiclass.android.ui.chat.room

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentChatRoomBinding
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageSTOMP
import com.evvotec.app.hiclass.android.net.model.chat.ChatSettings
import com.evvotec.app.hiclass.android.net.model.chat.ChatUser
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.stomplib.StompManager
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.utils.Logr
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

class ChatRoomMainFragment : BaseFragment() {

    companion object {
        private val TAG = ChatRoomMainFragment::class.java.simpleName
    }

    private lateinit var binding: FragmentChatRoomBinding

    private var subscribeRoomChat: Disposable? = null

    /**
     * code is compared against api.errorCode from incoming messages.
     */
    enum class MessageErrorCode(val code: String) {
        NO_USE_CHAT("noUseChat")
    }

    private fun receiveSTOMP(forcing: Boolean?) {
        if (chatRoomViewModel.chatRoomListData?.settings == null) return
        val dto: ChatMessageDTO = chatRoomViewModel.chatRoomListData!!
        // The loop body runs once. The break inside it exits early and skips the join.
        do {
            // A join is skipped only when forcing is explicitly false and the room is already
            // subscribed, and then only if a subscription is stored or the socket is not open. A
            // null or true forcing always joins again.
            if (subscribeRoomChat != null || StompManager.isNotOpen()) {
                //STOMP subscription 이 살아 있는 Room 안에서의 event 동작을 받으면 다시 받을 필요 없음
                if (forcing != null && !forcing && StompManager.isSubscriptChannel(
                        dto.room
                    )
                ) {
                    Logr.e(TAG, "receiveSTOMP return!")
                    break
                }
            }

            // Subscribes to "/topic/<room>" with the id "<room>/<uuid>". The first callback keeps
            // the Disposable so later calls can see an existing subscription.
            StompManager.join("/topic/${dto.room}", "${dto.room}/${MyInfo.instance.uuid}",
                { subscribeRoomChat = it },
                { message ->
                    //chat room 그룹 subscribe
                    if (binding.etChatMessage.isEnabled) {
                        binding.btnSendMsg.isEnabled = true
                    }

                    when {
                        message.api == null || message.api?.room.isNullOrEmpty() -> {
                            context?.let {
                                hideLoadDialog(binding.layoutChatRoomRoot)
                                Toast.makeText(
                                    it,
                                    it.getString(R.string.error_network_unknown),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            return@join
                        }
                        message.webSocketMessage != null || message.api?.errorMessage != null -> {
                            //Chat GateWay -> Backend Error return
                            context?.let {
                                hideLoadDialog(binding.layoutChatRoomRoot)
                                Toast.makeText(
                                    it,
                                    it.getString(R.string.error_chatmsg),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            return@join
                        }
                        message.api?.errorCode != null -> {
                            val errorCode: String? = message.api?.errorCode
                            if (errorCode == MessageErrorCode.NO_USE_CHAT.code) {
                                //클래스 히톡 기본기능이 비활성화 된 상태
                                //해당 메시지(PENDING + 실패)를 Room 데이터와 메모리상에서 제거
                                val tempID: String? = message.tempId
                                receiveDeleteLocalMessageForTempId(message.room, tempID)
                                chatRoomViewModel.shouldImpossibleChatTime = true
                                chatRoomViewModel.setCheckImpossibleChatTime(true, true)
                            }
                            // Error codes other than noUseChat return without removing the pending
                            // message.
                            return@join
                        }
                        else -> {
                            //메시지 내용 정상
                            dto.let {
                                // Settings are checked again because this callback runs later than
                                // the check at the top of receiveSTOMP.
                                it.settings ?: run {
                                    context?.let {
                                        hideLoadDialog(binding.layoutChatRoomRoot)
                                        Toast.makeText(
                                            it,
                                            it.getString(R.string.error_network_unknown),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                    return@join
                                }
                                // Fills api.settings before dispatch, since the handlers below
                                // read it.
                                receiveInitChatSetting(message)
                                // Unknown content types are ignored, but the temp message is still
                                // removed below.
                                when (message.contentType) {
                                    "INVITE" ->    receiveInvite(message)
                                    "JOIN" ->      receiveJoin(message)
                                    "LEAVE" ->     receiveLeave(message)
                                    "TERMINATE" -> receiveTerminate(message)
                                    "KICK" ->      receiveKick(message)
                                    "READ" ->      receiveRead(message)
                                    "READMULTI" ->   receiveReadMulti(message)
                                    "DELETE" ->    receiveDelete(message)
                                    "CHAT",
                                    "FILE",
                                    "SHARE",
                                    "STICKER",
                                    "PHOTO",
                                    "PHOTOMULTI",
                                    "VIDEO" ->     receiveAddMessage(message)
                                }
                            }
                            //클래스 히톡 기본 메시지 기능이 활성화 된 경우 TempID를 확인해서 해당 메시지 Sending 제거
                            val tempID: String? = message.tempId
                            receiveDeleteLocalMessageForTempId(message.room, tempID)
                        }
                    }
                })
            break
        } while (true)
    }

    /**
     * A null or blank tempID does nothing. Otherwise every entity the query emits is deleted, for
     * as long as lifecycleScope is active.
     */
    private fun receiveDeleteLocalMessageForTempId(roomID: String, tempID: String?) {
        if (!tempID.isNullOrBlank()) {
            lifecycleScope.launch {
                localHitalkViewModel.getMessage(roomID, tempID.toString())
                    .collect { entity ->
                        localHitalkViewModel.deleteMessage(entity)
                    }
            }
        }
    }

    /**
     * Only acts when the message arrives without settings. Its settings are copied from the room's
     * current ones, and only if the sender is a room member. Members fall back to an empty list
     * when absent.
     */
    private fun receiveInitChatSetting(dto: ChatMessageSTOMP) {
        if (dto.api?.settings == null) {
            //기존 settings의 members 값을 계속 유지하기 위해 옛날값 그대로 사용한다.
            var oldMaxMember = ArrayList<ClazzSubscribesDTO>()
            chatRoomViewModel.chatRoomListData?.let {
                it.settings?.let {
                    it.members?.let {
                        oldMaxMember = it
                    }
                }
            }
            val master =
                chatRoomViewModel.chatRoomListData!!.settings!!.master
            val sender: ChatUser =
                chatRoomViewModel.chatRoomListData!!.settings!!.sender ?: run {
                    // With no sender in the room settings, the message is left without settings
                    // and a popup is shown instead.
                    hideLoadDialog(binding.layoutChatRoomRoot)
                    showMessagePopup(getString(R.string.error_chat_other_member_null))
                    return
                }
            val user =
                chatRoomViewModel.chatRoomListData!!.settings!!.user
            val clazz =
                chatRoomViewModel.chatRoomListData!!.settings!!.clazz

            chatRoomViewModel.chatRoomListData?.let {
                it.settings?.members?.forEach {
                    if (dto.sender == it.user.currentId) {
                        dto.api?.settings = ChatSettings(
                            master, sender,
                            oldMaxMember, clazz, user
                        )
                    }
                }
            }
        }
    }

    private fun receiveReadMulti(dto: ChatMessageSTOMP) {
        if (dto.sender == MyInfo.instance.uuid) {
            //내가 보낸 received 정보 처리
            chatRoomViewModel.chatRoomListData?.settings?.user?.messageCount = 0
            val lastMessageIdCount = chatRoomViewModel.checkLoadMessageCount()
            // Between 1 and 100 loaded messages are marked read in place. Zero or more than 100,
            // for example 150, trigger a full reset and reload.
            if (lastMessageIdCount in 1..100) {
                chatRoomViewModel.allReadUpdateMessage(dto.sender) {
                    messageAdapter.updateItems(it)
                }
            } else {
                chatRoomViewModel.initSetting()
                chatRoomViewModel.loadRoomMessageRead()
            }
        } else {
            //상대방이 보낸 received 정보를 처리
            chatRoomViewModel.chatMessageList
            chatRoomViewModel.allReadUpdateMessage(dto.sender) {
                messageAdapter.updateItems(it)
            }
        }
    }

    private fun receiveAddMessage(dto: ChatMessageSTOMP) {
        dto.api?.let { msg ->
            chatRoomViewModel.sendingChatSTOMP = false
            //emoji 지원 or 메시지 입력창에 내용 지우기를 위해 필요.
            try {
                // Newlines become <br> before emoji conversion. If conversion yields null or
                // empty, the raw content is used.
                var msgContentWithEmoji = toEmojiString(msg.content.replace("\n", "<br>"))
                msgContentWithEmoji = if (!msgContentWithEmoji.isNullOrEmpty()) msgContentWithEmoji else msg.content
                if (msg.sender == MyInfo.instance.uuid) {
                    //내가 보낸 메시지거나 가져온 메시지.
                    if (msgContentWithEmoji == binding.etChatMessage.text.toString()) {
                        binding.etChatMessage.setText("")
                    }
                }
                // When messages are not being marked read automatically, our own new message
                // triggers a READMULTI up to the last message. This requires at least one item in
                // the adapter.
                if (!chatRoomViewModel.shouldReadMessage && msg.sender == MyInfo.instance.uuid) {
                    if (messageAdapter.itemCount > 0) {
                        //READMULTI 메시지 보냄.
                        commonMessage(ChatContentType.READMULTI, lastMessage.currentId)
                    }
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            hideLoadDialog(binding.layoutChatRoomRoot)
            chatRoomViewModel.addMessage(dto) {
                messageAdapter.updateItem(it)
            }
        }
    }

}
