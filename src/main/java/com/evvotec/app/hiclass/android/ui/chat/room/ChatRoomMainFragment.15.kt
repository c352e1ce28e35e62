package com.evvotec.app.hiclass.android.ui.chat.room

import android.app.Dialog
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentChatRoomBinding
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.net.model.clazz.isTeacher
import com.evvotec.app.hiclass.android.refactoring.ext.hicallPermission
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.PermissionDeniedDialog
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

class ChatRoomMainFragment: BaseFragment() {

    private lateinit var binding: FragmentChatRoomBinding

    enum class MessageErrorCode(val code: String) {
        NO_USE_CHAT("noUseChat")
    }

    private data class TooltipInfo(
        val canChat: Boolean = false,
        val canCall: Boolean = false,
        val useChat: Boolean = false,
        val useCall: Boolean = false,
        val chatTimeString: String = "",
        val callTimeString: String = ""
    ) {
        val chatTimeTitleResId = if (canChat)
            R.string.do_use_chat_time else R.string.do_not_use_chat_time
    }

    private var tooltipInfo = TooltipInfo()

    private fun showChatUseTimeTooltip() {
        binding.etChatMessage.clearFocus()
        val balloon = Balloon.Builder(requireContext())
            .setWidthRatio_2(0.95f)
            .setHeight_2(BalloonSizeSpec.WRAP)
            .setShouldPassTouchEventToAnchor(false)
            .setFocusable_2(true)
            .setElevation(10)
            .setIsVisibleArrow(false)
            .setCornerRadius_2(16f)
            .setBalloonAnimation_2(BalloonAnimation.FADE)
            .setLayout(R.layout.layout_chat_use_time_tooltip)
            .setLifecycleOwner_2(viewLifecycleOwner)
            .also { it.build() }
            .build()
            .apply {
                // The balloon is focusable, so it is kept from interacting with the input method.
                // Clearing the message field's focus above keeps the field from holding focus
                // while the tooltip is open.
                bodyWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
            }

        // Shifts the balloon up by 7dp converted to pixels with the system density. For example,
        // at density 2.0 the y offset is -14px.
        balloon.showAlignBottom(
            binding.tvChatTime, 0,
            -TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, Resources.getSystem().displayMetrics).toInt()
        )

