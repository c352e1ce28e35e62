/*
 * Shows subscriber rows through ListAdapter, which diffs each submitted list on a background
 * thread. Rows are matched by userId and redrawn only when == reports a change. Each bind hands
 * the model to data binding, shows the "me" icon for the signed-in user and applies the bindings
 * at once.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemReservationSubscribeBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo

/**
 * The subscribers listed in SubscribeBottomSheet; the user's own row carries the "me" mark.
 */
class ReservationSubscribeAdapter : ListAdapter<ReservationSubscribeModel, ReservationSubscribeAdapter.SubscribeViewHolder>(
    object : DiffUtil.ItemCallback<ReservationSubscribeModel>() {
        /**
         * Because identity is the userId, a changed subscriber is updated in place instead of
         * being removed and re-inserted.
         */
        override fun areItemsTheSame(oldItem: ReservationSubscribeModel, newItem: ReservationSubscribeModel): Boolean =
            oldItem.userId == newItem.userId

        override fun areContentsTheSame(oldItem: ReservationSubscribeModel, newItem: ReservationSubscribeModel): Boolean =
            oldItem == newItem
    }
) {

    // The row is inflated against parent for its layout params, but not attached, since
    // RecyclerView attaches it itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscribeViewHolder =
        SubscribeViewHolder(ItemReservationSubscribeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SubscribeViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class SubscribeViewHolder(private val binding: ItemReservationSubscribeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ReservationSubscribeModel) {
            binding.item = item
            // The check runs on every bind against MyInfo's current uuid, so recycled rows never
            // keep a stale mark.
            binding.ivMe.isVisible = item.userId == MyInfo.instance.uuid
            // The bindings are applied now so the row has its values before it is measured and
            // drawn, not on the next frame.
            binding.executePendingBindings()
        }
    }
}
