package com.evvotec.app.hiclass.android.ui.chat.room

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentChatRoomBinding
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.chat.chatMemberListData
import com.evvotec.app.hiclass.android.net.model.clazz.userDisPlayNameAndType
import com.evvotec.app.hiclass.android.refactoring.ext.animHide
import com.evvotec.app.hiclass.android.refactoring.ext.animShow
import com.evvotec.app.hiclass.android.refactoring.ext.click
import com.evvotec.app.hiclass.android.refactoring.ext.throttleFirst
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.HitalkReservationListActivity
import com.evvotec.app.hiclass.android.services.StickerProvider
import com.evvotec.app.hiclass.android.stomplib.StompManager
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.chat.room.activity.ChatRoomMainActivity
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.sticker.OnItemClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.math.abs

class ChatRoomMainFragment : BaseFragment() {
    companion object

    lateinit var binding: FragmentChatRoomBinding
    private lateinit var onStickerItemClicked: OnItemClickListener

    private var lastPressedTimeStamp: Long = 0L // 터치 시간 판별용 timeStamp
    private var x: Float = 0f // 터치 시작 x 좌표
    private var y: Float = 0f // 터치 시작 y 좌표

    private var stickerProvider : StickerProvider? = null

    private var replyEmoticonPath:String? = null  // 채팅창에 올라와있는 이모티콘 경로 , 이모티콘 전송, reply전송 시 사용

