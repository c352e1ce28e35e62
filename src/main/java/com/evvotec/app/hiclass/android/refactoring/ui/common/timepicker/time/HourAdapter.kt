/*
 * Supplies a looping picker with hour labels. The constructor list is submitted once, and the row
 * count is that list repeated 30 times. Each position is reduced modulo the list size before
 * lookup, so scrolling past the end shows the hours again. Every row inflates the same item layout
 * and shows the model's two-digit text.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.time

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemPickerBinding

class HourAdapter(private val dataSet: List<HourModel>) :
    ListAdapter<HourModel, HourAdapter.HourViewHolder>(object :
        DiffUtil.ItemCallback<HourModel>() {
        /**
         * Items match by data class equality, so two equal hours count as the same item.
         */
        override fun areItemsTheSame(oldItem: HourModel, newItem: HourModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HourModel, newItem: HourModel): Boolean {
            return oldItem == newItem
        }
    }) {

    // getItem divides by the constructor list's size, so it relies on this list staying the one
    // shown.
    init {
        submitList(dataSet)
    }

    val multiplier: Int = 30

    inner class HourViewHolder(private val binding: ItemPickerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: HourModel) {
            binding.tvPickerDisplay.text = item.display
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourViewHolder {
        val binding = ItemPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HourViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HourViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    // Wraps the position so the list repeats for a looping picker.
    override fun getItem(position: Int): HourModel {
        // With 24 hours there are 720 rows, and position 25 reads item 1. An empty list reports
        // zero rows, but a direct call here would divide by zero.
        return super.getItem(position % dataSet.size)
    }

    fun getRealItem(position: Int): HourModel {
        return getItem(position)
    }

    override fun getItemCount(): Int {
        return dataSet.size * multiplier
    }
}
