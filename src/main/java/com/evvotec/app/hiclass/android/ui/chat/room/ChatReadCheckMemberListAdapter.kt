/*
 * Shows chat members in read-check cells through data binding. setItems hands in the rows,
 * onBindViewHolder passes each entry to its cell's binding, and clearItems empties the list before
 * a full refresh.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.databinding.CellReadcheckMemberBinding
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal

class ChatReadCheckMemberListAdapter(
    val listner: ChatReadCheckMemberClickListener
) :
    RecyclerView.Adapter<ChatReadCheckMemberListAdapter.ChatReadCheckMemberListDataViewHolder>() {

    private val TAG = "ChatMessageListAdapter"
    private var listItems = arrayListOf<ChatMemberListDataToReal>()

    inner class ChatReadCheckMemberListDataViewHolder(private val binding: CellReadcheckMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChatMemberListDataToReal) {
            binding.setChatMemberListDataItem(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatReadCheckMemberListDataViewHolder {
        val binding = CellReadcheckMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ChatReadCheckMemberListDataViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: ChatReadCheckMemberListDataViewHolder, position: Int) {
        val item = listItems[position]
        holder.bind(item)
    }

    fun clearItems() {
        // Clears the list in place, so a list passed earlier to setItems is emptied as well.
        listItems.clear()
        notifyDataSetChanged()
    }

    /**
     * A null argument is ignored and the current rows stay. Otherwise the adapter keeps the
     * caller's list itself rather than a copy, so later changes to that list show at the next
     * refresh.
     */
    fun setItems(items: ArrayList<ChatMemberListDataToReal>?) {
        items?.let {
            listItems = it
            notifyDataSetChanged()
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is only the row index, so it does not follow an item when rows move.
        return position.toLong()
    }

}
