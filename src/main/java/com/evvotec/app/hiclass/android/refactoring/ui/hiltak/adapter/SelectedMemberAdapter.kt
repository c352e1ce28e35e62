/*
 * Shows the currently selected members as a horizontal-style row of thumbnails, each with a delete
 * icon that hands the member back through onSelectUserListener. Rows are diffed by userId for
 * identity and by full equality for content, so submitList only rebinds rows that changed. Each
 * holder fixes its thumbnail width once at creation, then onBind stores the member in the binding;
 * the delete listener reads that stored member, so a tap before the first bind does nothing.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.Display
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemSelectedMemberBinding
import com.evvotec.app.hiclass.android.refactoring.model.SelectMemberModel
import com.evvotec.app.hiclass.android.ui.circle

class SelectedMemberAdapter(
    private val display: Display?,
    private val onSelectUserListener: (SelectMemberModel) -> Unit) :
    ListAdapter<SelectMemberModel, SelectedMemberAdapter.SelectedMemberViewHolder>(object : DiffUtil.ItemCallback<SelectMemberModel>() {
        override fun areItemsTheSame(oldItem: SelectMemberModel, newItem: SelectMemberModel): Boolean {
            // Identity is userId alone, so a member whose other fields change is treated as the
            // same row and only rebound, not removed and reinserted.
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(oldItem: SelectMemberModel, newItem: SelectMemberModel): Boolean {
            // Relies on SelectMemberModel's equals to decide whether the row needs rebinding.
            return oldItem == newItem
        }

    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedMemberViewHolder {
        return SelectedMemberViewHolder(ItemSelectedMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SelectedMemberViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class SelectedMemberViewHolder(private val binding: ItemSelectedMemberBinding): RecyclerView.ViewHolder(binding.root) {

        init {
            with(binding) {
                val metrics = Resources.getSystem().displayMetrics
                // Uses system display metrics rather than the parent's context; with no display
                // the width is 36dp, otherwise it is (display width − 16dp) / 5.5 − 36dp, e.g.
                // density 2 and 1080px wide: (1080 − 32) / 5.5 = 190, minus 72 gives 118px.
                val width = if (display == null) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36f, metrics).toInt() else (((display.width - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, metrics).toInt()) / 5.5f).toInt() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36f, metrics).toInt())
                ivThumbnail.layoutParams.width = width
                ivDelete.setOnClickListener {
                    // The binding's item is only set in onBind, so a null here means the row has
                    // not been bound yet.
                    val item = item ?: return@setOnClickListener
                    onSelectUserListener(item)
                }
            }
        }

        fun onBind(item: SelectMemberModel) {
            with(binding) {
                // Stored in the binding so the layout and the delete listener above read the
                // member of the current position.
                this.item = item
                ivThumbnail.apply {
                    circle(item.userPhoto, true)
                }
            }
        }
    }
}
