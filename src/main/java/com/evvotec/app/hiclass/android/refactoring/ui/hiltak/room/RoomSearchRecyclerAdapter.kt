/*
 * Shows room search results in a RecyclerView list, binding each room model into a data-bound row
 * and reporting taps through the callback passed to the constructor. When a new list is submitted,
 * the diff callback matches rows by room id and redraws a row only if one of the listed fields has
 * changed. The click listener reads the item currently bound to the row, so a recycled holder
 * reports its latest room.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.room

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemHitalkRoomBinding
import com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel
import com.evvotec.app.hiclass.android.ui.circle

class RoomSearchRecyclerAdapter(private val onClickRoom: (item: HitalkRoomModel) -> Unit) : ListAdapter<HitalkRoomModel, RoomSearchRecyclerAdapter.HitalkRoomViewHolder>(
    object: DiffUtil.ItemCallback<HitalkRoomModel>() {
        override fun areItemsTheSame(
            oldItem: HitalkRoomModel,
            newItem: HitalkRoomModel
        ): Boolean {
            // Rows with the same roomId count as the same room, so a room that changes position is
            // treated as a move rather than a removal and insertion.
            return oldItem.roomId == newItem.roomId
        }

        override fun areContentsTheSame(
            oldItem: HitalkRoomModel,
            newItem: HitalkRoomModel
        ): Boolean {
            // A change in any listed field, including the chat day and the start and end time
            // settings, rebinds the row, while a change only in a field not listed here does not
            // trigger a redraw.
            return oldItem.roomId == newItem.roomId &&
                    oldItem.lastMessage == newItem.lastMessage &&
                    oldItem.isRoomPush == newItem.isRoomPush &&
                    oldItem.isShowGroupMemberCount == newItem.isShowGroupMemberCount &&
                    oldItem.newMessageCount == newItem.newMessageCount &&
                    oldItem.lastMessageDateTime == newItem.lastMessageDateTime &&
                    oldItem.failMessage == newItem.failMessage &&
                    oldItem.isFailedMessage == newItem.isFailedMessage &&
                    oldItem.groupMemberCount == newItem.groupMemberCount &&
                    oldItem.settings.userChatDay == newItem.settings.userChatDay &&
                    oldItem.settings.userChatEndTime == newItem.settings.userChatEndTime &&
                    oldItem.settings.userChatStartTime == newItem.settings.userChatStartTime &&
                    oldItem.originalItem == newItem.originalItem
        }
    }
) {

    override fun onBindViewHolder(holder: HitalkRoomViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.onBind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HitalkRoomViewHolder =
        HitalkRoomViewHolder(ItemHitalkRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class HitalkRoomViewHolder(private val binding: ItemHitalkRoomBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder in init rather than in onBind, so it is not
            // recreated on each bind, and a row with no bound item sends no callback.
            binding.root.setOnClickListener {
                binding.item?.let {
                    onClickRoom(it)
                }
            }
        }

        fun onBind(item: HitalkRoomModel) {
            binding.item = item
            binding.ivProfile.circle(item.roomProfile, true)
        }
    }
}
