/*
 * Shows a list that mixes title rows and expandable category rows, choosing the holder from the
 * item's model type. Title rows forward their button taps. A category header either reports the
 * tap, when it has no subcategories, or toggles the row open or shut. Toggling turns the arrow,
 * animates the height of the nested list and writes the new state into the item's isSelected.
 * onBind rebuilds the arrow and sublist from isSelected, so a recycled row shows the state last
 * stored. Each category holder owns one nested adapter, which gets the item's subCategories on
 * every bind and sends sub-item taps to onClickMenu.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemClassDetailMenuCategoryBinding
import com.evvotec.app.hiclass.android.databinding.ItemClassDetailMenuTitleBinding
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuCategoryModel
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuTitleModel
import com.evvotec.app.hiclass.android.refactoring.model.IClassDetailMenuModel

public class ClassDetailMenuListAdapter(
    private val onClickMenuHeader: (ClassDetailMenuCategoryModel) -> Unit,
    private val onClickTitleButton: (ClassDetailMenuTitleModel) -> Unit,
    private val onClickMenu: (ClassDetailMenuCategoryModel.SubCategoryModel) -> Unit
) : ListAdapter<IClassDetailMenuModel, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<IClassDetailMenuModel>() {
        /**
         * Items of different model types never match. For categories, equality is checked together
         * with isSelected, badge and subCategories.
         */
        override fun areItemsTheSame(oldItem: IClassDetailMenuModel, newItem: IClassDetailMenuModel): Boolean {
            return when {
                oldItem is ClassDetailMenuTitleModel && newItem is ClassDetailMenuTitleModel -> {
                    oldItem == newItem
                }
                oldItem is ClassDetailMenuCategoryModel && newItem is ClassDetailMenuCategoryModel -> (
                        oldItem.isSelected == newItem.isSelected &&
                        oldItem == newItem &&
                        oldItem.badge == newItem.badge &&
                        oldItem.subCategories == newItem.subCategories
                )
                else -> {
                    false
                }
            }
        }

        /**
         * The rules are the same as in areItemsTheSame, and DiffUtil asks this only for pairs that
         * already passed that check, so it returns true for them. A changed item therefore shows
         * up as a removal and an insertion, not as an update.
         */
        override fun areContentsTheSame(oldItem: IClassDetailMenuModel, newItem: IClassDetailMenuModel): Boolean {
            return when {
                oldItem is ClassDetailMenuTitleModel && newItem is ClassDetailMenuTitleModel -> {
                    oldItem == newItem
                }
                oldItem is ClassDetailMenuCategoryModel && newItem is ClassDetailMenuCategoryModel -> (
                    oldItem.isSelected == newItem.isSelected &&
                    oldItem == newItem &&
                    oldItem.badge == newItem.badge &&
                    oldItem.subCategories == newItem.subCategories
                )
                else -> {
                    false
                }
            }
        }
    }
) {
    // The numbers only tag the two holder kinds. getItemViewType hands them to onCreateViewHolder.
    private companion object {
        internal const val VIEW_TYPE_TITLE = 3
        internal const val VIEW_TYPE_CATEGORY = 30
    }

    override fun getItemViewType(position: Int): Int {
        // NO_POSITION and any unknown model type fall back to the default view type 0.
        // onCreateViewHolder does not accept 0.
        return when (position) {
            RecyclerView.NO_POSITION -> super.getItemViewType(position)
            else -> {
                when (getItem(position)) {
                    is ClassDetailMenuCategoryModel -> {
                        VIEW_TYPE_CATEGORY
                    }
                    is ClassDetailMenuTitleModel -> {
                        VIEW_TYPE_TITLE
                    }
                    else -> {
                        super.getItemViewType(position)
                    }
                }
            }
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_TITLE -> {
            TitleViewHolder(ItemClassDetailMenuTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        VIEW_TYPE_CATEGORY -> {
            CategoryViewHolder(ItemClassDetailMenuCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        else -> {
            // Reached for any view type other than the two constants, including 0 from the
            // fallbacks in getItemViewType.
            throw RuntimeException("not supported viewType [$viewType]")
        }
    }

    // The casts hold because getItemViewType chose the holder from the type of this same item.
    // Holders of any other class are left unbound.
    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> {
                holder.onBind(getItem(position) as ClassDetailMenuTitleModel)
            }
            is CategoryViewHolder -> {
                holder.onBind(getItem(position) as ClassDetailMenuCategoryModel)
            }
        }
    }

    inner class TitleViewHolder(private val binding: ItemClassDetailMenuTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btn.setOnClickListener {
                // A tap before the first bind finds binding.item null and does nothing.
                onClickTitleButton(binding.item ?: return@setOnClickListener)
            }
        }

        fun onBind(item: ClassDetailMenuTitleModel) {
            binding.item = item
        }
    }

    inner class CategoryViewHolder(private val binding: ItemClassDetailMenuCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Although declared lazy, it is forced in init, so each category holder creates its nested
         * adapter once and keeps it across binds.
         */
        private val subCategoryAdapter by lazy {
            ClassDetailMenuSubCategoryListAdapter {
                onClickMenu(it)
            }
        }

        init {
            binding.rvSubcategories.adapter = subCategoryAdapter
            // The new state is written straight into the list's model object, not sent through
            // submitList. onBind later reads it back when the row is rebound.
            binding.clHeader.setOnClickListener {
               val item = binding.item ?: return@setOnClickListener
                if(item.subCategories.isEmpty()) {
                    onClickMenuHeader(item)
                } else {
                    item.isSelected = toggleLayout(
                        !item.isSelected,
                        binding.ivArrow,
                        binding.rvSubcategories
                    )
                }
            }
        }

        /**
         * Returns isExpanded unchanged, so the caller stores the state it asked for.
         */
        private fun toggleLayout(
            isExpanded: Boolean,
            view: View,
            layoutExpand: ViewGroup
        ): Boolean {
            toggleArrow(view, isExpanded)
            if (isExpanded) {
                expand(layoutExpand)
            } else {
                collapse(layoutExpand)
            }
            return isExpanded
        }

        /**
         * Over 200 ms the arrow turns to 180 degrees when expanding and back to 0 when collapsing.
         * The Boolean result mirrors isExpanded and toggleLayout ignores it.
         */
        private fun toggleArrow(view: View, isExpanded: Boolean): Boolean {
            return if (isExpanded) {
                view.animate().setDuration(200).rotation(180f)
                true
            } else {
                view.animate().setDuration(200).rotation(0f)
                false
            }
        }


        private fun expand(view: View) {
            expandAction(view)
        }

        /**
         * Measuring at the parent's exact width with an unspecified height gives the full content
         * height, say 400 px. The height then starts at 1 px, reaches 200 px at 0.5 and ends as
         * WRAP_CONTENT, so the list can still resize after the animation.
         */
        private fun expandAction(view: View) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val actualHeight = view.measuredHeight

            view.layoutParams.height = 1
            view.visibility = View.VISIBLE

            val animation: Animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    view.layoutParams.height = if (interpolatedTime == 1f)
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    else
                        (actualHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            animation.duration = 300
            view.startAnimation(animation)
        }

        @Suppress("SameParameterValue")
        fun collapse(view: View) {
            // Shrinks from the last measured height, e.g. 400 px at 0.75 gives 100 px. At the end
            // the view is hidden and its height goes back to WRAP_CONTENT instead of being set to 0.
            val actualHeight = view.measuredHeight
            val animation: Animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    if (interpolatedTime == 1f) {
                        view.visibility = View.GONE
                        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        view.layoutParams.height =
                            (actualHeight - actualHeight * interpolatedTime).toInt()
                        view.requestLayout()
                    }
                }
            }
            // Same 300 ms as expand, while the arrow turns in 200 ms.
            animation.duration = 300
            view.startAnimation(animation)
        }

        /**
         * The arrow appears only when there are subcategories, turned to 180 degrees if selected.
         * The sublist's visibility follows isSelected alone, so a selected row with no
         * subcategories shows an empty visible list. When the bound item is replaced, the same
         * nested adapter receives the new list.
         */
        fun onBind(item: ClassDetailMenuCategoryModel) {
            binding.item = item
            if(item.isSelected && item.subCategories.isNotEmpty()) {
                binding.ivArrow.visibility = View.VISIBLE
                binding.ivArrow.rotation = 180f
            } else if(item.subCategories.isNotEmpty()) {
                binding.ivArrow.visibility = View.VISIBLE
                binding.ivArrow.rotation = 0f
            } else {
                binding.ivArrow.visibility = View.GONE
            }
            binding.rvSubcategories.visibility = if(item.isSelected) {
                View.VISIBLE
            } else {
                View.GONE
            }
            subCategoryAdapter.submitList(item.subCategories)
        }
    }
}
