package com.evvotec.app.hiclass.android.ui.chat.room

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentChatRoomBinding
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.refactoring.ext.smoothSnapToPosition
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.chat.room.activity.ChatRoomMainActivity
import com.evvotec.app.hiclass.android.ui.chat.setting.ChatSettingActivity
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.QuickListDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import com.evvotec.app.hiclass.android.utils.Logr
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

class ChatRoomMainFragment : BaseFragment() {
	
	companion object {
		internal val TAG = ChatRoomMainFragment::class.java.simpleName
	}
	
	//binding data
	internal lateinit var binding: FragmentChatRoomBinding
	
	/** 채팅방의 메시지를 수신하는 구독 */
	private var subscribeRoomChat: Disposable? = null
	
	/**
	 * 최종 채팅 읽음 표시를 한다.
	 * @param content - Object = 채팅방의 최종 메시지
	 */
	internal fun readMessage(content: Any?) {
		Logr.v(ChatRoomViewModel::class.java.simpleName, "========== readLastChatMessage ==========")
		// Anything other than an ArrayList, including null, is ignored, and so is an empty list.
		if (content == null || content !is ArrayList<*>) {
			Logr.d(TAG, "ReadLastChatMessage is NULL")
			return
		}
		
		if (content.size == 0) {
			Logr.d(TAG, "ReadLastChatMessage is NULL")
			return
		}
		
		val readMsgUUIDList = content as ArrayList<String>
		readMsgUUIDList?.let {
			Logr.v(ChatRoomViewModel::class.java.simpleName, "${ChatContentType.READ}, ${it[it.lastIndex]}")
			
			// Only the last UUID in the list is sent; it stands for every message read up to it.
			val lastMsgUUID = it[it.lastIndex]
			// Nothing is sent while the view model says messages should not be marked read.
			if (chatRoomViewModel.shouldReadMessage) {
				// With a user in the room settings, READMULTI is sent for that UUID; without one,
				// READ.
				chatRoomViewModel.chatRoomListData?.settings?.user?.let {
					if (readMsgUUIDList.size == 0) {
						commonMessage(ChatContentType.READ, lastMsgUUID)
					} else {
						commonMessage(ChatContentType.READMULTI, lastMsgUUID)
					}
				} ?: commonMessage(ChatContentType.READ, lastMsgUUID)
			}
		}
	}
	
	internal fun containerMoveToBottomPosition() {
		// Runs on the main thread through the lifecycle scope, so the scroll is cancelled once the
		// fragment's lifecycle is destroyed.
		lifecycleScope.launch {
			// 스크롤을 하단에 위치 시킨다.
			binding.listChatList.smoothSnapToPosition(0)
		}
	}
	
