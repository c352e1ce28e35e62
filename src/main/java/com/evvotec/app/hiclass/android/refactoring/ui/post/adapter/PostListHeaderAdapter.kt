/*
 * Turns a list of PostHeaderModel header entries into RecyclerView rows: a see-more button, a
 * filter button and a meal card. getItemViewType maps each item's subtype to a view-type constant,
 * onCreateViewHolder inflates the matching binding for that constant, and onBindViewHolder casts
 * the item back to its subtype and stores it in the binding. Each holder's click listener reads
 * the bound item from its binding and hands it to the constructor callback. The list may hold only
 * SeeMore, Filter or Meal items, because any other subtype, FolderList included, gets the default
 * view type, and onCreateViewHolder throws for it.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemPostFilterBtnBinding
import com.evvotec.app.hiclass.android.databinding.ItemPostHeaderMealBinding
import com.evvotec.app.hiclass.android.databinding.ItemPostSeeMoreBtnBinding
import com.evvotec.app.hiclass.android.refactoring.model.PostHeaderModel

class PostListHeaderAdapter(private val onClickHeaderItem: (PostHeaderModel) -> Unit) :
    ListAdapter<PostHeaderModel, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<PostHeaderModel>() {
            /**
             * Matches only two items of the same subtype that are fully equal, so an edited header
             * item is diffed as a removal plus an insertion, not an in-place change; items of
             * different subtypes never match.
             */
            override fun areItemsTheSame(oldItem: PostHeaderModel, newItem: PostHeaderModel): Boolean {
                return when {
                    oldItem is PostHeaderModel.FolderList && newItem is PostHeaderModel.FolderList -> oldItem == newItem
                    oldItem is PostHeaderModel.Filter && newItem is PostHeaderModel.Filter -> oldItem == newItem
                    oldItem is PostHeaderModel.SeeMore && newItem is PostHeaderModel.SeeMore -> oldItem == newItem
                    oldItem is PostHeaderModel.Meal && newItem is PostHeaderModel.Meal -> oldItem == newItem
                    else -> false
                }
            }

            /**
             * DiffUtil calls this only after areItemsTheSame returned true, and that already
             * required equality, so here this always yields true.
             */
            override fun areContentsTheSame(oldItem: PostHeaderModel, newItem: PostHeaderModel): Boolean {
                return when {
                    oldItem is PostHeaderModel.FolderList && newItem is PostHeaderModel.FolderList -> oldItem == newItem
                    oldItem is PostHeaderModel.Filter && newItem is PostHeaderModel.Filter -> oldItem == newItem
                    oldItem is PostHeaderModel.SeeMore && newItem is PostHeaderModel.SeeMore -> oldItem == newItem
                    oldItem is PostHeaderModel.Meal && newItem is PostHeaderModel.Meal -> oldItem == newItem
                    else -> false
                }
            }
        }
    ) {

    companion object {
        /**
         * These values only need to differ from each other and from the default type that
         * super.getItemViewType returns.
         */
        const val VIEW_TYPE_SEE_MORE = 203123
        const val VIEW_TYPE_FILTER = 1239

        const val VIEW_TYPE_MEAL = 203124
    }

    override fun getItemViewType(position: Int): Int {
        // Guards against a stale position, where getItem would be out of range.
        if (position == RecyclerView.NO_POSITION) return super.getItemViewType(position)
        return when(val item = getItem(position)) {
            is PostHeaderModel.SeeMore -> VIEW_TYPE_SEE_MORE
            is PostHeaderModel.Filter -> VIEW_TYPE_FILTER
            is PostHeaderModel.Meal -> VIEW_TYPE_MEAL
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SEE_MORE -> {
                val binding = ItemPostSeeMoreBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SeeMoreViewHolder(binding)
            }

            VIEW_TYPE_FILTER -> {
                val binding = ItemPostFilterBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FilterViewHolder(binding)
            }

            VIEW_TYPE_MEAL -> {
                val binding = ItemPostHeaderMealBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MealViewHolder(binding)
            }

            else -> {
                // Reached by FolderList items or any other subtype that falls through to the
                // default view type in getItemViewType.
                throw RuntimeException("not supported viewType $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because the holder type was chosen from the same item's subtype in
        // getItemViewType; a holder matching no branch is left unbound.
        when (holder) {
            is FilterViewHolder -> {
                holder.onBind(getItem(position) as PostHeaderModel.Filter)
            }

            is SeeMoreViewHolder -> {
                holder.onBind(getItem(position) as PostHeaderModel.SeeMore)
            }

            is MealViewHolder -> {
                holder.onBind(getItem(position) as PostHeaderModel.Meal)
            }
        }
    }

    // The listener is set once per holder and reads binding.item at click time, so a recycled
    // holder reports the item it is bound to now; before the first bind the item is null and the
    // click is ignored.
    inner class SeeMoreViewHolder(private val binding: ItemPostSeeMoreBtnBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvCollect.setOnClickListener {
                val item = binding.item ?: return@setOnClickListener
                onClickHeaderItem(item)
            }
        }

        fun onBind(item: PostHeaderModel.SeeMore) {
            binding.item = item
        }
    }

    inner class MealViewHolder(private val binding: ItemPostHeaderMealBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // page type 0: weekly meal page
            binding.clWeekly.setOnClickListener {
                // mealPageType is written onto the bound list item itself, so the choice stays on
                // that model object after the callback returns.
                binding.item?.run {
                    mealPageType = 0
                    onClickHeaderItem(this)
                }
            }

            // page type 1: monthly meal page
            binding.clMonthly.setOnClickListener {
                binding.item?.run {
                    mealPageType = 1
                    onClickHeaderItem(this)
                }
            }
        }

        fun onBind(item: PostHeaderModel.Meal) {
            binding.item = item
        }
    }

    // Uses the same click pattern as SeeMoreViewHolder: the listener is wired once and reads the
    // current binding item.
    inner class FilterViewHolder(private val binding: ItemPostFilterBtnBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnFilter.setOnClickListener {
                val item = binding.item ?: return@setOnClickListener
                onClickHeaderItem(item)
            }
        }

        fun onBind(item: PostHeaderModel.Filter) {
            binding.item = item
        }
    }

}
