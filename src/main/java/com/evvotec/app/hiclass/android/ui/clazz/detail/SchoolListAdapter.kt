/*
 * Shows schools in a RecyclerView, with each row data-bound to a SchoolReadModel. setItems appends
 * rows, clearItems removes all of them, and setItemSubscribe changes one row's subscribing flag
 * and link, then redraws it. Two callbacks report a click on the row and a click on its subscribe
 * button, each with the row view, the position and the item.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemSchoolListBinding
import com.evvotec.app.hiclass.android.net.model.SchoolReadModel

class SchoolListAdapter(_onListClick: ListItemClick, _onButtonClick: ListItemClick) :
    RecyclerView.Adapter<SchoolListAdapter.SchoolListDataViewHolder>() {

    private var listItems: ArrayList<SchoolReadModel> = arrayListOf()
    private var onListClick: ListItemClick? = _onListClick
    private var onButtonClick: ListItemClick? = _onButtonClick

    inner class SchoolListDataViewHolder(val binding: ItemSchoolListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SchoolReadModel) {
            binding.item = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolListDataViewHolder {
        val binding = ItemSchoolListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SchoolListDataViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: SchoolListDataViewHolder, position: Int) {
        val item = listItems[position]
        holder.bind(item)

        // Listeners are set again on every bind; the item passed is taken from the position
        // captured at bind time, while the position argument is the holder's current
        // layoutPosition.
        holder.itemView.setOnClickListener {
            if (onListClick != null) {
                onListClick!!.onItemClick(holder.itemView, holder.layoutPosition, listItems[position])
            }
        }
        holder.binding.btnSubscribe.setOnClickListener {
            if (onButtonClick != null) {
                onButtonClick!!.onItemClick(holder.itemView, holder.layoutPosition, listItems[position])
            }
        }
    }

    fun clearItems() {
        listItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends rather than replaces: with 10 rows and 5 new items, rows 10 to 14 are reported as
     * inserted.
     */
    fun setItems(items: ArrayList<SchoolReadModel>) {
        listItems.addAll(items)
        notifyItemRangeInserted(listItems.size - items.size, items.size)
    }

    fun setItemSubscribe(nPos: Int, bCheck: Boolean, strLink: String?) {
        // Positions at or past the end of the list are ignored.
        if (nPos < listItems.size) {
            listItems[nPos].bSubscribing = bCheck
            listItems[nPos].LinkSubscribe = strLink
            notifyItemChanged(nPos)
        }
    }
}