	/** 채팅방 메시지 수신 구독을 해지 한다. */
	fun disSubscribeRoomChat() {
		// The field is cleared only after a live subscription is disposed, so a second call finds
		// null and does nothing.
		subscribeRoomChat?.takeIf {
			!it.isDisposed
		}?.apply {
			dispose()
		}?.also {
			subscribeRoomChat = null
		}
	}
	
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		when(requestCode) {
			// 1001 is the request code used when the settings screen is opened, so its result
			// stops here; 43 is stopped the same way.
			43, 1001 -> Unit
			else -> super.onActivityResult(requestCode, resultCode, data)
		}
	}
	
	/** 채팅방 메뉴 */
	fun showMenubar(visibility: Int) {
		// Only GONE closes the end-side drawer; any other value opens it.
		if (visibility == View.GONE) {
			binding.drawerLayout.closeDrawer(Gravity.END)
		} else {
			binding.drawerLayout.openDrawer(Gravity.END)
		}
		
		// Closing the menu resets the member selection, the kick button and every member checkbox,
		// then reposts the data so observers redraw the list.
		if (visibility == View.GONE) {
			chatRoomViewModel.mSelectedMemberUuidList.clear()
			binding.containerChatRoomMenu.btnKick.apply {
				// 채팅방 멤버 리스트에서 체크된 개수를 0으로 한다.
				// 내 권한이 OWNER/MANAGER면 공지 추가 버튼을 보인다.
				chatRoomViewModel.chatRoomListData?.let { data ->
					data.settings?.let { setting ->
						setting.members?.firstOrNull { member ->
							member.user.currentId == MyInfo.instance.uuid
						}?.let { member ->
							if(member.memberRole == "OWNER" || member.memberRole == "MANAGER"){
								// If the current user is not found among the members, this
								// visibility is left as it was.
								binding.containerChatRoomMenu.goAnnounceAdd.visibility = View.VISIBLE
							}else{
								binding.containerChatRoomMenu.goAnnounceAdd.visibility = View.GONE
							}
						}
					}
				}
				
				isSelected = false

				// 멤버 체크박스 초기화
				chatRoomViewModel.chatRoomListData?.let { data ->
					data.settings?.let { setting ->
						setting.members?.forEach { member ->
							member.setChecked(false)
							member.setSelect(false)
						}
					}
				}
				text = "채팅방 내보내기"
			}

			// postValue delivers on the main thread later; several posts before delivery collapse
			// into the last one.
			chatRoomViewModel.chatRoomListLiveData.postValue(chatRoomViewModel.chatRoomListData)
		}
	}
	
	/**
	 * 채팅 메시지 삭제 액션 (팝업)
	 * @param item - ChatMessageDTO = 삭제할 채팅 메시지
	 */
	internal fun deleteAction(item: ChatMessageDTO) {
		// Returns before requireActivity, which throws when the fragment is not attached.
		activity ?: return
		
		TwoButtonDialog(requireActivity()).also {
			// Exactly one read member selects the terminate wording instead of the delete wording.
			it.setMessage(it.context.getString(if (item.readMembers.size == 1) R.string.title_info_terminate else R.string.title_info_delete))
			it.setPositiveButtonText(it.context.getString(R.string.yes))
			it.setPositiveButtonAction({
				// The server delete is requested first, then the message is removed from the view
				// model.
				deleteChatMessage(item.currentId)
				
				chatRoomViewModel.deleteMessage(item)
				Logr.i(TAG, "채팅 메시지를 삭제 시도합니다.")
			})
			
			it.setNegativeButtonText(it.context.getString(R.string.no))
			it.setNegativeButtonAction({
			})
			it.show()
		}
	}
	
	/**
	 * 채팅방 설정 화면 이동
	 */
	private fun showSettingPossibleTimeActivity() {
		(activity as? MainActivity
			?: activity as? ChatRoomMainActivity)
			?.also {
				// Request code 1001 must match the code handled in onActivityResult.
				it.startActivityForResult(Intent(activity, ChatSettingActivity::class.java), 1001)
			}
	}
	
	/**
	 * 채팅 메시지 모두 읽음 액션 (팝업)
	 * @param item ChatMessageDTO
	 */
	internal fun readMultiMessage(item: ChatMessageDTO) {
		activity ?: return
		
		TwoButtonDialog(requireActivity()).also {
			it.setMessage(it.context.getString(R.string.title_info_read_multi))
			it.setPositiveButtonText(it.context.getString(R.string.yes))
			it.setPositiveButtonAction({
				commonMessage(ChatContentType.READMULTI, item.currentId)
				Logr.i(TAG, "채팅 모두 읽음 시도합니다.")
			})
			
			it.setNegativeButtonText(it.context.getString(R.string.no))
			it.setNegativeButtonAction({
			})
			it.show()
		}
	}
	
	/**
	 * 채팅 메뉴 액션 (팝업)
	 * @param item - ChatMessageDTO = 메뉴를 띄울 채팅 메시지
	 */
	private fun showMessageQuickMenu(item: ChatMessageDTO) {
		activity?.also { activity ->
			val uuid = MyInfo.instance.uuid
			val menu = ArrayList<String>()

			// The read option needs passive reading, a message from someone else, and no read mark
			// from me yet.
			if (canPassivelyRead()) {
				//내가 보낸 메세지가 아닌 경우
				if (item.sender != MyInfo.instance.uuid) {
					//내가 읽지 않은 메세지인 경우
					if (item.readMembers.contains(uuid) == false) {
						menu.add(getString(R.string.menu_hitalk_read))
					}
				}
			}

			//말풍선인 경우(배지 말고)
			if (item.contentType == "CHAT") {
				menu.add(getString(R.string.copy_hitalk))
			}

			//삭제 버튼을 숨기지 않는 경우에만 삭제 메뉴를 보인다.
			if (!item.hideDeleteButton) {
				if (item.sender == uuid) {
					// Delete is offered only for my own messages of these content types.
					if (item.contentType == "CHAT" || item.contentType == "PHOTO" || item.contentType == "FILE" || item.contentType == "STICKER" || item.contentType == "PHOTOMULTI" || item.contentType == "VIDEO" || item.contentType == "SHARE") {
						if (item.readMembers.size > 0 && item.readMembers.contains(uuid)) {
							//내가 쓴글, 이미 읽음
							val delete = item.readMembers.size
						}
						menu.add(getString(R.string.delete_hitalk))
					}
				}
			}

			if (item.readMembers.contains(uuid) == false) {
				if (chatRoomViewModel.chatRoomListData!!.settings!!.master?.currentId == uuid) {
					// 마스터인 경우에도 추가 메뉴는 없다.
				}
			}

			// 마스터 롤 체크
			var role: String? = null
			if (chatRoomViewModel.chatRoomListData != null && chatRoomViewModel.chatRoomListData?.settings != null && chatRoomViewModel.chatRoomListData?.settings?.members != null) {
				chatRoomViewModel.chatRoomListData?.settings?.members?.forEach { member ->
					if (member.user?.currentId  == MyInfo.instance.uuid) {
						// The last member matching my UUID wins; its memberRole must be non-null
						// or this throws.
						role = member.memberRole!!
					}
				}
			}

			if (!role.isNullOrEmpty()) {
				// Substring match, so any role text containing MANAGER or OWNER passes.
				if (role!!.contains("MANAGER") || role!!.contains("OWNER")) {
					if (!item.hideDeleteButton) {
						if (item.sender == uuid) {
							var roomType = chatRoomViewModel.chatRoomListData?.roomType
							if (roomType == "GROUP") {
								//채팅 읽음을 체크해야 하고, 그룹 채팅일때만 체크해야 하고, 마스터만 체크해야 한다.
								menu.add(getString(R.string.check_read))
							}
						}
					}
				}
			}

			//닫기
			if (menu.size == 0)
				// With no action, no dialog is shown; Cancel is added only after at least one
				// action.
				return
			menu.add(getString(R.string.cancel))

			QuickListDialog(activity).also { dialog ->
				dialog.setItems(menu)
				dialog.setItemClickListener(object : OnListDialogItemClickListener {
					override fun onClick(view: View, params: Int) {
						if (menu.size > params) {
							// Items are matched by their label text, so the menu labels must all
							// differ.
							when (menu[params]) {
								getString(R.string.menu_hitalk_read) -> {
									commonMessage(ChatContentType.READ, item.currentId)
								}
								getString(R.string.copy_hitalk) -> {
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
										val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as android.text.ClipboardManager
										clipboard.text = item.content
									} else {
										val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
										val clip = android.content.ClipData.newPlainText("Copied Text", item.content)
										clipboard.setPrimaryClip(clip)
									}
								}
								getString(R.string.delete_hitalk) -> {
									deleteAction(item)
								}
								getString(R.string.check_read) -> {
									val intent = Intent(activity, ChatRoomReadCheckActivity::class.java).also { intent ->
										intent.putExtra(ActivityIntent.INTENT_SEND_MESSAGE_ID, item.idx)
										intent.putExtra(ActivityIntent.INTENT_CHAT_ROOM_INDEX, item.chatRoomIdx)
										intent.putExtra(ActivityIntent.INTENT_IS_DIRECT, chatRoomViewModel.getRoomType() == ChatroomType.DIRECT)
									}
									startActivity(intent)
								}
							}
						}
						// Every click, Cancel included, closes the dialog.
						dialog.dismiss()
					}
				})
			}.show()
		}
	}
}
