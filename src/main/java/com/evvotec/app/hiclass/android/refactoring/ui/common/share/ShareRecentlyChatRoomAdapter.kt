/*
 * Shows recent chat rooms as checkable rows and reports the checked rooms to
 * ShareSelectRoomViewModel each time a check is accepted. Each row's click toggles its checkbox,
 * and the checkbox listener set in onBind decides whether to accept the new state. Accepted states
 * are written into the item's isChecked, and getCheckedItems reads those flags back from
 * currentList. Rejected states are reverted while the blocking flag is set.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.share

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemShareRecentlyChatRoomBinding
import com.evvotec.app.hiclass.android.mvoip.lib.ToastUtils
import com.evvotec.app.hiclass.android.net.model.ChatRoomType
import com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ShareSelectRoomViewModel
import com.evvotec.app.hiclass.android.ui.circle
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel

class ShareRecentlyChatRoomAdapter(private val shareSelectRoomViewModel: ShareSelectRoomViewModel) :
	ListAdapter<HitalkRoomModel, ShareRecentlyChatRoomAdapter.ChattingRoomViewHolder>(
		object : DiffUtil.ItemCallback<HitalkRoomModel>() {
			/**
			 * Two entries count as the same item when their roomId matches, so a toggled row is
			 * seen as the same item with changed contents.
			 */
			override fun areItemsTheSame(oldItem: HitalkRoomModel, newItem: HitalkRoomModel): Boolean {
				return oldItem.roomId == newItem.roomId
			}

			override fun areContentsTheSame(
				oldItem: HitalkRoomModel,
				newItem: HitalkRoomModel
			): Boolean {
				return oldItem.isChecked == newItem.isChecked &&
						oldItem == newItem &&
						oldItem.roomId == newItem.roomId
			}
		}) {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChattingRoomViewHolder {
		val binding = ItemShareRecentlyChatRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ChattingRoomViewHolder(binding)
	}

	override fun onBindViewHolder(holder: ChattingRoomViewHolder, position: Int) {
		val item = getItem(position)
		holder.onBind(item)
	}

	// Reads the isChecked flags stored on the items in currentList, so a row being toggled only
	// counts here after its listener has accepted the change.
	fun getCheckedItems(): List<HitalkRoomModel> {
		return currentList.filterIsInstance<HitalkRoomModel>().filter { it.isChecked }
	}

	fun clearCheckedItems() {
		currentList.filterIsInstance<HitalkRoomModel>().forEach { it.isChecked = false }
		// Items are changed in place and no new list is submitted, so a full rebind is needed for
		// the rows to show the cleared state.
		notifyDataSetChanged()
		shareSelectRoomViewModel.setSelectTargetRooms(getCheckedItems())
	}

	inner class ChattingRoomViewHolder(private val binding: ItemShareRecentlyChatRoomBinding) :
		RecyclerView.ViewHolder(binding.root) {

		init {
			// A click only flips the checkbox, and the check-change listener set in onBind then
			// handles that flip.
			itemView.setOnClickListener {
				binding.item?.let { item ->
					if (item.roomType == ChatRoomType.PERSON) {
						if (item.opponent?.settings?.isUseChat == false) {
							ToastUtils.showShortToast(
								it?.context,
								it?.context?.getString(R.string.hitalk_not_used_by_teacher)
							)
							return@setOnClickListener
						}
						if (item.opponent?.isChatTime == false &&
							item.opponent?.settings?.isOverChat == true
						) {
							ToastUtils.showShortToast(
								it?.context,
								it?.context?.getString(R.string.not_consultation_time)
							)
							return@setOnClickListener
						}
					}
					binding.cbCheck.isChecked = !binding.cbCheck.isChecked
				}
			}
		}

		// Set while a rejected check change is being reverted programmatically
		private var blocking = false

		fun onBind(item: HitalkRoomModel) {
			binding.item = item
			binding.ivProfile.circle(item.roomProfile)
			// Person rooms get an enabled checkbox only when the opponent's isChatTime is true,
			// and a null opponent counts as false; other room types are always enabled.
			binding.cbCheck.isEnabled = if (item.roomType == ChatRoomType.PERSON) {
				item.opponent?.isChatTime == true
			} else {
				true
			}
			// The old listener is detached first so that restoring the state of the recycled row's
			// new item does not count as a user change.
			binding.cbCheck.setOnCheckedChangeListener(null)
			binding.cbCheck.isChecked = item.isChecked
			binding.cbCheck.setOnCheckedChangeListener { _, isChecked ->
				if (!shareSelectRoomViewModel.checkMultiSelection() && isChecked && getCheckedItems().isNotEmpty()) {
					// The revert fires this listener again with the opposite value, and the
					// OnlyManage branch skips that call while blocking is true.
					blocking = true
					binding.cbCheck.isChecked = !isChecked
					blocking = false
					Toast.makeText(binding.root.context, R.string.message_limit_single_selection, Toast.LENGTH_SHORT).show()
				} else {
					if (shareSelectRoomViewModel.filter.value == ShareSelectRoomViewModel.Filter.OnlyManage) {
						if (blocking) {
							return@setOnCheckedChangeListener
						}

						// Under the OnlyManage filter, group rooms can only be checked or
						// unchecked if their class is a managed class; other room types are
						// accepted.
						if (item.roomType == ChatRoomType.GROUP) {
							if (ClassViewModel.isManageClass(item.classId)) {
								binding.item?.isChecked = isChecked
								shareSelectRoomViewModel.setSelectTargetRooms(getCheckedItems())
							} else {
								blocking = true
								binding.cbCheck.isChecked = !isChecked
								blocking = false
								Toast.makeText(binding.root.context, R.string.message_permission_group_chatting_selection, Toast.LENGTH_SHORT).show()
							}
						} else {
							binding.item?.isChecked = isChecked
							shareSelectRoomViewModel.setSelectTargetRooms(getCheckedItems())
						}

					} else {
						binding.item?.isChecked = isChecked
						shareSelectRoomViewModel.setSelectTargetRooms(getCheckedItems())
					}
				}
			}
		}
	}
}
