/*
 * Shows a chat room's locally held outgoing messages (text, sticker, file, photo or video,
 * multi-photo) in a RecyclerView and keeps their sending, upload and encoding indicators current.
 * The adapter owns a mutable list of HitalkMessageEntity. Callers change it through submitList,
 * which diffs and replaces the list, or through insertItem, deleteItem, updateItem and
 * updateItemEncoding. The update methods send a Payload.Update so that bound holders refresh their
 * indicators without a full rebind. getItemViewType maps each content type to one of four inner
 * holders; each binds the entry in onBind and recomputes visibility in updateUI. Delete and retry
 * clicks go through a two-button confirmation dialog, and opening a file or video first reads the
 * latest row from the view model.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemLocalHitalkFileMessageBinding
import com.evvotec.app.hiclass.android.databinding.ItemLocalHitalkMessageBinding
import com.evvotec.app.hiclass.android.databinding.ItemLocalMultiphotoHitalkMessageBinding
import com.evvotec.app.hiclass.android.databinding.ItemLocalPhotoHitalkMessageBinding
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageStatus
import com.evvotec.app.hiclass.android.refactoring.viewmodel.LocalHitalkViewModel
import com.evvotec.app.hiclass.android.ui.load
import com.evvotec.app.hiclass.android.ui.setImageUri
import com.evvotec.app.hiclass.android.ui.chat.room.MultiPhotoAdapter
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.utils.Logr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * The two callbacks are internal and are not invoked inside this class; the holders build action
 * objects from their binding and this adapter instance. workManager is used only to look up and
 * cancel running work tagged with a video message's id.
 */
