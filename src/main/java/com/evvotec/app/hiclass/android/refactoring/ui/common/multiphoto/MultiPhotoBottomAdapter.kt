/*
 * A RecyclerView list adapter that mixes two entry kinds: spacer entries whose width is set from
 * the model, and photo thumbnails with a dim overlay when selected. getItemViewType maps each
 * model class to a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the item to the model its holder expects. Photos are matched by path when
 * diffing, and any two spacers count as the same entry. Clicks on photos report a shifted position
 * to the constructor callback.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.multiphoto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemMultiPhotoDetailBinding
import com.evvotec.app.hiclass.android.databinding.ItemSpaceMultiPhotoDetailBinding
import com.evvotec.app.hiclass.android.refactoring.model.IPhoto
import com.evvotec.app.hiclass.android.refactoring.model.PhotoModel
import com.evvotec.app.hiclass.android.refactoring.model.PhotoSpaceModel
import com.evvotec.app.hiclass.android.ui.load

class MultiPhotoBottomAdapter(private val onClickListener: (position: Int) -> Unit) :
    ListAdapter<IPhoto, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<IPhoto>() {
            /**
             * Two photos are the same entry when their paths match, and every spacer matches every
             * other spacer, while a photo never matches a spacer.
             */
            override fun areItemsTheSame(oldItem: IPhoto, newItem: IPhoto): Boolean {
                return if (oldItem is PhotoModel && newItem is PhotoModel) {
                    oldItem.path == newItem.path
                } else oldItem is PhotoSpaceModel && newItem is PhotoSpaceModel
            }

            override fun areContentsTheSame(oldItem: IPhoto, newItem: IPhoto): Boolean {
                return if (oldItem is PhotoModel && newItem is PhotoModel) {
                    // Comparing isSelected means toggling selection rebinds the row so the dim
                    // overlay updates.
                    oldItem.path == newItem.path && oldItem.isSelected == newItem.isSelected
                } else oldItem is PhotoSpaceModel && newItem is PhotoSpaceModel
            }
        }
    ) {

    companion object {
        /**
         * These values are only compared with each other in onCreateViewHolder, so they just need
         * to be distinct.
         */
        private const val VIEW_TYPE_SPACE = 1203
        private const val VIEW_TYPE_IMAGE = 3003
    }

    override fun getItemViewType(position: Int): Int {
        // getItem would go out of bounds for NO_POSITION, so the base type is returned instead.
        if (position == RecyclerView.NO_POSITION) {
            return super.getItemViewType(position)
        }

        // An item of neither model class gets the base view type, which onCreateViewHolder rejects
        // by throwing.
        return when (getItem(position)) {
            is PhotoSpaceModel -> {
                VIEW_TYPE_SPACE
            }

            is PhotoModel -> {
                VIEW_TYPE_IMAGE
            }

            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SPACE -> {
                val binding = ItemSpaceMultiPhotoDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MultiPhotoSpaceViewHolder(binding)
            }

            VIEW_TYPE_IMAGE -> {
                val binding = ItemMultiPhotoDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MultiPhotoViewHolder(binding)
            }

            else -> throw RuntimeException("not supported viewType [$viewType]")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only because getItemViewType gives each model class its own holder type.
        when (holder) {
            is MultiPhotoSpaceViewHolder -> {
                holder.onBind(getItem(position) as PhotoSpaceModel)
            }

            is MultiPhotoViewHolder -> {
                holder.onBind(getItem(position) as PhotoModel)
            }
        }
    }

    inner class MultiPhotoSpaceViewHolder(private val binding: ItemSpaceMultiPhotoDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: PhotoSpaceModel) {
            // Layout params exist here because the view was inflated against the parent; the width
            // is taken from the model in pixels.
            binding.root.layoutParams.width = item.width
        }
    }

    inner class MultiPhotoViewHolder(private val binding: ItemMultiPhotoDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder, so the position is read when the click happens
            // rather than at bind time.
            binding.root.setOnClickListener {
                // The adapter position is shifted down by one, so a photo at adapter position 3
                // reports 2, and a row at position 0 would report -1.
                onClickListener(absoluteAdapterPosition - 1)
            }
        }

        fun onBind(item: PhotoModel) {
            binding.ivImage.load(item.path, true, true)
            // The dim layer is shown only for selected photos.
            binding.dim.isVisible = item.isSelected
        }
    }
}
