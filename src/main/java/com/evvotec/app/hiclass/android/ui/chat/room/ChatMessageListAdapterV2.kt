/*
 * Keeps a chat room's messages in one ordered list and draws each one as a row whose layout
 * depends on the message kind and on whether the current user sent it. Callers change the list in
 * four ways: by replacing it outright, by diffing it against a new list, by queuing batches to add
 * at the front or the back, or by queuing in-place updates matched on currentId. The front and
 * back queues hand each batch to the main looper one at a time, so batches are applied in arrival
 * order. In-place updates and diffs carry a Payload marker, and a view holder that receives one
 * redraws only the read count, the time and profile, or the deleted content, leaving the rest of
 * the row as it was. Each holder keeps its message in binding.data and sends taps and long presses
 * to the shared onChatMessageListener.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemDateDivistionRoomMessageBinding
import com.evvotec.app.hiclass.android.databinding.ItemNoticeRoomMessageBinding
import com.evvotec.app.hiclass.android.databinding.ItemReceiveFileRoomMessageBinding
import com.evvotec.app.hiclass.android.databinding.ItemReceiveRoomMessageBinding
import com.evvotec.app.hiclass.android.databinding.ItemReceiverMediaRoomMessageBinding
import com.evvotec.app.hiclass.android.databinding.ItemReceiverPhotomultiRoomMessageBinding
import com.evvotec.app.hiclass.android.databinding.ItemReceiverShareMessageBinding
import com.evvotec.app.hiclass.android.databinding.ItemSenderFileRoomMessageBinding
import com.evvotec.app.hiclass.android.databinding.ItemSenderMediaRoomMessageBinding
import com.evvotec.app.hiclass.android.databinding.ItemSenderPhotomultiRoomMessageBinding
import com.evvotec.app.hiclass.android.databinding.ItemSenderRoomMessageBinding
import com.evvotec.app.hiclass.android.databinding.ItemSenderShareMessageBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.SurveyType
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.net.model.chat.attachMultiPhoto
import com.evvotec.app.hiclass.android.net.model.chat.shareData
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel
import com.evvotec.app.hiclass.android.ui.chatReceiverProfileImage
import com.evvotec.app.hiclass.android.ui.chatRecevierReadCount
import com.evvotec.app.hiclass.android.ui.chatSenderReadCount
import com.evvotec.app.hiclass.android.ui.chat.data.stickerMsg
import com.evvotec.app.hiclass.android.ui.lastSenderNameForChat
import com.evvotec.app.hiclass.android.ui.load
import com.evvotec.app.hiclass.android.ui.setContent
import com.evvotec.app.hiclass.android.ui.timeStampOnlyTimeForChat
import com.evvotec.app.hiclass.android.ui.wordBreakTransformation
import java.util.ArrayDeque

/**
 * Every view holder is an inner class, so each one reaches onChatMessageListener directly.
 * RecyclerView reads rows through getItemCount and getItem, and both come from the single items
 * list below.
 */