class LocalHitalkMessageAdapter(internal val localHitalkViewModel: LocalHitalkViewModel,
    private val workManager : WorkManager,
    internal val fetchSendMessage: (HitalkMessageEntity) -> Unit,
    internal val openFileCallback: (messageId : String,file : File) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One pool is shared by every multi-photo holder's inner grid, so nested photo views can move
     * between message rows instead of being inflated for each row. Only the key
     * VIEW_TYPE_LOCAL_MULTI_PHOTO_HITALK gets a cap of 30; every other key keeps the pool's
     * default limit.
     */
    private val sharePool = RecyclerView.RecycledViewPool().apply {
        setMaxRecycledViews(VIEW_TYPE_LOCAL_MULTI_PHOTO_HITALK,30)
    }
    /**
     * Delete confirmation: the positive button runs fetch and the negative button dismisses the
     * dialog. Each holder's delete icon calls this with its own action object.
     */
    private fun showDeleteDialog(context: Context, fetch: () -> Unit){
        val dialog = TwoButtonDialog(context)
        dialog.setMessage(context.getString(R.string.dialog_message_delete_chat_message))
        dialog.setPositiveButtonText(context.getString(R.string.confirm))
        dialog.setNegativeButtonText(context.getString(R.string.cancel))

        dialog.setPositiveButtonAction {
            fetch.invoke()
        }

        dialog.setNegativeButtonAction {
            dialog.dismiss()
        }

        dialog.show()
    }
    /**
     * Same two-button layout as showDeleteDialog but with the retry message; the positive button
     * runs the holder's resend action.
     */
    private fun showRetryDialog(context: Context, fetch: () -> Unit){
        val dialog = TwoButtonDialog(context)
        dialog.setMessage(context.getString(R.string.dialog_message_retry_chat_message))
        dialog.setPositiveButtonText(context.getString(R.string.confirm))
        dialog.setNegativeButtonText(context.getString(R.string.cancel))

        dialog.setPositiveButtonAction {
            fetch()
        }

        dialog.setNegativeButtonAction {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Backing list for every adapter position. insertItem puts new entries at index 0, so index 0
     * is the most recently inserted entry. Each mutation below is paired with a notify call for
     * the same index, which keeps RecyclerView's idea of the positions in step with this list.
     */
    private val dataList = mutableListOf<HitalkMessageEntity>()

    private fun getItem(position: Int): HitalkMessageEntity {
        return dataList[position]
    }
    /**
     * Removes only the first entry whose id matches. An id that is not in the list changes nothing
     * and sends no notification.
     */
    fun deleteItem(item: HitalkMessageEntity) {
        val index = dataList.indexOfFirst { it.id == item.id }
        if(index != -1) {
            dataList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Prepends the entry and notifies position 0 without checking ids. Inserting an id that is
     * already present gives two rows with that id, and deleteItem or updateItem then reach only
     * the first of them.
     */
    fun insertItem(item: HitalkMessageEntity) {
        dataList.add(0,item)
        notifyItemInserted(0)
    }

    /**
     * Does nothing when the id is absent. Passing a payload makes RecyclerView use the
     * three-argument onBindViewHolder, so only the status and progress indicators are refreshed.
     */
    fun updateItem(messageId: String, status: HitalkMessageStatus, progress: Int) {
        val index = dataList.indexOfFirst { it.id == messageId }
        if(index != -1) {
            // dataList takes this copy, and it also goes out as the payload. The holder copies
            // progress and status onto binding.item, which is the entry that onBind received from
            // getItem.
            val item = dataList[index].copy(messageStatus = status, progress = progress)
            dataList[index] = item
            notifyItemChanged(index, Payload.Update(item))
        }
    }

    /**
     * 인코딩 상태를 payload로 알리고, 화면에 보이지 않는 아이템만 리스트의 값을 교체한다.
     */
    fun updateItemEncoding(recyclerView: RecyclerView,
                           messageId: String,
                           status: HitalkMessageStatus,
                           progress: Int = -1) {
        // Without a layout manager this returns before the id lookup, so nothing is stored and
        // nothing is notified.
        val layoutMng = recyclerView.layoutManager ?:return
        val index = dataList.indexOfFirst { it.id == messageId }
        if(index == -1) return
        // The copy replaces only messageStatus; encodingProgress is assigned separately
        // afterwards. The default progress of -1 is the value
        // LocalPhotoMessageViewHolder.onBindPayload treats as "keep the current encoding
        // progress".
        val item = dataList[index].copy(messageStatus = status)
        item.encodingProgress = progress
        // The notification goes out before the code decides whether to store the copy, so a bound
        // holder is refreshed in every case that reaches this line.
        notifyItemChanged(index,Payload.Update(item))
        //우선 현재 보이게 되는 사이즈인지 확인
        var view = recyclerView.findViewHolderForAdapterPosition(index)?.itemView
        Logr.e("ChatRoomMainFragment","find view  $view")
        if(null != view) {
            //완전히 보이거나, 일부분만 보이거나 둘중 하나에 해당하면 바로 업데이트
            val isPartiallyVisible = layoutMng.isViewPartiallyVisible(view,false,true)
            Logr.e("ChatRoomMainFragment","isViewPartiallyVisible $isPartiallyVisible")
            // For a holder that is at least partly on screen the copy is not stored in dataList.
            // That holder's onBindPayload writes status, progress and, unless it is -1,
            // encodingProgress onto its bound entry instead.
            if(isPartiallyVisible) {
                return
            }
            else {
                // A holder exists for this position but is fully off screen, so the list takes the
                // copy and a later full bind reads it.
                dataList[index] = item
                return
            }
        }

        // No holder is attached to this position, so storing the copy is the only way the next
        // onBind sees the new status.
        dataList[index] = item
    }
    fun submitList(newList : List<HitalkMessageEntity>) {
        //변경점이 있는지 확인
        val diff = DiffUtil.calculateDiff(LocalHitalkMessageDiffCallback(dataList, newList))
        dataList.clear()
        dataList.addAll(newList)
        // Updates are dispatched after the swap so that the notified positions match what
        // getItemCount and getItem now return.
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemViewType(position: Int): Int {
        // NO_POSITION is -1 and would fail the list lookup, so it falls back to the base type.
        if(position == RecyclerView.NO_POSITION) return super.getItemViewType(position)
        val item = getItem(position)
        // STICKER and CHAT share one layout, and PHOTO and VIDEO share another. Any other content
        // type falls through to the base implementation, which returns 0; onCreateViewHolder has
        // no case for 0 and throws.
        return if(item is HitalkMessageEntity &&
            (item.contentType == ChatContentType.STICKER
                    || item.contentType == ChatContentType.CHAT)
        ) {
            VIEW_TYPE_LOCAL_HITALK
        } else if(item.contentType == ChatContentType.FILE) {
            VIEW_TYPE_LOCAL_FILE_HITALK
        } else if(item.contentType == ChatContentType.PHOTO ||item.contentType == ChatContentType.VIDEO) {
            VIEW_TYPE_LOCAL_PHOTO_HITALK
        }
        else if(item.contentType == ChatContentType.PHOTOMULTI) {
            VIEW_TYPE_LOCAL_MULTI_PHOTO_HITALK
        }
        else  super.getItemViewType(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
       // Each branch inflates its layout without attaching it to the parent, as RecyclerView
       // requires. Any view type outside the four companion constants throws.
       return when(viewType) {
            VIEW_TYPE_LOCAL_MULTI_PHOTO_HITALK -> {
                LocalMultiPhotoMessageViewHolder(ItemLocalMultiphotoHitalkMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ))
            }
            VIEW_TYPE_LOCAL_PHOTO_HITALK -> {
                LocalPhotoMessageViewHolder(ItemLocalPhotoHitalkMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ))
            }
            VIEW_TYPE_LOCAL_FILE_HITALK -> {
                LocalFileMessageViewHolder(ItemLocalHitalkFileMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ))
            }
            VIEW_TYPE_LOCAL_HITALK -> {
                LocalMessageViewHolder(ItemLocalHitalkMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ))
            }
            else -> {
                throw RuntimeException("invalid view Type ${viewType}")
            }
        }
    }

    /**
     * Full bind. Dispatch is by the holder's class rather than by view type, and a holder of any
     * other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is LocalMultiPhotoMessageViewHolder -> {
                holder.onBind(getItem(position))
            }
            is LocalPhotoMessageViewHolder -> {
                holder.onBind(getItem(position))
            }
            is LocalFileMessageViewHolder -> {
                holder.onBind(getItem(position))
            }
            is LocalMessageViewHolder -> {
                holder.onBind(getItem(position))
            }
        }
    }
    /**
     * Empty payloads mean a full rebind; the base implementation forwards them to the two-argument
     * onBindViewHolder. Otherwise every queued Update is applied in arrival order, so the last
     * payload's values are the ones left on the holder. Payloads of other types are ignored.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if(payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads)
        }
        else {
            for (payload in payloads) {
                when (payload) {
                    is Payload.Update -> {
                        val newItem = payload.item
                        if(holder is LocalMultiPhotoMessageViewHolder) {
                            holder.onBindPayload(newItem)
                        }
                        else if(holder is LocalPhotoMessageViewHolder) {
                            holder.onBindPayload(newItem)
                        }
                        else if(holder is LocalFileMessageViewHolder) {
                            holder.onBindPayload(newItem)
                        }
                        else if(holder is LocalMessageViewHolder) {
                            holder.onBindPayload(newItem)
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Used only by submitList. Its oldList is the adapter's live dataList, which is why submitList
     * diffs before clearing.
     */
    inner class LocalHitalkMessageDiffCallback(val oldList : List<HitalkMessageEntity>,
    val newList : List<HitalkMessageEntity>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Identity here covers more than the id. A change in content, createAt, contentType,
         * messageStatus or progress makes two rows different items, which DiffUtil reports as a
         * removal plus an insertion instead of a change. Example: the same id going from SENDING
         * to COMPLETE_UPLOAD is removed and reinserted. When both sides are ENCODING, a differing
         * encodingProgress does the same.
         */
        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
                    && oldList[oldItemPosition].content == newList[newItemPosition].content
                    && oldList[oldItemPosition].createAt == newList[newItemPosition].createAt
                    && oldList[oldItemPosition].contentType == newList[newItemPosition].contentType
                    && oldList[oldItemPosition].messageStatus == newList[newItemPosition].messageStatus
                    && oldList[oldItemPosition].progress == newList[newItemPosition].progress
                    && !(oldList[oldItemPosition].messageStatus == HitalkMessageStatus.ENCODING
                        && newList[newItemPosition].messageStatus == HitalkMessageStatus.ENCODING
                        && oldList[oldItemPosition].encodingProgress != newList[newItemPosition].encodingProgress
                    )
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            // Reached only for pairs that passed areItemsTheSame. Any inequality reported by the
            // entity's equals becomes a change notification without a payload, which means a full
            // rebind.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

    }

    /**
     * File message row: the file name, sending and upload progress indicators, delete and retry
     * actions, and opening the file on tap.
     */
    inner class LocalFileMessageViewHolder(
        private val binding : ItemLocalHitalkFileMessageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listeners are set once per holder in init. The action object is built at click
            // time from this binding rather than from a captured entry.
            binding.ivDelete.setOnClickListener {
                showDeleteDialog(binding.root.context, LocalFileDeleteAction(binding,this@LocalHitalkMessageAdapter))
            }
            binding.ivRetry.setOnClickListener {
                showRetryDialog(binding.root.context, LocalFileFetchSendAction(binding,this@LocalHitalkMessageAdapter))
            }
            // binding.item is read at click time, so the tap uses whichever entry was bound last
            // and does nothing before the first bind.
            binding.layoutFile.setOnClickListener {
                val item = binding.item
                if(item != null) {
                  // Each click starts a new collection in the view model's scope. It ends after
                  // the first non-null emission. Null emissions are
                  // dropped.
                  localHitalkViewModel.getMessage(item.id)
                      .filterNotNull()
                      .take(1)
                      .onEach(
                          LocalFileOpenAction(this@LocalHitalkMessageAdapter, item)
                      ).launchIn(localHitalkViewModel.viewModelScope)
                }
            }
        }
        /**
         * The entry stored as the binding's item is the one onBindPayload later changes in place.
         * When there is no attached file, or its name is null, a fixed label is shown instead.
         */
        fun onBind(item : HitalkMessageEntity) {
            binding.item = item
            binding.txtFileSendMsg.text =
                item.attachFile?.fileName ?: "파일 없음"
            updateUI()
        }
        /**
         * Only progress and messageStatus are copied onto the bound entry, so the file name stays
         * as bound. With nothing bound yet, updateUI simply returns.
         */
        fun onBindPayload(item: HitalkMessageEntity) {
            binding.item?.let {
                it.progress = item.progress
                it.messageStatus = item.messageStatus
            }
            updateUI()
        }
        /**
         * ivSending shows for SENDING or PROGRESSING, and the action card shows for NONE or
         * COMPLETE_UPLOAD. Example: PROGRESSING at 40 shows the circular progress and makes the
         * file icon INVISIBLE, which keeps its space. At 100 the progress hides and the icon
         * returns, while ivSending stays visible.
         */
        private fun updateUI() {
            val item = binding.item ?:return
            binding.ivSending.visibility = if(item.messageStatus == HitalkMessageStatus.SENDING
                || item.messageStatus == HitalkMessageStatus.PROGRESSING) View.VISIBLE
            else View.GONE
            binding.cardButton.visibility = if(item.messageStatus == HitalkMessageStatus.NONE
                || item.messageStatus == HitalkMessageStatus.COMPLETE_UPLOAD) View.VISIBLE
            else View.GONE

            if(item.messageStatus == HitalkMessageStatus.PROGRESSING
                && item.progress < 100
            ) {
                binding.clpbProgress.show()
            } else {
                binding.clpbProgress.hide()
            }
            binding.imgFile.visibility = if(item.messageStatus == HitalkMessageStatus.PROGRESSING
                && item.progress < 100
            ) View.INVISIBLE
            else View.VISIBLE
        }

    }
    /**
     * Row for CHAT and STICKER messages, with the same delete and retry wiring as the file row.
     */
    inner class LocalMessageViewHolder(
        private val binding : ItemLocalHitalkMessageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ivDelete.setOnClickListener {
                showDeleteDialog(binding.root.context, LocalMessageDeleteAction(binding,this@LocalHitalkMessageAdapter))
            }
            binding.ivRetry.setOnClickListener {
                showRetryDialog(binding.root.context, LocalMessageFetchSendAction(binding,this@LocalHitalkMessageAdapter))
            }
        }
        /**
         * Example: a STICKER entry with content "hi" and a non-blank stickerPath shows both the
         * text bubble and the sticker. A CHAT entry always shows the bubble, even when its content
         * is blank, and never shows the sticker. Only a STICKER entry loads the image.
         */
        fun onBind(item : HitalkMessageEntity) {
            binding.item = item
            binding.layoutChatSend.visibility = if(item.contentType == ChatContentType.CHAT
                || item.content.isNotBlank()) View.VISIBLE else View.GONE
            binding.imgSticker.visibility =
                if(item.contentType != ChatContentType.CHAT
                && !item.stickerPath.isNullOrBlank()
                ) {
                    View.VISIBLE
                }
                else View.GONE
            if(item.contentType == ChatContentType.STICKER
                && !item.stickerPath.isNullOrBlank()
            ) {
                item.stickerPath?.let { binding.imgSticker.load(it) }
            }
            updateUI()
        }
        /**
         * Same in-place update as the file row; only progress and messageStatus change on the
         * bound entry.
         */
        fun onBindPayload(item: HitalkMessageEntity) {
            binding.item?.let {
                it.progress = item.progress
                it.messageStatus = item.messageStatus
            }
            updateUI()
        }
        /**
         * Only SENDING shows the sending icon and only NONE shows the action card; every other
         * status hides both.
         */
        private fun updateUI() {
            val item = binding.item ?:return
            binding.ivSending.visibility =
                if(item.messageStatus == HitalkMessageStatus.SENDING) View.VISIBLE
                else View.GONE
            binding.cardButton.visibility =
                if(item.messageStatus == HitalkMessageStatus.NONE) View.VISIBLE
                else View.GONE
        }

    }
    //멀티 사진
    inner class LocalMultiPhotoMessageViewHolder(val binding : ItemLocalMultiphotoHitalkMessageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inner adapter for this row's photo grid. It is created once per holder and refilled on each
     * bind.
     */
    private val photoAdapter : MultiPhotoAdapter

        init {
            // The Glide request manager is tied to the row's root view. Stable ids are enabled
            // before the adapter is attached to the inner list.
            photoAdapter = MultiPhotoAdapter(Glide.with(binding.root),true)
            photoAdapter.setHasStableIds(true)

            binding.rvImages.apply {
                // Six-span grid in which the width of each photo comes from PhotoSpanSizeLookup.
                // setRecycleChildrenOnDetach returns the child views to the shared pool when the
                // inner list detaches, and a prefetch count of 30 applies when the outer list
                // prefetches this nested grid.
                layoutManager = GridLayoutManager(binding.root.context,6).apply {
                    spanSizeLookup = PhotoSpanSizeLookup(this@LocalMultiPhotoMessageViewHolder,this)
                    setRecycleChildrenOnDetach(true)
                    initialPrefetchItemCount = 30
                    isItemPrefetchEnabled = true
                }
                setRecycledViewPool(sharePool)
                adapter = photoAdapter
            }
            binding.ivDelete.setOnClickListener {
                showDeleteDialog(binding.root.context, MultiPhotoDeleteClick(binding,this@LocalHitalkMessageAdapter))
            }
            binding.ivRetry.setOnClickListener {
                showRetryDialog(binding.root.context, MultiPhotoSendClick(binding,this@LocalHitalkMessageAdapter))
            }

        }

        fun onBind(item: HitalkMessageEntity) {
            // generateAttachFiles must run first, because attachFiles is read just below for the
            // count and for the inner list.
            item.generateAttachFiles()
            binding.item = item
            binding.filesCount = item.attachFiles.size
            photoAdapter.submitList(item.attachFiles)
            updateUI()
        }
        /**
         * Only progress and messageStatus are copied; the photo list is refreshed only by a full
         * onBind.
         */
        fun onBindPayload(item: HitalkMessageEntity) {
            Logr.e("onBindPayload","onBindPayload updateUI $item ")
            binding.item?.let {
                it.progress = item.progress
                it.messageStatus = item.messageStatus
            }
            updateUI()
        }
        /**
         * Unlike the file row, ENCODING also shows the sending icon here; the action card and the
         * circular progress follow the file row's rules.
         */
        private fun updateUI() {
            val item = binding.item ?:return
            binding.ivSending.visibility =
                if(item.messageStatus == HitalkMessageStatus.SENDING
                    || item.messageStatus == HitalkMessageStatus.PROGRESSING
                    || item.messageStatus == HitalkMessageStatus.ENCODING) View.VISIBLE
                else View.GONE
            binding.cardButton.visibility =
                if(item.messageStatus == HitalkMessageStatus.NONE
                    || item.messageStatus == HitalkMessageStatus.COMPLETE_UPLOAD) View.VISIBLE
                else View.GONE

            if(item.messageStatus == HitalkMessageStatus.PROGRESSING && item.progress < 100) {
                binding.clpbProgress.show()
            } else {
                binding.clpbProgress.hide()
            }
        }

    }
    //영상 사진
    inner class LocalPhotoMessageViewHolder(
        private val binding : ItemLocalPhotoHitalkMessageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // getWorkInfosByTag returns a future whose get() blocks, which is why this runs on
            // Dispatchers.IO. The query uses the message id as the tag. singleOrNull cancels only
            // when exactly one matching work item is RUNNING; with none, or with two running,
            // nothing is cancelled.
            binding.ivCancelEncoding.setOnClickListener {
                val item = binding.item ?:return@setOnClickListener
                localHitalkViewModel.viewModelScope.launch(Dispatchers.IO) {
                val workInfos = workManager.getWorkInfosByTag(item.id).get()
                workInfos?.let { workList ->
                    val idWorkResultList = workList.singleOrNull { it.state == WorkInfo.State.RUNNING }
                    if(null != idWorkResultList) {
                        //현재 작업중인것을 취소
                        workManager.cancelWorkById(idWorkResultList.id)
                    }
                }
                }
            }
            binding.ivDelete.setOnClickListener {
                showDeleteDialog(binding.root.context, PhotoDeleteClick(binding,this@LocalHitalkMessageAdapter))
            }
            binding.ivRetry.setOnClickListener {
                showRetryDialog(binding.root.context, PhotoSendClick(binding,this@LocalHitalkMessageAdapter))
            }
            // Only video taps do anything. Like the file row, the tap reads the latest row for
            // this id before opening it.
            binding.card.setOnClickListener {
                val item = binding.item ?:return@setOnClickListener
                //동영상일때만 동작
                if(item.contentType == ChatContentType.VIDEO){
                    localHitalkViewModel.getMessage(item.id)
                        .filterNotNull()
                        .take(1)
                        .onEach(
                            PhotoOpenFileCoroutine(this@LocalHitalkMessageAdapter, item)
                        ).launchIn(localHitalkViewModel.viewModelScope)
                }
            }
        }
        /**
         * Example: a COMPLETE_UPLOAD video uses only fileThumbnailPath, while a video still
         * sending prefers localUri. A photo prefers localUri and then fileOriginalPath in both
         * cases. The thumbnail is set only here, so payload updates do not change it until a full
         * rebind.
         */
        fun onBind(item: HitalkMessageEntity) {
            binding.item = item
            if(item.contentType != ChatContentType.PHOTOMULTI) {
              // Builds attachFile, which is read just below for the thumbnail source.
              item.generateAttachFile()
            }

            val status = item.messageStatus
            val file = item.attachFile
            if(status == HitalkMessageStatus.COMPLETE_UPLOAD) {
                if(item.contentType == ChatContentType.PHOTO) {
                    //사진
                    binding.imgThumbnail.setImageUri(file?.localUri ?: file?.fileOriginalPath)
                }
                else {
                    //영상
                    binding.imgThumbnail.setImageUri(file?.fileThumbnailPath)
                }
            }
            else {
                //전송중 보여지는 photo thumbnail
                if(item.contentType == ChatContentType.VIDEO) {
                    //영상
                    binding.imgThumbnail.setImageUri(file?.localUri ?: file?.fileThumbnailPath)
                }
                else {
                    //사진
                    binding.imgThumbnail.setImageUri(file?.localUri ?: file?.fileOriginalPath)
                }
            }
            updateUI()
        }
        /**
         * Besides progress and status, encodingProgress is copied unless it is -1, the value
         * updateItemEncoding passes by default to keep the current encoding progress.
         */
        fun onBindPayload(item: HitalkMessageEntity) {
            Logr.e("onBindPayload","onBindPayload updateUI $item ")
            binding.item?.let {
                it.progress = item.progress
                it.messageStatus = item.messageStatus
                if(item.encodingProgress != -1) {
                    it.encodingProgress = item.encodingProgress
                }
            }

            updateUI()
        }
        /**
         * Two exclusive branches: the encoding branch returns early, and the rest covers the
         * sending and uploaded states.
         */
        private fun updateUI() {
            val item = binding.item ?:return
            val contentType = item.contentType
            val status = item.messageStatus
            // Example: ENCODING at 45 shows the cancel icon and the linear bar at 45 with the
            // circular progress hidden. ENCODING at 100 hides cancel and the bar and shows the
            // circular progress. ENCODING_WAIT shows the wait layout with no bar, and
            // ENCODING_STOP shows the stop icon and the action card.
            if(contentType == ChatContentType.VIDEO &&
                item.messageStatus.isEncoding()) {
                binding.ivCancelEncoding.visibility = if(item.messageStatus == HitalkMessageStatus.ENCODING
                    && item.encodingProgress != 100) View.VISIBLE
                else View.GONE
                binding.ivEncodingStop.visibility = if(item.messageStatus == HitalkMessageStatus.ENCODING_STOP) View.VISIBLE
                else View.GONE
                binding.rlEncodingWait.visibility = if(item.messageStatus == HitalkMessageStatus.ENCODING_WAIT) View.VISIBLE
                else View.GONE
                binding.cardButton.visibility =
                    if(
                       item.messageStatus == HitalkMessageStatus.ENCODING_STOP) View.VISIBLE
                    else View.GONE

                binding.ivSending.visibility = View.GONE
                binding.ivPlay.visibility = View.GONE
                binding.tvDuration.visibility = View.GONE
                Logr.e("ChatRoomMainFragment","encoding item ${item.encodingProgress} // ${item.messageStatus}")
                if(item.encodingProgress == 100) {
                    binding.clpbProgress.show()
                    binding.progressEncoding.visibility = View.GONE
                }
                else {
                    binding.clpbProgress.hide()
                    binding.progressEncoding.visibility = if(item.messageStatus != HitalkMessageStatus.ENCODING_WAIT) View.VISIBLE else View.GONE
                    // The animated setProgress overload exists only from API 24 (N), so older
                    // devices set the value without animation.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.progressEncoding.setProgress(item.encodingProgress,true)
                    }
                    else binding.progressEncoding.progress = item.encodingProgress
                }
                return
            }

            //인코딩 완료 , 완료 전

            binding.rlEncodingWait.visibility = View.GONE
            // The encoding-only views are reset here because a recycled holder may still show an
            // encoding state from its previous entry.
            binding.ivEncodingStop.visibility = View.GONE
            binding.ivCancelEncoding.visibility = View.GONE

            binding.ivSending.visibility =
                if(status == HitalkMessageStatus.SENDING
                || status == HitalkMessageStatus.PROGRESSING
                || status == HitalkMessageStatus.ENCODING) View.VISIBLE
                else View.GONE
            binding.cardButton.visibility =
                if(status == HitalkMessageStatus.NONE
                || status == HitalkMessageStatus.COMPLETE_UPLOAD) View.VISIBLE
                else View.GONE

            if(
                status == HitalkMessageStatus.PROGRESSING
                && item.progress < 100) {
                binding.clpbProgress.show()
            }
            else {
                binding.clpbProgress.hide()
            }

            // Example: a VIDEO that is SENDING shows both the play icon and the duration. At
            // PROGRESSING 60 only the duration shows, and at PROGRESSING 100 both show. Photos
            // never show either.
            binding.ivPlay.visibility = if((contentType == ChatContentType.VIDEO)
                && (status == HitalkMessageStatus.SENDING ||
                        (status == HitalkMessageStatus.PROGRESSING && item.progress == 100))
            ) View.VISIBLE
            else View.GONE
            binding.tvDuration.visibility =
                if(contentType != ChatContentType.VIDEO ||
                    !(status == HitalkMessageStatus.SENDING ||
                        status == HitalkMessageStatus.PROGRESSING)
                ) View.GONE else View.VISIBLE

            // The linear encoding bar is hidden in every non-encoding state.
            binding.progressEncoding.visibility = View.GONE

        }
    }


    /**
     * The only payload kind. It carries the whole updated entity, from which holders read
     * progress, messageStatus and, for photo rows, encodingProgress.
     */
    sealed class Payload {
        data class Update(val item : HitalkMessageEntity) : Payload()
    }
    companion object {
        /**
         * Distinct arbitrary values, none of them 0. Because 0 is what the base getItemViewType
         * returns, an unmapped content type reaches the throwing branch of onCreateViewHolder.
         */
        private const val VIEW_TYPE_LOCAL_HITALK = 3223113
        private const val VIEW_TYPE_LOCAL_PHOTO_HITALK = 45896
        private const val VIEW_TYPE_LOCAL_FILE_HITALK = 123245
        private const val VIEW_TYPE_LOCAL_MULTI_PHOTO_HITALK = 45595
    }

}
