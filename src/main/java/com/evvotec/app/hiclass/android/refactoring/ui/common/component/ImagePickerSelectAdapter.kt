/*
 * Shows the selected media items in a RecyclerView, loading local items by uri and remote items by
 * path into an image view, and passes the tapped item to the listener given at construction. The
 * DiffUtil callback decides how lists given to submitList are compared. Each view holder stores
 * its bound item in the binding, and its click handler reads that item at tap time.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemSelectedImagePickerBinding
import com.evvotec.app.hiclass.android.refactoring.model.MediaWrapperModel
import com.evvotec.app.hiclass.android.ui.load
import com.evvotec.app.hiclass.android.utils.Logr

class ImagePickerSelectAdapter(private val listener: (MediaWrapperModel) -> Unit) : ListAdapter<MediaWrapperModel, ImagePickerSelectAdapter.SelectImagePickerViewHolder>(object :
    DiffUtil.ItemCallback<MediaWrapperModel>() {
    /**
     * An item matches only another of the same subtype with an equal key that is also equal
     * overall, so any difference seen by equals makes DiffUtil treat it as a removal plus an
     * insertion rather than an update. A local and a remote item never match.
     */
    override fun areItemsTheSame(oldItem: MediaWrapperModel, newItem: MediaWrapperModel): Boolean {

        return if (oldItem is MediaWrapperModel.LocalModel && newItem is MediaWrapperModel.LocalModel)
            oldItem.uri == newItem.uri && oldItem == newItem
        else if (oldItem is MediaWrapperModel.RemoteModel && newItem is MediaWrapperModel.RemoteModel)
            oldItem.path == newItem.path && oldItem == newItem
        else false
    }

    /**
     * Uses the same test as areItemsTheSame, so every pair that reaches this check returns true
     * and no in-place content change is ever reported.
     */
    override fun areContentsTheSame(
        oldItem: MediaWrapperModel,
        newItem: MediaWrapperModel
    ): Boolean {
        return if (oldItem is MediaWrapperModel.LocalModel && newItem is MediaWrapperModel.LocalModel)
            oldItem.uri == newItem.uri && oldItem == newItem
        else if (oldItem is MediaWrapperModel.RemoteModel && newItem is MediaWrapperModel.RemoteModel)
            oldItem.path == newItem.path && oldItem == newItem
        else false
    }

}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectImagePickerViewHolder {
        return SelectImagePickerViewHolder(
            ItemSelectedImagePickerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SelectImagePickerViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class SelectImagePickerViewHolder(private val binding: ItemSelectedImagePickerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder. A recycled holder reports the item it was bound to last, and a
            // holder that has not been bound yet does nothing.
            binding.clParent.setOnClickListener {
                binding.item?.let { listener(it) }
            }
        }

        fun onBind(item: MediaWrapperModel) {
            Logr.i("ImagePickerSelect", "onBind $item")
            binding.item = item

            // The branch picks what to load: path for remote items, uri for local ones.
            when (item) {
                is MediaWrapperModel.RemoteModel -> binding.ivImage.load(item.path)
                is MediaWrapperModel.LocalModel -> binding.ivImage.load(item.uri)
            }

        }
    }
}
