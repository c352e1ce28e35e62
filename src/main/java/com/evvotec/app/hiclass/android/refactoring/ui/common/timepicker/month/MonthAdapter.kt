/*
 * Feeds a picker list that appears endless by repeating a fixed list of month entries. The
 * constructor list is submitted once, then the adapter reports it multiplied in count and folds
 * each requested position back onto it by modulo, so every row binds a real entry. Each view
 * holder only writes an entry's label into its text view.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.month

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemPickerBinding

class MonthAdapter(private val dataSet: List<MonthModel>) : ListAdapter<MonthModel, MonthAdapter.MonthViewHolder>(
    object : DiffUtil.ItemCallback<MonthModel>() {
        override fun areItemsTheSame(oldItem: MonthModel, newItem: MonthModel): Boolean {
            // Data class equality compares the month value, so two entries with the same month
            // count as the same item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MonthModel, newItem: MonthModel): Boolean {
            return oldItem == newItem
        }
    }
) {

    init {
        submitList(dataSet)
    }

    // The list is repeated this many times so the picker appears to scroll endlessly
    val multiplier = 30

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val binding = ItemPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MonthViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    // Maps a repeated row back to the submitted list, e.g. with 12 months, row 25 gives 25 % 12 =
    // 1, the second month.
    override fun getItem(position: Int): MonthModel {
        return super.getItem(position % (dataSet.size))
    }

    fun getRealItem(position: Int): MonthModel {
        return getItem(position)
    }

    // For example, 12 months times 30 gives 360 rows; an empty list gives 0 rows.
    override fun getItemCount(): Int {
        return dataSet.size * multiplier
    }

    inner class MonthViewHolder(private val binding: ItemPickerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: MonthModel) {
            binding.tvPickerDisplay.text = item.display
        }
    }
}
