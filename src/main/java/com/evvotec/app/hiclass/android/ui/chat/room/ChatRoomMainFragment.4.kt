package com.evvotec.app.hiclass.android.ui.chat.room

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.databinding.FragmentChatRoomBinding
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.net.model.chat.StompChatSendMessageDTO
import com.evvotec.app.hiclass.android.refactoring.ext.isUploadType
import com.evvotec.app.hiclass.android.refactoring.ext.repeatOnLifecycleExt
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageStatus
import com.evvotec.app.hiclass.android.refactoring.hitlak.work.HitalkUploadWorker
import com.evvotec.app.hiclass.android.refactoring.hitlak.work.HitalkVideoEncodingWorker
import com.evvotec.app.hiclass.android.stomplib.StompManager
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.chat.data.stickerMsg
import com.evvotec.app.hiclass.android.ui.chat.room.activity.ChatRoomMainActivity
import com.evvotec.app.hiclass.android.utils.Logr
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.UUID

// This file shows part 4 of the class ChatRoomMainFragment. This part deals with starting
// upload work, sending chat messages over STOMP, and the invite, exit and delete helpers.
// Members used here and declared in other parts:
// val localHitalkViewModel: LocalHitalkViewModel
// val chatRoomViewModel: ChatRoomViewModel
// val workManager: WorkManager
// private fun commonMessage(model: HitalkMessageEntity, directSend: Boolean)
// private fun ChatContentType.canNotContentIsNULL(): Boolean
class ChatRoomMainFragment : BaseFragment() {
    private lateinit var binding: FragmentChatRoomBinding

    companion object {

        internal val TAG = ChatRoomMainFragment::class.java.simpleName

    }

    private fun startUploadWork(roomId: String, chatContentType: ChatContentType, content: String, chatId: String, isEncoding: Boolean) {
        // Encoding work is tagged with both room id and chat id. The upload below carries only the
        // room id.
        val encodigRequestBuilder = OneTimeWorkRequestBuilder<HitalkVideoEncodingWorker>()
            .addTag(roomId)
            .addTag(chatId)
            .addTag("tag.worker.encoding")

        val encodingWorkData = Data.Builder()
            .putString("key.worker.file", content)
            .putString("key.worker.chat.id", chatId)
            .build()

        val encodingWork = encodigRequestBuilder.setInputData(encodingWorkData).build()

        // Only the upload waits for a network connection. Encoding has no constraints.
        val uploadRequestBuilder = OneTimeWorkRequestBuilder<HitalkUploadWorker>()
            .setConstraints(
                Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED).build()
            )
            .addTag("tag.worker.upload")
            .addTag(roomId)

        val uploadWorkData = Data.Builder()
            .putString("key.worker.file", content)
            .putString("key.worker.chat.content.type", chatContentType.name)
            .putString("key.worker.chat.id", chatId)
            .build()

        val work = uploadRequestBuilder.setInputData(uploadWorkData).build()

        if(isEncoding) {
            // The upload runs only after encoding succeeds; if encoding fails or is cancelled,
            // WorkManager never runs the chained upload.
            workManager.beginWith(encodingWork).then(work).enqueue()

            lifecycleScope.launch {
                // This captures the launched coroutine's own scope so the collector below can end
                // the whole observation from inside.
                val encodingScope = this
                repeatOnLifecycleExt(Lifecycle.State.RESUMED) {
                    workManager.getWorkInfoByIdFlow(encodingWork.id).collect { workInfo ->
                        // Stop observing once the encoding work is done
                        if (workInfo?.state?.isFinished == true) encodingScope.cancel()
                    }
                }
            }
        } else {
            workManager.enqueue(work)
        }

