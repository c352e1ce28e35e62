/*
 * A single-type RecyclerView list adapter that shows one image view for each PhotoModel and loads
 * the image from the model's path. Diffing uses only the path, both to match entries and to
 * compare their contents. As a result, an update that keeps a photo's path but changes its other
 * fields does not rebind the row.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.multiphoto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemMultiPhotoDetailCenterBinding
import com.evvotec.app.hiclass.android.refactoring.model.PhotoModel
import com.evvotec.app.hiclass.android.ui.load

class MultiPhotoCenterAdapter :
    ListAdapter<PhotoModel, MultiPhotoCenterAdapter.MultiPhotoCenterViewHolder>(
        object : DiffUtil.ItemCallback<PhotoModel>() {
            /**
             * Two models are the same entry when their paths are equal.
             */
            override fun areItemsTheSame(oldItem: PhotoModel, newItem: PhotoModel): Boolean {
                return oldItem.path == newItem.path
            }

            override fun areContentsTheSame(oldItem: PhotoModel, newItem: PhotoModel): Boolean {
                // Because only the path is compared here, changes to isSelected or other fields
                // are ignored when diffing.
                return oldItem.path == newItem.path
            }
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiPhotoCenterViewHolder {
        val binding = ItemMultiPhotoDetailCenterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MultiPhotoCenterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MultiPhotoCenterViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class MultiPhotoCenterViewHolder(private val binding: ItemMultiPhotoDetailCenterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: PhotoModel) {
            // The second argument is false here, while the bottom adapter passes true for the same
            // load call.
            binding.ivImage.load(item.path, false, true)
        }

    }
}
