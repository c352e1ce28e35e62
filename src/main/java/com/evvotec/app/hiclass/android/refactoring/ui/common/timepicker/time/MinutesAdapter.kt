/*
 * Backs a looping minute picker. The minute list is submitted once at construction, and the row
 * count is that list times 30. Every position is wrapped modulo the list size, so a long scroll
 * keeps cycling through the same minutes. Rows share one inflated item layout that shows the
 * model's padded text.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.time

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemPickerBinding

class MinutesAdapter(private val dataSet: List<MinutesModel>) :
    ListAdapter<MinutesModel, MinutesAdapter.MinutesViewHolder>(object :
        DiffUtil.ItemCallback<MinutesModel>() {
        /**
         * Equality of the whole data class decides both identity and contents, so equal minutes
         * are treated as one item.
         */
        override fun areItemsTheSame(oldItem: MinutesModel, newItem: MinutesModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MinutesModel, newItem: MinutesModel): Boolean {
            return oldItem == newItem
        }
    }) {

    // The list is submitted here only. getItem wraps by the constructor list's size, so a
    // different later list would break that mapping.
    init {
        submitList(dataSet)
    }

    val multiplier: Int = 30

    inner class MinutesViewHolder(private val binding: ItemPickerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: MinutesModel) {
            binding.tvPickerDisplay.text = item.display
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MinutesViewHolder {
        val binding = ItemPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MinutesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MinutesViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    // Wraps the position so the list repeats for a looping picker.
    override fun getItem(position: Int): MinutesModel {
        // With a 12-item list there are 360 rows, and position 13 maps to item 1. An empty list
        // gives no rows, yet a direct call divides by zero.
        return super.getItem(position % dataSet.size)
    }

    fun getRealItem(position: Int): MinutesModel {
        return getItem(position)
    }

    override fun getItemCount(): Int {
        return dataSet.size * multiplier
    }
}
