package com.evvotec.app.hiclass.android.ui.chat.calllist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.CellChatCallBinding
import com.evvotec.app.hiclass.android.ui.chat.data.ChatCallListDataDto

class ChatCallListAdapter(var listener: ChatCallCellClickListener) :
    RecyclerView.Adapter<ChatCallListAdapter.ChatCallListDataViewHolder>() {
    private lateinit var context: Context
    private val TAG = "ChatCallListAdapter"

    private var listItems = ArrayList<ChatCallListDataDto>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatCallListDataViewHolder {
        context = parent.context
        val itemBinding =
            CellChatCallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatCallListDataViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: ChatCallListDataViewHolder, position: Int) {
        if (position < 0) {
            return
        }
        val item = listItems[position]
        holder.bind(item)
    }

    fun clearItems() {

        listItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to it appear after the next
     * notify, and clearItems empties that same list.
     */
    fun setItems(items: ArrayList<ChatCallListDataDto>) {
        this.listItems = items
        notifyDataSetChanged()
    }

    /**
     * Ids follow position, so an item's id changes when entries shift.
     */
    override fun getItemId(position: Int): Long {

        return position.toLong()
    }

    /**
     * Bound into each cell as its click handler, and forwards the tapped entry to listener.
     */
    inner class ChatCallHandlers {
        fun onShowData(obj: ChatCallListDataDto) {
            this@ChatCallListAdapter.listener.onClick(obj)
        }

    }

    inner class ChatCallListDataViewHolder(
        private val binding: CellChatCallBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatCallListDataDto) {
            binding.callListData = item
            binding.handlers = ChatCallHandlers()
        }
    }
}
