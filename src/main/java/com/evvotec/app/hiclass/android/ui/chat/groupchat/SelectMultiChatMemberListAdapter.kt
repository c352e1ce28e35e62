/*
 * Lists chat members in a RecyclerView whose rows each hold a teacher layout and an other layout
 * with the same select, parent and student controls. A tap flips a flag on the member's dto in
 * place and then calls the listener, so the listener reads the new state from the item itself.
 * setItems replaces the list and redraws every row. setType takes effect only when rows are next
 * bound, because it does not refresh them.
 */
package com.evvotec.app.hiclass.android.ui.chat.groupchat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.CellSelectChatMemberBinding
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal

class SelectMultiChatMemberListAdapter(var listener : SelectChatMemberClickListener) :
    RecyclerView.Adapter<SelectMultiChatMemberListAdapter.ChatMemberListDataViewHolder>() {

    private val TAG = SelectMultiChatMemberListAdapter::class.java.simpleName

    inner class ChatMemberListDataViewHolder(private val binding: CellSelectChatMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set again on every bind, replacing the old ones, so a recycled row always
         * acts on its current item.
         */
        fun bind(item : ChatMemberListDataToReal) {
            binding.memberData = item

            // With a null dto the toggle does nothing, but the listener is still called.
            binding.cellSelectChatMemberTeacher.layoutMemberTitle.ckSelect.setOnClickListener {
                item.dto?.apply {
                    isSelect = !(item.dto?.isSelect ?: false)
                }

                listener.onSelectClick(item)
            }
            // Besides toggling select, this syncs the other flags for a MEMBER role. P takes
            // select's value when memberChildName is non-empty and the user is TEACHER or PARENTS.
            // S takes it when the user is STUDENT. Example: an unselected STUDENT member ends with
            // select true and S true, and P unchanged.
            binding.cellSelectChatMemberTeacher.imgSelect.setOnClickListener {
                item.dto?.apply {
                    isSelect = !(item.dto?.isSelect ?: false)
                }

                if(item?.dto?.memberRole == MemberRole.MEMBER.name) {
                    if(!item?.dto?.memberChildName.isNullOrEmpty()) {

                        if(item.dto?.user?.userType == UserType.TEACHER.name || item.dto?.user?.userType == UserType.PARENTS.name) {
                            item.dto?.isSelectP = item.dto?.isSelect ?: false
                        }
                    }
                }

                if(item?.dto?.memberRole == MemberRole.MEMBER.name) {
                    if(item.dto?.user?.userType == UserType.STUDENT.name) {
                        item.dto?.isSelectS = item.dto?.isSelect ?: false
                    }
                }

                listener.onSelectClick(item)
            }

            // Same as the teacher layout's select checkbox.
            binding.cellSelectChatMemberOther.layoutMemberTitle.ckSelect.setOnClickListener {
                item.dto?.apply {
                    isSelect = !(item.dto?.isSelect ?: false)
                }

                listener.onSelectClick(item)
            }
            // Same as the teacher layout's image handler, including the P and S sync.
            binding.cellSelectChatMemberOther.imgSelect.setOnClickListener {
                item.dto?.apply {
                    isSelect = !(item.dto?.isSelect ?: false)
                }

                if(item?.dto?.memberRole == MemberRole.MEMBER.name) {
                    if(!item?.dto?.memberChildName.isNullOrEmpty()) {

                        if(item.dto?.user?.userType == UserType.TEACHER.name || item.dto?.user?.userType == UserType.PARENTS.name) {
                            item.dto?.isSelectP = item.dto?.isSelect ?: false
                        }
                    }
                }

                if(item?.dto?.memberRole == MemberRole.MEMBER.name) {
                    if(item.dto?.user?.userType == UserType.STUDENT.name) {
                        item.dto?.isSelectS = item.dto?.isSelect ?: false
                    }
                }

                listener.onSelectClick(item)
            }

            // Toggles only P; select and S are left alone, so P can differ from select after this.
            binding.cellSelectChatMemberTeacher.layoutMemberTitle.ckParent.setOnClickListener {
                item.dto?.apply {
                    isSelectP = !(item.dto?.isSelectP ?: false)
                }

                listener.onPSClick(item)
            }
            // Toggles only S, leaving select and P as they are.
            binding.cellSelectChatMemberTeacher.layoutMemberTitle.ckStudent.setOnClickListener {
                item.dto?.apply {
                    isSelectS = !(item.dto?.isSelectS ?: false)
                }

                listener.onSSClick(item)
            }
            binding.cellSelectChatMemberOther.layoutMemberTitle.ckParent.setOnClickListener {
                item.dto?.apply {
                    isSelectP = !(item.dto?.isSelectP ?: false)
                }

                listener.onPSClick(item)
            }
            binding.cellSelectChatMemberOther.layoutMemberTitle.ckStudent.setOnClickListener {
                item.dto?.apply {
                    isSelectS = !(item.dto?.isSelectS ?: false)
                }

                listener.onSSClick(item)
            }
            // Only type 1 hides the checkbox layouts. No branch makes them visible again, so a
            // view reused after hiding keeps them hidden.
            if(type == 1) {
                binding.cellSelectChatMemberTeacher.layoutMemberTitle.cbLayout.visibility = View.GONE
                binding.cellSelectChatMemberOther.layoutMemberTitle.cbLayout.visibility = View.GONE
            }

        }
    }

    /**
     * Read in bind: 1 hides the checkbox layouts, and any other value leaves them as the layout
     * defines.
     */
    internal var type = 0
    fun setType(type : Int) {
        this.type = type
    }

    /**
     * Taken from the parent each time a view holder is created.
     */
    private lateinit var context: Context

    private var listItems = ArrayList<ChatMemberListDataToReal>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatMemberListDataViewHolder {
        context = parent.context;
        val binding = CellSelectChatMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ChatMemberListDataViewHolder(binding)
    }

    override fun getItemCount(): Int = listItems!!.size


    override fun onBindViewHolder(holder: ChatMemberListDataViewHolder, position: Int) {
        // Skips a negative position such as RecyclerView.NO_POSITION (-1).
        if (position < 0)
            return

        var item = listItems!![position]
        holder.bind(item)
    }

    /**
     * Ids are positions, so the same member gets a new id when the list changes. The ids matter
     * only if stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes show up
     * at the next redraw. notifyDataSetChanged then rebinds every row.
     */
    fun setItems(items: ArrayList<ChatMemberListDataToReal>) {
        listItems.apply {
            listItems = items

            notifyDataSetChanged()
        }

    }

    fun clearItems() {
    }
}
