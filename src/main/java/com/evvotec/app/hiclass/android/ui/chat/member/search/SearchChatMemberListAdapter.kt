/*
 * Shows chat members in a RecyclerView, binding each ChatMemberListDataToReal into a data-binding
 * cell along with a handler object. The cell's handlers log the member's user name and pass the
 * item to the ChatMemberCellClickListener as a plain click, a HiTalk or a HiCall. setItems swaps
 * the list and clearItems empties it, and both redraw the whole list.
 */
package com.evvotec.app.hiclass.android.ui.chat.member.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.databinding.CellSearchChatMemberBinding
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal
import com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberCellClickListener
import com.evvotec.app.hiclass.android.utils.Logr

class SearchChatMemberListAdapter(var listener: ChatMemberCellClickListener):
    RecyclerView.Adapter<SearchChatMemberListAdapter.SearchChatMemberListDataViewHodler>() {
    private val TAG = "SearchChatMemberListAdapter"

    private var context: Context? = null
    private var listItems: ArrayList<ChatMemberListDataToReal> = arrayListOf()

    inner class SearchChatMemberListDataViewHodler(private val binding: CellSearchChatMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatMemberListDataToReal) {
            binding.memberData = item
            // A new handler object is created on every bind, so each rebind gives the cell a fresh
            // instance that still reports to the same adapter listener.
            binding.handlers = ChatMemberHandlers()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchChatMemberListDataViewHodler {
        context = (parent.context)
        val binding = CellSearchChatMemberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchChatMemberListDataViewHodler(binding)
    }

    override fun getItemCount(): Int = listItems.size

    override fun onBindViewHolder(holder: SearchChatMemberListDataViewHodler, position: Int) {
        holder.bind(listItems[position])
    }

    /**
     * Clears the list in place, so after setItems this also empties the list the caller passed in.
     */
    fun clearItems(){
        listItems.clear()
        notifyDataSetChanged()
    }
    /**
     * The passed list is kept by reference, not copied, so later changes to it by the caller show
     * up here. The whole data set is reported as changed.
     */
    fun setItems(items:ArrayList<ChatMemberListDataToReal>){
        listItems = items
        notifyDataSetChanged()
    }

    /**
     * The id is just the row position, so position 3 gives id 3 whatever item sits there.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ChatMemberHandlers{
        fun onShowData(obj:ChatMemberListDataToReal) {
            // dto is force-unwrapped here, so an item with a null dto throws before the listener
            // is called; the same holds in the two handlers below.
            Logr.d(TAG, "Start Chat Member is ${obj.dto!!.user.userName}")
            listener.onClick(obj)
        }
        fun onShowHiTalk(obj:ChatMemberListDataToReal) {
            Logr.d(TAG, "Start Chat Member is ${obj.dto!!.user.userName}")
            listener.onHiTalk(obj)
        }
        fun onShowHiCall(obj:ChatMemberListDataToReal) {
            Logr.d(TAG, "Start Chat Member is ${obj.dto!!.user.userName}")
            listener.onHiCall(obj)
        }
    }
}
