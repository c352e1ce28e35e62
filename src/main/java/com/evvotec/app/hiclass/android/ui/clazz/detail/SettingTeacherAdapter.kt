/*
 * Shows ClazzSubscribeView members through data binding and labels each row by its memberRole. The
 * current user's own MANAGER row and any OWNER row get a text label; every other row with a
 * non-empty role shows a clickable label that reports the row to ListItemClick. The adapter keeps
 * its own item list. setItems, clearItems and removeItem each refresh the whole list with
 * notifyDataSetChanged and then run dataSetterObserver. Items can be looked up by position or by
 * userId.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemSettingTeacherBinding
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.MyInfo

class SettingTeacherAdapter(
        _onListClick: ListItemClick
) : RecyclerView.Adapter<SettingTeacherAdapter.SettingTeacherViewHolder>() {
    /**
     * setItems copies elements into this list, so later changes to the caller's list do not show
     * here.
     */
    private var listItems = ArrayList<ClazzSubscribeView>()
    private var onListClick: ListItemClick? = _onListClick
    /**
     * Runs after every change made through setItems, clearItems or removeItem.
     */
    var dataSetterObserver: Runnable? = null

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): SettingTeacherViewHolder {
        val binding = ItemSettingTeacherBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return SettingTeacherViewHolder(binding)
    }

    override fun getItemCount(): Int = listItems.size

    override fun onBindViewHolder(holder: SettingTeacherViewHolder, position: Int) {
        val userId = listItems[position].userId
        holder.bind(listItems[position])
        // Both labels are hidden first because holders are reused; without this, a recycled row
        // could keep the previous row's label.
        holder.binding.tvOwnerManager.visibility = View.GONE
        holder.binding.tvNormalTeacher.visibility = View.GONE
        // A null or empty role leaves both labels hidden.
        val role = listItems[position].memberRole ?: return
        if(role.isEmpty()) return
        // MANAGER is labelled only on the row whose userId matches MyInfo's uuid; another user's
        // MANAGER row falls through to the clickable label.
        if(userId.equals(MyInfo.getInstance().uuid) && listItems[position].memberRole.equals("MANAGER")) {
            holder.binding.tvOwnerManager.apply {
                visibility = View.VISIBLE
                setText(R.string.manager)
            }
        } else {
            if (listItems[position].memberRole.equals("OWNER")) {
                holder.binding.tvOwnerManager.apply {
                    visibility = View.VISIBLE
                    setText(R.string.class_owner)
                }
            } else {
                holder.binding.tvNormalTeacher.apply {
                    visibility = View.VISIBLE
                    // position is captured at bind time and the item is read when the click
                    // happens; every list change calls notifyDataSetChanged, which rebinds the
                    // rows.
                    setOnClickListener {
                        onListClick?.onItemClick(
                                holder.itemView,
                                holder.layoutPosition,
                                listItems[position]
                        )
                    }
                }
            }
        }
    }

    fun clearItems() {
        listItems.clear()
        notifyDataSetChanged()
        dataSetterObserver?.run()
    }

    fun setItems(items: ArrayList<ClazzSubscribeView>) {
        listItems.clear()
        listItems.addAll(items)
        notifyDataSetChanged()
        dataSetterObserver?.run()
    }

    fun getItem(position: Int): ClazzSubscribeView? {
        // Returns null for an index out of range; removeItem has no such check, so callers must
        // give it a valid index.
        if (position < 0 || position >= listItems.size) return null
        return listItems[position]
    }

    /**
     * Linear search that returns the first row whose userId equals the argument, or null if there
     * is none.
     */
    fun getItem(userId: String): ClazzSubscribeView? {
        for(item in listItems) {
            if(userId.equals(item.userId)) return item
        }
        return null
    }

    fun removeItem(position: Int) {
        listItems.removeAt(position)
        notifyDataSetChanged()
        dataSetterObserver?.run()
    }

    inner class SettingTeacherViewHolder(
        val binding: ItemSettingTeacherBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ClazzSubscribeView) {
            binding.item = item
        }
    }
}
