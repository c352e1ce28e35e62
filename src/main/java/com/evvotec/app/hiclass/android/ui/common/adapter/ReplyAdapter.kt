/*
 * Shows a post's comments in a RecyclerView as one flat `items` list, where top-level replies,
 * their re-replies and a loading spinner row each get their own layout, chosen from the comment
 * depth or the item type. Callers change the list through the add, insert, update and delete
 * methods, which post the matching notify calls. insertNewReply and addReReply place re-replies
 * right after their parent comment. Paging counters are only stored here for the caller, while
 * startLoad and completeLoad add and remove the spinner row. Row clicks and option-menu choices go
 * to the OnReplyClickListener, and flags such as isDeleteOnly, isEnabled and classUri decide which
 * actions a row offers.
 */
package com.evvotec.app.hiclass.android.ui.common.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemPostReReplyBinding
import com.evvotec.app.hiclass.android.databinding.ItemPostReplyBinding
import com.evvotec.app.hiclass.android.databinding.ItemReplyProgressbarBinding
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.IPostComment
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostCommentDto
import com.evvotec.app.hiclass.android.net.model.PostProgressbar
import com.evvotec.app.hiclass.android.refactoring.ui.common.profile.ProfilePhotoDetailActivity
import com.evvotec.app.hiclass.android.ui.webLinkify
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.Menu
import com.evvotec.app.hiclass.android.ui.common.MenuPopup
import com.evvotec.app.hiclass.android.ui.common.MenuStyle
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import kotlin.math.min

class ReplyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_REPLY = 1
        private const val VIEW_TYPE_RE_REPLY = 2
        private const val VIEW_TYPE_PROGRESSBAR = 3
    }
    private val TAG by lazy { ReplyAdapter::class.java.simpleName }

    var listener: OnReplyClickListener? = null
    /**
     * The `listener` property already gets a JVM setter called setListener with this signature, so
     * JvmName gives this function another JVM name to avoid a clash; both assign the same field.
     */
    @JvmName("setListenerFn") fun setListener(v: OnReplyClickListener?) { listener = v }
    /**
     * Assigning a new list redraws every row. The methods below then change that same list object
     * in place, so the caller's list and the adapter's list stay shared.
     */
    var items = arrayListOf<IPostComment>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * When true, the boolean passed to a row's binding is false for a secret comment unless the
     * user wrote it or manages the class, and the option menu leaves out the report entry.
     */
    var isDeleteOnly = false
    var isEnableReReply = true  // 답글에서 답글 달기 가능 여부
    var isEnabled = true        // 답글달기 가능 여부

    var classUri: String? = null
    var postWriterUuid: String? = null  // 답글이 달린 게시물의 작성자 UUID
    var hideKeyboardListener: (() -> Unit)? = null  // 답글 작성 시 키보드가 올라와 있을 때 수정, 삭제 클릭 이벤트 전에 이벤트 발생하도록
    var isActionProfileDetail = false               // 프로필 이미지 클릭 시 원본 확대

    /**
     * hasNextPage compares these counters: currentPage 2 with totalPage 3 gives true, and 3 with 3
     * gives false.
     */
    var totalPage = 1
    var currentPage = 0
    var isLoading = false
    var hasNextComment = false
    var reReplyBottomPadding = 0

    init {
        // Read once, when the adapter is built; if the app resources are null, the extra padding
        // under the last re-reply is 0.
        reReplyBottomPadding = AppMain.getInstance().resources?.getDimensionPixelSize(R.dimen.re_reply_bottom_padding) ?: 0
    }

    fun hasNextPage(): Boolean = currentPage < totalPage
    /**
     * Appends one page at the end, with the range starting at the old size; for example, 10 items
     * plus 5 new ones notifies positions 10 to 14. If the range call throws, a full redraw is used
     * instead.
     */
    fun addReply(replyList: ArrayList<PostCommentDto>) {
        val start = items.size
        items.addAll(replyList)
        try {
            notifyItemRangeInserted(start, replyList.size)
        } catch (e: Exception) {
            notifyDataSetChanged()
        }
    }

    /**
     * Prepends the list, which shifts every existing row down by replyList.size.
     */
    fun insertReply(replyList: ArrayList<PostCommentDto>) {
        items.addAll(0, replyList)
        try {
            notifyItemRangeInserted(0, replyList.size)
        } catch (e: Exception) {
            notifyDataSetChanged()
        }
    }

    /**
     * depth must be non-null or `!!` throws. A top-level comment goes to position 0. For a
     * re-reply, the parent is found by currentId, its childCommentCount is raised by one, and the
     * reply is added after the parent's last child. Nothing is inserted if parentCommentId is null
     * or the parent is not in the list.
     */
    fun insertNewReply(reply: PostCommentDto) {
        val depth = reply.depth!!
        if (depth <= 0) {   // reply
            items.add(0, reply)
            notifyItemInserted(0)
        } else {            // re_reply
            val parentId = reply.parentCommentId ?: return
            var pos = -1
            for (i in items.indices) {
                if (items[i] !is PostCommentDto) continue
                val it = items[i] as PostCommentDto
                if (parentId == it.currentId) {
                    pos = i + 1
                    val count = it.childCommentCount ?: 0L
                    it.childCommentCount = count + 1
                    break
                }
            }
            if (pos >= 0) {
                // Searches from just after the parent to the end for that parent's last child.
                // With the parent at 3 and children at 4 and 5, j is 5 and the insert goes to 6;
                // with no children it goes to 4. If the parent is the last row, the range is empty
                // and pos stays just after it.
                val j = IntRange(pos, items.size - 1).findLast {
                    (items[it] is PostCommentDto) && parentId == (items[it] as PostCommentDto).parentCommentId
                }
                pos = j?.plus(1) ?: pos
                items.add(pos, reply)
                notifyItemInserted(pos)
            }
        }
    }

    /**
     * Replaces the loaded children of one parent with a fresh list. The parent id comes from the
     * first element only, so the list must hold children of a single parent. Old children are
     * removed, and the new ones go right after the parent, whose isShowReReplyButton is cleared.
     * If the parent is not found, start stays 0 and the children go to the front.
     */
    fun addReReply(reReplyList: ArrayList<PostCommentDto>) {
        if (reReplyList.isEmpty()) {
            return
        }
        val parentId = reReplyList[0].parentCommentId ?: return
        val it = items.iterator()
        while (it.hasNext()) {
            val item = it.next()
            if (item is PostCommentDto && parentId == item.parentCommentId) {
                it.remove()
            }
        }
        var start = 0
        for (i in 0 until items.size) {
            val item = items[i]
            if (item is PostCommentDto && parentId == item.currentId) {
                item.isShowReReplyButton = false
                start = i + 1
                break
            }
        }
        start = min(start, items.size)
        items.addAll(start, reReplyList)
        // A full redraw is used because rows were removed and inserted at scattered positions.
        notifyDataSetChanged()
    }

    /**
     * Swaps in the new object for the first item with the same currentId. If none matches, the
     * list is unchanged.
     */
    fun updateReply(comment: PostCommentDto) {
        for (i in 0 until items.size) {
            val item = items[i]
            if (item is PostCommentDto && item.currentId == comment.currentId) {
                items[i] = comment
                notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Removes the comment with this uuid and every item whose parentCommentId equals it. The
     * return value is 1 plus the comment's childCommentCount, so a reply with 3 children returns
     * 4. If the removed comment is a re-reply, its parent's childCommentCount drops by one but
     * never below 0.
     */
    fun deleteReply(uuid: String): Int {
        var deleteCount = 0
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // The index is read before any removal in this pass, so each notifyItemRemoved matches
            // the list as it shrinks.
            val position = items.indexOf(item)
            if (item is PostCommentDto) {
                if (uuid == item.currentId) {
                    item.parentCommentId?.also { parentId ->
                        items.filterIsInstance<PostCommentDto>().find { parentId == it.currentId }?.apply {
                            this.childCommentCount =
                                (this.childCommentCount ?: 0L).let { if (it > 0) it - 1 else 0L }
                        }
                    }
                    deleteCount += ((item.childCommentCount?.toInt() ?: 0) + 1)
                    iterator.remove()
                    notifyItemRemoved(position)
                } else if (item.parentCommentId == uuid) {
                    iterator.remove()
                    notifyItemRemoved(position)
                }
            }
        }
        return deleteCount
    }

    /**
     * Comments with a null or zero depth, and any other item type besides the spinner, use the
     * reply layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        if (item is PostCommentDto) {
            val depth = item.depth?.toInt() ?: 0
            if (depth > 0) {
                return VIEW_TYPE_RE_REPLY
            }
        } else if (item is PostProgressbar) {
            return VIEW_TYPE_PROGRESSBAR
        }
        return VIEW_TYPE_REPLY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_RE_REPLY -> {
                val binding = ItemPostReReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReReplyViewHolder(binding)
            }
            VIEW_TYPE_PROGRESSBAR -> {
                val binding = ItemReplyProgressbarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProgressViewHolder(binding)
            }
            else -> {
                val binding = ItemPostReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReplyViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_REPLY -> {
                (holder as ReplyViewHolder).onBind(items[position] as PostCommentDto)
            }
            VIEW_TYPE_RE_REPLY -> {
                // 다음 항목이 답글이 아니면 마지막 답글
                val isLastItem = if ((items.size - 1) > position) ((items[position + 1] as? PostCommentDto)?.depth ?: 0L) <= 0L else true
                (holder as ReReplyViewHolder).onBind(items[position] as PostCommentDto, isLastItem)
            }
            VIEW_TYPE_PROGRESSBAR -> {
                (holder as ProgressViewHolder).onBind()
            }
        }
    }

    inner class ReplyViewHolder(val binding: ItemPostReplyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The write-reply button gets a listener only while isEnabled is true. Setting null
         * otherwise clears a listener left over from a recycled row.
         */
        fun onBind(item: PostCommentDto) {
            val isWriter = isWriter(item)
            val isManager = isManager()

            binding.setVariable(74, item)
            binding.setVariable(
                70,
                item.secret == false || isWriter || !isDeleteOnly || isManager
            )
            binding.setVariable(41, isEnableReReply)
            binding.executePendingBindings()

            // Runs after executePendingBindings, so the pending bindings have already been applied
            // when the text is linkified.
            binding.tvContents.webLinkify()

            if (isEnabled) {
                binding.btnWriteReply.setOnClickListener {
                    listener?.onItemClicked(
                        itemView,
                        item
                    )
                }
            } else {
                binding.btnWriteReply.setOnClickListener(null)
            }
            // Show-replies, option-menu and attachment listeners are set on every bind, so a
            // recycled holder always points at the current item.
            binding.btnShowReply.setOnClickListener { listener?.onShowReReplyClicked(itemView, item) }
            binding.btnAction.setOnClickListener {
                showOptionMenu(item, it, isWriter, isManager)
            }
            binding.ivAttachThumb.setOnClickListener { performAttachFile(it, item.files) }
            binding.clFileName.setOnClickListener { performAttachFile(it, item.files) }
            // The listener stays attached either way, but it opens the photo viewer only while
            // isActionProfileDetail is true.
            binding.ivThumb.setOnClickListener {
                if (isActionProfileDetail) {
                    val ctx = it.context
                    ctx.startActivity(ProfilePhotoDetailActivity.create(ctx, false, item.writeUser?.userPhoto))
                }
            }
        }
    }
    inner class ReReplyViewHolder(val binding: ItemPostReReplyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once when the holder is created, so repeated binds add the extra padding to the
         * layout's own value instead of piling it up.
         */
        private val basePaddingBottom = binding.root.paddingBottom
        fun onBind(item: PostCommentDto, isBottom: Boolean = false) {
            val isWriter = isWriter(item)
            val isManager = isManager()

            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                if (isBottom) basePaddingBottom + reReplyBottomPadding else basePaddingBottom
            )

            binding.setVariable(74, item)
            binding.setVariable(
                70,
                item.secret == false || isWriter || !isDeleteOnly || isManager
            )
            binding.executePendingBindings()

            binding.tvContents.webLinkify()

            binding.btnAction.setOnClickListener {
                showOptionMenu(item, it, isWriter, isManager)
            }
            binding.ivAttachThumb.setOnClickListener { performAttachFile(it, item.files) }
            binding.clFileName.setOnClickListener { performAttachFile(it, item.files) }
            binding.ivThumb.setOnClickListener {
                if (isActionProfileDetail) {
                    val ctx = it.context
                    ctx.startActivity(ProfilePhotoDetailActivity.create(ctx, false, item.writeUser?.userPhoto))
                }
            }
        }
    }
    inner class ProgressViewHolder(val binding: ItemReplyProgressbarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            binding.pb.isIndeterminate = true
        }
    }

    private fun isWriter(item: PostCommentDto) = run {
        MyInfo.getInstance().uuid == item.writeUser?.userId
    }
    private fun isPostWriter(item: PostCommentDto) = run {
        item.writeUser?.memberRole != null && postWriterUuid != null && postWriterUuid == item.writeUser?.userId
    }
    /**
     * Depends only on classUri, so every row in one adapter gets the same answer.
     */
    private fun isManager() = run {
        ClassViewModel.isManageClass(classUri)
    }

    /**
     * Only the first attachment is passed to the listener; a null or empty list does nothing.
     */
    private fun performAttachFile(v: View, files: ArrayList<File>?) {
        files?.also {
            if (it.isNotEmpty()) {
                listener?.onItemFileClicked(v, it[0])
            }
        }
    }

    /**
     * Appends one spinner row at the end. completeLoad removes every spinner row, however many
     * were added.
     */
    fun startLoad() {
        items.add(PostProgressbar())
        notifyItemInserted(items.size - 1)
    }

    /**
     * Each index is read before the iterator removes that row, so the removal notification matches
     * the list at that moment.
     */
    fun completeLoad() {
        val it = items.iterator()
        while (it.hasNext()) {
            val item = it.next()
            if (item is PostProgressbar) {
                val i = items.indexOf(item)
                it.remove()
                notifyItemRemoved(i)
            }
        }
    }

    /**
     * The menu is built in this order: edit (if writer, put first), copy (if not secret), delete
     * in red (writer or manager), and report. Report appears only when the user is not the writer,
     * not a manager, not in delete-only mode, and the writer's userType is not ADMIN. For example,
     * the user's own non-secret comment gives edit, copy, delete. With no entries, no popup is
     * shown.
     */
    private fun showOptionMenu(
        item: PostCommentDto,
        anchorView: View,
        isWriter: Boolean = false,
        isManager: Boolean = false
    ) {
        val context = anchorView.context

        val menus = arrayListOf<Menu>()
        if (item.secret == false)
            menus.add(Menu(context.getString(R.string.do_copy), R.drawable.icn_comment_copy_16))

        if (isWriter)
            menus.add(0, Menu(context.getString(R.string.do_edit), R.drawable.icn_comment_modify_16))

        if (isWriter || isManager)
            menus.add(Menu(
                context.getString(R.string.do_delete),
                R.drawable.icn_comment_delete_16,
                ContextCompat.getColor(AppMain.getInstance(), R.color.editor_red)
            ))

        // 상대방에 대한 신고 기능
        val isAdmin = "ADMIN" == item.writeUser?.userType
        if (!isWriter && !isManager && !isDeleteOnly && !isAdmin)
            menus.add(Menu(context.getString(R.string.do_report), R.drawable.icn_comment_siren_16))


        if (menus.size <= 0) {
            return
        }
        hideKeyboardListener?.invoke()
        val popup = MenuPopup(context, MenuStyle.SMALL)
        popup.setItems(menus)
        popup.setItemClickListener(object : OnListDialogItemClickListener {
            override fun onItemClick(position: Int) {
                val menu = menus[position]
                // The chosen entry is matched by its text against the string resources, so no two
                // entries may share a label. Each action runs 120 ms later on the anchor view's
                // queue instead of inside the click callback.
                if (menu.text == context.getString(R.string.do_edit)) {
                    anchorView.postDelayed({ listener?.onItemModifyClicked(anchorView, item) }, 120)
                } else if (menu.text == context.getString(R.string.do_copy)) {
                    anchorView.postDelayed({
                        // An empty comment shows the copy_text_only toast instead of copying
                        // anything. Otherwise the text goes to the clipboard as plain text,
                        // followed by a confirmation toast.
                        if (item.comment?.isEmpty() == true) {
                            Toast.makeText(context, R.string.copy_text_only, Toast.LENGTH_LONG).show()
                        }else {
                            val clipboard =
                                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText(
                                context.getString(R.string.copy),
                                item.comment
                            )
                            clipboard.setPrimaryClip(clip)
                            Toast.makeText(context, R.string.copy_clipboard, Toast.LENGTH_LONG).show()
                        }
                    }, 120)
                } else if (menu.text == context.getString(R.string.do_report)) {
                    anchorView.postDelayed({ listener?.onItemComplainClicked(anchorView, item) }, 120)
                } else if (menu.text == context.getString(R.string.do_delete)) {
                    anchorView.postDelayed({ listener?.onItemDeleteClicked(anchorView, item) }, 120)
                }
            }
        })
        popup.showAsDropDown(anchorView)
    }
}
