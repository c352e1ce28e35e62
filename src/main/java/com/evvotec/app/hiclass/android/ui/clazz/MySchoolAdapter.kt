/*
 * Shows school subscriptions in a RecyclerView using data-bound item rows. Clicks go to the
 * ListItemClick passed to the constructor, along with the row's view, position and item. setItems
 * only appends, so a full replacement needs clearItems first.
 */
package com.evvotec.app.hiclass.android.ui.clazz

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.databinding.ItemMySchoolBinding
import com.evvotec.app.hiclass.android.net.model.SchoolSubscribeView
import com.evvotec.app.hiclass.android.ui.clazz.detail.ListItemClick

class MySchoolAdapter(_onListClick : ListItemClick) :
    RecyclerView.Adapter<MySchoolAdapter.SchoolViewHolder>() {

    private var listItems = ArrayList<SchoolSubscribeView>()
    private var onListClick : ListItemClick? = null

    init {
        onListClick = _onListClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolViewHolder {
        val binding = ItemMySchoolBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SchoolViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SchoolViewHolder, position: Int) {
        val item = listItems[position]
        // Rows are bound from listItems at the adapter position.
        if (item != null) { holder.bind(item) }
        // The listener is set again on every bind. layoutPosition is read at click time, so it
        // reflects the row's current place.
        holder.itemView.setOnClickListener { onListClick?.onItemClick(holder.itemView, holder.layoutPosition, item) }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    fun clearItems() {
        listItems.clear()
        // Refreshes the whole list, with no per-item animations.
        notifyDataSetChanged()
    }

    fun setItems(items: ArrayList<SchoolSubscribeView>?) {
        // A null list is ignored. Otherwise the items are appended after the existing ones.
        if (items != null) { listItems.addAll(items); notifyDataSetChanged() }
    }

    inner class SchoolViewHolder(private val binding: ItemMySchoolBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SchoolSubscribeView) {
            binding.item = item
        }
    }
}
