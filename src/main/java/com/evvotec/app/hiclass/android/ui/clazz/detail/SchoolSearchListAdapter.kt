/*
 * Holds school search results for the list and binds each SchoolReadModel into a row through data
 * binding. Taps on a row go to the ListItemClick passed to the constructor. Items accumulate:
 * setItems appends, so a new search must call clearItems first, as the activity does. Both
 * mutators redraw the whole list with notifyDataSetChanged.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemSchoolSearchListBinding
import com.evvotec.app.hiclass.android.net.model.SchoolReadModel

class SchoolSearchListAdapter(_onListClick: ListItemClick) : RecyclerView.Adapter<SchoolSearchListAdapter.SchoolSearchListViewHolder>() {

    private val listItems = ArrayList<SchoolReadModel>()
    private var onListClick : ListItemClick? = null
    init {
        onListClick = _onListClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolSearchListViewHolder {
        val binding = ItemSchoolSearchListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SchoolSearchListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: SchoolSearchListViewHolder, position: Int) {
        holder.bind(listItems[position])
        // The click listener is set again on each bind, replacing the previous one for that row.
        holder.itemView.setOnClickListener {
            onListClick?.onItemClick(holder.itemView, holder.layoutPosition, listItems[position])
        }
    }

    fun clearItems() {
        listItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Adds to the end of the list without replacing it, so successive pages join the earlier ones.
     */
    fun setItems(items: ArrayList<SchoolReadModel>) {
        listItems.addAll(items)
        notifyDataSetChanged()
    }

    inner class SchoolSearchListViewHolder(private val binding: ItemSchoolSearchListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SchoolReadModel) {
            binding.item = item
        }
    }

}
