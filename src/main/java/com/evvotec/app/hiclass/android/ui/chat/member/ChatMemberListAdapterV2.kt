/*
 * Shows a chat member list as a RecyclerView ListAdapter, choosing one of four row layouts for
 * each ChatMemberListDataToReal row from its layoutType string and, for "ITEM" rows, from its
 * memberRole. The DiffUtil callback decides which rows count as the same item and which have
 * changed contents, so a submitted list redraws only what changed. getItemViewType maps a row to a
 * view type constant, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * stores the row in that binding. Each holder reads the bound row back at click time and passes it
 * to the ChatMemberCellClickListener given to the constructor.
 */
package com.evvotec.app.hiclass.android.ui.chat.member

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemChatClassBinding
import com.evvotec.app.hiclass.android.databinding.ItemChatMemberBinding
import com.evvotec.app.hiclass.android.databinding.ItemChatTeacherBinding
import com.evvotec.app.hiclass.android.databinding.ItemChatTitleBinding
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal

class ChatMemberListAdapterV2(
    private val listener: ChatMemberCellClickListener
) :
    ListAdapter<ChatMemberListDataToReal, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<ChatMemberListDataToReal>() {

        /**
         * When both layoutTypes match, identity depends on the type: ANNOUNCE rows match on class
         * id, TITLE rows on class name, and ITEM rows on user id, class id and role together.
         */
        override fun areItemsTheSame(oldItem: ChatMemberListDataToReal, newItem: ChatMemberListDataToReal): Boolean {
            return if (oldItem.layoutType == newItem.layoutType) {
                when (oldItem.layoutType) {
                    "ANNOUNCE" -> {
                        oldItem.dto?.clazz?.currentId == newItem.dto?.clazz?.currentId
                    }
                    "TITLE" -> {
                        oldItem.dto?.clazz?.className == newItem.dto?.clazz?.className
                    }
                    "ITEM" -> {
                        // All three keys must agree, so the same user in two classes, or a user
                        // whose role changes, counts as a different item and is removed and
                        // reinserted rather than rebound.
                        if (
                            (oldItem.dto?.user?.currentId == newItem.dto?.user?.currentId)
                            && (oldItem.dto?.clazz?.currentId == newItem.dto?.clazz?.currentId)
                            && (oldItem.dto?.memberRole == newItem.dto?.memberRole)
                        ) {
                            true
                        } else {
                            false
                        }
                    }
                    else -> {
                        // Any layoutType other than the three known strings never matches, so such
                        // rows are always replaced on every update.
                        false
                    }
                }
            } else {
                // Rows of different layoutTypes fall back to comparing dto.currentId; if both dto
                // values are null, null == null is true and the pair is treated as one item.
                oldItem.dto?.currentId == newItem.dto?.currentId
            }
        }

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame accepted, so it repeats those
         * key checks and adds the fields whose change needs a rebind.
         */
        override fun areContentsTheSame(
            oldItem: ChatMemberListDataToReal,
            newItem: ChatMemberListDataToReal
        ): Boolean {
            return if (oldItem.layoutType == newItem.layoutType) {
                when (oldItem.layoutType) {
                    "ANNOUNCE" -> {
                        oldItem.dto?.clazz?.currentId == newItem.dto?.clazz?.currentId
                    }
                    "TITLE" -> {
                        oldItem.dto?.clazz?.className == newItem.dto?.clazz?.className
                    }
                    "ITEM" -> {
                        // Beyond the identity keys, the ITEM branch compares the user objects with
                        // equals, so a user whose equals reports a difference is rebound even when
                        // ids and role are unchanged.
                        if (
                            (oldItem.dto?.user?.currentId == newItem.dto?.user?.currentId)
                            && (oldItem.dto?.clazz?.currentId == newItem.dto?.clazz?.currentId)
                            && (oldItem.dto?.memberRole == newItem.dto?.memberRole)
                            && (oldItem.dto?.user == newItem.dto?.user)
                        ) {
                            true
                        } else {
                            false
                        }
                    }
                    else -> {
                        false
                    }
                }
            } else {
                // Same fallback as in areItemsTheSame: rows of different types are equal when
                // their dto ids match, including when both dto values are null.
                oldItem.dto?.currentId == newItem.dto?.currentId
            }
        }

    }) {
    override fun getItemViewType(position: Int): Int {
        // Guards against being asked for a row that is not in the list, which would make getItem
        // fail.
        if (position == RecyclerView.NO_POSITION) {
            return super.getItemViewType(position)
        }
        // An unknown layoutType falls through to the default view type of 0, which no constant
        // below uses, so onCreateViewHolder throws for that row.
        return when (getItem(position).layoutType) {
            "ANNOUNCE" -> VIEW_TYPE_CLASS
            "TITLE" -> VIEW_TYPE_CHAT_TITLE
            "ITEM" -> {
                // Only a role of exactly "MEMBER" gets the member layout; any other role,
                // including a null role or dto, gets the teacher layout. For example, a role of
                // "TEACHER" maps to 1030.
                if (getItem(position).dto?.memberRole == "MEMBER") {
                    VIEW_TYPE_CHAT_MEMBER
                } else {
                    VIEW_TYPE_CHAT_TEACHER
                }
            }
            else -> super.getItemViewType(position)
        }
    }

    /**
     * A ViewHolder for a teacher entry.
     */
    inner class ChatTeacherViewHolder(private val binding: ItemChatTeacherBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Init block to set click listeners on the root and call button.
         */
        init {
            // The row is read from the binding at click time, so a recycled holder reports the row
            // it currently shows, and a holder clicked before its first bind sends nothing.
            binding.root.setOnClickListener {
                binding.item?.let { item ->
                    listener.onClick(item)
                }
            }

            // The call icon sends onHiCall instead of onClick, because its own listener takes the
            // click before the root does.
            binding.ivCall.setOnClickListener {
                binding.item?.let { item ->
                    listener.onHiCall(item)
                }
            }
        }

        /**
         * Binds an item to the ViewHolder.
         *
         * @param item The item to bind.
         */
        fun onBind(item: ChatMemberListDataToReal) {
            binding.item = item
        }
    }

    /**
     * a holder for class item
     */
    inner class ChatClassViewHolder(private val binding: ItemChatClassBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Init block sets click listeners on the announce and multi chat buttons.
         */
        init {
            // Class rows offer only the announcement and group chat actions; the root of this row
            // has no click listener.
            binding.btnAnnounce.setOnClickListener {
                binding.item?.let { item ->
                    listener.onAnnounce(item)
                }
            }
            binding.btnMulti.setOnClickListener {
                binding.item?.let { item ->
                    listener.onMutiChat(item)
                }
            }
        }

        /**
         * Binds a class item to the ViewHolder.
         *
         * @param item The item to bind.
         */
        fun onBind(item: ChatMemberListDataToReal) {
            binding.item = item
        }
    }

    /**
     * A ViewHolder for a chat member.
     */
    inner class ChatMemberViewHolder(private val binding: ItemChatMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Init block sets click listeners for root, call button and chat layout.
         */
        init {
            binding.root.setOnClickListener {
                binding.item?.let { item ->
                    listener.onClick(item)
                }
            }
            binding.ivCall.setOnClickListener {
                binding.item?.let { item ->
                    listener.onHiCall(item)
                }
            }
            // The chat layout inside a member row sends onHiTalk, so member rows offer three
            // separate actions, while teacher rows offer only the root click and the call icon.
            binding.layoutChatMember.setOnClickListener {
                binding.item?.let { item ->
                    listener.onHiTalk(item)
                }
            }
        }

        /**
         * Binds an item to the ViewHolder.
         *
         * @param item The item to bind.
         */
        fun onBind(item: ChatMemberListDataToReal) {
            binding.item = item
        }
    }

    /**
     * A ViewHolder for a title row.
     *
     */
    inner class ChatTitleViewHolder(private val binding: ItemChatTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds a title item.
         *
         * @param item The item to bind.
         */
        fun onBind(item: ChatMemberListDataToReal) {
            // Title rows have no listeners and only display the bound row.
            binding.item = item
        }
    }

    /**
     * Click callbacks for the list cells.
     *
     */

    interface ChatMemberCellClickListener {
        /**
         * Each callback receives the row as it is bound when the click happens, not a copy taken
         * at bind time.
         */
        fun onClick(item: ChatMemberListDataToReal)
        fun onHiCall(item: ChatMemberListDataToReal)
        fun onHiTalk(item: ChatMemberListDataToReal)
        fun onAnnounce(item: ChatMemberListDataToReal)
        fun onMutiChat(item: ChatMemberListDataToReal)
    }

    // Each view type gets its own binding class, inflated without attaching to the parent, as
    // RecyclerView requires.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CHAT_MEMBER -> {
                val binding = ItemChatMemberBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChatMemberViewHolder(binding)
            }
            VIEW_TYPE_CHAT_TEACHER -> {
                val binding = ItemChatTeacherBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChatTeacherViewHolder(binding)
            }
            VIEW_TYPE_CHAT_TITLE -> {
                val binding = ItemChatTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChatTitleViewHolder(binding)
            }
            VIEW_TYPE_CLASS -> {
                val binding = ItemChatClassBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChatClassViewHolder(binding)
            }
            else -> {
                // Reached for the default view type of 0, which getItemViewType returns for
                // unknown layoutTypes.
                throw RuntimeException("not supported viewType $viewType")
            }
        }
    }

    // The holder class already matches the row's layout, so binding only hands the row to that
    // holder's data binding.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ChatTeacherViewHolder -> holder.onBind(item)
            is ChatClassViewHolder -> holder.onBind(item)
            is ChatMemberViewHolder -> holder.onBind(item)
            is ChatTitleViewHolder -> holder.onBind(item)
            else -> {

            }
        }
    }

    // The view type values only need to differ from one another and from the default 0, so that
    // unknown rows reach the exception instead of taking a real layout.
    companion object {
        private const val VIEW_TYPE_CHAT_MEMBER = 1010
        private const val VIEW_TYPE_CHAT_TEACHER = 1030
        private const val VIEW_TYPE_CHAT_TITLE = 2020
        private const val VIEW_TYPE_CLASS = 3030
        private const val TAG = "ChatMemberListAdapterV2"
    }
}
