/*
 * Shows a paged list of notification boxes and lets the host patch single rows without reloading
 * data. The host calls updateRead or updateHideClassButton with a notiId, which finds the row in
 * the current snapshot and notifies it with a one-key Bundle payload. The payload onBindViewHolder
 * routes that Bundle to DefaultViewHolder.onBind(Bundle), which edits the bound item in place.
 * Clicks reach OnClickListener with whatever item the row holds at that moment.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.home.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemNotificationBoxBinding
import com.evvotec.app.hiclass.android.refactoring.model.NotificationBoxesUserModel

class MainNotiAdapter(
    private val listener: OnClickListener,
) : PagingDataAdapter<NotificationBoxesUserModel, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<NotificationBoxesUserModel>() {
    /**
     * Rows are matched by notiId, so an updated notification with the same notiId keeps its row
     * and is redrawn rather than removed and re-inserted.
     */
    override fun areItemsTheSame(
        oldItem: NotificationBoxesUserModel,
        newItem: NotificationBoxesUserModel,
    ): Boolean {
        return oldItem.notiId == newItem.notiId
    }

    /**
     * Relies on the model's equals; any field difference triggers a rebind of that row.
     */
    override fun areContentsTheSame(
        oldItem: NotificationBoxesUserModel,
        newItem: NotificationBoxesUserModel,
    ): Boolean {
        return oldItem == newItem
    }
}) {

    fun updateRead(notiId: String) {
        // The index is into the loaded items of the snapshot, and indexOfFirst gives -1 when no
        // item has this notiId, so nothing is notified in that case.
        val position = snapshot().items.indexOfFirst { it.notiId == notiId }
        if (position >= 0) {
            // Passing a payload makes RecyclerView call the three-argument onBindViewHolder with
            // this Bundle instead of a full rebind.
            notifyItemChanged(position, bundleOf("isRead" to true))
        }
    }

    fun updateHideClassButton(notiId: String) {
        val position = snapshot().items.indexOfFirst { it.notiId == notiId }
        if (position >= 0) {
            notifyItemChanged(position, bundleOf("hideButton" to true))
        }
    }

    // Only DefaultViewHolder is ever created, so the when covers every holder; getItem may return
    // null for a placeholder, which onBind accepts.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DefaultViewHolder -> holder.onBind(getItem(position))
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind, and super sends it on to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Several payloads can be merged for one row, so each Bundle is applied in turn;
            // non-Bundle payloads are ignored.
            payloads.forEach { payload ->
                when (payload) {
                    is Bundle -> {
                        (holder as DefaultViewHolder).onBind(payload)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DefaultViewHolder(
            ItemNotificationBoxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class DefaultViewHolder(private val binding: ItemNotificationBoxBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Listeners are set once per holder and read binding.item at click time, so a recycled
            // holder reports its current item; a row with no item ignores the click.
            binding.root.setOnClickListener {
                binding.item?.let { listener.onClickItem(it) }
            }

            binding.tvRefuse.setOnClickListener {
                binding.item?.let { listener.onClickClassApplyDenial(it) }
            }

            binding.tvAccept.setOnClickListener {
                binding.item?.let { listener.onClickClassApplyAccept(it) }
            }
        }

        fun onBind(item: NotificationBoxesUserModel?) {
            binding.item = item
        }

        /**
         * Checks isRead first; a Bundle with both keys would only mark the row read, but each
         * update method sends a single key.
         */
        fun onBind(payload: Bundle) {
            if (payload.getBoolean("isRead", false)) {
                // Changes the item object held by the binding and assigns it again so the layout
                // picks up the new value.
                binding.item?.apply {
                    isRead = true

                    onBind(this)
                }
            } else if (payload.getBoolean("hideButton", false)) {
                binding.item?.apply {
                    // Clearing hasClassApply is how the accept and refuse buttons are hidden for
                    // this row.
                    hasClassApply = null
                    onBind(this)
                }
            }
        }
    }


    // Implemented by the host; all three callbacks receive the model bound to the clicked row.
    interface OnClickListener {
        fun onClickItem(item: NotificationBoxesUserModel)
        fun onClickClassApplyDenial(item: NotificationBoxesUserModel)
        fun onClickClassApplyAccept(item: NotificationBoxesUserModel)
    }
}