class ChatMessageListAdapterV2(internal val onChatMessageListener: ChatMessageClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val sharePool = RecyclerView.RecycledViewPool().apply {
        setMaxRecycledViews(VIEW_TYPE_SENDER_PHOTOMULTI, 30)
    }

    /**
     * The public val items already produces a JVM getter named getItems(), so this function needs
     * another JVM name or the two signatures would clash; Kotlin callers still write getItems().
     */
    @JvmName("getItemsFn") fun getItems(): List<ChatMessageDTO> {
        return items
    }

    /**
     * Removes only the first item that matches the filter and notifies that one position. With no
     * match, nothing changes. Because indexOf compares by equals, an earlier item equal to the
     * match would be the one removed.
     */
    fun removeIfItems(filter: (ChatMessageDTO) -> Boolean) {
        val item = items.firstOrNull(filter)
        item?.let {
            val idx = items.indexOf(it)
            if (idx != -1) {
                items.removeAt(idx)
                notifyItemRemoved(idx)
            }
        }
    }

    /**
     * Position i in the RecyclerView is always items[i]. Every mutating method below changes this
     * list and then sends the matching notify call, and RecyclerView expects those calls on the
     * main thread.
     */
    val items = mutableListOf<ChatMessageDTO>()

    /**
     * FIFO of batches waiting to go to the front of the list. The head is the batch already
     * scheduled on the main looper, so a size above one means a run is already in progress and
     * will pick up the new batch.
     */
    private val pendingInsertes = ArrayDeque<List<ChatMessageDTO>>() // 리스트 앞쪽에 추가
    /**
     * Batches of replacements matched by currentId. Because push adds at the head and remove takes
     * from the head, the batch just pushed is the one processed when the queue was empty.
     */
    private val pendingUpdates = ArrayDeque<List<ChatMessageDTO>>()
    /**
     * FIFO of batches waiting to be appended at the end of the list, handled in the same way as
     * pendingInsertes.
     */
    private val pendingBeforeInsertes = ArrayDeque<List<ChatMessageDTO>>() // 리스트 뒤쪽에 추가

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 until items.size.
     */
    fun getItem(position: Int): ChatMessageDTO = items[position]

    /**
     * Picks the layout by checking three things in order: first the title-date flag, then notice
     * kinds, then whether the sender is the current user. For example, a PHOTO message whose
     * sender equals MyInfo.instance.uuid gets VIEW_TYPE_SENDER_MEDIA (1030), and the same message
     * from someone else gets VIEW_TYPE_RECEIVER_MEDIA (2040).
     */
    override fun getItemViewType(position: Int): Int {
        // Skips the list lookup for NO_POSITION (-1), which would otherwise throw in getItem.
        if (position == RecyclerView.NO_POSITION) return super.getItemViewType(position)
        val item = getItem(position)
        // A row flagged isShowTitleDate never shows a chat bubble; an ETC item becomes a notice
        // row, and any other item becomes a date divider.
        if (item.isShowTitleDate) {
            return if (item.contentType == "ETC") VIEW_TYPE_NOTICE else VIEW_TYPE_DATE_DIVIDER
        }

        // Invite and kick events use the notice layout whoever sent them.
        if (item.contentType == "INVITE" || item.contentType == "KICK") {
            return VIEW_TYPE_NOTICE
        }

        // Ownership is decided by comparing the sender with the logged-in user's uuid. Any
        // contentType not listed, such as STICKER or text, falls back to the plain bubble type.
        return if (item.sender == MyInfo.instance.uuid) {
            when (item.contentType) {
                "FILE" -> VIEW_TYPE_SENDER_FILE
                "PHOTO", "VIDEO" -> VIEW_TYPE_SENDER_MEDIA
                "PHOTOMULTI" -> VIEW_TYPE_SENDER_PHOTOMULTI
                "SHARE" -> VIEW_TYPE_SENDER_SHARE
                else -> VIEW_TYPE_SENDER
            }
        } else if (item.sender == MyInfo.instance.uuid) {
            super.getItemViewType(position)
        } else {
            when (item.contentType) {
                "FILE" -> VIEW_TYPE_RECEIVER_FILE
                "PHOTO", "VIDEO" -> VIEW_TYPE_RECEIVER_MEDIA
                "PHOTOMULTI" -> VIEW_TYPE_RECEIVER_PHOTOMULTI
                "SHARE" -> VIEW_TYPE_RECEIVER_SHARE
                else -> VIEW_TYPE_RECEIVER
            }
        }

    }

    /**
     * Inflates the binding that belongs to each view type. attachToRoot is false because
     * RecyclerView adds the row to the parent itself. The holder's init block wires its listeners
     * once, and they are reused for every item later bound to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SENDER -> SendMessageViewHolder(
                // 기본적으로 등장하는 메시지
                ItemSenderRoomMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            VIEW_TYPE_RECEIVER -> ReceiveMessageViewHolder(
                // 기본적으로 등장하는 메시지
                ItemReceiveRoomMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            VIEW_TYPE_SENDER_FILE -> SenderFileMessageViewHolder(
                // 파일
                ItemSenderFileRoomMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            VIEW_TYPE_RECEIVER_FILE -> ReceiverFileMessageViewHolder(
                // 파일
                ItemReceiveFileRoomMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            VIEW_TYPE_SENDER_MEDIA -> SenderMediaMessageViewHolder(
                // 미디어 메시지
                ItemSenderMediaRoomMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            VIEW_TYPE_RECEIVER_MEDIA -> ReceiverMediaMessageViewHolder(
                // 미디어 메시지
                ItemReceiverMediaRoomMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            VIEW_TYPE_SENDER_PHOTOMULTI -> SenderPhotoMultiRoomMessageViewHolder(
                // 포토 메시지
                ItemSenderPhotomultiRoomMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            VIEW_TYPE_RECEIVER_PHOTOMULTI -> ReceiverPhotoMultiRoomMessageViewHolder(
                // 포토 메시지
                ItemReceiverPhotomultiRoomMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            VIEW_TYPE_SENDER_SHARE -> SenderShareMessageViewHolder(
                // SHARE
                ItemSenderShareMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            VIEW_TYPE_RECEIVER_SHARE -> ReceiverShareMessageViewHolder(
                // SHARE
                ItemReceiverShareMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            VIEW_TYPE_DATE_DIVIDER -> DateDivisionViewHolder(
                ItemDateDivistionRoomMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            VIEW_TYPE_NOTICE -> NoticeMessageViewHolder(
                ItemNoticeRoomMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> {
                // Any type that getItemViewType can return but that is not listed here stops
                // creation with this exception.
                throw RuntimeException("not supported viewType $viewType")
            }
        }
    }

    /**
     * Full bind. The holder's class identifies which layout it was inflated with, and each onBind
     * stores the item in binding.data, where the click listeners read it at the moment of the tap.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is SendMessageViewHolder -> {
                holder.onBind(item)
            }

            is ReceiveMessageViewHolder -> {
                holder.onBind(item)
            }

            is DateDivisionViewHolder -> {
                holder.onBind(item)
            }

            is NoticeMessageViewHolder -> {
                holder.onBind(item)
            }

            is SenderFileMessageViewHolder -> {
                holder.onBind(item)
            }

            is ReceiverFileMessageViewHolder -> {
                holder.onBind(item)
            }

            is SenderMediaMessageViewHolder -> {
                holder.onBind(item)
            }

            is ReceiverMediaMessageViewHolder -> {
                holder.onBind(item)
            }

            is SenderPhotoMultiRoomMessageViewHolder -> {
                holder.onBind(item)
            }

            is ReceiverPhotoMultiRoomMessageViewHolder -> {
                holder.onBind(item)
            }

            is SenderShareMessageViewHolder -> {
                holder.onBind(item)
            }

            is ReceiverShareMessageViewHolder -> {
                holder.onBind(item)
            }
        }
    }


    /**
     * Partial bind. An empty payload list falls through to the full bind; otherwise each Payload
     * is applied in turn to the holder that is already showing this position.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // RecyclerView's default for this overload calls the two-argument onBindViewHolder, so the
        // row is bound in full.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Entries that are not a Payload are skipped. Date-divider and notice holders have no
            // branch here, so a payload leaves those rows unchanged.
            for (payload in payloads) {
                if (payload is Payload) {
                    // Reads the current list entry, which submitList or dispatchUpdate has already
                    // replaced, and passes it as the source of the new values.
                    val item = getItem(position)
                    when (holder) {
                        is SendMessageViewHolder -> {
                            holder.onBindPayload(payload, item)
                        }

                        is ReceiveMessageViewHolder -> {
                            holder.onBindPayload(payload, item)
                        }

                        is SenderFileMessageViewHolder -> {
                            holder.onBindPayload(payload, item)
                        }

                        is ReceiverFileMessageViewHolder -> {
                            holder.onBindPayload(payload, item)
                        }

                        is SenderMediaMessageViewHolder -> {
                            holder.onBindPayload(payload, item)
                        }

                        is ReceiverMediaMessageViewHolder -> {
                            holder.onBindPayload(payload, item)
                        }

                        is SenderPhotoMultiRoomMessageViewHolder -> {
                            holder.onBindPayload(payload, item)
                        }

                        is ReceiverPhotoMultiRoomMessageViewHolder -> {
                            holder.onBindPayload(payload, item)
                        }

                        is SenderShareMessageViewHolder -> {
                            holder.onBindPayload(payload, item)
                        }

                        is ReceiverShareMessageViewHolder -> {
                            holder.onBindPayload(payload, item)
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * Compares two message lists for DiffUtil. submitList uses it for a whole list, and
     * dispatchUpdate uses it only for getChangePayload at a single index.
     */
    inner class ChatMessageDiffCallback(
        private val oldList: List<ChatMessageDTO>, private val newList: List<ChatMessageDTO>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        /**
         * Identity covers currentId and also the title-date flag, content and contentType. A
         * message whose text or type changes is therefore treated as one removal plus one
         * insertion, not as a change to the same row.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            // For PHOTOMULTI on both sides, the attached photo lists must also be equal, so adding
            // or removing a photo counts as a different item.
            return old.currentId == new.currentId && old.isShowTitleDate == new.isShowTitleDate && old.content == new.content && old.contentType == new.contentType && if (old.contentType == "PHOTOMULTI" && new.contentType == "PHOTOMULTI") {
                old.attachMultiPhoto() == new.attachMultiPhoto()
            } else true
        }

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame accepted. A false result leads
         * to a change notification carrying whatever getChangePayload returns.
         */
        override fun areContentsTheSame(
            oldItemPosition: Int, newItemPosition: Int
        ): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]

            // Both timestamps, the three member lists and their equality, the title-date flag, the
            // content and the id are all checked, so a new read receipt alone is enough to make
            // the row count as changed.
            return (old.updatedTimestamp == new.updatedTimestamp && old.insertedTimestamp == new.insertedTimestamp && old.isShowTitleDate == new.isShowTitleDate && old.content == new.content && old.contentType == new.contentType && old.invitedMembers == new.invitedMembers && old.joinedMembers == new.joinedMembers && old.readMembers == new.readMembers && old.readMembers.size == new.readMembers.size && old.isShowProfile && new.isShowProfile && old.isShowDateTime && new.isShowDateTime && old.currentId == new.currentId)
        }

        /**
         * Chooses one partial redraw, checked in the order read, delete, then update. For example,
         * if readMembers grows from 2 to 3 and the same message also turns into DELETE, the result
         * is ReadMessage and the delete redraw is not sent.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            try {
                val old = oldList[oldItemPosition]
                val new = newList[newItemPosition]

                // Any difference in the read, invited or joined member lists means only the
                // read-count text needs redrawing.
                return if ((old.readMembers != new.readMembers || old.readMembers.size != new.readMembers.size || old.invitedMembers != new.invitedMembers || old.joinedMembers != new.joinedMembers) && old.currentId == new.currentId) {
                    Payload.ReadMessage
                } else if (old.contentType != new.contentType && new.contentType == "DELETE" && old.currentId == new.currentId) {
                    Payload.DeleteMessage
                } else if ((old.isShowProfile != new.isShowProfile || old.isShowDateTime != new.isShowDateTime) && old.currentId == new.currentId) {

                    // Changes to the profile or date-time display flags redraw the sender name,
                    // avatar and time.
                    Payload.UpdateMessage
                } else {
                    // DiffUtil.Callback returns null here, and a null payload makes RecyclerView
                    // bind the row in full.
                    super.getChangePayload(oldItemPosition, newItemPosition)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                return super.getChangePayload(oldItemPosition, newItemPosition)
            }

        }
    }

    /**
     * Replaces everything without diffing. notifyDataSetChanged rebinds every visible row in full
     * and runs no item animations.
     */
    fun notifyChanged(newList: List<ChatMessageDTO>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Computes the diff synchronously on the calling thread. It must be computed before items is
     * cleared, because the callback reads items directly as its old list.
     */
    fun submitList(newList: List<ChatMessageDTO>) {
        val result = DiffUtil.calculateDiff(ChatMessageDiffCallback(items, newList))
        items.clear()
        items.addAll(newList)
        result.dispatchUpdatesTo(this)
    }

    /**
     * Appends a batch at the end of the list. If another batch is already waiting, this one is
     * only queued and is applied after the earlier ones.
     */
    fun beforeInsertItems(newItems: List<ChatMessageDTO>) {
        // 리스트 뒤쪽에 추가
        pendingBeforeInsertes.add(newItems)
        // The batch already in flight will find this one in the queue when it finishes.
        if (pendingBeforeInsertes.size > 1) return
        insertBeforeItemsInternal(newItems)
    }

    /**
     * Single-message form that goes through the same update queue.
     */
    fun updateItem(item: ChatMessageDTO) {
        updateItems(listOf(item))
    }

    /**
     * Here the parameter items shadows the adapter's items field and means the incoming batch.
     */
    fun updateItems(items: List<ChatMessageDTO>) {
        pendingUpdates.push(items)
        if (pendingUpdates.size > 1) return
        updateItemsInternal(items)
    }

    /**
     * Returns the first match in current list order, or null.
     */
    fun findItem(fetch: (ChatMessageDTO) -> Boolean): ChatMessageDTO? {
        return items.find(fetch)
    }

    /**
     * Uses equals, so the result is the first equal element, or -1 when none is equal.
     */
    fun getIndexOfItem(item: ChatMessageDTO): Int {
        return items.indexOf(item)
    }


    /**
     * Prepends a batch to the list, queued like beforeInsertItems, so batches that arrive together
     * are applied one after another in the order they arrived.
     */
    fun insertItems(newList: List<ChatMessageDTO>) {
        // 리스트 앞쪽에 추가
        pendingInsertes.add(newList)
        if (pendingInsertes.size > 1) return
        insertItemsInternal(newList)
    }

    // 내부적으로 리스트를 가공처리는 내부적 로직
    // 새 아이템을 리스트 뒤에 추가하고 아답터에 insert 메시지를 전달
    private fun dispatchBeforeInsert(newItems: List<ChatMessageDTO>) {
        // For example, with 20 items and 5 new ones, the new items take positions 20 to 24 and
        // RecyclerView is told insert(20, 5).
        val p = items.size

        items.addAll(newItems)

        notifyItemRangeInserted(p, newItems.size)
    }

    // 내부적으로 리스트를 가공 처리하는 내부적 로직
    // 새로 추가된 아이템을 추가하고 아답터에 insert 메시지를 전달
    private fun dispatchInsert(newItems: List<ChatMessageDTO>) {
        // With items [x, y] and a new batch [a, b], the list becomes [a, b, x, y]; existing rows
        // shift to positions 2 and 3, and insert(0, 2) is sent.
        items.addAll(0, newItems)
        notifyItemRangeInserted(0, newItems.size)
    }

    // 내부적으로 리스트를 가공 처리하는 내부적 로직
    // 같은 ID의 Data 변경시에만 아답터에 update 메시지를 전달
    private fun dispatchUpdate(newItems: List<ChatMessageDTO>) {
        // Snapshot of the list before any replacement, so each payload compares the old entry with
        // the new one at the same index.
        val old = items.toMutableList()
        for (item in newItems) {
            // Matched by currentId, not by equals. An item with no match is dropped silently, and
            // with duplicate ids only the first occurrence is replaced.
            val oldItem = findItem { it.currentId == item.currentId }

            oldItem?.let {
                val idx = getIndexOfItem(it)
                if (idx != -1) {
                    // Only replacements happen in this loop, so indexes in the snapshot and in
                    // items stay aligned. A null payload from getChangePayload makes the row bind
                    // in full.
                    items[idx] = item
                    notifyItemChanged(
                        idx, ChatMessageDiffCallback(old, items).getChangePayload(idx, idx)
                    )
                }
            }
        }
    }

    // 앞쪽에 쌓기 위한 비동기 처리
    private fun insertItemsInternal(newItems: List<ChatMessageDTO>) {
        // Every batch is applied on the main looper, the thread where the list and the notify
        // calls have to be handled.
        val handler = Handler(Looper.getMainLooper())

        // The worker thread does nothing except post, so the insert always runs on a later
        // main-loop turn and insertItems returns before the list changes.
        Thread {
            handler.post {
                // Removes the head, which is this same batch: batches are added at the tail, and a
                // new run starts only when the queue was empty.
                pendingInsertes.remove()
                dispatchInsert(newItems)
                // Chains the next batch. If A and then B are queued before A runs, A is inserted
                // at 0, then B is inserted at 0, so the list reads B, A, then the older items.
                if (pendingInsertes.size > 0) {
                    val last = pendingInsertes.peek()
                    last?.let {
                        insertItemsInternal(last)
                    }
                }
            }
        }.start()
    }

    // 뒤쪽에 쌓기 위한 비동기 처리
    private fun insertBeforeItemsInternal(newItems: List<ChatMessageDTO>) {
        // Same scheduling as insertItemsInternal, except that dispatchBeforeInsert appends at the
        // end, so queued batches end up in arrival order at the tail.
        val handler = Handler(Looper.getMainLooper())

        Thread {
            handler.post {
                // Removes the head of the queue, which is this batch, before the next one is
                // looked up.
                pendingBeforeInsertes.remove()
                dispatchBeforeInsert(newItems)
                if (pendingBeforeInsertes.size > 0) {
                    val last = pendingBeforeInsertes.peek()
                    last?.let {
                        insertBeforeItemsInternal(last)
                    }
                }
            }
        }.start()
    }

    // 대기 중인 업데이트를 차례로 반영
    private fun updateItemsInternal(newItems: List<ChatMessageDTO>) {
        // Runs synchronously on the caller's thread without posting, so the list is already
        // updated when updateItems returns.
        pendingUpdates.remove()
        dispatchUpdate(newItems)
        // Drains any batch that was queued while this one was being dispatched.
        if (pendingUpdates.size > 0) {
            val last = pendingUpdates.peek()
            last?.let {
                updateItemsInternal(last)
            }
        }
    }

    /**
     * Row for a text or sticker message sent by the current user.
     */
    inner class SendMessageViewHolder(private val binding: ItemSenderRoomMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Returning false leaves the long press unconsumed, so the view's own long-press
            // handling still runs after the popup request.
            binding.imgSticker.setOnLongClickListener {
                binding.data?.let { data ->
                    onChatMessageListener.onOpenPopup(data)
                }
                false
            }

            binding.txtChatMsg.setOnLongClickListener {
                binding.data?.let { data ->
                    onChatMessageListener.onOpenPopup(data)
                }
                false
            }

        }

        /**
         * A sticker message hides the text bubble when the sticker carries no text, so only the
         * image shows.
         */
        fun onBind(item: ChatMessageDTO) {
            binding.data = item

            if (item.contentType == "STICKER") {
                try {
                    // content must be JSON for stickerMsg. A parse error, or a null result when
                    // content is null, ends in the catch block, which keeps the bubble visible.
                    val emoji = Gson().fromJson(item.content, stickerMsg::class.java)
                    binding.layoutChatSend.visibility =
                        if (emoji.msg.isNullOrBlank()) View.GONE else View.VISIBLE
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    binding.layoutChatSend.visibility = View.VISIBLE
                }
            } else {
                binding.layoutChatSend.visibility = View.VISIBLE
            }
        }

        /**
         * The bound object keeps its own state. Each branch gives it the new item through an
         * updateForPayload method, then redraws only the views that depend on that change.
         */
        fun onBindPayload(payload: Payload, item: ChatMessageDTO) {
            when (payload) {
                Payload.ReadMessage -> {
                    binding.data?.updateForPayloadReadMessage(item)
                    binding.txtChatSendReadCount.chatSenderReadCount(binding.data)
                }

                Payload.UpdateMessage -> {
                    binding.data?.updateForPayloadUpdateMessage(item)
                    binding.txtChatSendTime.timeStampOnlyTimeForChat(binding.data)
                }

                // A deleted message redraws its text and sticker from the bound object and always
                // shows the bubble, even if it was hidden for a text-less sticker.
                Payload.DeleteMessage -> {
                    binding.data?.updateForPayloadDeleteMessage(item)

                    binding.txtChatMsg.setContent(binding.data)
                    binding.imgSticker.setContent(binding.data)
                    binding.layoutChatSend.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Row for a text or sticker message from another member, with avatar, name and time.
     */
    inner class ReceiveMessageViewHolder(private val binding: ItemReceiveRoomMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {

            // A tap on the avatar passes the bound message to onShowData.
            binding.imageView6.setOnClickListener {
                binding.data?.let { data -> onChatMessageListener.onShowData(data) }
            }

            binding.imgSticker.setOnLongClickListener {
                binding.data?.let { data ->
                    onChatMessageListener.onOpenPopup(data)
                }
                false
            }

            binding.txtChatMsg.setOnLongClickListener {
                binding.data?.let { data ->
                    onChatMessageListener.onOpenPopup(data)
                }
                false
            }
        }

        /**
         * Same sticker rule as the sender row, applied to the receiver bubble.
         */
        fun onBind(item: ChatMessageDTO) {
            binding.data = item

            if (item.contentType == "STICKER") {
                try {
                    val emoji = Gson().fromJson(item.content, stickerMsg::class.java)
                    binding.layoutChatRecv.visibility =
                        if (emoji.msg.isNullOrBlank()) View.GONE else View.VISIBLE
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    binding.layoutChatRecv.visibility = View.VISIBLE
                }
            } else {
                binding.layoutChatRecv.visibility = View.VISIBLE
            }
        }

        /**
         * UpdateMessage redraws the avatar, name and time, because these are the views controlled
         * by the profile and date-time flags in getChangePayload.
         */
        fun onBindPayload(payload: Payload, item: ChatMessageDTO) {
            when (payload) {
                Payload.ReadMessage -> {
                    binding.data?.updateForPayloadReadMessage(item)
                    binding.txtChatSendReadCount.chatRecevierReadCount(binding.data)
                }

                Payload.UpdateMessage -> {
                    binding.data?.updateForPayloadUpdateMessage(item)

                    binding.imageView6.chatReceiverProfileImage(binding.data)
                    binding.txtChatRecvName.lastSenderNameForChat(binding.data)
                    binding.txtChatRecvTime.timeStampOnlyTimeForChat(binding.data)
                }

                Payload.DeleteMessage -> {
                    binding.data?.updateForPayloadDeleteMessage(item)

                    binding.txtChatMsg.setContent(binding.data)
                    binding.imgSticker.setContent(binding.data)
                    binding.layoutChatRecv.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Notice row. All of its drawing comes from binding.data.
     */
    inner class NoticeMessageViewHolder(private val binding: ItemNoticeRoomMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ChatMessageDTO) {
            binding.data = item
        }
    }

    /**
     * Date divider row. All of its drawing comes from binding.data.
     */
    inner class DateDivisionViewHolder(private val binding: ItemDateDivistionRoomMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ChatMessageDTO) {
            binding.data = item
        }
    }

    /**
     * Card for shared content sent by another member, with up to two action buttons.
     */
    inner class ReceiverShareMessageViewHolder(private val binding: ItemReceiverShareMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // shareData() is read again at the moment of the tap, so the action always follows the
            // message that is bound at that time.
            binding.btnLeft.setOnClickListener {
                binding.data?.let { data ->
                    data.shareData()?.leftAction(it.context)
                }
            }
            binding.btnRight.setOnClickListener {
                binding.data?.let { data ->
                    data.shareData()?.rightAction(it.context)
                }
            }

            binding.imageView6.setOnClickListener {
                binding.data?.let { data -> onChatMessageListener.onShowData(data) }
            }

            binding.card.setOnLongClickListener {
                binding.data?.let { data ->
                    onChatMessageListener.onOpenPopup(data)
                }
                false
            }
        }

        // 공유
        fun onBind(item: ChatMessageDTO) {
            // A SHARE row requires shareData() to return a value; a null stops the bind with a
            // NullPointerException.
            val share = item.shareData()!!

            binding.data = item
            // CP_BOARD shares never show body text in the receiver card.
            binding.tvContent.visibility =
                if (share.shareType == ChatShareModel.ShareType.CP_BOARD) View.GONE else View.VISIBLE

            // The thumbnail is hidden for NOT_SUPPORTED shares. Survey shares use a built-in image
            // picked by survey type, and any other share loads its thumbnail, or the empty
            // placeholder when that thumbnail is blank.
            if (share.shareType == ChatShareModel.ShareType.NOT_SUPPORTED) {
                binding.ivThumbnail.visibility = View.GONE
            } else {
                binding.ivThumbnail.visibility = View.VISIBLE
                if (share is ChatShareModel.SurveyModel) {
                    // The placeholder stays in place for survey types other than the three listed.
                    var defaultResource = R.drawable.img_thumnail_none
                    when (share.surveyType) {
                        SurveyType.SURVEY -> defaultResource = R.drawable.thumnail_survey
                        SurveyType.AFTER_SCHOOL -> defaultResource = R.drawable.thumnail_afterschool
                        SurveyType.CONSULTATION -> defaultResource = R.drawable.thumnail_parentmeet
                        else -> {}
                    }
                    binding.ivThumbnail.load(defaultResource, false, true)
                } else {
                    binding.ivThumbnail.load(
                        if (share.thumbnail.isNullOrBlank()) R.drawable.img_thumnail_none else share.thumbnail.toString(),
                        true,
                        true
                    )
                }
            }

            binding.tvTitle.text = share.title

            // MEAL content is parsed as HTML in compact mode; every other type is shown as plain
            // text.
            if (share.shareType == ChatShareModel.ShareType.MEAL) binding.tvContent.text =
                HtmlCompat.fromHtml(share.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
            else binding.tvContent.text = share.content

            binding.tvTitle.wordBreakTransformation(true)
            binding.tvContent.wordBreakTransformation(true)

            // A one-button share hides the right button, but both button labels are still set from
            // their string resources.
            binding.btnRight.visibility = if (share.isOneButton) View.GONE else View.VISIBLE
            binding.btnLeft.text = binding.root.context.getString(share.leftButtonTextResource)
            binding.btnRight.text = binding.root.context.getString(share.rightButtonTextResource)
        }

        /**
         * A delete here only passes the new item to the bound object and redraws nothing.
         */
        fun onBindPayload(payload: Payload, item: ChatMessageDTO) {
            when (payload) {
                Payload.ReadMessage -> {
                    binding.data?.updateForPayloadReadMessage(item)
                    binding.txtChatSendReadCount.chatRecevierReadCount(binding.data)
                }

                Payload.UpdateMessage -> {
                    binding.data?.updateForPayloadUpdateMessage(item)
                    binding.imageView6.chatReceiverProfileImage(binding.data)
                    binding.txtChatRecvName.lastSenderNameForChat(binding.data)
                    binding.txtChatRecvTime.timeStampOnlyTimeForChat(binding.data)
                }

                Payload.DeleteMessage -> {
                    binding.data?.updateForPayloadDeleteMessage(item)
                }
            }
        }
    }

    /**
     * Card for shared content sent by the current user. It has no avatar, and the action buttons
     * work as in the receiver card.
     */
    inner class SenderShareMessageViewHolder(private val binding: ItemSenderShareMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ChatMessageDTO) {
            // A null shareData() throws here, just as in the receiver card.
            val share = item.shareData()!!
            binding.data = item

            if (share.shareType == ChatShareModel.ShareType.NOT_SUPPORTED) {
                binding.ivThumbnail.visibility = View.GONE
            } else {
                binding.ivThumbnail.visibility = View.VISIBLE
                if (share is ChatShareModel.SurveyModel) {
                    var defaultResource = R.drawable.img_thumnail_none
                    when (share.surveyType) {
                        SurveyType.SURVEY -> defaultResource = R.drawable.thumnail_survey
                        SurveyType.AFTER_SCHOOL -> defaultResource = R.drawable.thumnail_afterschool
                        SurveyType.CONSULTATION -> defaultResource = R.drawable.thumnail_parentmeet
                        else -> {}
                    }
                    binding.ivThumbnail.load(defaultResource, false, true)
                } else {
                    binding.ivThumbnail.load(
                        if (share.thumbnail.isNullOrBlank()) R.drawable.img_thumnail_none else share.thumbnail.toString(),
                        true,
                        true
                    )
                }
            }

            // Unlike the receiver card, the body is hidden only when content is empty.
            binding.tvContent.visibility =
                if (share.content.isNotEmpty()) View.VISIBLE else View.GONE

            binding.tvTitle.text = share.title

            if (share.shareType == ChatShareModel.ShareType.MEAL) binding.tvContent.text =
                HtmlCompat.fromHtml(share.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
            else binding.tvContent.text = share.content

            binding.tvTitle.wordBreakTransformation(true)
            binding.tvContent.wordBreakTransformation(true)

            binding.btnRight.visibility = if (share.isOneButton) View.GONE else View.VISIBLE
            binding.btnLeft.text = binding.root.context.getString(share.leftButtonTextResource)
            binding.btnRight.text = binding.root.context.getString(share.rightButtonTextResource)
        }


        /**
         * Kotlin runs init blocks and property initializers in declaration order at construction,
         * so this block still runs before any onBind even though it is written after it.
         */
        init {
            binding.card.setOnLongClickListener {
                binding.data?.let { data ->
                    onChatMessageListener.onOpenPopup(data)
                }
                false
            }

            binding.btnLeft.setOnClickListener {
                binding.data?.let { data ->
                    data.shareData()?.leftAction(it.context)
                }
            }
            binding.btnRight.setOnClickListener {
                binding.data?.let { data ->
                    data.shareData()?.rightAction(it.context)
                }
            }
        }

        fun onBindPayload(payload: Payload, item: ChatMessageDTO) {
            when (payload) {
                Payload.ReadMessage -> {
                    binding.data?.updateForPayloadReadMessage(item)
                    binding.txtChatSendReadCount.chatSenderReadCount(binding.data)
                }

                Payload.UpdateMessage -> {
                    binding.data?.updateForPayloadUpdateMessage(item)
                    binding.txtChatSendTime.timeStampOnlyTimeForChat(binding.data)
                }

                // The delete payload only passes the new item to the bound object; the card keeps
                // its current views.
                Payload.DeleteMessage -> {
                    binding.data?.updateForPayloadDeleteMessage(item)
                }
            }
        }
    }

    /**
     * Photo or video row sent by the current user.
     */
    inner class SenderMediaMessageViewHolder(private val binding: ItemSenderMediaRoomMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ChatMessageDTO) {
            binding.data = item

            // The play overlay shows only for a VIDEO that has not expired. With expiredTimestamp
            // 1000 and a current time of 999 it shows; at 1001 it is hidden.
            binding.llPlay.visibility =
                if (item.contentType == "VIDEO" && item.expiredTimestamp >= System.currentTimeMillis()) View.VISIBLE else View.GONE
        }

        fun onBindPayload(payload: Payload, item: ChatMessageDTO) {
            when (payload) {
                Payload.ReadMessage -> {
                    binding.data?.updateForPayloadReadMessage(item)
                    binding.txtChatSendReadCount.chatSenderReadCount(binding.data)
                }

                Payload.UpdateMessage -> {
                    binding.data?.updateForPayloadUpdateMessage(item)
                    binding.txtChatSendTime.timeStampOnlyTimeForChat(binding.data)
                }

                // A delete redraws the card, progress bar, thumbnail, play icon and expiry image
                // from the bound object.
                Payload.DeleteMessage -> {
                    binding.data?.updateForPayloadDeleteMessage(item)

                    binding.card.setContent(binding.data)
                    binding.pbThumbnail.setContent(binding.data)
                    binding.imgThumbnail.setContent(binding.data)
                    binding.imgPlay.setContent(binding.data)
                    binding.imgExpire.setContent(binding.data)
                }
            }
        }

        /**
         * A tap opens the file, and a long press opens the popup.
         */
        init {
            binding.imgThumbnail.setOnClickListener {
                binding.data?.let { data ->
                    onChatMessageListener.onOpenFile(data)
                }
            }

            // Returning true consumes the long press, so the click listener above does not also
            // fire.
            binding.imgThumbnail.setOnLongClickListener {
                binding.data?.let { data ->
                    onChatMessageListener.onOpenPopup(data)
                }
                true
            }
        }
    }

    /**
     * Photo or video row from another member. It adds the avatar and name, and the same
     * play-overlay rule applies.
     */
    inner class ReceiverMediaMessageViewHolder(private val binding: ItemReceiverMediaRoomMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ChatMessageDTO) {
            binding.data = item

            binding.llPlay.visibility =
                if (item.contentType == "VIDEO" && item.expiredTimestamp >= System.currentTimeMillis()) View.VISIBLE else View.GONE
        }

        fun onBindPayload(payload: Payload, item: ChatMessageDTO) {
            when (payload) {
                Payload.ReadMessage -> {
                    binding.data?.updateForPayloadReadMessage(item)
                    binding.txtChatSendReadCount.chatRecevierReadCount(binding.data)
                }

                Payload.UpdateMessage -> {
                    binding.data?.updateForPayloadUpdateMessage(item)
                    binding.imageView6.chatReceiverProfileImage(binding.data)
                    binding.txtChatRecvName.lastSenderNameForChat(binding.data)
                    binding.txtChatRecvTime.timeStampOnlyTimeForChat(binding.data)
                }

                Payload.DeleteMessage -> {
                    binding.data?.updateForPayloadDeleteMessage(item)

                    binding.card.setContent(binding.data)
                    binding.pbThumbnail.setContent(binding.data)
                    binding.imgThumbnail.setContent(binding.data)
                    binding.imgPlay.setContent(binding.data)
                    binding.imgExpire.setContent(binding.data)
                }
            }
        }

        /**
         * The thumbnail taps work as in the sender row; a tap on the avatar calls onShowData.
         */
        init {
            binding.imgThumbnail.setOnClickListener {
                binding.data?.let { data ->
                    onChatMessageListener.onOpenFile(data)
                }
            }

            binding.imgThumbnail.setOnLongClickListener {
                binding.data?.let { data ->
                    onChatMessageListener.onOpenPopup(data)
                }
                true
            }

            binding.imageView6.setOnClickListener {
                binding.data?.let { data -> onChatMessageListener.onShowData(data) }
            }
        }
    }


    /**
     * File row sent by the current user. Its text and icons come from binding.data.
     */
    inner class SenderFileMessageViewHolder(private val binding: ItemSenderFileRoomMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ChatMessageDTO) {
            binding.data = item
        }

        fun onBindPayload(payload: Payload, item: ChatMessageDTO) {
            when (payload) {
                Payload.ReadMessage -> {
                    binding.data?.updateForPayloadReadMessage(item)
                    binding.txtChatSendReadCount.chatSenderReadCount(binding.data)
                }

                Payload.UpdateMessage -> {
                    binding.data?.updateForPayloadUpdateMessage(item)
                    binding.txtChatSendTime.timeStampOnlyTimeForChat(binding.data)
                }

                // A delete redraws the expiry label and the file text from the bound object.
                Payload.DeleteMessage -> {
                    binding.data?.updateForPayloadDeleteMessage(item)
                    binding.txtExpire.setContent(binding.data)
                    binding.txtFileSendMsg.setContent(binding.data)
                }
            }
        }

        /**
         * The file block opens the file on tap. On long press it opens the popup and consumes the
         * press.
         */
        init {
            binding.layoutFile.setOnClickListener {
                binding.data?.let { data -> onChatMessageListener.onOpenFile(data) }
            }

            binding.layoutFile.setOnLongClickListener {
                binding.data?.let { data ->
                    onChatMessageListener.onOpenPopup(data)
                }
                true
            }
        }
    }

    /**
     * File row from another member, with avatar, name and time.
     */
    inner class ReceiverFileMessageViewHolder(private val binding: ItemReceiveFileRoomMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ChatMessageDTO) {
            binding.data = item
        }

        fun onBindPayload(payload: Payload, item: ChatMessageDTO) {
            when (payload) {
                Payload.ReadMessage -> {
                    binding.data?.updateForPayloadReadMessage(item)
                    binding.txtChatSendReadCount.chatRecevierReadCount(binding.data)
                }

                Payload.UpdateMessage -> {
                    binding.data?.updateForPayloadUpdateMessage(item)
                    binding.imageView6.chatReceiverProfileImage(binding.data)
                    binding.txtChatRecvName.lastSenderNameForChat(binding.data)
                    binding.txtChatRecvTime.timeStampOnlyTimeForChat(binding.data)
                }

                Payload.DeleteMessage -> {
                    binding.data?.updateForPayloadDeleteMessage(item)
                    binding.txtExpire.setContent(binding.data)
                    binding.txtFileSendMsg.setContent(binding.data)
                }
            }
        }

        /**
         * The avatar calls onShowData. The file block behaves as in the sender row.
         */
        init {
            binding.imageView6.setOnClickListener {
                binding.data?.let { data -> onChatMessageListener.onShowData(data) }
            }

            binding.layoutFile.setOnClickListener {
                binding.data?.let { data -> onChatMessageListener.onOpenFile(data) }
            }

            binding.layoutFile.setOnLongClickListener {
                binding.data?.let { data ->
                    onChatMessageListener.onOpenPopup(data)
                }
                true
            }
        }
    }

    /**
     * Grid of several photos sent by the current user. Each holder has its own nested photo
     * adapter.
     */
    inner class SenderPhotoMultiRoomMessageViewHolder(val binding: ItemSenderPhotomultiRoomMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Glide requests made through this adapter are tied to the row's root view.
         */
        private val photoAdapter = MultiPhotoAdapter(Glide.with(binding.root))

        init {
            // The grid has 6 columns. One photo spans all 6, two or four photos take 3 each (two
            // per row), and any other count takes 2 each (three per row), so 5 photos fill one row
            // of three and a second row of two.
            binding.rvImages.layoutManager =
                GridLayoutManager(binding.root.context, 6).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // 사진 개수에 따라 한 장이 차지할 칸 수를 정한다
                        override fun getSpanSize(position: Int): Int {
                            // fileCount is read when the grid lays out, so onBind must set it
                            // before submitList hands over the photos.
                            return when (binding.fileCount) {
                                1 -> spanCount
                                2, 4 -> spanCount / 2
                                else -> spanCount / 3
                            }
                        }
                    }
                }

            binding.rvImages.adapter = photoAdapter
        }

        /**
         * The photo list is read before binding so that its size can set the grid layout.
         */
        fun onBind(item: ChatMessageDTO) {
            val photos = item.attachMultiPhoto()
            binding.data = item
            binding.fileCount = photos.size


            // A deleted message hides the grid and shows the message text in its place.
            if (item.contentType == "DELETE") {
                binding.flMessage.visibility = View.VISIBLE
                binding.clPhotos.visibility = View.GONE

                binding.tvChatMsg.text = item.content
            } else {
                binding.flMessage.visibility = View.GONE
                binding.clPhotos.visibility = View.VISIBLE
                // Photos count as expired once expiredTimestamp is strictly earlier than the
                // current time, which is the opposite of the video play-overlay test.
                photoAdapter.isExpired = item.expiredTimestamp < System.currentTimeMillis()
            }

            // The listeners are set again on every bind so that they point at this holder and at
            // its current data.
            photoAdapter.setOnClickPhotoListener(SenderPhotoOpenDetail(this))
            photoAdapter.setOnLongClickPhotoListener {
                binding.data?.let { data -> onChatMessageListener.onOpenPopup(data) }
            }
            // Called last, after fileCount, the expiry flag and the listeners are all set for this
            // message.
            photoAdapter.submitList(photos)
        }

        /**
         * Read and update redraw their text views. A delete only passes the item to the bound
         * object, leaving the grid as it is until a full bind.
         */
        fun onBindPayload(payload: Payload, item: ChatMessageDTO) {
            when (payload) {
                Payload.ReadMessage -> {
                    binding.data?.updateForPayloadReadMessage(item)
                    binding.txtChatSendReadCount.chatSenderReadCount(binding.data)
                }

                Payload.UpdateMessage -> {
                    binding.data?.updateForPayloadUpdateMessage(item)
                    binding.txtChatSendTime.timeStampOnlyTimeForChat(binding.data)
                }

                Payload.DeleteMessage -> {
                    binding.data?.updateForPayloadDeleteMessage(item)
                }
            }
        }
    }

    /**
     * Grid of several photos from another member. It uses the same span rule and adds the avatar,
     * name and time.
     */
    inner class ReceiverPhotoMultiRoomMessageViewHolder(val binding: ItemReceiverPhotomultiRoomMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val photoAdapter = MultiPhotoAdapter(Glide.with(binding.root))

        init {
            // RecyclerView refuses a change to stable ids once the adapter has observers, so this
            // call has to come before the adapter is attached below.
            photoAdapter.setHasStableIds(true)

            binding.rvImages.layoutManager =
                GridLayoutManager(binding.root.context, 6).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // 사진 개수에 따라 한 장이 차지할 칸 수를 정한다
                        override fun getSpanSize(position: Int): Int {
                            return when (binding.fileCount) {
                                1 -> spanCount
                                2, 4 -> spanCount / 2
                                else -> spanCount / 3
                            }
                        }
                    }
                }
            binding.rvImages.adapter = photoAdapter
        }

        fun onBindPayload(payload: Payload, item: ChatMessageDTO) {
            when (payload) {
                Payload.ReadMessage -> {
                    binding.data?.updateForPayloadReadMessage(item)
                    binding.txtChatSendReadCount.chatRecevierReadCount(binding.data)
                }

                Payload.UpdateMessage -> {
                    binding.data?.updateForPayloadUpdateMessage(item)
                    binding.imageView6.chatReceiverProfileImage(binding.data)
                    binding.txtChatRecvName.lastSenderNameForChat(binding.data)
                    binding.txtChatRecvTime.timeStampOnlyTimeForChat(binding.data)
                }

                Payload.DeleteMessage -> {
                    binding.data?.updateForPayloadDeleteMessage(item)
                }
            }
        }

        /**
         * Binding here works the same as in the sender grid, but with the receiver's photo-detail
         * listener.
         */
        fun onBind(item: ChatMessageDTO) {
            val photos = item.attachMultiPhoto()
            binding.data = item
            binding.fileCount = photos.size

            if (item.contentType == "DELETE") {
                binding.flMessage.visibility = View.VISIBLE
                binding.clPhotos.visibility = View.GONE

                binding.tvChatMsg.text = item.content
            } else {
                binding.flMessage.visibility = View.GONE
                binding.clPhotos.visibility = View.VISIBLE
                photoAdapter.isExpired = item.expiredTimestamp < System.currentTimeMillis()
            }

            photoAdapter.setOnClickPhotoListener(ReceiverPhotoOpenDetail(this))
            photoAdapter.setOnLongClickPhotoListener {
                binding.data?.let { data -> onChatMessageListener.onOpenPopup(data) }
            }
            photoAdapter.submitList(photos)
        }

        /**
         * This second init runs after the first one, when the holder is constructed.
         */
        init {
            binding.imageView6.setOnClickListener {
                binding.data?.let { data -> onChatMessageListener.onShowData(data) }
            }
        }
    }

    /**
     * Markers naming which part of a row changed. Each one is a singleton object, so the when
     * branches match them by identity, and the sealed class lists every possible case.
     */
    sealed class Payload {

        object ReadMessage : Payload()
        object UpdateMessage : Payload()
        object DeleteMessage : Payload()
    }

    /**
     * View-type ids. Each must be unique, because RecyclerView reuses holders only among rows that
     * share the same type.
     */
    companion object {

        private const val VIEW_TYPE_SENDER = 1010
        private const val VIEW_TYPE_SENDER_FILE = 1020
        private const val VIEW_TYPE_SENDER_MEDIA = 1030
        private const val VIEW_TYPE_SENDER_PHOTOMULTI = 1040
        private const val VIEW_TYPE_RECEIVER = 2020
        private const val VIEW_TYPE_RECEIVER_FILE = 2030
        private const val VIEW_TYPE_RECEIVER_MEDIA = 2040
        private const val VIEW_TYPE_RECEIVER_PHOTOMULTI = 2050

        private const val VIEW_TYPE_SENDER_SHARE = 3000
        private const val VIEW_TYPE_RECEIVER_SHARE = 3040
        private const val VIEW_TYPE_DATE_DIVIDER = 3030

        private const val VIEW_TYPE_NOTICE = 4040
    }
}
