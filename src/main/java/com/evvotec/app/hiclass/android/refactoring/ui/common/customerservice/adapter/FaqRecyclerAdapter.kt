/*
 * Binds FAQ entries to rows, renders each title as HTML and passes row taps to the given listener.
 * Items are compared by full equality for both identity and contents, so if any field changes, the
 * entry is treated as a different item rather than an updated one.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.customerservice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemFaqListBinding
import com.evvotec.app.hiclass.android.refactoring.model.FaqListModel

class FaqRecyclerAdapter(
    private val listener: (FaqListModel) -> Unit
) : ListAdapter<FaqListModel, FaqRecyclerAdapter.FaqListViewHolder>(
    diffUtil
) {
    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<FaqListModel>() {
            override fun areItemsTheSame(oldItem: FaqListModel, newItem: FaqListModel): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: FaqListModel, newItem: FaqListModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqListViewHolder {
        val binding = ItemFaqListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return FaqListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FaqListViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class FaqListViewHolder(private val binding: ItemFaqListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The click listener is set once for each holder. It reads whichever item is bound
            // now, so a recycled row reports its current entry.
            binding.root.setOnClickListener {
                // Before the first bind the item is null, and the tap is ignored.
                binding.item?.let(listener)
            }
        }

        fun onBind(item: FaqListModel) {
            binding.item = item
            // The title is parsed as HTML in legacy mode, so markup in it is shown as styled text
            // rather than raw tags.
            binding.tvTitle.text = HtmlCompat.fromHtml(item.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
