/*
 * A popup window that lists Menu entries in a RecyclerView separated by 1dp dividers. Clicking an
 * entry reports the entry and its adapter position, then dismisses the popup. The content view and
 * the list are built once in init from the items given at construction. Both showAsDropDown
 * overrides apply wrap-content size, outside touch and focus before showing.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemMenuPopup2Binding
import com.evvotec.app.hiclass.android.databinding.MenuPopup2Binding
import com.evvotec.app.hiclass.android.ui.common.Menu
import com.rubensousa.decorator.LinearDividerDecoration

class MenuPopup2(
    val context: Context,
    private val items: List<Menu>?,
    private val onItemClicked: ((Menu, position: Int) -> Unit)?
) : PopupWindow() {

    init {

        val binding = MenuPopup2Binding.inflate(LayoutInflater.from(context))

        binding.rvList.apply {
            // The divider is 1dp converted with the system display metrics and truncated by toInt.
            // For example, a density of 3.0 gives 3 pixels.
            addItemDecoration(
                LinearDividerDecoration.create(
                    ContextCompat.getColor(context, R.color.border_br_04),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        1f,
                        Resources.getSystem().displayMetrics
                    ).toInt()

                )
            )

            adapter = ItemAdapter().apply {
                // Null items give an empty list.
                submitList(items)
            }
        }
        contentView = binding.root
    }

    /**
     * These settings go in before super so the window is shown with them. Being focusable lets the
     * popup take key events, and outside touches dismiss it.
     */
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true

        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    override fun showAsDropDown(anchor: View?) {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true

        super.showAsDropDown(anchor)
    }

    inner class ItemAdapter : ListAdapter<Menu, ItemAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<Menu>() {
            /**
             * Entries are keyed by text, so two entries with the same text count as the same item.
             * Their contents are compared with equals.
             */
            override fun areItemsTheSame(oldItem: Menu, newItem: Menu): Boolean = oldItem.text == newItem.text
            override fun areContentsTheSame(oldItem: Menu, newItem: Menu): Boolean = oldItem == newItem
        }
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemMenuPopup2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.onBind(getItem(position))
        }

        inner class ViewHolder(private val binding: ItemMenuPopup2Binding) : RecyclerView.ViewHolder(binding.root) {
            init {
                itemView.setOnClickListener {
                    // The position is read at tap time and can be RecyclerView.NO_POSITION if the
                    // holder is being removed. The callback runs only for a bound item, but
                    // dismiss runs on every tap, even when onItemClicked is null.
                    binding.item?.let { onItemClicked?.invoke(it, absoluteAdapterPosition) }

                    this@MenuPopup2.dismiss()
                }
            }

            fun onBind(item: Menu) {
                binding.item = item
            }
        }
    }
}
