/*
 * Shows each YearModel as one text row in the shared picker item layout, with the holder writing
 * the model's display string. DiffUtil matches rows by their value and rebinds a row only when the
 * whole model differs. The adapter keeps no state beyond the list passed to submitList.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.month

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemPickerBinding

/**
 * Year rows of the month picker, one per submitted year from the minimum to the maximum date.
 * Unlike the month wheel it does not loop.
 */
class YearAdapter : ListAdapter<YearModel, YearAdapter.YearViewHolder>(object :
    DiffUtil.ItemCallback<YearModel>() {
    /**
     * Identity is the year value alone, so a year whose display text changes stays the same row
     * and is rebound, not removed and re-inserted.
     */
    override fun areItemsTheSame(oldItem: YearModel, newItem: YearModel): Boolean {
        return oldItem.value == newItem.value
    }

    override fun areContentsTheSame(oldItem: YearModel, newItem: YearModel): Boolean {
        return oldItem == newItem
    }
}) {

    inner class YearViewHolder(private val binding: ItemPickerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: YearModel) {
            binding.tvPickerDisplay.text = item.display
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearViewHolder {
        val binding = ItemPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return YearViewHolder(binding)
    }

    override fun onBindViewHolder(holder: YearViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }
}
