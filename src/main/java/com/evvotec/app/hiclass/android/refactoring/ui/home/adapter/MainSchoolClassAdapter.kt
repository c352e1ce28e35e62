/*
 * Shows a list of school and class entries, choosing each row's layout from its type.
 * getItemViewType returns the item's type enum ordinal, onCreateViewHolder maps that number back
 * to a holder kind, and onBindViewHolder hands the item to whichever holder was made. Both holder
 * kinds report clicks to the ListItemClick given at construction. Items are diffed by id, and full
 * equality decides whether a kept row is redrawn.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemMainDefaultBinding
import com.evvotec.app.hiclass.android.databinding.ItemMainSchoolClassBinding
import com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel
import com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassType
import com.evvotec.app.hiclass.android.ui.clazz.detail.ListItemClick

class MainSchoolClassAdapter(
    private val _onListClick : ListItemClick,
) : ListAdapter<MainSchoolClassModel, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Used for both SCHOOL and CLASS rows, which share one layout; the item's own fields drive any
     * difference in display.
     */
    inner class ItemViewHolder(
        private val binding: ItemMainSchoolClassBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // bindingAdapterPosition is read at click time, so the position passed matches the
                // row's current place in the list, not the place it had when the listener was set.
                binding.item?.let { item ->
                    _onListClick.onItemClick(binding.root, bindingAdapterPosition, item)
                }
            }
        }

        fun onBind(item: MainSchoolClassModel) {
            binding.item = item
        }
    }

    /**
     * Used for every type other than SCHOOL and CLASS, with its own layout but the same click
     * handling.
     */
    inner class DefaultViewHolder(
        private val binding: ItemMainDefaultBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                binding.item?.let { item ->
                    _onListClick.onItemClick(binding.root, bindingAdapterPosition, item)
                }
            }
        }

        fun onBind(item: MainSchoolClassModel) {
            binding.item = item
        }
    }

    /**
     * The view type is the enum ordinal, so reordering MainSchoolClassType entries changes these
     * numbers, though onCreateViewHolder compares against the same ordinals and stays consistent.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MainSchoolClassType.SCHOOL.ordinal -> {
                ItemViewHolder(
                    ItemMainSchoolClassBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                )
            }
            MainSchoolClassType.CLASS.ordinal -> {
                ItemViewHolder(
                    ItemMainSchoolClassBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                )
            }
            else -> {
                // Any view type that is neither SCHOOL's nor CLASS's ordinal falls here, so new
                // enum values get the default layout without changes.
                DefaultViewHolder(
                    ItemMainDefaultBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                )
            }
        }

    }

    /**
     * The holder kind was chosen from this same item's type, so each item reaches the holder built
     * for its layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ItemViewHolder -> holder.onBind(item)
            is DefaultViewHolder -> holder.onBind(item)
        }
    }
}

/**
 * Private to this file and only used to build MainSchoolClassAdapter.
 */
private class DiffCallback : DiffUtil.ItemCallback<MainSchoolClassModel>() {
    override fun areItemsTheSame(
        oldItem: MainSchoolClassModel,
        newItem: MainSchoolClassModel,
    ): Boolean {
        // Identity is the model's id; two entries sharing an id would be treated as the same row.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: MainSchoolClassModel,
        newItem: MainSchoolClassModel,
    ): Boolean {
        // Uses the model's equals, so any changed field causes the row to be rebound.
        return oldItem == newItem
    }
}
