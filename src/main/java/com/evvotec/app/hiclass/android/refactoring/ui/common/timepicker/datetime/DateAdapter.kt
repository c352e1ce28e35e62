/*
 * Shows each DateTimeModel as one text row in the shared picker item layout, with the holder
 * writing the model's display string. DiffUtil matches rows by date and rebinds a row only when
 * the whole model differs. The adapter keeps no state beyond the list passed to submitList.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.datetime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemPickerBinding

/**
 * Date rows of the date-time picker ("MM월 dd일 (eee)"), one per submitted day.
 */
class DateAdapter : ListAdapter<DateTimeModel, DateAdapter.DateViewHolder>(object :
    DiffUtil.ItemCallback<DateTimeModel>() {
    /**
     * Identity is the date alone, so two models for the same day count as one row even when their
     * display text differs. areContentsTheSame then decides whether that row is rebound.
     */
    override fun areItemsTheSame(oldItem: DateTimeModel, newItem: DateTimeModel): Boolean {
        return oldItem.date == newItem.date
    }

    override fun areContentsTheSame(oldItem: DateTimeModel, newItem: DateTimeModel): Boolean {
        return oldItem == newItem
    }
}) {

    inner class DateViewHolder(private val binding: ItemPickerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: DateTimeModel) {
            binding.tvPickerDisplay.text = item.display
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val binding = ItemPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }
}
