/*
 * Shows a list of sub-category menu entries through data binding and passes each tapped entry to
 * the `onClickMenu` callback supplied by the owner. `onBind` puts the item in the binding and
 * turns its colour string into the marker's background. The click listener is attached once per
 * holder and reads whichever item is bound when the tap happens. Both diff checks require the
 * badge to match and the whole item to be equal, so any change at all makes DiffUtil treat the
 * entry as removed and reinserted rather than updated in place.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemClassDetailMenuSubcategoryBinding
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuCategoryModel

class ClassDetailMenuSubCategoryListAdapter(
    private val onClickMenu: (ClassDetailMenuCategoryModel.SubCategoryModel) -> Unit
) : ListAdapter<ClassDetailMenuCategoryModel.SubCategoryModel, ClassDetailMenuSubCategoryListAdapter.SubCategoryViewHolder>(
    object : DiffUtil.ItemCallback<ClassDetailMenuCategoryModel.SubCategoryModel>() {
        override fun areItemsTheSame(
            oldItem: ClassDetailMenuCategoryModel.SubCategoryModel,
            newItem: ClassDetailMenuCategoryModel.SubCategoryModel
        ): Boolean {
            return oldItem.badge == newItem.badge && oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ClassDetailMenuCategoryModel.SubCategoryModel,
            newItem: ClassDetailMenuCategoryModel.SubCategoryModel
        ): Boolean {
            // DiffUtil only calls this after `areItemsTheSame` returned true for the same pair,
            // and this is the same expression.
            return oldItem.badge == newItem.badge && oldItem == newItem
        }
    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        val binding = ItemClassDetailMenuSubcategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return SubCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class SubCategoryViewHolder(
            private val binding: ItemClassDetailMenuSubcategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is set once per holder rather than in `onBind`. It reads `binding.item` at
         * tap time, so a recycled holder reports the entry it currently shows. A tap before any
         * bind does nothing.
         */
        init {
            binding.clMenu.setOnClickListener {
                onClickMenu(binding.item ?: return@setOnClickListener)
            }
        }
        fun onBind(item: ClassDetailMenuCategoryModel.SubCategoryModel) {
            binding.item = item
            // A missing or malformed colour, which Color.parseColor rejects, leaves the marker
            // transparent.
            binding.cardMarker.setCardBackgroundColor(runCatching { Color.parseColor(item.color) }.getOrDefault(0))
        }
    }
}
