/*
 * Shows the users chosen for read confirmation as a horizontal-style list of thumbnails, each with
 * a delete button that passes its user back through the listener. The adapter relies on
 * ListAdapter and DiffUtil, so callers supply new lists with submitList rather than changing items
 * in place. Each holder sizes its thumbnail once when created, then binds the model into the
 * data-binding item that the delete click reads later.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post.adapter

import android.content.res.Resources
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.util.TypedValue.applyDimension
import android.view.Display
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemSelectReadConfirmationUserBinding
import com.evvotec.app.hiclass.android.refactoring.model.ReadConfirmationUserModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ReadConfirmationViewModel
import com.evvotec.app.hiclass.android.ui.circle

class SelectReadConfirmationAdapter(
    private val display: Display?,
    private val readConfirmationViewModel: ReadConfirmationViewModel,
    private val onSelectUserListener: (ReadConfirmationUserModel) -> Unit
) : ListAdapter<ReadConfirmationUserModel, SelectReadConfirmationAdapter.SelectReadConfirmationUserViewHolder>(
    object : DiffUtil.ItemCallback<ReadConfirmationUserModel>() {
        /**
         * Identity is the userId, so a user whose other fields change is treated as the same row
         * and rebound in place instead of being removed and re-inserted.
         */
        override fun areItemsTheSame(
            oldItem: ReadConfirmationUserModel,
            newItem: ReadConfirmationUserModel
        ): Boolean = oldItem.userId == newItem.userId

        /**
         * Uses the model's equality, so any differing field triggers a rebind of that row.
         */
        override fun areContentsTheSame(
            oldItem: ReadConfirmationUserModel,
            newItem: ReadConfirmationUserModel
        ): Boolean = oldItem == newItem
    }
) {
    inner class SelectReadConfirmationUserViewHolder(
        private val binding: ItemSelectReadConfirmationUserBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per holder, so width and click listener are not redone on each bind; display
         * width is in pixels while the dp values come from the system metrics. Example with a
         * 1080px display at density 3: (1080 − 48) / 5.5 = 187.6, truncated to 187, minus 108
         * gives 79px.
         */
        init {
            // Size the thumbnail from the display width, falling back to 36dp when no display is known
            binding.ivThumbnail.layoutParams.width = display?.let {
                ((it.width - applyDimension(COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt()) / 5.5f).toInt() -
                        applyDimension(COMPLEX_UNIT_DIP, 36f, Resources.getSystem().displayMetrics).toInt()
            } ?: applyDimension(COMPLEX_UNIT_DIP, 36f, Resources.getSystem().displayMetrics).toInt()

            binding.ivDelete.setOnClickListener {
                // The click can arrive before any bind has set an item, in which case it is
                // ignored.
                binding.item ?: return@setOnClickListener
                onSelectUserListener(binding.item!!)
            }
        }

        /**
         * Setting binding.item here is what the delete click later reads, so the holder must be
         * bound before its delete button does anything.
         */
        fun onBind(item: ReadConfirmationUserModel) {
            binding.item = item
            binding.ivThumbnail.circle(item.userPhoto, true)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectReadConfirmationUserViewHolder = SelectReadConfirmationUserViewHolder(
        ItemSelectReadConfirmationUserBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: SelectReadConfirmationUserViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }
}
