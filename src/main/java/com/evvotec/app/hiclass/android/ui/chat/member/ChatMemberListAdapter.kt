/*
 * Shows ChatMemberListDataToReal items in a RecyclerView, one CellChatMemberBinding row per item,
 * and passes taps back to a ChatMemberCellClickListener. setItems swaps in a whole list and
 * redraws every row. On each bind, the data binding receives the item plus a ChatMemberHandlers
 * object, and the holder wires the multi-chat and announce buttons itself. For TITLE rows, bind
 * also sets the multi-chat button's visibility from role and identity.
 */
package com.evvotec.app.hiclass.android.ui.chat.member

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.CellChatMemberBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal
import com.evvotec.app.hiclass.android.utils.Logr

class ChatMemberListAdapter (
    var listener: ChatMemberCellClickListener
) : RecyclerView.Adapter<ChatMemberListAdapter.ChatMemberListDataViewHolder>() {

    private val TAG = "ChatMemberListAdapter"
    private var context: Context? = null
    private var listItems = ArrayList<ChatMemberListDataToReal>()


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatMemberListDataViewHolder {
        context = parent.context
        val viewBinding = CellChatMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatMemberListDataViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    /**
     * Ids are positions, so an item's id changes when it moves in the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: ChatMemberListDataViewHolder, position: Int) {
        // A negative position leaves the holder unbound.
        if (position < 0) {
            return
        }
        val item = listItems[position]
        holder.bind(item)
    }

    fun setItems(items: ArrayList<ChatMemberListDataToReal>) {
        // The passed list is kept as is, not copied.
        listItems = items
        // The whole list is redrawn because no item-level change is computed.
        notifyDataSetChanged()
    }

    fun clearItems() {

    }

    /**
     * Forwards row, HiTalk and HiCall taps to listener after logging; dto must be non-null, since
     * the !! throws otherwise.
     */
    inner class ChatMemberHandlers {
        fun onShowData(obj: ChatMemberListDataToReal) {
            Logr.d(TAG, "Start Chat Member is ${obj.dto!!.user.userName}")
            listener.onClick(obj)
        }

        fun onShowHiTalk(obj: ChatMemberListDataToReal) {
            Logr.d(TAG, "Start Chat Member is ${obj.dto!!.user.userName}")
            listener.onHiTalk(obj)
        }

        fun onShowHiCall(obj: ChatMemberListDataToReal) {
            Logr.d(TAG, "Start Chat Member is ${obj.dto!!.user.userName}")
            listener.onHiCall(obj)
        }
    }


    inner class ChatMemberListDataViewHolder(private val binding: CellChatMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChatMemberListDataToReal) {
            binding.memberData = item
            // A new handlers object is created on every bind.
            binding.handlers = ChatMemberHandlers()
            // Listeners are set again on every bind so a recycled holder fires with the item it
            // now shows; three of the four buttons call onMutiChat.
            binding.cellChatMemberTeacher.layoutMemberTitle.btnMultiChat.setOnClickListener{
                listener.onMutiChat(item)
            }
            binding.cellChatMemberOther.layoutMemberTitle.btnMultiChat.setOnClickListener{
                listener.onMutiChat(item)
            }
            binding.cellChatMemberTeacher.btnAnnounce.setOnClickListener{
                listener.onAnnounce(item)
            }
            binding.cellChatMemberTeacher.btnMulti.setOnClickListener{
                listener.onMutiChat(item)
            }
            // Visibility is set only for TITLE rows; other rows keep the value already on the
            // view.
            if(item.layoutType == "TITLE") {
                // Only the current user, as owner or manager, gets the multi-chat button
                item.dto?.memberRole?.let {
                    // Example: role OWNER but currentId differs from the current uuid hides the
                    // button; a match with OWNER or MANAGER shows it.
                    if(item.dto!!.user.currentId != MyInfo.instance.uuid) {
                        binding.cellChatMemberOther.layoutMemberTitle.btnMultiChat.visibility = View.GONE
                    } else {
                        if(it == "OWNER" || it == "MANAGER") {
                            binding.cellChatMemberOther.layoutMemberTitle.btnMultiChat.visibility = View.VISIBLE
                        } else {
                            binding.cellChatMemberOther.layoutMemberTitle.btnMultiChat.visibility = View.GONE
                        }
                    }
                } ?: run {
                    // Reached when memberRole is null.
                    binding.cellChatMemberOther.layoutMemberTitle.btnMultiChat.visibility = View.GONE
                }
            }
        }
    }
}
