/*
 * Shows chat room members and marks the current user's own row. The user can toggle selection on
 * checked members other than themselves and the owner. Each holder sets up its click handler once;
 * the handler flips the bound member's isSelect flag and reports the item to the listener. bind
 * decides which icons appear from the same member data. Stable ids come from memberIds, which
 * numbers each member the first time it is seen.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.databinding.CellChatRoomMemberBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal

class ChatRoomMemberListAdapter(
    private val listener: ChatMemberClickListener
) :
    RecyclerView.Adapter<ChatRoomMemberListAdapter.ChatMemberListDataViewHolder>() {
    private val TAG = "ChatMessageListAdapter"
    private var listItems = arrayListOf<ChatMemberListDataToReal>()
    /**
     * Maps a member's currentId, or the row item when it has none, to the id handed out for it.
     * Entries are never removed, so ids survive setItems and clearItems.
     */
    private val memberIds = HashMap<Any, Long>()

    init {

        setHasStableIds(true)
    }

    inner class ChatMemberListDataViewHolder(private val binding: CellChatRoomMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.imgSelect.setOnClickListener {
                // Reads the item from the binding at click time because the holder is reused for
                // different rows after it is created.
                val item = binding.chatMemberListDataItem


                item?.let {
                    it.dto?.let { clazzSubscribesDTO ->
                        clazzSubscribesDTO.isSelect = !(it.dto?.isSelect ?: false)
                    }
                    // Called for any bound item, even one without a dto where nothing was toggled.
                    this@ChatRoomMemberListAdapter.listener.onCheck(item)
                }
            }
        }

        fun bind(item: ChatMemberListDataToReal) {
            binding.setChatMemberListDataItem(item)

            // With no dto, neither branch runs, so imgSelect keeps whatever visibility the reused
            // view last had.
            item.dto?.let {
                if (it.checked && it.user.currentId != MyInfo.getInstance().uuid && it.memberRole != "OWNER") { //방장이 아닌 체크된 나머지 표시
                    binding.imgSelect.visibility = View.VISIBLE
                } else {
                    binding.imgSelect.visibility = View.GONE
                }
            }
            // The own-row label is hidden whenever dto, user or currentId is null.
            item.dto?.user?.currentId?.let { id ->
                binding.txtMy.visibility =
                    if (id == MyInfo.getInstance().uuid) View.VISIBLE else View.GONE
            } ?: binding.txtMy.setVisibility(View.GONE)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatMemberListDataViewHolder {
        val binding =
            CellChatRoomMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ChatMemberListDataViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: ChatMemberListDataViewHolder, position: Int) {
        val item = listItems[position]
        holder.bind(item)
    }

    fun clearItems() {
        listItems.clear()
        notifyDataSetChanged()
    }

    fun setItems(items: ArrayList<ChatMemberListDataToReal>?) {
        items?.let {
            listItems = it
            notifyDataSetChanged()
        }
    }

    /**
     * With stable ids on, the id follows the member, so it stays the same when rows move.
     */
    override fun getItemId(position: Int): Long {
        val item = listItems[position]
        val key: Any = item.dto?.user?.currentId ?: item
        // Numbers are given in first-seen order. If members A and B are asked first, they get 0
        // and 1. After the list is reordered to B, A, B still gets 1.
        return memberIds.getOrPut(key) { memberIds.size.toLong() }
    }

}
