/*
 * Turns a list of folders into data-bound rows. Taps on a row's folder-count text or its icon call
 * one caller-supplied callback with the tapped view and that row's folder. When diffing, two
 * entries count as the same row only if four fields match. Each holder also records where its row
 * was last touched.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemSimpleFolderListBinding
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

class SimpleFolderListAdapter(private val onClickFolder: (View, ClassBoardModel.FolderModel) -> Unit) :
    ListAdapter<ClassBoardModel.FolderModel, SimpleFolderListAdapter.FolderViewHolder>(object :
        DiffUtil.ItemCallback<ClassBoardModel.FolderModel>() {
        /**
         * Identity needs folderId, shouldUpdate, localFolderId and sortNo all to be equal. So a
         * folder whose sortNo goes from 1 to 2 is animated as removed and reinserted, not changed
         * in place.
         */
        override fun areItemsTheSame(
            oldItem: ClassBoardModel.FolderModel,
            newItem: ClassBoardModel.FolderModel
        ): Boolean {
            return oldItem.run {
                folderId == newItem.folderId &&
                        shouldUpdate == newItem.shouldUpdate &&
                        localFolderId == newItem.localFolderId &&
                        sortNo == newItem.sortNo
            }
        }

        override fun areContentsTheSame(
            oldItem: ClassBoardModel.FolderModel,
            newItem: ClassBoardModel.FolderModel
        ): Boolean {
            return oldItem == newItem
        }
    }) {

    inner class FolderViewHolder(private val binding: ItemSimpleFolderListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var touchX = 0f
        private var touchY = 0f

        init {
            // Passes the clicked child view, not the whole row. Nothing fires while the holder has
            // no bound item.
            binding.tvFolderCount.setOnClickListener {
                binding.item?.let { item ->
                    onClickFolder(it, item)
                }
            }
            binding.ivIcon.setOnClickListener {
                binding.item?.let { item ->
                    onClickFolder(it, item)
                }
            }
            // Returning false leaves the event unconsumed, so clicks still work. touchY is
            // measured from the row's bottom, so a touch at y 10 in a 48 px row stores -38.
            itemView.setOnTouchListener { v, event ->
                touchX = event.x
                touchY = event.y - v.height
                false
            }
        }

        fun onBind(item: ClassBoardModel.FolderModel) {
            binding.item = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        return FolderViewHolder(
            ItemSimpleFolderListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }
}