        // fill contents.
        balloon.getContentView().findViewById<AppCompatTextView>(R.id.tv_tooltip_title)?.let {
            if (tooltipInfo.useChat) {
                // The title appears only when chat is in use but currently outside its allowed
                // time. It is hidden when chat is not in use at all.
                it.visibility = if (tooltipInfo.canChat) View.GONE else View.VISIBLE
                it.text = getString(tooltipInfo.chatTimeTitleResId)
            } else {
                it.visibility = View.GONE
            }
        }
        balloon.getContentView().findViewById<AppCompatTextView>(R.id.tv_tooltip_chat_time)?.let {
            it.text = tooltipInfo.chatTimeString
        }
        balloon.getContentView().findViewById<AppCompatTextView>(R.id.tv_tooltip_call_time)?.let {
            it.text = tooltipInfo.callTimeString
        }
    }

    private fun showMessageTwoButtonPopup(
        msg: String,
        positiveAction: Runnable,
        negativeAction: Runnable,
        positiveText: String,
        negativeText: String,
    ): Dialog = TwoButtonDialog(requireContext()).apply {
        setMessage(msg)
        setPositiveButtonText(positiveText)
        setPositiveButtonAction(positiveAction)
        setNegativeButtonText(negativeText)
        setNegativeButtonAction(negativeAction)
        show()
    }

    /**
     * content 가 null 이면 안 되는 타입인지 확인
     */
    private fun ChatContentType.canNotContentIsNULL(): Boolean {
        return this == ChatContentType.INVITE
            || this == ChatContentType.READMULTI
            || this == ChatContentType.READ
            || this == ChatContentType.DELETE
            || this == ChatContentType.KICK
            || this == ChatContentType.CHAT
            || this == ChatContentType.FILE
            || this == ChatContentType.PHOTOMULTI
            || this == ChatContentType.PHOTO
            || this == ChatContentType.VIDEO
            || this == ChatContentType.STICKER
            || this == ChatContentType.SHARE
    }

    /**
     * 1:1 채팅방이고 메시지를 읽지 않는 상태이며, 내가 OWNER 또는 MANAGER 인 경우 true 를 반환합니다.
     */
    private fun canPassivelyRead(): Boolean {
        val isPerson: Boolean = (chatRoomViewModel.chatRoomListData?.roomType == "PERSON")
        val isCheckUnRead = !chatRoomViewModel.shouldReadMessage
        // singleOrNull yields null when zero or several members match my uuid, which makes
        // isMember false.
        val myInfo = chatRoomViewModel.chatRoomListData?.settings?.members?.singleOrNull {
            it.user.currentId == MyInfo.instance.uuid
        }
        val isMember = (myInfo?.memberRole == "OWNER" || myInfo?.memberRole == "MANAGER")
        return isPerson && isCheckUnRead && isMember
    }

    /**
     * 확인하지 않은 메시지에 대해 일괄 읽음(READMULTI) 메시지를 전송할지 묻는 팝업을 표시합니다.
     */
    internal fun showPassivelyReadDialog() {
        val dialog: TwoButtonDialog = TwoButtonDialog(requireContext()).apply {
            val msg = getString(R.string.popup_message_passively_read)
            setMessage(msg)
        }
        dialog.apply {
            // The dialog cannot be dismissed by back or an outside touch, so the user must pick a
            // button.
            setCancelable(false)
            setPositiveButtonAction {
                // Sends READMULTI with the id of the first item that is not a date header.
                commonMessage(ChatContentType.READMULTI, getLastMessage().currentId)
                dismiss()
            }
            setNegativeButtonAction(Runnable { dismiss() })
            show()
        }
    }

    /**
     * 날짜 header 가 아닌 첫 번째 메시지를 반환합니다. 없으면 0 번째 항목을 반환합니다.
     */
    private fun getLastMessage(): ChatMessageDTO {
        val last = getMessageAdapter().items.indexOfFirst {
            !it.isShowTitleDate
        }
        // Falls back to index 0 when every item is a date header.
        val index = if (last == -1)
            0 else last

        return getMessageAdapter().getItem(index)
    }

    companion object {

    }

    private fun bindHiCallStateMachine() {
    }

    override fun onSelected(isSelect: Boolean) {

    }

    inner class HicallPermissionResult {
        var dto: ClazzSubscribesDTO? = null
        var member: ClazzSubscribesDTO? = null
        /**
         * registerForActivityResult has to run while the fragment is being created, so this class
         * must be instantiated as part of fragment initialization, not later from a click handler.
         */
        private val hicallPermissionContract: ActivityResultLauncher<Array<String>> =
            this@ChatRoomMainFragment.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { permissions ->
                val grantedValuesCount = permissions.values.count { it }
                // The request counts as granted only when every requested permission came back
                // true. An empty result map also passes, since 0 == 0, and then falls through to
                // the dto and member checks.
                if (grantedValuesCount == permissions.size) {
                    // dto and member must be assigned before check() is called; if either is still
                    // null, the result is dropped without any feedback.
                    val dto = dto ?: return@registerForActivityResult
                    val member = member ?: return@registerForActivityResult

                    // Teachers go through the auto-recording check first. Everyone else goes
                    // straight to the possible-call check with the target member.
                    if (dto.isTeacher()) {
                        hiCallViewModel.isAutoRecording(
                            dto.user.currentId,
                            HicallAutoRecording(this@ChatRoomMainFragment, dto, member)
                        )
                    } else {
                        hiCallViewModel.checkPossibleCall(
                            dto,
                            member,
                            HicallCheckPossibleCall(this@ChatRoomMainFragment, member)
                        )
                    }
                } else {
                    val msg =
                        this@ChatRoomMainFragment.getString(R.string.permission_denied_hicall)

                    PermissionDeniedDialog(requireActivity()).show(msg)
                }
            }

        fun check() = hicallPermissionContract.launch(hicallPermission())
    }

}
