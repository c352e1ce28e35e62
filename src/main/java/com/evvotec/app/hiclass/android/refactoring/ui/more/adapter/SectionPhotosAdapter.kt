/*
 * Shows a list of post files as thumbnails in a RecyclerView and reports taps to the supplied
 * listener. Each view holder stores its file in the data binding and loads the thumbnail path into
 * the image view. A tap reads whichever file is bound at that moment. DiffUtil compares lists by
 * thumbnail path plus the show-more and video flags.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.more.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemSectionMorePhotoBinding
import com.evvotec.app.hiclass.android.refactoring.model.PostFilesModel
import com.evvotec.app.hiclass.android.ui.load

class SectionPhotosAdapter(
    val onPhotoClickListener: OnPhotoClickListener
) : ListAdapter<PostFilesModel.FileModel, SectionPhotosAdapter.SectionPhotoViewHolder>(diffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionPhotoViewHolder {
        return SectionPhotoViewHolder(
            ItemSectionMorePhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SectionPhotoViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class SectionPhotoViewHolder(
        private val binding: ItemSectionMorePhotoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder, not on every bind. It reads the bound item at
            // tap time, so a recycled holder reports its current file. Before the first bind the
            // item is null, and a tap does nothing.
            binding.root.setOnClickListener {
                binding.item?.let { item ->
                    onPhotoClickListener.onPhotoClicked(item)
                }
            }
        }

        fun onBind(item: PostFilesModel.FileModel) {
            binding.run {
                // This must be set before taps can be reported, because the click handler reads
                // it.
                this.item = item

                ivThumbnail.load(
                    item.thumbnailPath,
                    true
                )
            }
        }

    }

    interface OnPhotoClickListener {
        fun onPhotoClicked(file: PostFilesModel.FileModel)
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<PostFilesModel.FileModel>() {
            override fun areItemsTheSame(
                oldItem: PostFilesModel.FileModel,
                newItem: PostFilesModel.FileModel
            ): Boolean {
                // Items match only if all three fields agree. So a file whose isShowMore or
                // isVideo flag changes is treated as a removal plus an insertion, not as an
                // in-place update.
                return oldItem.thumbnailPath == newItem.thumbnailPath
                        && oldItem.isShowMore == newItem.isShowMore
                        && oldItem.isVideo == newItem.isVideo
            }

            override fun areContentsTheSame(
                oldItem: PostFilesModel.FileModel,
                newItem: PostFilesModel.FileModel
            ): Boolean {
                // This relies on FileModel's equals to decide whether a matched item must be
                // rebound.
                return oldItem == newItem
            }

        }
    }
}
