/*
 * Shows each Period as one text row in the shared picker item layout, with the label taken from
 * Period.display(). Items are compared by plain equality and rows are filled through submitList.
 * The adapter holds no state of its own.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.time

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemPickerBinding

/**
 * AM/PM rows of the time picker ("오전", "오후"). Unlike the hour and minute wheels it does not loop.
 */
class PeriodAdapter : ListAdapter<Period, PeriodAdapter.PeriodViewHolder>(object :
    DiffUtil.ItemCallback<Period>() {
    /**
     * Equality serves both as identity and as contents here. So once two items count as the same
     * row they also count as unchanged, and a row is only moved or kept, never rebound in place.
     */
    override fun areItemsTheSame(oldItem: Period, newItem: Period): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Period, newItem: Period): Boolean {
        return oldItem == newItem
    }
}) {

    inner class PeriodViewHolder(private val binding: ItemPickerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: Period) {
            binding.tvPickerDisplay.text = item.display()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodViewHolder {
        val binding = ItemPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PeriodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PeriodViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }
}
