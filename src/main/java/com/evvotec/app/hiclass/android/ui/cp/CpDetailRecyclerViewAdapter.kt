/*
 * Shows an optional category header followed by post rows, with both kinds kept in one flat list
 * of Any. That list decides the view type and the binding for each position. updateItems rebuilds
 * the list from the current categories value plus the new posts, then diffs it against the old
 * list with CpDetailDiffCallback and dispatches the changes. The string payloads from the diff let
 * onBindViewHolder refresh only likes, category name or thumbnail. updateItemFromBundleData edits
 * one post in place from Bundle values and notifies its row. Set categories before calling
 * updateItems, because only updateItems reads it.
 */
package com.evvotec.app.hiclass.android.ui.cp

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemCpCategoryBinding
import com.evvotec.app.hiclass.android.databinding.ItemCpPostBinding
import com.evvotec.app.hiclass.android.net.model.CpCategory
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.refactoring.ext.contentRemoveHtmlTag
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel
import com.evvotec.app.hiclass.android.refactoring.ui.common.share.ShareSelectMemberActivity
import com.evvotec.app.hiclass.android.ui.cpMainThumbnail
import com.evvotec.app.hiclass.android.ui.common.Menu
import com.evvotec.app.hiclass.android.ui.common.MenuPopup
import com.evvotec.app.hiclass.android.ui.common.MenuStyle
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener

/**
 * The view model is only handed to category row bindings; post rows never receive it.
 */
