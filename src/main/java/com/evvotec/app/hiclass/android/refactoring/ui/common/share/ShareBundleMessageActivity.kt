/*
 * Shares a ChatShareModel post into one or more chat rooms over STOMP and lets the user add a text
 * message to it. create packs the class id, post and SendType into intent extras, and the
 * delegated properties read them back under the same keys. The confirm button opens a dialog, and
 * its positive action asks the view model to resolve target rooms. Room ids arriving through
 * viewState drive sendMessage, which reconnects StompManager, sends a SHARE message and an
 * optional CHAT message to each room, then disconnects, shows a toast and finishes with RESULT_OK.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityShareBundleMessageBinding
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.chat.StompChatSendMessageDTO
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ShareBundleMessageViewModel
import com.evvotec.app.hiclass.android.stomplib.StompManager
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.refactoring.ext.extraListParamsNotNull
import com.evvotec.app.hiclass.android.refactoring.ext.extraParams
import com.evvotec.app.hiclass.android.refactoring.ext.extraParamsNotNull
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import java.io.Serializable
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShareBundleMessageActivity : NewBaseActivity<ActivityShareBundleMessageBinding>() {

    companion object {
        private const val EXTRA_CLASS_ID = "extra_class_id"
        private const val EXTRA_POST_DATA = "extra_post_data"
        private const val EXTRA_SEND_TYPE = "extra_send_type"

        /**
         * classId is optional and defaults to null. SendType is Serializable, so it can travel as
         * an extra, and its key must match the one read by the sendType delegate.
         */
        fun create(context: Context, data: ChatShareModel, sendType: SendType, classId: String? = null): Intent {
            return Intent(context, ShareBundleMessageActivity::class.java).apply {
                putExtra(EXTRA_CLASS_ID, classId)
                putExtra(EXTRA_POST_DATA, data)
                putExtra(EXTRA_SEND_TYPE, sendType)
            }
        }
    }

    /**
     * The three properties are delegated to extra helpers keyed by the companion constants, so
     * renaming a key in create without updating it here breaks the lookup.
     */
    private val classId: String by extraParams(EXTRA_CLASS_ID, "")
    private val postData: ChatShareModel by extraParamsNotNull(EXTRA_POST_DATA)
    private val sendType: SendType by extraListParamsNotNull(EXTRA_SEND_TYPE)

    private val shareBundleMessageViewModel: ShareBundleMessageViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_share_bundle_message
    }

    override fun initView() {
        super.initView()

        // The label puts the selection count before the share text, so a SendType.Bundle with
        // three Info entries yields "3 " followed by the share_option_menu string.
        binding.btnConfirm.text = String.format(
            "%s %s",
            sendType.selectCount,
            getString(R.string.share_option_menu)
        )
    }

    override fun initListener() {
        super.initListener()

        binding.run {
            ivBack.setOnClickListener {
                onBackPressed()
            }

            btnConfirm.setOnClickListener {
                showDialogSendMessage()
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        shareBundleMessageViewModel.run {
            // Send type and class id are passed in here, before any confirm click can call
            // sendMessageWithType.
            setSendType(this@ShareBundleMessageActivity.sendType)
            setClassId(this@ShareBundleMessageActivity.classId)

            // None is filtered out before onEach, so the None branch in the when below never runs
            // for collected values.
            viewState.filterNot {
                it is ShareBundleMessageViewModel.ViewState.None
            }.onEach {
                when (it) {
                    is ShareBundleMessageViewModel.ViewState.Loading -> {
                        showLoadingDialog()
                    }

                    is ShareBundleMessageViewModel.ViewState.Bundle -> {
                        // Bundle and SearchRoom deliver lists of room ids, while CreateRoom
                        // delivers one id that is wrapped in a single-element list; all three feed
                        // the same send path.
                        sendMessage(it.roomIds)
                    }

                    is ShareBundleMessageViewModel.ViewState.SearchRoom -> {
                        sendMessage(it.roomIds)
                    }

                    is ShareBundleMessageViewModel.ViewState.CreateRoom -> {
                        sendMessage(listOf(it.roomId))
                    }

                    is ShareBundleMessageViewModel.ViewState.Failed -> {
                        // Failed only dismisses the loading dialog and leaves the screen open for
                        // another attempt.
                        dismissLoadingDialog()
                    }

                    is ShareBundleMessageViewModel.ViewState.None -> {
                        // Do nothing
                    }
                }
            }.launchIn(lifecycleScope)
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()

        binding.run {
            // The post is assigned to the binding's data variable and lifecycleOwner is set, so
            // the layout's expressions can bind to it.
            this.postData = this@ShareBundleMessageActivity.postData
            this.tvCategory.text = this@ShareBundleMessageActivity.postData.category.toHtml().toEmojiString()
            // Newlines become spaces so the preview reads as a single line.
            this.tvContent.text = this@ShareBundleMessageActivity.postData.content.replace("\n", " ")
            this.lifecycleOwner = this@ShareBundleMessageActivity
        }
    }

    private fun showDialogSendMessage() {
        // The dialog cannot be cancelled; only the positive button starts the send, and the
        // negative action is empty.
        TwoButtonDialog(this).apply {
            setMessage(getString(R.string.dialog_message_send_share_message))
            setPositiveButtonText(getString(R.string.confirm))
            setPositiveButtonAction {
                shareBundleMessageViewModel.sendMessageWithType()
            }
            setNegativeButtonText(getString(R.string.cancel))
            setNegativeButtonAction { }
            setCancelable(false)

            // The dialog is shown only while the activity is alive, because a dialog cannot attach
            // to a finishing or destroyed window.
            if (!isFinishing && !isDestroyed) {
                show()
            }
        }
    }

    private fun sendMessage(rooms: List<String>) {
        // The typed text is read when the room ids arrive, not when the dialog was confirmed.
        val content = binding.etMessage.text.toString()

        // Any exception in the send coroutine lands here: the loading dialog is dismissed and a
        // non-cancelable network error popup is shown, without setting a result or finishing.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()

            dismissLoadingDialog()
            showMessagePopup(getString(R.string.error_network_unknown), isCancelable = false)
        }

        lifecycleScope.launch(coroutineExceptionHandler) {
            StompManager.run {
                // A socket that is not open is disconnected and reopened after a one-second pause;
                // a socket that is open but not connected just reconnects.
                if (isNotOpen()) {
                    disconnect()
                    delay(1000)
                    connect()
                } else if (!isConnected()) {
                    connect()
                }
            }

            // Types form the outer loop, so each room gets SHARE before any CHAT. With rooms A and
            // B and some text, the order is SHARE A, SHARE B, a one-second pause, CHAT A, CHAT B,
            // another pause.
            for (chatType in makeChatContentType(content)) {
                for (room in rooms) {
                    val data = when (chatType) {
                        ChatContentType.CHAT -> {
                            content
                        }
                        else -> {
                            // serializeNulls keeps null fields as explicit nulls in the shared
                            // post's JSON.
                            GsonBuilder().serializeNulls().create().toJson(
                                postData.copyWithHtmlDecimal()
                            )
                        }
                    }

                    // collect suspends until the send flow completes; its Boolean values are
                    // ignored.
                    sendMessage(room, data, chatType).collect()
                }

                delay(1000)
            }

            // One more second passes before disconnecting, then success is reported and the
            // activity closes.
            delay(1000)

            StompManager.disconnect()

            dismissLoadingDialog()

            Toast.makeText(this@ShareBundleMessageActivity, R.string.message_success_share, Toast.LENGTH_SHORT).show()

            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Blank text, including whitespace only, yields just SHARE; any other text adds CHAT after it.
     */
    private fun makeChatContentType(content: String): Array<ChatContentType> {
        return if (content.isBlank()) {
            arrayOf(ChatContentType.SHARE)
        } else {
            arrayOf(ChatContentType.SHARE, ChatContentType.CHAT)
        }
    }

    /**
     * Builds a message with the current user's uuid, the payload, a type string and a fresh random
     * UUID per message, serializes it with Gson and sends it to "/app/<roomId>" as a flow.
     */
    private suspend fun sendMessage(roomId: String, content: String, type: ChatContentType): Flow<Boolean> {
        return withContext(Dispatchers.IO) {
            when (type) {
                ChatContentType.SHARE -> {
                    StompChatSendMessageDTO(
                        MyInfo.getInstance().uuid.toString(),
                        content,
                        type.name,
                        UUID.randomUUID().toString()
                    ).run {
                        Gson().toJson(this)
                    }.run {
                        StompManager.sendAsFlow("/app/${roomId}", this)
                    }
                }
                ChatContentType.CHAT -> {
                    StompChatSendMessageDTO(
                        MyInfo.getInstance().uuid.toString(),
                        content,
                        "CHAT",
                        UUID.randomUUID().toString()
                    ).run {
                        Gson().toJson(this)
                    }.run {
                        StompManager.sendAsFlow("/app/${roomId}", this)
                    }
                }
                else -> {
                    // makeChatContentType produces only SHARE and CHAT, so this branch is not
                    // reached from this activity.
                    throw RuntimeException("not supported ChatContentType $type")
                }
            }
        }
    }

    sealed class SendType : Serializable {
        /**
         * selectCount feeds the confirm button label.
         */
        abstract val selectCount: Int

        /**
         * Info is only a serializable holder of a uuid and class id; it does not extend SendType.
         */
        data class Info(val uuid: String, val classId: String) : Serializable

        /**
         * None counts zero selections.
         */
        object None : SendType() {
            override val selectCount: Int
                get() = 0
        }

        data class Bundle(val uuidList: List<Info>) : SendType() {
            override val selectCount: Int
                get() = uuidList.size
        }

        data class SendGroupNotice(val roomIdList: List<String>) : SendType() {
            override val selectCount: Int
                get() = roomIdList.size
        }

        data class CreateGroupNotice(val uuidList: List<Info>) : SendType() {
            override val selectCount: Int
                get() = uuidList.size
        }
    }
}