        // This only logs upload states; it is never cancelled on finish, so it lasts as long as
        // lifecycleScope.
        lifecycleScope.launch {
            repeatOnLifecycleExt(Lifecycle.State.RESUMED) {
                workManager.getWorkInfoByIdFlow(work.id).collect { workInfo ->
                    Logr.i(TAG, "UPLOAD :: $roomId => ${workInfo?.state}")
                }
            }
        }

    }

    private fun commonMessage(send_chat_content_type: ChatContentType, message: String?) {
        if (!isAdded) return
        // Types that need content stop on null or blank text. LEAVE passes null and relies on this
        // check allowing it.
        if (send_chat_content_type.canNotContentIsNULL() && (message == null || message.isBlank())) return

        val chatRoomData = chatRoomViewModel.getChatRoomListData()
        chatRoomData ?: return
        val uuid = MyInfo.instance.uuid ?: return

        // The same id goes out as clientId in the STOMP payload and as msgUuid of the local
        // entity, linking the two.
        val msgId = UUID.randomUUID().toString().lowercase()

        val json = Gson().toJson(StompChatSendMessageDTO(
            uuid = uuid,
            message = message,
            messageType = send_chat_content_type.name,
            clientId = msgId
        ))

        lifecycleScope.launch {
            // Text and stickers start as SENDING, video as ENCODING_WAIT, and every other type as
            // PROGRESSING.
            val messageStatus = when (send_chat_content_type) {
                ChatContentType.STICKER, ChatContentType.CHAT -> HitalkMessageStatus.SENDING
                ChatContentType.VIDEO -> HitalkMessageStatus.ENCODING_WAIT
                else -> HitalkMessageStatus.PROGRESSING
            }

            localHitalkViewModel.insertMessage(
                msgUuid = msgId,
                filePath = message,
                chatContentType = send_chat_content_type,
                roomId = chatRoomData.room,
                messageStatus = messageStatus)
                .catch { it.printStackTrace() }
                .collect { entity ->
                    commonMessage(entity, !isUploadType(send_chat_content_type))
                }
        }

        // Upload types are not sent over STOMP here. This branch only records an analytics event.
        if (isUploadType(send_chat_content_type)) {
            val chatRoomListData: ChatMessageDTO? = chatRoomViewModel.getChatRoomListData()
            // Missing room data counts as not a group.
            val isGroup : Boolean = chatRoomListData?.roomType == "GROUP"

            AppMain.instance.analyticsEvent(
                "하이톡_파일업로드",
                "하이톡_${if (isGroup) "단체방_공지" else "개별_메시지"}"
            )
        } else {
            Logr.i(TAG, "STOMP :: ${send_chat_content_type} => ${json}")

            val destination = "/app/${chatRoomData.room}"
            // The send button is re-enabled on both outcomes, but the loading dialog is hidden
            // only on success.
            StompManager.send(destination, json, onSuccess = {
                hideLoadDialog(binding.layoutChatRoomRoot as ViewGroup)
                binding.btnSendMsg.isEnabled = true

            }, onError = {
                binding.btnSendMsg.isEnabled = true
            })
        }
    }

    private fun hideKeyboard() {
        binding.etChatMessage.hideKeyboard()
    }
    private var replyEmoticonPath:String? = null

    private fun sendMessage(message: String) {
        if(replyEmoticonPath.isNullOrEmpty()) {
            commonMessage(ChatContentType.CHAT, message = message)
        } else {
            // With a reply sticker attached, the text and sticker path are sent together as one
            // JSON STICKER message.
            val emoticon = stickerMsg(message, replyEmoticonPath)
            val data = Gson().toJson(emoticon)
            commonMessage(ChatContentType.STICKER, message = data)

            binding.btnReplyAttachImageDel.callOnClick()
        }

        binding.etChatMessage.setText("")  // 텍스트 입력창은 비운다.
        chatRoomViewModel.setSendingChatSTOMP(true)

        (activity as? ChatRoomMainActivity)?.updateLastCallTime()
    }

    private fun chatRoomExit() {
        commonMessage(ChatContentType.LEAVE, null)
    }

    private fun inviteMemember(invitedMember: ArrayList<String>) : Boolean {
        // Only the last member that is not the current user is invited. For example,
        // ["me","a","b"] sends "b". A list holding only the current user, or an empty list,
        // returns false.
        var targetMember = ""
        invitedMember.forEach { member ->
            if(MyInfo.instance.uuid == member) return@forEach
            targetMember = member
        }
        if(targetMember.isNotEmpty()) {
            commonMessage(ChatContentType.INVITE, message = targetMember)
            return true
        }

        return false
    }

    private fun deleteChatMessage(msgUUID : String) {
        commonMessage(ChatContentType.DELETE, message = msgUUID)
    }
}
