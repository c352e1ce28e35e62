package com.evvotec.app.hiclass.android.ui.chat.room

import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.databinding.FragmentChatRoomBinding
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.chat.StompChatSendMessageDTO
import com.evvotec.app.hiclass.android.refactoring.ext.isUploadType
import com.evvotec.app.hiclass.android.refactoring.ext.needUploadFile
import com.evvotec.app.hiclass.android.refactoring.ext.toJsonWithUriSerializer
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity
import com.evvotec.app.hiclass.android.refactoring.model.LastMessageModel
import com.evvotec.app.hiclass.android.refactoring.util.UriSerializer
import com.evvotec.app.hiclass.android.stomplib.StompManager
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.chat.data.stickerMsg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChatRoomMainFragment : BaseFragment() {

    private lateinit var binding: FragmentChatRoomBinding

    private var isCreated = false

    override fun onResume() {
        super.onResume()

        if (isAdded.not()) return

        // Without a connection, stompSetting runs only after connect succeeds; with one, the
        // existing connection is rechecked instead.
        if (!StompManager.isConnected()) {
            StompManager.connect {
                stompSetting()
            }
        } else {
            checkConnectStomp()
        }

        val room = getChatRoomViewModel().getChatRoomListData()
        // Only an OWNER or MANAGER of a PERSON room flags and refreshes the allowed chat time.
        if (room?.settings?.members?.singleOrNull { it.user.currentId == MyInfo.getInstance().uuid }?.memberRole == "OWNER" || room?.settings?.members?.singleOrNull { it.user.currentId == MyInfo.getInstance().uuid }?.memberRole == "MANAGER") {
            if(getChatRoomViewModel().getChatRoomListData()?.roomType == "PERSON") {
                getChatRoomViewModel().shouldImpossibleChatTime = true
                lifecycleScope.launch {
                    getChatRoomViewModel().updatePossibleUserChatTime()
                }
            }
        }

        getHeightProviderV2().onResume()

        // With no last message the room always reloads; otherwise it reloads only when the server
        // reports new messages or changed readers, and a failed check leaves the list as it is.
        lastMessage?.let {
            getChatRoomViewModel().isNewMessage(it.id, it.insertedTimestamp)
                .catch {
                    // errors while checking for new messages are ignored
                }.onEach { responseModel ->
                    val readMembersChanged = getMessageAdapter().itemCount > 0 &&
                        getLastMessage().readMembers.toList().containsAll(responseModel.readMembers).not()

                    // readMembersChanged is true only when the adapter has items and the server
                    // lists a reader missing from the last shown message's readMembers.
                    if (readMembersChanged || responseModel.isNew) {
                        StompManager.log("isNew")
                        initSetting()
                    }
                }.launchIn(lifecycleScope)
        } ?: run {
            StompManager.log("isNew Run")
            initSetting()
        }

        // An empty string is stored when the room is unknown.
        AppMain.getInstance().setTempRoomUUID(getChatRoomViewModel().getChatRoomListData()?.room ?: "")
        val pushUUIDS = AppMain.getPrefs().notiChatMessageUUID
        if (pushUUIDS != null) {
            val deletePushUUIDS = HashSet<String>()
            // The loop runs over a copy, so the stored set is not touched while it is read.
            val copyUUIDS = HashSet(pushUUIDS)
            copyUUIDS.forEach {
                // Keys are matched on their second "_" segment, e.g. "a_b" splits to ["a", "b"]
                // and "b" is compared with the room; keys without "_" are skipped.
                val uuidArray = it.split("_")
                if (uuidArray.size > 1) {
                    if (uuidArray[1] == getChatRoomViewModel().getChatRoomListData()?.room) {
                        deletePushUUIDS.add(it)
                    }
                }
            }
            if (deletePushUUIDS.size > 0) {
                AppMain.getInstance().cancelNotification(deletePushUUIDS)
            }
        }

        val sPrefs = AppMain.getPrefs().isLastMsg
        if(sPrefs != null){
            // A saved draft map is keyed by room and restored only while the input is enabled; a
            // room with no entry clears the field.
            if(binding.etChatMessage.isEnabled) {
                //저장된 값이 있으면
                val map = Gson().fromJson(sPrefs, HashMap::class.java)
                binding.etChatMessage.setText(map[getChatRoomViewModel().getChatRoomListData()?.room] as CharSequence?)
                // The cursor goes to the end of the restored text, or to 0 when empty.
                binding.etChatMessage.setSelection(binding.etChatMessage.text?.length ?: 0)
            }
        }

        refreshReservationCount()

        if (!isCreated) {
            isCreated = true
        }
    }

    private fun refreshReservationCount() {
        lifecycleScope.launch {
            val roomData = getChatRoomViewModel().getChatRoomListData() ?: return@launch
            val roomId = roomData.room ?: return@launch
            val count = getChatRoomViewModel().getReservationHitalkCount(roomId)
            // A count of 0 hides the reservation bar; 3 shows "3건".
            binding.clReservation.visibility = if (count > 0) View.VISIBLE else View.GONE
            binding.layoutReservationSection.tvCount.text = "${count}건"
        }
    }

    /**
     * isForce sends the message over STOMP even when its file would otherwise need uploading.
     */
    private fun commonMessage(model: HitalkMessageEntity, isForce: Boolean) {
        if (isAdded.not()) return

        getChatRoomViewModel().getChatRoomListData()?.let {
            MyInfo.getInstance().uuid?.let { senderId ->
                val contents: String? = when {
                    model.contentType == ChatContentType.STICKER -> {
                        Gson().toJson(stickerMsg(model.content, model.stickerPath))
                    }
                    model.contentType.isUploadType() -> {
                        if (model.contentType == ChatContentType.PHOTOMULTI) {
                            model.generateAttachFiles()
                            val attachFiles: List<File> = model.attachFiles
                            // UriSerializer is registered so Uri fields inside each File are
                            // written through it.
                            GsonBuilder().registerTypeAdapter(Uri::class.java, UriSerializer()).create()
                                .toJson(attachFiles, object : TypeToken<List<File>>() {}.type)
                        } else {
                            model.generateAttachFile()
                            model.attachFile?.toJsonWithUriSerializer()
                        }
                    }
                    else -> {
                        model.content
                    }
                }

                val sendChatModel = StompChatSendMessageDTO(
                    senderId,
                    contents,
                    model.contentType.name,
                    model.id
                )

                val needUploadFile = model.contentType.isUploadType() && isForce.not() && model.needUploadFile()

                val sendJson = Gson().toJson(sendChatModel)
                // This runs on Main without being awaited, so the upload or send below starts
                // right away.
                lifecycleScope.launch(Dispatchers.Main) {
                    commonMessageSuspend(needUploadFile, model, this@ChatRoomMainFragment)
                }

                if (needUploadFile) {
                    // Encoding is requested only for VIDEO and only when the preference is on.
                    startUploadWork(model.roomId, model.contentType, contents!!, model.id, (model.contentType == ChatContentType.VIDEO && AppMain.getPrefs().isChatVideoEncoding))
                } else {
                    // Messages go to "/app/" plus the room id; the callback hides the loader and
                    // re-enables sending.
                    StompManager.send("/app/" + it.room, sendJson, {
                        hideLoadDialog(binding.layoutChatRoomRoot)
                        binding.btnSendMsg.isEnabled = true
                    })
                }
            }
        }
    }

    private var lastMessage: LastMessageModel? = null

    companion object
}
