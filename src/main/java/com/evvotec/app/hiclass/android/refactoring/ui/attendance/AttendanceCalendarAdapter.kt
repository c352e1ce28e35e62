/*
 * Renders a month grid of CalendarDayModel cells in a RecyclerView and reports taps on selectable
 * days through onClickDate. Both DiffUtil checks compare whole models, so a day whose fields
 * change counts as a removal plus an insertion rather than an in-place update. Each holder stores
 * its bound model in the data-binding variable, and the click listener reads it back from there,
 * so a tap acts on whichever day was bound last.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemCalendarDayBinding
import com.evvotec.app.hiclass.android.refactoring.model.CalendarDayModel
import java.time.LocalDate

class AttendanceCalendarAdapter(val onClickDate: (LocalDate) -> Unit) : ListAdapter<CalendarDayModel, AttendanceCalendarAdapter.DayViewHolder>(
    object : DiffUtil.ItemCallback<CalendarDayModel>() {
        override fun areItemsTheSame(oldItem: CalendarDayModel, newItem: CalendarDayModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CalendarDayModel, newItem: CalendarDayModel): Boolean {
            return oldItem == newItem
        }
    }
) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val binding = ItemCalendarDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }


    inner class DayViewHolder(private val binding: ItemCalendarDayBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clRoot.setOnClickListener {
                // The listener is attached once in init while the holder is rebound to other days,
                // so it reads the current binding variable; it stays null until the first onBind.
                val item = binding.item ?: return@setOnClickListener
                // Space cells only pad the grid and ignore taps.
                if (item.isSpace) return@setOnClickListener
                // GRAY days answer a tap with a toast and never reach onClickDate.
                if (item.dayType == CalendarDayModel.DayType.GRAY) {
                    Toast.makeText(itemView.context, R.string.toast_message_can_not_selected_attendance_day, Toast.LENGTH_SHORT).show()
                } else {
                    onClickDate(item.date)
                }
            }
        }

        fun onBind(item: CalendarDayModel) {
            binding.item = item
            // The today marker sits behind the number, so the text turns white; other days take
            // their colour from the day type's resource.
            binding.ivNow.isVisible = item.isNow
            binding.tvDay.setTextColor(
                if (item.isNow) ContextCompat.getColor(binding.root.context, R.color.white)
                else ContextCompat.getColor(binding.root.context, item.dayType.resourceId)
            )
        }
    }

}