class CpDetailRecyclerViewAdapter(
    private val cpDetailViewModel: CpDetailViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * View type codes returned by getItemViewType and matched in onCreateViewHolder; their
         * values only need to differ from each other.
         */
        private const val VIEW_TYPE_CATEGORY = 10
        private const val VIEW_TYPE_POST = 30

        /**
         * Payload keys produced by the diff callback or by updateItemFromBundleData, and matched
         * by equality in the three-argument onBindViewHolder.
         */
        private const val PAYLOAD_CATEGORY = "PAYLOAD_CATEGORY"
        private const val PAYLOAD_POST_LIKE = "PAYLOAD_POST_LIKE"
        private const val PAYLOAD_POST_CATEGORY_NAME = "PAYLOAD_POST_CATEGORY_NAME"
        private const val PAYLOAD_POST_THUMBNAIL = "PAYLOAD_POST_THUMBNAIL"
    }


    /**
     * The header item. A change here shows only after the next updateItems call; null means the
     * list has no header row.
     */
    var categories: CpCategory? = null

    /* Parent, Child 통합 */
    private var allList: List<Any> = listOf()

    /**
     * Type comes from the element's class: for a list [CpCategory, PostDto], position 0 gives 10
     * and position 1 gives 30. Any other element falls back to the base type.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == RecyclerView.NO_POSITION -> super.getItemViewType(position)
            allList[position] is CpCategory -> VIEW_TYPE_CATEGORY
            allList[position] is PostDto -> VIEW_TYPE_POST
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Only the two known codes are inflated; any other view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CATEGORY -> {
                CpCategoryViewHolder(
                    ItemCpCategoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_POST -> {
                CpPostViewHolder(
                    ItemCpPostBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> throw RuntimeException("error!!!!!!!!!")
        }
    }

    override fun getItemCount(): Int {
        return allList.size
    }

    /**
     * A full bind. When the holder kind and the element kind differ, the row is left unbound
     * without any error.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = allList[position]
        if(holder is CpCategoryViewHolder && item is CpCategory) {
            holder.bind(item)
        } else if(holder is CpPostViewHolder && item is PostDto) {
            holder.onBind(item)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument onBindViewHolder.
        if(payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {

            val item = allList[position]

            // Several payloads can be merged for one position, so each is applied in turn; unknown
            // payloads are ignored.
            payloads.forEach {
                when {
                    it == PAYLOAD_CATEGORY -> {
                        if(holder is CpCategoryViewHolder && item is CpCategory) {
                            holder.payloadBind(item)
                        }
                    }
                    it == PAYLOAD_POST_CATEGORY_NAME -> {
                        if(holder is CpPostViewHolder && item is PostDto) {
                            holder.payloadBindCategoryName(item)
                        }
                    }
                    it == PAYLOAD_POST_LIKE -> {
                        if(holder is CpPostViewHolder && item is PostDto) {
                            holder.payloadBindLike(item)
                        }
                    }
                    it == PAYLOAD_POST_THUMBNAIL -> {
                        if(holder is CpPostViewHolder && item is PostDto) {
                            holder.payloadBindThumbnail(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Inner so that bind can pass the adapter's view model to the layout. payloadBind only swaps
     * the item and relies on an earlier full bind having set the view model.
     */
    inner class CpCategoryViewHolder(private val holderBinding: ItemCpCategoryBinding) : CpDetailParentViewHolder(holderBinding.root) {
        fun bind(item: CpCategory) {
            holderBinding.cpDetailViewModel = cpDetailViewModel
            holderBinding.item = item
        }

        fun payloadBind(item: CpCategory) {
            holderBinding.item = item
        }

    }

    /**
     * Needs no adapter state. The more button reads the item from the binding at click time, so a
     * recycled holder shares the post it is currently showing.
     */
    open class CpPostViewHolder(private val holderBinding: ItemCpPostBinding) : CpDetailParentViewHolder(holderBinding.root) {
        init {
            holderBinding.vHeader.moreButton.setOnClickListener { v ->
                holderBinding.item?.let { item ->
                    showShareMenu(v, item)
                }
            }
        }
        /**
         * Builds a popup with one entry. A click creates a CpBoardModel from the post, using
         * currentId for both id fields and empty strings for a missing id, title or category name.
         * It then starts the member picker and dismisses the popup.
         */
        private fun showShareMenu(view: View, item: PostDto) {
            val popup = MenuPopup(view.context, MenuStyle.NORMAL)
            popup.items = arrayListOf(
                Menu(
                    view.context.getString(R.string.menu_hitalk_share),
                    R.drawable.ic_class_ic_pup_hitalkshare
                )
            )

            popup.itemClickListener = object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    val shareData = ChatShareModel.CpBoardModel(
                        ChatShareModel.ShareType.CP_BOARD,
                        item.currentId?:"",
                        item.currentId?:"",
                        item.postTitle?:"",
                        item.listPostContent.contentRemoveHtmlTag(popup.context),
                        item.cpThumbnail?.fileConvertPath,
                        item.category?.name?:""
                    )

                    view.context.startActivity(ShareSelectMemberActivity.create(view.context, shareData, true))
                    popup.dismiss()
                }
            }
            // The -120dp horizontal and 6dp vertical offsets are converted with the system display
            // metrics; at density 2.0 they become -240px and 12px.
            popup.showAsDropDown(
                view,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -120f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics).toInt()
            )
        }
        /**
         * The thumbnail is loaded through cpMainThumbnail, separately from the layout binding, so
         * every bind that may change it calls it again.
         */
        fun onBind(item: PostDto) {
            holderBinding.item = item
            cpMainThumbnail(holderBinding.ivThumbnail, item.cpThumbnail)
        }

        fun payloadBindThumbnail(item: PostDto) {
            holderBinding.item = item
            cpMainThumbnail(holderBinding.ivThumbnail, item.cpThumbnail)
        }

        fun payloadBindCategoryName(item: PostDto) {
            holderBinding.item = item
        }

        /**
         * executePendingBindings pushes the new like values to the views immediately instead of
         * waiting for the next frame.
         */
        fun payloadBindLike(item: PostDto) {
            holderBinding.item = item
            holderBinding.executePendingBindings()
        }

    }

    open class CpDetailParentViewHolder(private val holderView: View) :
        RecyclerView.ViewHolder(holderView)


    /**
     * Takes the post id as the text after the last slash of postUri, so "a/b/123" gives "123". It
     * mutates the matching PostDto in place and notifies that row. Nothing happens without postUri
     * or a matching post.
     */
    fun updateItemFromBundleData(data: Bundle) {
        var indexOf = -1
        /**
         * Stays null unless isLike or likeCount is present. A null payload makes notifyItemChanged
         * fully rebind the row, which covers scrap and reply count changes.
         */
        var payload :String? = null
        val uri = data.getString("postUri")
        if(uri != null) {
            val result = uri.substring(uri.lastIndexOf("/")+1, uri.length)
            indexOf = allList.indexOfFirst { item ->
                item is PostDto && item.currentId == result
            }

            if (indexOf >= 0) {
                allList[indexOf].let { item ->
                    if(item is PostDto && result == item.currentId) {
                        if (data.containsKey("isScrap")) {
                            item.isScrap = data.getBoolean("isScrap")
                        }
                        if (data.containsKey("isLike")) {
                            payload = PAYLOAD_POST_LIKE
                            item.isLike = data.getBoolean("isLike")
                        }
                        if (data.containsKey("likeCount")) {
                            payload = PAYLOAD_POST_LIKE
                            item.likeCount = data.getInt("likeCount").toLong()
                        }
                        if (data.containsKey("replyCount")) {
                            item.commentCount = data.getInt("replyCount").toLong()
                        }

                        notifyItemChanged(indexOf, payload)
                    }
                }
            }
        }
    }

    /**
     * Diffs the header-plus-posts lists that updateItems builds, comparing element by element at
     * the given positions.
     */
    class CpDetailDiffCallback(
        private val oldEmployeeList: List<Any>,
        private val newEmployeeList: List<Any>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldEmployeeList.size

        override fun getNewListSize(): Int = newEmployeeList.size

        /**
         * All categories match each other, since at most one header is ever in the list. Posts
         * match on their id, so a change in likes or thumbnail is a content change of the same
         * item.
         */
        override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            val old = oldEmployeeList[oldPosition]
            val new = newEmployeeList[newPosition]
            return when {
                old is CpCategory && new is CpCategory -> true
                old is PostDto && new is PostDto -> old.currentId == new.currentId
                else -> false
            }
        }


        /**
         * Posts compare parent name, title, category-name visibility, like state, like count and
         * both thumbnail paths. Fields outside this set, such as comment count or scrap, never
         * mark a post as changed in the diff.
         */
        override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            val old = oldEmployeeList[oldPosition]
            val new = newEmployeeList[newPosition]
            return when {
                old is CpCategory && new is CpCategory -> old.name == new.name && old.currentId == new.currentId
                old is PostDto && new is PostDto -> old.parent?.name == new.parent?.name &&
                        old.postTitle == new.postTitle && old.isShowCpCategoryName == new.isShowCpCategoryName &&
                        old.isLike == new.isLike && old.likeCount == new.likeCount && old.cpThumbnail?.fileConvertPath == new.cpThumbnail?.fileConvertPath && old.cpThumbnail?.fileOriginalPath == new.cpThumbnail?.fileOriginalPath
                else -> false
            }
        }

        /**
         * Returns one payload chosen by priority: category-name visibility first, then likes, then
         * thumbnail. A post that changes both likes and thumbnail gets only the like payload, so
         * its thumbnail is not reloaded.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val old = oldEmployeeList[oldItemPosition]
            val new = newEmployeeList[newItemPosition]

            when {
                // A category payload is produced only when both its name and currentId differ;
                // otherwise the code falls through to the base result.
                old is CpCategory && new is CpCategory ->
                    if(old.name != new.name && old.currentId != new.currentId) return PAYLOAD_CATEGORY
                old is PostDto && new is PostDto -> {
                     if(old.isShowCpCategoryName != new.isShowCpCategoryName) return PAYLOAD_POST_CATEGORY_NAME
                        if(old.isLike != new.isLike || old.likeCount != new.likeCount) return PAYLOAD_POST_LIKE
                        if(old.cpThumbnail?.fileOriginalPath != new.cpThumbnail?.fileOriginalPath
                            || old.cpThumbnail?.fileConvertPath != new.cpThumbnail?.fileConvertPath) return PAYLOAD_POST_THUMBNAIL
                }
            }
            // The base result is null, which makes the changed row get a full rebind.
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }

    /**
     * The header, when set, is always placed first. allList is replaced before dispatch so the
     * callbacks from dispatchUpdatesTo read the new list. With move detection off, reordered posts
     * appear as removals plus insertions.
     */
    fun updateItems(newList: List<PostDto>) {
        val tempList = mutableListOf<Any>()
        categories?.let { tempList.add(it) }
        tempList.addAll(newList)
        val diffResult =
            DiffUtil.calculateDiff(CpDetailDiffCallback(allList, tempList), false)

        allList = tempList
        diffResult.dispatchUpdatesTo(this)
    }
}
