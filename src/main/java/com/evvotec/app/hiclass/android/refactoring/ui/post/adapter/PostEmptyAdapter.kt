/*
 * Shows a single empty-state row. Submitting a list containing the `PostEmptyModel` singleton
 * makes it appear, and `clearEmpty` removes it. Because the model has one instance, both diff
 * checks simply return true. Every row reports the public `VIEW_TYPE_POST_EMPTY` type, and the row
 * binds no data since its layout is fixed.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemPostEmptyBinding

class PostEmptyAdapter : ListAdapter<PostEmptyModel, PostEmptyAdapter.PostEmptyViewHolder>(
    object : DiffUtil.ItemCallback<PostEmptyModel>() {
        /**
         * With only one possible model instance, any old and new pair is the same empty row.
         */
        override fun areItemsTheSame(oldItem: PostEmptyModel, newItem: PostEmptyModel): Boolean = true
        override fun areContentsTheSame(oldItem: PostEmptyModel, newItem: PostEmptyModel): Boolean = true
    }
) {
    companion object {
        const val VIEW_TYPE_POST_EMPTY = 2309482
    }

    override fun getItemViewType(position: Int): Int = VIEW_TYPE_POST_EMPTY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostEmptyViewHolder {
        val binding = ItemPostEmptyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PostEmptyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PostEmptyViewHolder, position: Int) {

    }

    // Submitting an empty list removes the empty-state row, leaving this adapter with zero items.
    fun clearEmpty() {
        submitList(emptyList())
    }

    inner class PostEmptyViewHolder(
        private val binding: ItemPostEmptyBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
