/*
 * Shows a fixed set of chat options in a RecyclerView and reports the tapped option through the
 * constructor callback. The adapter fills itself with the default list when it is created. Each
 * holder stores its bound model in the binding, and the holder's single click listener reads that
 * model back when the row is tapped.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemChatOptionBinding
import com.evvotec.app.hiclass.android.refactoring.model.ChatOptionModel
import com.evvotec.app.hiclass.android.refactoring.model.DEFAULT_CHAT_OPTION_LIST

class ChatOptionAdapter(
    private val onClickChatOption: (ChatOptionModel) -> Unit,
) : ListAdapter<ChatOptionModel, ChatOptionAdapter.ChatOptionViewHolder>(
    object : DiffUtil.ItemCallback<ChatOptionModel>() {
        /**
         * Both checks use equality, so an option that changes in any way counts as a different
         * item and is removed and inserted rather than rebound in place.
         */
        override fun areItemsTheSame(oldItem: ChatOptionModel, newItem: ChatOptionModel): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: ChatOptionModel, newItem: ChatOptionModel): Boolean =
            oldItem == newItem

    }
) {
    init {
        submitList(DEFAULT_CHAT_OPTION_LIST)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatOptionViewHolder =
        ChatOptionViewHolder(
            ItemChatOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )

    override fun onBindViewHolder(holder: ChatOptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    inner class ChatOptionViewHolder(
        private val binding: ItemChatOptionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clOptionParent.setOnClickListener {
                // The model is read at tap time, so the holder reports whatever it was last bound
                // to; a tap before the first bind does nothing.
                val item = binding.item ?: return@setOnClickListener
                onClickChatOption.invoke(item)
            }
        }

        fun onBind(item: ChatOptionModel) {
            binding.item = item
        }
    }
}
