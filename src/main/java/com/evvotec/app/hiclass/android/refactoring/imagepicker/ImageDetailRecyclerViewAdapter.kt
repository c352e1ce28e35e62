/*
 * Binds paged Image items to RecyclerView rows. PagingDataAdapter supplies the items and DiffUtil
 * matches them by id, path and uri. Each holder loads the item's uri, or its path when there is no
 * uri, through Glide into imageDetail. Items with neither, or whose load fails, get the default
 * thumbnail from LoadDefaultThumb.
 */
package com.evvotec.app.hiclass.android.refactoring.imagepicker

import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evvotec.app.hiclass.android.databinding.FragmentImagepickerDetailBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Image
import com.evvotec.app.hiclass.android.ui.LoadDefaultThumb

class ImageDetailRecyclerViewAdapter
    : PagingDataAdapter<Image, ImageDetailRecyclerViewAdapter.ImageDetailViewHolder>(object : DiffUtil.ItemCallback<Image>() {
    // Two items count as the same only when id, path and uri all match; their contents are then
    // compared with Image's equals.
    override fun areItemsTheSame(oldItem: Image, newItem: Image): Boolean = oldItem.id == newItem.id && oldItem.path == newItem.path && oldItem.uri == newItem.uri
    override fun areContentsTheSame(oldItem: Image, newItem: Image): Boolean = oldItem.equals(newItem)
}) {

    override fun onBindViewHolder(holder: ImageDetailViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for placeholders not yet loaded, and such holders are left unbound.
        item?.run {
            holder.onBind(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageDetailViewHolder {
        val binding: FragmentImagepickerDetailBinding = FragmentImagepickerDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)

        return ImageDetailViewHolder(binding)
    }

    inner class ImageDetailViewHolder(val binding: FragmentImagepickerDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: Image) {
            when {
                (item.uri != null) || (item.path != null) -> {
                    // The uri wins when both the uri and the path are set.
                    Glide.with(itemView.context)
                        .load(item.uri ?: item.path)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                // Handler() binds to the current thread's looper, and posting
                                // defers the fallback until after Glide finishes reporting the
                                // failure.
                                val handler = Handler()
                                handler.post {
                                    LoadDefaultThumb(binding.imageDetail, binding.ivPlay).run()
                                }
                                // Returning false lets Glide go on with its own failure handling
                                // for the target.
                                return false
                            }

                            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                // Returning false lets Glide set the drawable on imageDetail
                                // itself.
                                return false
                            }
                        })
                        .into(binding.imageDetail)
                }
                else -> {
                    LoadDefaultThumb(binding.imageDetail, binding.ivPlay).run()
                }
            }
        }
    }
}
