/*
 * Shows one CalendarDayModel per grid cell and turns a tap on a real day into a date search. Each
 * cell's click handler is set once per holder and reads the bound item. It sends a Query.Date with
 * the view model's class id, the day's fullDayString and the current query's sort order to
 * ClassDetailSearchViewModel.query. Binding marks today with its indicator and white text, while
 * other days take their colour from dayType.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemCalendarDayBinding
import com.evvotec.app.hiclass.android.refactoring.model.CalendarDayModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailSearchViewModel

/**
 * The days of SearchCalendarBottomSheet's month. Tapping a day searches the class's posts of that
 * date (its fullDayString, yyyy-MM-dd) through the shared search view model, keeping the current
 * sort; blank space cells ignore taps.
 */
class CalendarAdapter(private val classDetailSearchViewModel: ClassDetailSearchViewModel) :
    ListAdapter<CalendarDayModel, CalendarAdapter.DayViewHolder>(object : DiffUtil.ItemCallback<CalendarDayModel>() {
        /**
         * Whole-model equality serves as identity as well. A day whose fields change therefore
         * counts as a removal plus an insertion, not an update in place.
         */
        override fun areItemsTheSame(oldItem: CalendarDayModel, newItem: CalendarDayModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CalendarDayModel, newItem: CalendarDayModel): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        return DayViewHolder(ItemCalendarDayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class DayViewHolder(private val binding: ItemCalendarDayBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clRoot.setOnClickListener {
                // The item is read at tap time, so a recycled holder searches the day it currently
                // shows.
                val item = binding.item ?: return@setOnClickListener
                // Spacer cells padding the month grid carry no date, so a tap on them does
                // nothing.
                if (item.isSpace) return@setOnClickListener
                classDetailSearchViewModel.query(
                    ClassDetailSearchViewModel.Query.Date(
                        classId = classDetailSearchViewModel.getClassId(),
                        date = item.fullDayString,
                        isSortRecently = classDetailSearchViewModel.currentQuery.isSortRecently
                    )
                )
            }
        }

        fun onBind(item: CalendarDayModel) {
            binding.item = item
            binding.ivNow.isVisible = item.isNow
            // Today gets white text over its marker; any other day uses the colour resource of its
            // day type.
            binding.tvDay.setTextColor(
                if (item.isNow) ContextCompat.getColor(binding.root.context, R.color.white)
                else ContextCompat.getColor(binding.root.context, item.dayType.resourceId)
            )
        }
    }
}
