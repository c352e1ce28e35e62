/*
 * Backs a RecyclerView list of UserDto search results: setItems appends to the backing list,
 * clearItems empties it, and both redraw every row through notifyDataSetChanged. Each row binds
 * its UserDto into the item layout's data-binding variable. The row's add button reports the row
 * view, position and user to the ListItemClick given to the constructor.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.databinding.ItemTeacherSearchListBinding
import com.evvotec.app.hiclass.android.net.model.UserDto

class TeacherSearchListAdapter(_onListClick: ListItemClick) : RecyclerView.Adapter<TeacherSearchListAdapter.TeacherSearchViewHolder>() {
    private val listItems = ArrayList<UserDto>()
    private var onListClick: ListItemClick? = null

    init {
        onListClick = _onListClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherSearchViewHolder {
        val binding = ItemTeacherSearchListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeacherSearchViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: TeacherSearchViewHolder, position: Int) {
        val item = listItems[position]
        holder.bind(item)

        // The listener is reattached on every bind, so a recycled holder reports the user at the
        // position it was last bound to.
        holder.binding.btnAdd.setOnClickListener {
            if (null != onListClick) {
                onListClick!!.onItemClick(holder.itemView, holder.layoutPosition, listItems[position])
            }
        }
    }

    fun clearItems() {
        listItems.clear()
        notifyDataSetChanged()
    }

    /**
     * This appends rather than replaces, so call clearItems first to show a fresh result set.
     */
    fun setItems(items: ArrayList<UserDto>) {
        this.listItems.addAll(items)
        notifyDataSetChanged()
    }

    inner class TeacherSearchViewHolder(val binding: ItemTeacherSearchListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UserDto) {
            binding.item = item
        }
    }
}
