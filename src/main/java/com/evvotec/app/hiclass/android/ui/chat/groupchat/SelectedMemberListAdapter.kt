/*
 * Shows the chosen chat members as RecyclerView rows, each with a delete button that passes that
 * row's item to a SelectedMemberListClickListener. The owner supplies the whole list through
 * setItems or empties it with clearItems, and either call redraws every row.
 */
package com.evvotec.app.hiclass.android.ui.chat.groupchat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.CellSelectedChatMemberBinding
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal

class SelectedMemberListAdapter(listener: SelectedMemberListClickListener) :
    RecyclerView.Adapter<SelectedMemberListAdapter.ChatMemberListDataViewHolder>() {

    private val TAG = "SelectMultiChatMemberListAdapter"

    private lateinit var context: Context

    /**
     * The click lambda reads this property when the button is tapped, not when the row is bound,
     * so replacing it also affects rows already on screen.
     */
    var listener: SelectedMemberListClickListener = listener

    private var listItems: ArrayList<ChatMemberListDataToReal> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatMemberListDataViewHolder {
        context = parent.context
        val binding = CellSelectedChatMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatMemberListDataViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: ChatMemberListDataViewHolder, position: Int) {
        if (position < 0) return
        holder.bind(listItems[position])
    }

    fun clearItems() {
        listItems.clear()
        notifyDataSetChanged()
    }

    fun setItems(items: ArrayList<ChatMemberListDataToReal>) {
        // Stores the passed list itself rather than a copy, so a later clearItems also empties the
        // caller's list.
        listItems = items
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so after setItems an id belongs to whatever item now sits at that
        // index.
        return position.toLong()
    }

    inner class ChatMemberListDataViewHolder(private val binding: CellSelectedChatMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatMemberListDataToReal) {
            binding.memberData = item

            binding.btnDelete.setOnClickListener {
                listener.onClick(item)
            }
        }
    }
}
