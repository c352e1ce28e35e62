package com.evvotec.app.hiclass.android.ui.chat.room

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentChatRoomBinding
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.SelectMemberActivity
import com.evvotec.app.hiclass.android.refactoring.util.RecyclerViewLoadMoreScroll
import com.evvotec.app.hiclass.android.refactoring.viewmodel.HiCallViewModel
import com.evvotec.app.hiclass.android.services.StickerProvider
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.chat.RoomStatus
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChatRoomMainFragment : BaseFragment() {
    companion object

    lateinit var binding: FragmentChatRoomBinding

    val hiTalkMessageViewModel: HiTalkMessageViewModel by activityViewModels()

    private var stickerProvider: StickerProvider? = null

    private val selectMemberContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult: ActivityResult ->
        when(activityResult.resultCode) {
            Activity.RESULT_OK -> {
                val moveType = activityResult.moveType()
                // Only HiTalkBundleMessage results update selectedUsers. Other result codes and
                // types are ignored.
                if (moveType is SelectMemberActivity.Type.HiTalkBundleMessage) {
                    hiTalkMessageViewModel.selectedUsers = moveType.selectedDtos
                }
            }
        }
    }

    private lateinit var scrollListener: RecyclerViewLoadMoreScroll
    private val connectivityProviderListener = ChatRoomConnectivityListener()


    private fun bindData() {
        chatRoomViewModel.loaded.observe(viewLifecycleOwner, {
            scrollListener.setLoaded(it)
        })

        chatRoomViewModel.addLastMessageListData.observe(viewLifecycleOwner, {
            if(null != chatRoomViewModel.chatRoomListData && null != it) {
                // 삽입하는 동안 item animator를 끈다.
                val itemAnimator = binding.listChatList.itemAnimator
                binding.listChatList.itemAnimator = null

                messageAdapter.insertItems(it)

                // The animator is restored after the insert so later list changes still animate.
                binding.listChatList.itemAnimator = itemAnimator
            }
            hideLoadDialog(binding.layoutChatRoomRoot)
        })

        lifecycleScope.launch {
            // Read events that arrive within 400 ms collapse into the last one. collectLatest
            // cancels a bind that is still running when a newer value arrives.
            chatRoomViewModel.readLastChatMessage.debounce(400).collectLatest {
                bindDataLatestMessage(this@ChatRoomMainFragment, it)
            }
        }

        chatRoomViewModel.errorMessage.observe(viewLifecycleOwner, {
            if(!it.isNullOrEmpty()) {
                context?.let { context ->
                    OneButtonDialog(context).apply {
                        setMessage(it)
                        setButtonText(context.resources.getString(R.string.confirm))
                        // Confirming the error closes the whole activity, not just the dialog.
                        setAction {
                            requireActivity().finish()
                        }
                        show()
                    }
                }
            }

            // The loading dialog is hidden even when the message is null or empty.
            hideLoadDialog(binding.layoutChatRoomRoot)
        })

        chatRoomViewModel.stickerPacks.observe(viewLifecycleOwner, {
            it?.apply {
                stickerProvider?.update(it)
            }
        })

        chatRoomViewModel.mChatMemberDataLiveData.observe(viewLifecycleOwner) {
            // A count of zero is ignored. A count equal to the current member total shows an error
            // instead of opening the picker.
            if (it != null && it == 0) return@observe
            val members = chatRoomViewModel.chatRoomListData?.settings?.members?.size
            if (it == members) {
                BroadcastManager.showErrorMessage(getString(R.string.error_create_chat_room_multi))
                return@observe
            }

            // With no member data this falls back to an empty list, so the limit becomes 100.
            val roomMembers = chatRoomViewModel.chatRoomListData?.settings?.members ?: arrayListOf()
            val memberSize = roomMembers.size
            // Rooms with 100 or more members never open the picker. Below that, memberLimit is the
            // remaining room up to 100. For example, 40 members gives a limit of 60, and 99
            // members gives 1.
            if (memberSize > 99) {
                showMessagePopup(getString(R.string.message_notification_select_user_limit))
                return@observe
            }
            // The member ids go through ActivityHolder, and only the returned id is passed to the
            // launched activity.
            val id = ActivityHolder.putData(roomMembers.map { it.user.currentId })
            selectMemberContract.launch(SelectMemberActivity.create(
                requireContext(),
                SelectMemberActivity.Type.HiTalkBundleMessage(
                    receiver = chatRoomViewModel.chatRoomListData?.settings?.clazz?.currentId.toString(),
                    selectedDtoData = id,
                    messageType = SelectMemberActivity.Type.HiTalkBundleMessage.MessageType.NOTIFICATION,
                    memberLimit = (100 - memberSize)
                )
            ))
        }
        chatRoomViewModel.roomStatus.asLiveData().observe(viewLifecycleOwner, { state ->
            when (state) {
                RoomStatus.InvalidRoom -> {
                    requireContext().let { context ->
                        OneButtonDialog(context).apply {
                            setMessage(getString(R.string.popup_message_invalid_room))
                            setButtonText(getString(R.string.confirm))
                            setAction {
                                BroadcastManager.sendMoveMainTab(2)
                                activity?.finish()
                            }
                            // The dialog can't be dismissed, so the only way out is the action
                            // that finishes the activity.
                            setCancelable(false)
                            show()
                        }
                    }
                }

                is RoomStatus.CanNotUsedRoom -> {
                    // 사용할 수 없는 방일때
                    lifecycleScope.launch(Dispatchers.Main) {
                        showCanNotUsedRoom(this@ChatRoomMainFragment, state)
                    }
                }

                RoomStatus.CanUsedRoom ->
                    enableChatRoomSetting(true)

                RoomStatus.NetworkFailed ->
                    checkConnectStomp()

                RoomStatus.Failed -> {
                    requireContext().let { context ->
                        OneButtonDialog(context).apply {
                            setMessage(getString(R.string.error_network_unknown))
                            setButtonText(getString(R.string.confirm))
                            setAction {
                                BroadcastManager.sendMoveMainTab(2)
                                activity?.finish()
                            }
                            setCancelable(false)
                            show()
                        }
                    }
                }
            }
        })
        chatRoomViewModel.checkImpossibleChatTime.onEach {
            if (it)
                checkPossibleChatTimeRightNow()
        }.launchIn(lifecycleScope)

        chatRoomViewModel.hitalkMessageList.observe(viewLifecycleOwner, {
            if(it.isNotEmpty()) {
                when (chatRoomViewModel.pagePosition) {
                    0 -> {
                        messageAdapter.submitList(it)
                        containerMoveToBottomPosition()


                        // Listeners are removed before being added, so repeated first-page loads
                        // never register them twice.
                        binding.listChatList.removeOnScrollListener(scrollListener)
                        binding.listChatList.addOnScrollListener(scrollListener)

                        connectivityProvider.removeListener(connectivityProviderListener)
                        connectivityProvider.addListener(connectivityProviderListener)
                    }

                    else -> {
                        // Later pages keep the list's scroll position across submitList, so the
                        // visible messages don't jump while more are loaded.
                        val beforePosition = binding.listChatList.layoutManager?.onSaveInstanceState()
                        messageAdapter.submitList(it)
                        binding.listChatList.layoutManager?.onRestoreInstanceState(beforePosition)
                    }
                }

                // Resetting loaded reaches scrollListener.setLoaded(false) through the observer in
                // bindData.
                chatRoomViewModel.loaded.value = false

                // Setting this to true triggers checkPossibleChatTimeRightNow through the
                // checkImpossibleChatTime collector.
                chatRoomViewModel.setCheckImpossibleChatTime(bool = true)
            } else {
                // An empty list still clears loaded and re-registers the connectivity listener,
                // but adds no scroll listener and skips the chat-time check.
                chatRoomViewModel.loaded.value = false
                connectivityProvider.removeListener(connectivityProviderListener)
                connectivityProvider.addListener(connectivityProviderListener)
            }
        })

        bindHiCallStateMachine()
    }

    private fun setMemberRoleInHiCall(voip: HiCallViewModel.VOIP) {
        // 화상 채팅시 member role정보를 입력하는 기능.
        val members = chatRoomViewModel.chatRoomListData?.settings?.members ?: return
        // Members are matched on currentId against callerUUID. If nothing matches, memberRole is
        // left unchanged.
        val member = members.firstOrNull { it.currentId == voip.callerUUID } ?: return
        voip.memberRole = member.memberRole
    }
}
