/*
 * Lists the user's subscribed classes from a submitted list, binding each one to a data-bound row.
 * Taps are forwarded to a ListItemClick with the row view, its position and its item. DiffUtil
 * counts two rows as the same only when classId and classApplyUsed both match, so a change in
 * classApplyUsed is animated as a removal and an insertion rather than an in-place update.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemActiveMyClassBinding
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView

class ActiveMyClassListAdapter(private val _onListClick: ListItemClick)
    : ListAdapter<ClazzSubscribeView, ActiveMyClassListAdapter.MyClassViewHolder>(object : DiffUtil.ItemCallback<ClazzSubscribeView>() {

    override fun areItemsTheSame(oldItem: ClazzSubscribeView, newItem: ClazzSubscribeView): Boolean {
        return (oldItem.classId == newItem.classId) && (oldItem.classApplyUsed == newItem.classApplyUsed)
    }

    override fun areContentsTheSame(oldItem: ClazzSubscribeView, newItem: ClazzSubscribeView): Boolean {
        return oldItem == newItem
    }
}){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyClassViewHolder {
        return MyClassViewHolder(ItemActiveMyClassBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyClassViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class MyClassViewHolder(val binding: ItemActiveMyClassBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // A holder that is being removed or not yet laid out reports NO_POSITION, and
                // passing that to getItem would throw, so such clicks are ignored.
                if(bindingAdapterPosition != RecyclerView.NO_POSITION){
                    _onListClick.onItemClick(binding.root, bindingAdapterPosition, getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(item: ClazzSubscribeView) {
            binding.item = item
        }
    }
}
