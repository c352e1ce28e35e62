/*
 * Shows chat messages in a RecyclerView and passes taps on them to a ChatMessageClickListener. One
 * list, listItems, backs every row: it can be replaced wholesale, grown at its front or end,
 * patched by message id, or shrunk, and each change tells the adapter which positions moved. Text
 * is run through toEmojiString on replace and patch, keeping the old text when the result is null
 * or empty. Each row binds its message to a data-binding layout and wires both the sender and
 * receiver views to the listener.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.CellRoomMessageBinding
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.ui.toEmojiString

class ChatMessageListAdapter(val listner: ChatMessageClickListener) : RecyclerView.Adapter<ChatMessageListAdapter.ChatMessageListDataViewHolder>() {

    /** Field */

    private val TAG = "ChatMessageListAdapter"
    /**
     * setItems stores the caller's list object itself, so later adds and removals here change that
     * same list.
     */
    private var listItems: ArrayList<ChatMessageDTO> = arrayListOf()


    /** OverrideMethod */

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ChatMessageListAdapter.ChatMessageListDataViewHolder {
        val binding =
                CellRoomMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        return ChatMessageListDataViewHolder(binding)
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Every position gets its own view type, so a recycled holder is only reused at the position
     * it was made for.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun getItemCount(): Int = listItems.size


    override fun onBindViewHolder(
            holder: ChatMessageListAdapter.ChatMessageListDataViewHolder,
            position: Int
    ) {
        val item = listItems[position]
        holder.bind(item)
    }


    /** Method */

    fun setItems(items: ArrayList<ChatMessageDTO>?) {
        if (items != null) {
            listItems = items
            // Messages with null content are skipped and keep null; the others have their content
            // replaced in place on the caller's objects.
            listItems.forEachIndexed { index, item ->
                val content = item.content ?: return@forEachIndexed
                val resultContent =
                        content.toEmojiString(
                        )
                listItems[index].content = if (resultContent.isNullOrEmpty()) {
                    content
                } else {
                    resultContent
                }

            }
            notifyDataSetChanged()
        }
    }


    fun updateItems(items: ArrayList<ChatMessageDTO>?) {
        if (items != null) {
            // Each current row is compared with every incoming message; a match needs equal,
            // non-empty currentId values. For rows with ids a and b and incoming b and c, only row
            // 1 is replaced and c is dropped, since this never inserts.
            listItems.forEachIndexed { itemIndex, itemA ->
                items.forEach { itemB ->
                    if (itemA.currentId.isNotEmpty() && itemB.currentId.isNotEmpty() && itemA.currentId == itemB.currentId) {
                        val resultContent =
                                itemB.content.toEmojiString()
                        itemB.content =
                                if (resultContent.isNullOrEmpty()) {
                                    itemB.content
                                } else {
                                    resultContent
                                }
                        // The incoming message replaces the row, and it is also handed to
                        // notifyItemChanged as the payload.
                        listItems[itemIndex] = itemB
                        notifyItemChanged(itemIndex, itemB)
                    }
                }
            }

        }
    }

    fun removeItem(item: ChatMessageDTO?) {
        item?.let {
            // The index is read before removal, because removal shifts later rows. A message not
            // in the list removes nothing and reports nothing.
            val position = listItems.indexOf(it)
            if (listItems.remove(it)) notifyItemRemoved(position)
        }


    }


    fun addList(items: ArrayList<ChatMessageDTO>?) {
        if (items != null) {
            try {
                // Inserts the batch ahead of all rows in its own order: rows [c, d] plus [a, b]
                // become [a, b, c, d]. Every position shifts, so the whole list is refreshed.
                listItems.addAll(0, items)
                notifyDataSetChanged()
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
    }

    fun addLastMessageList(items: ArrayList<ChatMessageDTO>?) {

        if (items != null) {

            val start = listItems.size
            val addItems: ArrayList<ChatMessageDTO> = arrayListOf()

            items.forEach {

                // The check is against listItems only, so a message repeated within the batch is
                // added each time.
                if (!listItems.contains(it)) {
                    addItems.add(it)
                }
            }

            val count = addItems.size
            if (count == 0) {
                return
            }

            listItems.addAll(addItems)
            // With 5 rows and 2 new messages, start is 5 and count is 2, so positions 5 and 6 are
            // announced as inserted.
            notifyItemRangeInserted(
                    start,
                    count
            )
            notifyItemChanged(
                    start,
                    start + count
            )
        }
    }


    inner class ChatMessageListDataViewHolder(private val binding: CellRoomMessageBinding) :
            RecyclerView.ViewHolder(
                    binding.root
            ) {
        /**
         * A new ChatListHandlers is made on each bind. Both the receiver and sender layouts are
         * wired whichever one the row shows, and the listeners capture this bind's item.
         */
        fun bind(item: ChatMessageDTO) {
            with(binding) {
                messageListData = item
                handlers = ChatListHandlers()

                // Returning true consumes the long-press, so no click follows it.
                layoutReceiver.imgThumbnail.setOnLongClickListener {
                    listner.onOpenPopup(item)
                    true
                }

                layoutReceiver.txtChatMsg.setOnLongClickListener {
                    listner.onOpenPopup(item)
                    true
                }

                layoutReceiver.layoutFile.setOnLongClickListener {
                    listner.onOpenPopup(item)
                    true
                }

                layoutReceiver.imgThumbnail.setOnClickListener {
                    listner.onOpenFile(item)
                }

                layoutReceiver.layoutFile.setOnClickListener {
                    listner.onOpenFile(item)
                }


                layoutSender.txtChatMsg.setOnLongClickListener {
                    listner.onOpenPopup(item)
                    true
                }

                layoutSender.imgThumbnail.setOnLongClickListener {
                    listner.onOpenPopup(item)
                    true
                }

                layoutSender.layoutFile.setOnLongClickListener {
                    listner.onOpenPopup(item)
                    true
                }

                layoutSender.imgSticker.setOnLongClickListener {
                    listner.onOpenPopup(item)
                    true
                }

                layoutSender.imgThumbnail.setOnClickListener {
                    listner.onOpenFile(item)
                }

                layoutSender.layoutFile.setOnClickListener {
                    listner.onOpenFile(item)
                }
            }
        }
    }


    /** Handlers */

    inner class ChatListHandlers {

        /**
         * The binding's handlers variable exposes these two, and they forward straight to the
         * adapter's listener.
         */
        fun onDeleteMessage(obj: ChatMessageDTO) {
            listner.onDeleteMessage(obj)
        }

        fun onShowData(obj: ChatMessageDTO) {
            listner.onShowData(obj)
        }
    }
}
