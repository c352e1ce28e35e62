/*
 * Shows a list of folder rows mixed with spacer rows, choosing the layout per item from its
 * `isSpace` flag. Folder rows bind their model and mirror `isSelected` onto the row container. A
 * tap passes the folder and its current adapter position to `onClickFolder`. Spacer rows have no
 * binding logic and no click handling. Both diff checks require `isSelected` to match and the
 * whole model to be equal, so toggling selection replaces the row instead of updating it.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemFolderBinding
import com.evvotec.app.hiclass.android.databinding.ItemFolderSpaceBinding
import com.evvotec.app.hiclass.android.refactoring.model.FolderModel

class FolderListAdapter(
    private val onClickFolder: (FolderModel, Int) -> Unit
) : ListAdapter<FolderModel, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<FolderModel>() {
        override fun areItemsTheSame(
            oldItem: FolderModel,
            newItem: FolderModel
        ): Boolean {
            return oldItem.isSelected == newItem.isSelected && oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: FolderModel,
            newItem: FolderModel
        ): Boolean {
            return oldItem.isSelected == newItem.isSelected && oldItem == newItem
        }
    }) {
    override fun getItemViewType(position: Int): Int {
        // `getItem(-1)` would fail, so the no-position case falls back to the base type.
        if (position == RecyclerView.NO_POSITION) return super.getItemViewType(position)
        // For example, an item with `isSpace == true` gets type 1 and a spacer layout. False, or
        // any other value, falls back to the base adapter's type 0 and gets a folder layout.
        return when (getItem(position).isSpace) {
            // view type 1 marks a space item
            true -> 1
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ItemFolderSpaceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SpaceViewHolder(binding)
            }
            else -> {
                val binding = ItemFolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FolderViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Spacer holders are left unbound; only folder rows carry data.
        when (holder) {
            is FolderViewHolder -> holder.onBind(getItem(position))
        }
    }

    inner class FolderViewHolder(
        private val binding: ItemFolderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clFolder.setOnClickListener {
                // The position is read when the tap happens, so it reflects moves made after
                // binding. It can be `RecyclerView.NO_POSITION` while the holder's removal is
                // still pending.
                onClickFolder(binding.item ?: return@setOnClickListener, bindingAdapterPosition)
            }
        }
        fun onBind(item: FolderModel) {
            binding.item = item
            // Setting the container's selected state lets state-list drawables in the layout show
            // the selection.
            binding.clFolder.isSelected = item.isSelected
        }
    }

    inner class SpaceViewHolder(
        private val binding: ItemFolderSpaceBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
