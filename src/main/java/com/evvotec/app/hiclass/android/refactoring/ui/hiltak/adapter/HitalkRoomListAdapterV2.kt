/*
 * Lists chat rooms as HitalkRoomModel rows, drawn through data binding plus a circular profile
 * image. DiffUtil keys rows on roomId. Click and long-click listeners are set once per holder and
 * forward the currently bound room to the two callbacks given at construction.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemHitalkRoomBinding
import com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel
import com.evvotec.app.hiclass.android.ui.circle

/**
 * The HiTalk room list: a tap opens the room, a long press its menu.
 */
class HitalkRoomListAdapterV2(
    private val onClickRoom: (HitalkRoomModel) -> Unit,
    private val onLongClickRoom: (HitalkRoomModel) -> Unit
) : ListAdapter<HitalkRoomModel, HitalkRoomListAdapterV2.HitalkRoomViewHolder>(
    object : DiffUtil.ItemCallback<HitalkRoomModel>() {
        override fun areItemsTheSame(oldItem: HitalkRoomModel, newItem: HitalkRoomModel): Boolean =
            oldItem.roomId == newItem.roomId

        /**
         * Besides model equality, failMessage and failedMessage are compared on their own. A row
         * is rebound when either of them changes, even if equals alone reports the two models as
         * equal.
         */
        override fun areContentsTheSame(oldItem: HitalkRoomModel, newItem: HitalkRoomModel): Boolean =
            oldItem == newItem &&
                oldItem.failMessage == newItem.failMessage &&
                oldItem.failedMessage == newItem.failedMessage
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HitalkRoomViewHolder =
        HitalkRoomViewHolder(ItemHitalkRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HitalkRoomViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class HitalkRoomViewHolder(private val binding: ItemHitalkRoomBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set once per holder, the listeners read binding.item at event time. A recycled holder
         * therefore reports the room it currently shows, not the one it was created for.
         */
        init {
            binding.root.setOnClickListener {
                binding.item?.let { onClickRoom(it) }
            }
            binding.root.setOnLongClickListener {
                binding.item?.let { onLongClickRoom(it) }
                // The long press is consumed only when a room is bound. With no item the listener
                // returns false and the press is not handled here.
                binding.item != null
            }
        }

        fun onBind(item: HitalkRoomModel) {
            binding.item = item
            binding.ivProfile.circle(item.roomProfile, true)
        }
    }
}
