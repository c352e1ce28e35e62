/*
 * Holds the liked-by list shown by LikeUsersActivity and the paging counters the activity reads to
 * decide whether to ask for another page. Each row binds one UserLikeSearches item into the item
 * layout.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemLikeUserBinding
import com.evvotec.app.hiclass.android.net.model.UserLikeSearches

class LikeUsersAdapter: RecyclerView.Adapter<LikeUsersAdapter.ViewHolder>() {

    var currentPage: Long = 0
    var totalPage: Long = 0

    private var items: ArrayList<UserLikeSearches> = ArrayList()

    /**
     * True only if a page after currentPage exists: with totalPage 3, currentPage 1 gives 3 > 2
     * (true), and currentPage 2 gives false. With both defaults at 0 it is false.
     */
    fun hasNext() = totalPage > currentPage + 1

    /**
     * Replaces the whole list; a null argument leaves it empty.
     */
    fun setItems(items: ArrayList<UserLikeSearches>?) {
        this.items.clear()
        addItems(items)
    }

    fun addItems(items: ArrayList<UserLikeSearches>?) {
        items?.run {
            this@LikeUsersAdapter.items.addAll(items)
        }
        // Runs even when items is null, redrawing the whole list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLikeUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(val binding: ItemLikeUserBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UserLikeSearches) {
            binding.item = item
        }
    }
}
