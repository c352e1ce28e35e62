/*
 * Shows one month's days as a RecyclerView list and chooses, for each day, between a full meal row
 * and an empty row based on the meal's viewType. getItemViewType picks the layout,
 * onCreateViewHolder inflates it, and onBindViewHolder hands the DayMeal to the matching holder.
 * The holder also sets a shading flag from its list position. Tapping a meal row passes that day's
 * meal to the constructor callback.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.school.meal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemMealDayBinding
import com.evvotec.app.hiclass.android.databinding.ItemMealDayEmptyBinding
import com.evvotec.app.hiclass.android.refactoring.model.MealListModel

class MonthlyMealListAdapter(private val onMealClicked: (model: MealListModel) -> Unit) :
    ListAdapter<MonthlyMealPageFragment.DayMeal, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<MonthlyMealPageFragment.DayMeal>() {
            /**
             * Items match only when they are fully equal, so a changed day counts as a removal
             * plus an insertion rather than an in-place update.
             */
            override fun areItemsTheSame(
                oldItem: MonthlyMealPageFragment.DayMeal,
                newItem: MonthlyMealPageFragment.DayMeal
            ): Boolean {
                return oldItem == newItem
            }

            /**
             * DiffUtil asks this only after areItemsTheSame returned true, so with the same
             * equality check it always returns true here.
             */
            override fun areContentsTheSame(
                oldItem: MonthlyMealPageFragment.DayMeal,
                newItem: MonthlyMealPageFragment.DayMeal
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {
    override fun getItemViewType(position: Int): Int {
        // A day without a meal gets type 0.
        return getItem(position).meal?.viewType ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only type 1 gets the empty layout; 0 and every other value fall through to the meal
        // layout.
        return if (viewType == 1) {
            EmptyViewHolder(
                ItemMealDayEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            DayMealViewHolder(
                ItemMealDayBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DayMealViewHolder -> {
                holder.onBind(getItem(position))
            }
            is EmptyViewHolder -> {
                holder.onBind(getItem(position))
            }
        }
    }

    private fun isBackground(index: Int): Boolean {
        // Shading depends on the list position, not on the day's data: position 4 gives true, 3
        // gives false, and any position past 34 gives false.
        return when (index) {
            0, 2, 4, 5, 7, 9, 10, 12, 14, 15, 17, 19, 20, 22, 24, 25, 27, 29, 30, 32, 34 -> true
            else -> false
        }
    }

    inner class DayMealViewHolder(private val binding: ItemMealDayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder and reads the item at click time, so it uses
            // whichever DayMeal was bound last; a day with no meal ignores the tap.
            itemView.setOnClickListener {
                binding.item?.let { dayItem ->
                    dayItem.meal?.let(onMealClicked)
                }
            }
        }

        fun onBind(item: MonthlyMealPageFragment.DayMeal) {
            binding.item = item
            binding.isBackground = isBackground(absoluteAdapterPosition)
        }
    }

    inner class EmptyViewHolder(private val binding: ItemMealDayEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: MonthlyMealPageFragment.DayMeal) {
            binding.item = item
            binding.isBackground = isBackground(absoluteAdapterPosition)
        }
    }
}