    fun initListener() {
        binding.tvChatTime.setOnClickListener{
            showChatUseTimeTooltip()
        }

        binding.layoutReservationSection.root.setOnClickListener {
            startActivity(HitalkReservationListActivity.create(it.context))
        }

        // Back presses are handled in order: close the read-check view, then the end drawer, then
        // the option space. Each of these consumes the press, so the room is only left when none
        // of them is open.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                // 읽음 확인 view 열려 있으면 닫음
                if (binding.containerChatRoomReadcheck.layoutChatRoomReadcheckRoot.visibility == View.VISIBLE) {
                    readCheckViewVisible(null)
                    return
                }

                if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.END)
                    return
                }

                if ( binding.viewSpace.visibility == View.VISIBLE ) {
                    keyboardViewModel.setState(KeyboardViewModel.ViewState.Idle)
                    return
                }


                // Before leaving, each stored message for this room is sent again. The flow is
                // collected in the fragment's lifecycleScope, which is cancelled when the fragment
                // is destroyed after finish().
                chatRoomViewModel.chatRoomListData?.room?.let { room ->
                    localHitalkViewModel.getAllMessagesNotMapWithRoomId(room).mapToRoom().onEach { roombaseMessage ->
                        chatRoomViewModel.run {
                            roombaseMessage.forEach { it ->
                                if (it.uuid.contains("-") ) {
                                    commonMessage(HitalkMessageEntity().apply {
                                        this.roomId = chatRoomViewModel.roomId
                                        this.uuid = it.uuid
                                    }, false)
                                } else {
                                    commonMessage(ChatContentType.HIDDENTOTHERS, it.uuid)
                                }

                            }

                        }
                    }.launchIn(lifecycleScope)
                }

                hideKeyboard()
                activity?.finish()
            }
        })

        messageAdapter.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // 하단일 때 말풍선 추가시 제일 하단 최신 채팅으로 이동
                if (positionStart == 0) {
                    // Only inserts of one or two items at position 0 scroll to the bottom and send
                    // the read notice. Larger batches, such as loading older pages, leave the
                    // scroll position as it is.
                    if (itemCount == 1 || itemCount == 2) {
                        containerMoveToBottomPosition()
                        StompManager.log("stompSetting inserted")
                        chatRoomViewModel.sendReadyToReadMessage()
                    }
                }
            }
        })

        // end item 판단하여 최신 채팅 이동 버튼 표시 여부 변경
        binding.listChatList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // An empty or hidden list never shows the jump-to-latest button.
                if (messageAdapter.itemCount == 0 || binding.listChatList.isVisible.not()) {
                    binding.dropdownImageContainer.visibility = View.GONE
                    return
                }
                // canScrollVertically(1) is false at the end of the list, so the button hides
                // there and shows anywhere else.
                if (!recyclerView.canScrollVertically(1)) {
                    // 최하단(end item) 이 라면
                    if (binding.dropdownImageContainer.visibility == View.VISIBLE)
                        binding.dropdownImageContainer.animHide()
                    return
                }
                if (binding.dropdownImageContainer.visibility != View.VISIBLE)
                    binding.dropdownImageContainer.animShow()

            }
        })

        binding.etChatMessage.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val msg = binding.etChatMessage.text.toString()
                // The send button is selected when there is non-blank text or an attached
                // emoticon. The same rule is repeated in the emoticon delete handler and checked
                // again on send.
                binding.btnSendMsg.isSelected = !(msg.isBlank() && replyEmoticonPath.isNullOrEmpty())
            }
            override fun afterTextChanged(p0: Editable?) {
            }
        })

        binding.etChatMessage.setOnFocusChangeListener { _, b ->
            if (b) binding.etChatMessage.callOnClick()
        }

        // Tap detection for closing the keyboard. Only horizontal drift is checked. For example,
        // down at x=100 and up at x=103 within 1000 ms counts as a tap, while up at x=110 counts
        // as a swipe and is ignored.
        binding.listChatList.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                x = motionEvent.rawX
                y = motionEvent.rawY
                lastPressedTimeStamp = System.currentTimeMillis()
            } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (abs(x - motionEvent.rawX) < 5) { // 오차가 큰경우 swipe
                    if (System.currentTimeMillis() - lastPressedTimeStamp < 1 * 1000) { // 1초 미만으로 누른 경우
                        lastPressedTimeStamp = 0
                        if ( binding.viewSpace.visibility == View.VISIBLE ){
                            keyboardViewModel.setState(KeyboardViewModel.ViewState.Idle)
                        } else {
                            hideKeyboard()
                        }
                    } else {
                        lastPressedTimeStamp = 0
                    }
                }
            }
            // Returning false lets the RecyclerView keep handling scrolling and clicks.
            return@setOnTouchListener false
        }
        binding.etChatMessage.setOnClickListener {
        }

        binding.btnSendMsg.click().throttleFirst(300).onEach {
            val msg = binding.etChatMessage.text.toString()
            // Blank text with no emoticon sends nothing, matching the button state.
            if (msg.isBlank() && replyEmoticonPath.isNullOrEmpty()) return@onEach
            chatRoomViewModel.chatRoomListData?.let { chatRoomListRoom ->
                if (!checkConnectStomp()) return@onEach
                // 재초대가 필요한 상황이면 메세지 전송 전에 완료
                if (chatMemberListData(chatRoomListRoom).size == 2
                    && chatRoomListRoom.roomType == "PERSON"
                    && chatRoomListRoom.leaveMembers.size > 0) {
                    chatRoomListRoom.leaveMembers.forEach {
                        // Members already re-invited, and the current user, are skipped.
                        if (chatRoomListRoom.invitedMembers.contains(it)
                            || MyInfo.instance.uuid == it) return@forEach
                        // If the invite starts, the message is stored with setReadySendMessage and
                        // the direct send is skipped. If no invite starts, execution falls through
                        // to sendMessage.
                        if (inviteMemember(chatRoomListRoom.leaveMembers)) {
                            showLoadDialog(binding.layoutChatRoomRoot)
                            chatRoomViewModel.setReadySendMessage(msg)
                            return@onEach
                        }
                    }
                }
            }
            // Also reached when chatRoomListData is null. No re-invite check happens in that case.
            sendMessage(msg)
        }.launchIn(lifecycleScope)

        binding.btnBack.setOnClickListener {
            activity?.finish()
        }

        binding.containerChatRoomReadcheck.btnBackReadcheck.setOnClickListener{
            readCheckViewVisible(null)
        }
        //채팅방 나가기
        binding.containerChatRoomMenu.layoutChatExit.setOnClickListener {
            if (isVisible) {
                val dialog = TwoButtonDialog(requireActivity())
                // The group exit text is used only for GROUP rooms with a known own uuid where
                // shouldExitRoom() is true.
                val message = when{
                    // 그룹채팅이면서 myInfo가 있고 방을 나가야 하는 경우 그룹 채팅 나가기 message
                    chatRoomViewModel.chatRoomListData?.roomType == "GROUP" &&
                            MyInfo.instance.uuid != null &&
                            shouldExitRoom()
                    -> dialog.context.getString(R.string.title_group_chat_exit_msg)

                    // 그 외에는 일반 채팅 나가기 message
                    else -> dialog.context.getString(R.string.title_chat_exit_msg)
                }
                dialog.setMessage(message)
                dialog.setPositiveButtonText(dialog.context.getString(R.string.yes))
                dialog.setPositiveButtonAction {
                    chatRoomViewModel.run {
                        chatSettingForPushUsed(true, chatRoomExitPushCallback(this@ChatRoomMainFragment))
                    }
                }
                dialog.setNegativeButtonText(dialog.context.getString(R.string.no))
                dialog.setNegativeButtonAction {}
                dialog.show()
            }
        }

        //chatPush on/off setting
        binding.containerChatRoomMenu.ckSettingChatNoti.setOnClickListener {
            chatRoomViewModel.chatSettingForPushUsed((it as CheckBox).isChecked,
                chatSettingNotiCallback(this))
        }

        binding.containerChatRoomMenu.ckChatUsedSetting.setOnClickListener {
            chatRoomViewModel.chatSettingForChatUsed((it as CheckBox).isChecked,
                chatUsedCallback(this))
        }

        binding.imgChatMenu.setOnClickListener {
            hideKeyboardLayout()
            hideKeyboard()
            showMenubar(View.VISIBLE)
        }
        binding.containerChatRoomMenu.layoutMenu.setOnClickListener {
            hideKeyboardLayout()
            hideKeyboard()
            showMenubar(View.GONE)
        }

        binding.btnChatOption.setOnClickListener{
            keyboardViewModel.setState(KeyboardViewModel.ViewState.ToggleNewSpace)
        }

        // The host activity must be a ChatRoomMainActivity, otherwise this cast throws.
        // onStickerItemClicked must also be initialised before initListener runs.
        val provider = StickerProvider(activity as ChatRoomMainActivity)
        binding.stickerContainer.setStickerProvider(provider)
        stickerProvider = provider
        binding.stickerContainer.setStickerItemClickListener(onStickerItemClicked)

        binding.btnEmoticon.setOnClickListener {
            // Emoticon taps are ignored until the provider has sticker packs.
            if (stickerProvider?.stickerPacks == null) return@setOnClickListener
            lifecycleScope.launch {
                loadStickerPacks()
            }

        }

        binding.btnReplyAttachImageDel.setOnClickListener {
            binding.replyAttachImageContainer.visibility = View.GONE
            // The emoticon path is cleared before the button state is recomputed, so the state
            // reflects the text alone.
            replyEmoticonPath = null
            val msg = binding.etChatMessage.text.toString()
            binding.btnSendMsg.isSelected = !(msg.isBlank() && replyEmoticonPath.isNullOrEmpty())
        }

        // Only OWNER or MANAGER sees announce and kick. If the current user is not in the member
        // list, visibility stays as laid out.
        chatRoomViewModel.chatRoomListData?.settings?.members?.firstOrNull {
            it.user.currentId ==  MyInfo.instance.uuid
        }?.let {
            if (it.memberRole == "OWNER" || it.memberRole == "MANAGER"){
                binding.containerChatRoomMenu.goAnnounceAdd.visibility = View.VISIBLE
                binding.containerChatRoomMenu.btnKick.visibility = View.VISIBLE
            }else{
                binding.containerChatRoomMenu.goAnnounceAdd.visibility = View.GONE
                binding.containerChatRoomMenu.btnKick.visibility = View.GONE
            }
        }
        binding.containerChatRoomMenu.goAnnounceAdd.setOnClickListener{
            MyInfo.instance.uuid?.let {
                chatRoomViewModel.searchClazzMember(it, chatRoomViewModel.chatRoomListData?.settings?.clazz?.currentId.toString())
            } ?: BroadcastManager.showErrorMessage(
                getString(R.string.error_my_current_id_is_null))
        }
        // 선택된 멤버를 채팅방에서 내보내기
        binding.containerChatRoomMenu.btnKick.setOnClickListener{ view ->
            if (view.isSelected){
                // The kick button has two modes. In selection mode, pressing it with nothing
                // selected leaves the mode: announce visibility is restored by role, member checks
                // are cleared, and the label is reset.
                if (chatRoomViewModel.mSelectedMemberUuidList.isNullOrEmpty()){
                    chatRoomViewModel.chatRoomListData?.settings?.members?.firstOrNull {
                        it.user.currentId ==  MyInfo.instance.uuid
                    }?.let {
                        if (it.memberRole == "OWNER" || it.memberRole == "MANAGER"){
                            binding.containerChatRoomMenu.goAnnounceAdd.visibility = View.VISIBLE
                        }else{
                            binding.containerChatRoomMenu.goAnnounceAdd.visibility = View.GONE
                        }
                    }
                    view.isSelected = !view.isSelected
                    chatRoomViewModel.chatRoomListData?.settings?.members?.forEach {
                        it.checked = view.isSelected
                    }
                    (view as TextView).text = "채팅방 내보내기"
                    // Reposting the same data refreshes observers of the member list.
                    chatRoomViewModel.chatRoomListLiveData.postValue(chatRoomViewModel.chatRoomListData)
                    return@setOnClickListener
                }
                // Keeps only members whose currentId is in mSelectedMemberUuidList, in member-list
                // order.
                val chain = chatRoomViewModel.chatRoomListData?.settings?.members?.filter { member ->
                    member.user.currentId == chatRoomViewModel.mSelectedMemberUuidList.find { it == member.user.currentId }
                }
                var dialogMessage = StringBuilder()
                chain?.forEachIndexed { index, item ->
                    dialogMessage.append("${userDisPlayNameAndType(item)}")
                    if(index != chain.lastIndex){dialogMessage.append(", ")}
                }
                var ment = dialogMessage.toString()
                // Names longer than 50 characters keep the first 49 plus "...". For example, a
                // 60-character list becomes 52 characters before the question suffix is appended.
                if ( ment.length > 50){
                    ment = ment.substring(0,49) + "..."
                }
                ment += "을 내보내겠습니까?"
                activity?.let{
                    val dialog = TwoButtonDialog(it)
                    dialog.setMessage(ment)
                    dialog.setPositiveButtonText(getString(R.string.yes))
                    dialog.setPositiveButtonAction {
                        showLoadDialog(binding.layoutChatRoomRoot)
                        binding.drawerLayout.closeDrawer(GravityCompat.END)
                        // Selected uuids are sent as one comma-joined string, e.g. "a,b".
                        commonMessage(ChatContentType.KICK, chatRoomViewModel.mSelectedMemberUuidList.joinToString(","))
                    }
                    dialog.setNegativeButtonText(getString(R.string.no))
                    dialog.setNegativeButtonAction {}
                    dialog.setType(1)
                    dialog.show()
                }


            }else{
                // Enters selection mode: announce is hidden, the button becomes selected, and
                // every member's checked flag follows the selected state.
                binding.containerChatRoomMenu.goAnnounceAdd.visibility = View.GONE
                view.isSelected = !view.isSelected
                chatRoomViewModel.chatRoomListData?.settings?.members?.forEach {
                    it.checked = view.isSelected
                }
                (view as TextView).text = "확인"
                chatRoomViewModel.chatRoomListLiveData.postValue(chatRoomViewModel.chatRoomListData)
            }
        }
        // 채팅방 맨 하단으로 내리는 버튼 click 시
        binding.dropdownImageContainer.setOnClickListener {
            containerMoveToBottomPosition()
        }

        lifecycleScope.launch {
            // Keyboard states drive which input panels are visible. Several states need no change
            // here.
            keyboardViewModel.state.collect { viewState ->
                when (viewState) {
                    is KeyboardViewModel.ViewState.Idle -> {
                        binding.viewSoftInputTemp.visibility = View.VISIBLE
                        binding.viewSoftInputMain.visibility = View.GONE
                        binding.viewSoftInputNewSpace.visibility = View.GONE
                        binding.clOptionContainer.visibility = View.VISIBLE
                        binding.viewSpace.visibility = View.GONE
                        hideKeyboard()
                    }
                    is KeyboardViewModel.ViewState.MainKeyboard -> {
                        binding.viewSoftInputTemp.visibility = View.GONE
                        binding.viewSoftInputMain.visibility = View.VISIBLE
                        binding.viewSoftInputNewSpace.visibility = View.GONE

                        // The option container stays visible in MainKeyboard only while
                        // grpSelectHiTalk is shown.
                        if (!binding.grpSelectHiTalk.isVisible) {
                            binding.clOptionContainer.visibility = View.GONE
                        }

                        binding.viewSpace.visibility = View.GONE
                        // The soft keyboard is kept only when the state asks for chat focus.
                        if (viewState.focusChat.not()) {
                            hideKeyboard()
                        }
                    }
                    is KeyboardViewModel.ViewState.ToggleExtraSpace -> {
                    }
                    is KeyboardViewModel.ViewState.ToggleExtraAppSpace -> {
                    }
                    is KeyboardViewModel.ViewState.ToggleQuestionSpace -> {

                    }
                    is KeyboardViewModel.ViewState.ToggleNewSpace -> {
                        // ToggleNewSpace only opens the space. When it is already visible, nothing
                        // changes, and closing it goes through Idle from the back press or a list
                        // tap.
                        if (binding.viewSpace.visibility == View.GONE) {
                            CoroutineScope(Dispatchers.Main).launch {
                                hideKeyboard()
                                binding.viewSoftInputTemp.visibility = View.GONE
                                binding.viewSoftInputMain.visibility = View.GONE
                                binding.viewSpace.visibility = View.VISIBLE
                                binding.viewSoftInputNewSpace.visibility = View.VISIBLE

                                // With the upper options open, admin options are refreshed and the
                                // list moves to the newest message so it is not hidden by the
                                // panel.
                                if (binding.grpSelectHiTalk.isVisible) { // 상단 옵션이 개방된 상태
                                    binding.clOptionContainer.visibility = View.VISIBLE
                                    changeAdminOption(MyInfo.instance.isAdmin)
                                    containerMoveToBottomPosition()
                                } else {
                                    binding.clOptionContainer.visibility = View.GONE
                                }
                            }
                        }
                    }
                    is KeyboardViewModel.ViewState.ToggleVoiceSpace -> {
                    }
                    is KeyboardViewModel.ViewState.ToggleVoice4HiLinkSpace -> {
                    }
                    is KeyboardViewModel.ViewState.ToggleQuiz -> {
                    }
                }
            }
        }
    }
}
