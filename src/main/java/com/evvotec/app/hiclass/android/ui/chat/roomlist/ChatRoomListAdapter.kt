/*
 * Shows chat room entries in a RecyclerView, one ChatMessageDTO per data-bound row. setItems
 * replaces the list and addItems appends to it. Both run each item's content through toEmojiString
 * before notifying the view. Each bound row gets a handler whose onJoin passes the tapped item to
 * the constructor's listener.
 */
package com.evvotec.app.hiclass.android.ui.chat.roomlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.CellChatRoomListBinding
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.ui.toEmojiString

class ChatRoomListAdapter(
    val listner: ChatRoomListCellClickListener
) : RecyclerView.Adapter<ChatRoomListAdapter.ChatRoomListDataViewHolder>() {
    private val TAG = "ChatRoomListAdapter"

    private var listItems = arrayListOf<ChatMessageDTO>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatRoomListDataViewHolder {
        val itemBinding =
            CellChatRoomListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ChatRoomListDataViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = listItems.size

    override fun onBindViewHolder(
        holder: ChatRoomListDataViewHolder,
        position: Int
    ) {
        val item: ChatMessageDTO = listItems[position]
        holder.bind(item)
    }

    override fun getItemId(position: Int): Long = position.toLong()

    fun addItems(items: ArrayList<ChatMessageDTO>?) {
        if (items != null) {
            listItems.addAll(items)
            var i = 0
            // Walks the whole list, earlier rows included, with i kept in step with the loop as
            // the write index.
            for (item in listItems) {
                item.content?.let {
                    var temp = it.toEmojiString()
                    // A null or empty conversion result keeps the original text.
                    if (temp.isNullOrEmpty()) temp = it
                    listItems[i].content = temp
                }
                i++
            }
            // With 3 existing rows and 2 added, size is 5, so the inserted range starts at
            // position 3 with count 2.
            notifyItemRangeInserted(listItems.size - items.size, items.size)
            notifyItemChanged(listItems.size - items.size, listItems.size)
        }
    }

    fun setItems(items: ArrayList<ChatMessageDTO>) {
        // The passed list becomes the backing list by reference, so the rewrite below and later
        // addItems calls change the caller's list.
        listItems = items
        var i = 0
        for (item in listItems) {
            item.content?.let {
                var temp = it.toEmojiString()
                if (temp.isNullOrEmpty()) temp = it
                listItems[i].content = temp
            }
            i++
        }
        notifyDataSetChanged()
    }

    inner class ChatRoomListDataViewHolder(
        private val binding: CellChatRoomListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ChatMessageDTO
        ) {
            binding.also {
                it.roomListData = item
                // A fresh handler is created on every bind; it holds no state and only reaches the
                // adapter's listener.
                it.handlers = ChatRoomListHandlers()
            }
        }
    }

    inner class ChatRoomListHandlers() {
        fun onJoin(obj: ChatMessageDTO) {
            listner.onClick(obj)
        }
    }

    fun clearItems() {
    }

}
