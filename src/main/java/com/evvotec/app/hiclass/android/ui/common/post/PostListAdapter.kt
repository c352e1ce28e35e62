/*
 * Shows a feed of posts in a RecyclerView, picks a row layout for each post, binds it, and sends
 * taps to detail screens, the listener or the chat share flow. getItemViewType turns a pinned post
 * into TOP_POST_VIEW_TYPE and any other post into the ordinal of the PostType parsed from its
 * postType string. onCreateViewHolder inflates the matching binding, and onBindViewHolder hands
 * the item to that holder's onBind. Each onBind stores a View.OnClickListener on the item itself
 * (item.onClicked), which branches on the tapped view's id. The list can be replaced whole (items
 * setter), appended (addItems), patched one row at a time (updateItem, removeItem) or diffed
 * (updateItems), and the flags set on the adapter are read again at each bind or click.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemCpPostBinding
import com.evvotec.app.hiclass.android.databinding.ItemPostAlarmBinding
import com.evvotec.app.hiclass.android.databinding.ItemPostAlarmPlusBinding
import com.evvotec.app.hiclass.android.databinding.ItemPostBoardBinding
import com.evvotec.app.hiclass.android.databinding.ItemPostEducationBinding
import com.evvotec.app.hiclass.android.databinding.ItemPostEventBinding
import com.evvotec.app.hiclass.android.databinding.ItemPostHinoticeBinding
import com.evvotec.app.hiclass.android.databinding.ItemPostMealBinding
import com.evvotec.app.hiclass.android.databinding.ItemPostNoticeBinding
import com.evvotec.app.hiclass.android.databinding.ItemPostTopBinding
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.goDetailActivityWithClassPostType
import com.evvotec.app.hiclass.android.net.model.isClassNotice
import com.evvotec.app.hiclass.android.refactoring.ext.contentRemoveHtmlTag
import com.evvotec.app.hiclass.android.refactoring.ext.isClassType
import com.evvotec.app.hiclass.android.refactoring.ext.isSchoolType
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel
import com.evvotec.app.hiclass.android.refactoring.ui.common.share.ShareSelectMemberActivity
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.HomeLettersDetailActivityV2
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.MealsDetailActivityV2
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.SchoolNoticeDetailActivityV2
import com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.Menu
import com.evvotec.app.hiclass.android.ui.common.MenuPopup
import com.evvotec.app.hiclass.android.ui.common.MenuStyle
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.cp.CpDetailRecyclerViewAdapter
import com.evvotec.app.hiclass.android.ui.eduinfo.EduInfoDetailActivity
import com.evvotec.app.hiclass.android.ui.event.EventDetailActivity
import com.evvotec.app.hiclass.android.ui.hinotice.HiNoticeDetailActivity
import com.evvotec.app.hiclass.android.ui.homeletters.HomeLetterPlusDetailActivity
import com.evvotec.app.hiclass.android.ui.homeletters.HomeletterSubscriptionActivity
import com.evvotec.app.hiclass.android.ui.homework.v2.HomeworkStatusView

/**
 * isFromParent is forwarded to detail screens as extra_from_school_page and into
 * goDetailActivityWithClassPostType. onClickListener is called only when a row's read-count view
 * is tapped.
 */
class PostListAdapter(
    private val isFromParent: Boolean = false,
    private val onClickListener: ((view: View, item: PostDto) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG by lazy { PostListAdapter::class.java.simpleName }

    /**
     * schoolType matters here only through isClassNotice, which each pinned row gets as a binding
     * variable at bind time.
     */
    var schoolType: SchoolType = SchoolType.NONE
    val isClassNotice: Boolean
        get() = schoolType.isClassNotice()

    /**
     * Read when a detail screen is opened, not when a row is bound, and forwarded only to
     * HomeLetterPlusDetailActivity.
     */
    var isTeacherMode = false

    /**
     * A Kotlin property already produces JVM methods named getListener/setListener and
     * getItems/setItems, so these explicit functions take other JVM names to avoid a signature
     * clash; from Java they appear as setListenerFn, getItemsFn and setItemsFn.
     */
    var listener: OnPostListListener? = null
    @JvmName("setListenerFn") fun setListener(v: OnPostListListener?) { listener = v }
    @JvmName("getItemsFn") fun getItems() = items
    @JvmName("setItemsFn") fun setItems(v: ArrayList<PostDto>) { items = v }
    var isOwnerOrManager = false
    var isShowPostName = true

    /**
     * The setter keeps the caller's ArrayList instance as the backing list, without copying it,
     * and redraws every row. Later changes the caller makes to that same list are not announced to
     * the RecyclerView.
     */
    var items: ArrayList<PostDto> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Passed to goDetailActivityWithClassPostType only for NOTE, BOARD, ALBUM and HOMEWORK posts.
     */
    var fromClassPage = false
    var currentPage: Int = 0
    var hasNext: Boolean = false

    /**
     * The parameter shadows the property, so this.items names the adapter's list. The new posts go
     * at the end and every row is redrawn.
     */
    fun addItems(items: ArrayList<PostDto>){
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * indexOf matches through PostDto's equals, not by identity alone. A post that is not in the
     * list leaves the adapter untouched.
     */
    fun removeItem(item: PostDto) {
        val position = this.items.indexOf(item)
        if (position >= 0) {
            notifyItemRemoved(position)
            this.items.remove(item)
        }
    }

    /**
     * Finds the first post whose currentId equals postId. A post with a null currentId never
     * matches, and if nothing matches the call returns without any change.
     */
    fun removeItem(postId: String) {
        val targetItem = this.items.find {
            it.currentId == postId
        } ?: return

        removeItem(targetItem)
    }

    /**
     * The id compared is currentId, or postId when currentId is null. isTop limits the search to
     * pinned posts or to unpinned posts, so a post listed both pinned and in the normal list
     * resolves to the requested copy. For example, with [pinned A, B, A], "A" gives 2 and "A" with
     * isTop = true gives 0. A null isTop counts as not pinned, and no match returns -1.
     */
    fun getItemPosition(uuid: String, isTop: Boolean = false): Int {
        this.items.forEachIndexed { index, postDto ->
            if (isTop) {
                if (postDto.isTop == true) {
                    val postId = postDto.currentId ?: postDto.postId
                    if (uuid == postId) {
                        return index
                    }
                }
            } else {
                if (postDto.isTop != true) { // 상단고정이 아닐때만 포지션 검색
                    val postId = postDto.currentId ?: postDto.postId
                    if (uuid == postId) {
                        return index
                    }
                }
            }
        }
        return -1
    }

    /**
     * Checks the raw postType string, so an empty list gives false.
     */
    fun hasMeal(): Boolean {
        return this.items.any {
            it.postType == "MEAL"
        }
    }

    /**
     * Patches one unpinned row from a result Bundle. The uuid is the text after the last '/' of
     * postUri, so ".../posts/abc" gives "abc", and a uri with no slash is used whole because
     * lastIndexOf returns -1. Each key is applied only when it is present, so absent keys keep the
     * old values. Pinned copies of the post are left as they are.
     */
    fun updateItem(data: Bundle) {
        val postUri = data.getString("postUri") ?: return
        val indexOfUuid: Int = postUri.lastIndexOf("/")
        val uuid = postUri.substring(indexOfUuid + 1, postUri.length)
        val position = this.getItemPosition(uuid)

        if (position < 0) return

        val item = this.items[position]
        // getItemPosition may have matched through the postId fallback. This check makes sure only
        // a row whose currentId is the uuid gets patched.
        if (uuid != item.currentId) return

        run {
            if (data.containsKey("isRead")) {
                item.isRead = data.getBoolean("isRead")
            }
            if (data.containsKey("isScrap")) {
                item.isScrap = data.getBoolean("isScrap")
            }
            if (data.containsKey("isLike")) {
                item.isLike = data.getBoolean("isLike")
            }
            if (data.containsKey("likeCount")) {
                // The Bundle holds the count as an Int, and it is widened to the item's Long
                // field.
                item.likeCount = data.getInt("likeCount").toLong()
            }
            if (data.containsKey("replyCount")) {
                item.commentCount = data.getInt("replyCount").toLong()
            }
            if (data.containsKey("replyYn")) {
                // Applied only when the item has an alarmPlus part; otherwise the safe call drops
                // the value.
                item.alarmPlus?.replyYnText = data.getString("replyYn")
            }
            if(data.containsKey("submitType")) {
                item.homeworkType = data.getString("submitType")
            }
            notifyItemChanged(position)
        }
    }

    /**
     * Pinning wins over post type, so a pinned post of any type uses the top layout. A postType
     * string that PostType does not know becomes PostType.NONE. A null postType falls back to the
     * base adapter, which returns 0.
     */
    override fun getItemViewType(position: Int): Int {
        val item: PostDto = items[position]
        if (item.isTop == true) {
            return TOP_POST_VIEW_TYPE
        }

        if (item.postType != null) {
            val postType = try {
                PostType.valueOf(item.postType!!)
            } catch (ex: IllegalArgumentException) {
                PostType.NONE
            }

            return postType.ordinal
        }

        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder

        // Each binding is inflated with attachToParent false, as RecyclerView attaches item views
        // itself. Any type value not listed, including NONE, gets the board layout.
        when (viewType) {
            TOP_POST_VIEW_TYPE -> {
                val viewDataBinding: ItemPostTopBinding = ItemPostTopBinding.inflate(layoutInflater, parent, false)
                viewHolder = PostTopViewHolder(viewDataBinding)
            }
            PostType.CP_BOARD.ordinal -> {
                val viewDataBinding = ItemCpPostBinding.inflate(layoutInflater, parent, false)
                // The CP screen's own row holder; onBindViewHolder binds it through its onBind,
                // whose item also opens the post on a tap.
                return CpDetailRecyclerViewAdapter.CpPostViewHolder(viewDataBinding)
            }
            PostType.NOTICE.ordinal -> {
                // 가정통신문

                val viewDataBinding: ItemPostNoticeBinding = ItemPostNoticeBinding.inflate(layoutInflater, parent, false)
                viewHolder = PostViewHolder(viewDataBinding)
            }
            // Both alarm post types share one layout and one detail screen.
            PostType.ALARM.ordinal,
            PostType.ALARM_EDU_OFFICE.ordinal -> {
                // 알리미

                val viewDataBinding = ItemPostAlarmBinding.inflate(layoutInflater, parent, false)
                viewHolder = PostViewHolder(viewDataBinding)
            }
            PostType.ALARM_PLUS.ordinal -> {
                // 홈레터

                val viewDataBinding: ItemPostAlarmPlusBinding = ItemPostAlarmPlusBinding.inflate(layoutInflater, parent, false)
                viewHolder = PostViewHolder(viewDataBinding)
            }
            PostType.MEAL.ordinal -> {
                // 급식표

                val viewDataBinding: ItemPostMealBinding = ItemPostMealBinding.inflate(layoutInflater, parent, false)
                viewHolder = PostViewHolder(viewDataBinding)
            }
            PostType.EDUCATION.ordinal -> {
                // 교육자료

                val viewDataBinding: ItemPostEducationBinding = ItemPostEducationBinding.inflate(layoutInflater, parent, false)
                viewHolder = PostViewHolder(viewDataBinding)
            }
            PostType.EVENT.ordinal -> {
                // 설문
                val viewDataBinding: ItemPostEventBinding = ItemPostEventBinding.inflate(layoutInflater, parent, false)
                viewHolder = PostViewHolder(viewDataBinding)
            }
            PostType.HINOTICE.ordinal -> {
                // 하이공지

                val viewDataBinding: ItemPostHinoticeBinding = ItemPostHinoticeBinding.inflate(layoutInflater, parent, false)
                viewHolder = PostViewHolder(viewDataBinding)
            }
            else -> {
                // 노트, 앨범, 게시판
                val viewDataBinding: ItemPostBoardBinding = ItemPostBoardBinding.inflate(layoutInflater, parent, false)
                viewHolder = PostViewHolder(viewDataBinding)
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // One branch for each holder type that onCreateViewHolder creates.
        when (holder) {
            is PostViewHolder -> {
                holder.onBind(item)
            }
            is PostTopViewHolder -> {
                holder.onBind(item)
            }
            is CpDetailRecyclerViewAdapter.CpPostViewHolder -> {
                holder.onBind(item)
            }
        }
    }


    /**
     * The link used is _links.post.href when it exists, else _links.self.href, and with neither,
     * tapping does nothing. The route is chosen from the raw postType string. The four class types
     * go through goDetailActivityWithClassPostType. NOTICE, MEAL and ALARM types open V2 screens
     * that read "extra_post_uri", and the rest go through goDetailActivity, which uses the "link"
     * key. Types not listed, CP_BOARD among them, open nothing.
     */
    fun goActivity(context: Context, item: PostDto) {
        val uri = if (item._links?.post?.href != null) item._links?.post?.href else item._links?.self?.href
        if (uri.isNullOrEmpty()) return
        when (item.postType) {
            "NOTE",
            "BOARD",
            "ALBUM",
            "HOMEWORK" -> {
                context.goDetailActivityWithClassPostType(uri, item.version, item.postType.toString(), isFromParent, fromClassPage)
            }
            "NOTICE" -> {
                val intent = Intent(context, SchoolNoticeDetailActivityV2::class.java).apply {
                    putExtra("extra_post_uri", uri)
                    putExtra("extra_from_school_page", isFromParent)
                }
                context.startActivity(intent)
            }
            "MEAL" -> {
                val intent = Intent(context, MealsDetailActivityV2::class.java).apply {
                    putExtra("extra_post_uri", uri)
                    // The meal screen also gets the posting time and the parent school's uri,
                    // besides the post link.
                    putExtra("posted", item.posted)
                    putExtra("schoolUri", item.parentUri)
                    putExtra("extra_from_school_page", isFromParent)
                }
                context.startActivity(intent);


            }
            "EDUCATION" -> {
                // The parent's infoTitle is used as the screen title, and goDetailActivity leaves
                // it out when it is null.
                goDetailActivity(context, uri, EduInfoDetailActivity::class.java, title = item.parent?.infoTitle)
            }
            "ALARM_PLUS" -> {
                goDetailActivity(context, uri, HomeLetterPlusDetailActivity::class.java)
            }
            "HINOTICE" -> {
                goDetailActivity(context, uri, HiNoticeDetailActivity::class.java)
            }
            "EVENT" -> { //설문
                goDetailActivity(context, uri, EventDetailActivity::class.java)
            }
            "ALARM",
            "ALARM_EDU_OFFICE" -> {
                // The post type goes along as an extra, so one screen can serve both alarm kinds.
                val intent = Intent(context, HomeLettersDetailActivityV2::class.java).apply {
                    putExtra("extra.post.type", item.postType)
                    putExtra("extra_post_uri", uri)
                    putExtra("extra_from_school_page", isFromParent)
                }
                context.startActivity(intent)
            }
            else -> {
            }
        }
    }

    private fun goDetailActivityV2(context: Context, link: String, cls: Class<*>) {
        val intent = Intent(context, cls).apply {
            putExtra("extra_post_uri", link)
        }
        context.startActivity(intent)
    }

    /**
     * This puts the link under "link", unlike the V2 screens, which read "extra_post_uri". title
     * and isFromSchoolList are added only when they are non-null, so the target finds those keys
     * missing rather than null. The teacher-mode flag is added only for
     * HomeLetterPlusDetailActivity.
     */
    private fun goDetailActivity(context: Context, link: String, cls: Class<*>, title: String? = null, isFromSchoolList: Boolean? = null) {

        val intent = Intent(context, cls).apply {
            putExtra("link", link)

            title?.let { t ->
                putExtra("title", t)
            }

            isFromSchoolList?.let { fromSchoolList ->
                putExtra("extra_from_school_page", fromSchoolList)
            }

            if (cls == HomeLetterPlusDetailActivity::class.java) {
                putExtra("extra_teacher_mode", isTeacherMode)
            }
        }
        context.startActivity(intent)
    }


    /**
     * Binds pinned rows. Its click handler sends the delete-pin button to
     * listener.onClickDeletePin and opens the detail screen for any other tapped view.
     */
    inner class PostTopViewHolder(val dataBinding: ItemPostTopBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {

        fun onBind(item: PostDto) {
            item.onClicked = View.OnClickListener {
                if (R.id.ibtn_delete_pin == it.id) {
                    listener?.onClickDeletePin(item = item)

                } else {
                    goActivity(it.context, item)

                }
            }
            // A null, empty or whitespace-only displayContent hides the content text, so no blank
            // gap is left.
            val isVisibleContent = item.displayContent?.isNotBlank() == true
            dataBinding.tvPostContent.visibility = if (isVisibleContent) View.VISIBLE else View.GONE

            // All three variables are set on every bind because holders are recycled between posts
            // and would otherwise show stale flags.
            dataBinding.isClassNotice = isClassNotice
            dataBinding.isOwnerOrManager = isOwnerOrManager
            dataBinding.item = item
        }
    }

    /**
     * Wraps any of the post layouts' bindings. Variables are set through setVariable with numeric
     * ids, since the binding class differs per layout, and a layout that does not declare a given
     * variable ignores it.
     */
    inner class PostViewHolder(val dataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {

        /**
         * Only the board layout has the homework status view, so its listener is attached once
         * when the holder is created.
         */
        init {
            if (dataBinding is ItemPostBoardBinding) {
                initHomeworkStatusView(dataBinding)
            }
        }

        /**
         * The callbacks read binding.item when tapped, not when the listener is attached, so after
         * the holder is recycled they still report the post bound at that moment.
         */
        private fun initHomeworkStatusView(binding: ItemPostBoardBinding) {
            binding.vStatus.setOnHomeworkStatusListener(object : HomeworkStatusView.OnHomeworkStatusListener {
                override fun onHomeworkStatusClicked() {
                    listener?.onClickHomeworkStatus(binding.item)
                }

                override fun onHomeworkSubmitClicked() {
                    listener?.onClickHomeworkSubmit(binding.item)
                }

                override fun onHomeworkSubmitDetailClicked() {
                    listener?.onClickHomeworkSubmitDetail(binding.item)
                }
            })
        }

        /**
         * Type-specific variables are set first, then the shared ones. executePendingBindings then
         * applies them at once rather than on the next frame, so a recycled row does not briefly
         * show the previous post. Views that only some layouts have are found by id with safe
         * calls, so a missing one is skipped.
         */
        fun onBind(item: PostDto) {
            when (item.postType) {
                "NOTE",
                "BOARD",
                "ALBUM",
                "HOMEWORK" -> {
                    // Manager status comes from ClassViewModel.isManageClass for the post's parent
                    // class, and a post without parentUri counts as not managed.
                    val isManager = item.parentUri?.let { ClassViewModel.isManageClass(it) } ?: false
                    dataBinding.setVariable(73, isManager)
                }
                "ALARM_PLUS" -> {
                    val alarmType = item.alarmPlus?.letterType ?: ""
                    // CONSULTATION and AFTER_SCHOOL letters get the application-deadline label.
                    // Any other type gets the reply-deadline label, and so does a post without
                    // alarmPlus, since its type falls back to "".
                    val buttonText = if (alarmType == "CONSULTATION" || alarmType == "AFTER_SCHOOL") {
                        AppMain.instance.getString(R.string.application_deadline)
                    } else {
                        AppMain.instance.getString(R.string.reply_deadline)
                    }
                    dataBinding.setVariable(117, buttonText)
                }
            }
            dataBinding.setVariable(61, isShowPostName)
            dataBinding.setVariable(74, item)
            dataBinding.executePendingBindings()

            itemView.findViewById<PostListThumbnailView>(R.id.thumbnail)?.onBind(item)

            // The header's more button opens a menu with one share entry, and tapping any entry
            // runs onClickedShare. The offsets are -120 dp across and 6 dp down, converted with
            // the system display metrics. On a density of 2.0 that is -240 px and 12 px.
            itemView.findViewById<PostListHeaderView>(R.id.v_header)?.moreButton?.setOnClickListener {
                val popup = MenuPopup(it.context, MenuStyle.NORMAL)
                popup.setItems(arrayListOf(Menu(it.context.getString(R.string.menu_hitalk_share), R.drawable.ic_class_ic_pup_hitalkshare)))
                popup.setItemClickListener(object : OnListDialogItemClickListener {
                    override fun onItemClick(position: Int) {
                        onClickedShare(it.context, item)
                        popup.dismiss()
                    }
                })
                popup.showAsDropDown(
                    it,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -120f, Resources.getSystem().displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics).toInt()
                )
            }

            // The layouts receive this listener through the item. Each known view id gets its own
            // action, and any other tapped view opens the detail screen.
            item.onClicked = View.OnClickListener {
                when (it.id) {
                    R.id.btn_like -> {
                        listener?.onClickLike(item, it)
                    }
                    R.id.btn_more -> {
                        // This share menu builds its data through makeClassShareData or
                        // makeSchoolShareData, not onClickedShare. A post of neither group only
                        // closes the popup.
                        val popup = MenuPopup(it.context, MenuStyle.NORMAL)
                        popup.setItems(arrayListOf(Menu(it.context.getString(R.string.menu_hitalk_share), R.drawable.ic_class_ic_pup_hitalkshare)))
                        popup.setItemClickListener(object : OnListDialogItemClickListener {
                            override fun onItemClick(position: Int) {
                                if (item.postType.isClassType()) {
                                    makeClassShareData(it.context, item)
                                } else if (item.postType.isSchoolType()) {
                                    makeSchoolShareData(it.context, item)
                                }
                                popup.dismiss()
                            }
                        })
                        popup.showAsDropDown(
                            it,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -120f, Resources.getSystem().displayMetrics).toInt(),
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics).toInt()
                        )
                    }
                    R.id.btn_scrap -> {
                        listener?.onClickScrap(item)
                    }
                    R.id.btn_share -> {
                        listener?.onClickShare(item)
                    }
                    R.id.tv_like_count -> {
                        // On meal rows, tapping the like count toggles the like instead of listing
                        // who liked the post.
                        if (item.postType == "MEAL") {
                            listener?.onClickLike(item, it)
                        } else {
                            listener?.onClickLikeCount(item)
                        }
                    }
                    R.id.ll_read_count -> {
                        onClickListener?.let { onClickListener ->
                            onClickListener(it, item)
                        }
                    }
                    R.id.btn_homeletter_subscription -> {
                        // Without parent data nothing opens. Otherwise the subscription screen
                        // gets the parent's schoolName and currentId.
                        item.parent?.let { parent ->
                            with(it) {
                                val subscriptionActivity = HomeletterSubscriptionActivity::class.java
                                val intent = Intent(it.context, subscriptionActivity).apply {
                                    putExtra("schoolName", parent.schoolName)
                                    putExtra("schoolUuid", parent.currentId)
                                }

                                it.context.startActivity(intent)
                            }
                        }
                    }
                    else -> {
                        goActivity(it.context, item)
                    }
                }
            }
        }

        /**
         * Does nothing when isShowShare is false, and does nothing for a type outside the class,
         * school and CP_BOARD groups. Missing text fields become "" instead of cancelling the
         * share. A type that isClassType or isSchoolType accepts but the matching when does not
         * list throws a RuntimeException.
         */
        fun onClickedShare(context: Context, item: PostDto) {
            if (!item.isShowShare)
                return
            if (item.postType.isClassType()) {
                val type = when (item.postType) {
                    "NOTE" -> ChatShareModel.ShareType.NOTE
                    "ALBUM" -> ChatShareModel.ShareType.ALBUM
                    "BOARD" -> ChatShareModel.ShareType.BOARD
                    "HOMEWORK" -> ChatShareModel.ShareType.HOMEWORK
                    else -> {
                        throw RuntimeException("not supported postType ${item.postType}")
                    }
                }

                // The class uuid in the model prefers parent.currentId over parentId, while
                // classId for the share screen prefers parentId.
                val classUuid = item.parent?.currentId ?: item.parentId ?: ""
                val title = item.postTitle ?: ""
                val content = item.listPostContent.contentRemoveHtmlTag(context)
                val className = item.parent?.originClassName ?: item.displayParentName ?: ""
                val postUuid = item.currentId ?: ""
                val thumbnail = item.shareThumbnail
                val model = ChatShareModel.ClassPostModel(
                    type, postUuid, classUuid, title, content, thumbnail, className
                )
                val classId = item.parentId ?: item.parent?.currentId
                context.startActivity(ShareSelectMemberActivity.create(context, model, false, classId))
            } else if (item.postType.isSchoolType()) {
                val type = when (item.postType) {
                    "NOTICE" -> ChatShareModel.ShareType.NOTICE
                    "MEAL" -> ChatShareModel.ShareType.MEAL
                    "ALARM" -> ChatShareModel.ShareType.ALARM
                    "ALARM_EDU_OFFICE" -> ChatShareModel.ShareType.ALARM_EDU_OFFICE
                    else -> {
                        throw RuntimeException("not supported postType ${item.postType}")
                    }
                }

                val title = item.postTitle ?: ""
                // Meal posts share their postContent as it is, and other school posts share
                // listPostContent with HTML tags removed.
                val content = if (item.postType == "MEAL") {
                    item.postContent ?: ""
                } else {
                    item.listPostContent.contentRemoveHtmlTag(context)
                }
                val schoolName = item.parent?.schoolName ?: item.displayParentName ?: ""
                val postUuid = item.currentId ?: ""
                val thumbnail = item.shareThumbnail
                val schoolId = item.parent?.currentId ?: item.parentId ?: ""
                val model = ChatShareModel.SchoolPostModel(
                    type, postUuid, schoolId, title, content, thumbnail, schoolName
                )
                context.startActivity(ShareSelectMemberActivity.create(context, model, true))
            } else if (item.postType == "CP_BOARD") {
                val type = ChatShareModel.ShareType.CP_BOARD

                val title = item.postTitle ?: ""
                val content = item.listPostContent.contentRemoveHtmlTag(context)
                val cpName = item.category?.name ?: item.displayParentName ?: ""
                val postUuid = item.currentId ?: ""
                val thumbnail = item.cpThumbnail?.fileConvertPath
                // For CP posts, the id passed in the model's id slot is the post's own currentId,
                // the same value as postUuid.
                val cpId = item.currentId ?: ""
                val model = ChatShareModel.CpBoardModel(
                    type, postUuid, cpId, title, content, thumbnail, cpName
                )
                context.startActivity(ShareSelectMemberActivity.create(context, model, true))
            }
        }
    }

    companion object {
        /**
         * A fixed view type for pinned rows, kept apart from the PostType ordinals that
         * getItemViewType returns for other rows.
         */
        const val TOP_POST_VIEW_TYPE = 33339
    }

    /**
     * Serves the row more-menu. It differs from onClickedShare's class branch in three ways: it
     * uses postContent, it puts subTitle in the last model field, and it defaults a missing
     * thumbnail to "". It throws for a postType outside the four class types, so callers check
     * isClassType first.
     */
    private fun makeClassShareData(context: Context, item: PostDto) {
        val type = when (item.postType) {
            "NOTE" -> ChatShareModel.ShareType.NOTE
            "ALBUM" -> ChatShareModel.ShareType.ALBUM
            "BOARD" -> ChatShareModel.ShareType.BOARD
            "HOMEWORK" -> ChatShareModel.ShareType.HOMEWORK
            else -> {
                throw RuntimeException("not supported postType ${item.postType}")
            }
        }

        val classUuid = item.parent?.currentId ?: item.parentId ?: ""
        val title = item.postTitle ?: ""
        val content = item.postContent.contentRemoveHtmlTag(context)
        val subTitle = item.subTitle ?: ""
        val postUuid = item.currentId ?: ""
        val thumbnail = item.shareThumbnail ?: ""
        val model = ChatShareModel.ClassPostModel(
            type, postUuid, classUuid, title, content, thumbnail, subTitle
        )
        val classId = item.parentId ?: item.parent?.currentId
        context.startActivity(ShareSelectMemberActivity.create(context, model, false, classId))
    }

    /**
     * Any type other than NOTICE, ALARM and ALARM_EDU_OFFICE is shared as MEAL. A missing title,
     * subTitle, currentId or school id ends the call silently, with no share screen. The school id
     * comes from parent.school.currentId, then parentId.
     */
    private fun makeSchoolShareData(context: Context, item: PostDto) {
        val type = when (item.postType) {
            "NOTICE" -> ChatShareModel.ShareType.NOTICE
            "ALARM" -> ChatShareModel.ShareType.ALARM
            "ALARM_EDU_OFFICE" -> ChatShareModel.ShareType.ALARM_EDU_OFFICE
            else -> ChatShareModel.ShareType.MEAL
        }

        val title = item.postTitle ?: return
        val content = item.postContent.contentRemoveHtmlTag(context)
        val subTitle = item.subTitle ?: return
        val postUuid = item.currentId ?: return
        val thumbnail = item.shareThumbnail ?: ""
        val schoolId = item.parent?.school?.currentId ?: item.parentId ?: return
        val model = ChatShareModel.SchoolPostModel(
            type, postUuid, schoolId, title, content, thumbnail, subTitle
        )
        context.startActivity(ShareSelectMemberActivity.create(context, model, true))
    }

    /**
     * Tells DiffUtil how the old and new post lists relate. areItemsTheSame also compares pin,
     * like, scrap, comment count and reply text, so one post whose like state changed counts as
     * one removal plus one insertion rather than a change. areContentsTheSame falls back to
     * PostDto equality.
     */
    class PostDiffCallback(
            private val oldEmployeeList: List<PostDto>,
            private val newEmployeeList: List<PostDto>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldEmployeeList.size
        }

        override fun getNewListSize(): Int {
            return newEmployeeList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldEmployee = oldEmployeeList[oldItemPosition]
            val newEmployee = newEmployeeList[newItemPosition]
            return (oldEmployee.currentId == newEmployee.currentId &&
                    oldEmployee.postType == newEmployee.postType &&
                    oldEmployee.postPin == newEmployee.postPin &&
                    oldEmployee.isLike == newEmployee.isLike &&
                    oldEmployee.isScrap == newEmployee.isScrap &&
                    oldEmployee.commentCount == newEmployee.commentCount &&
                    oldEmployee.alarmPlus?.replyYnText == newEmployee.alarmPlus?.replyYnText)
        }

         override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldEmployeeList[oldItemPosition] == newEmployeeList[newItemPosition]
        }
    }

    /**
     * The diff is computed while items still holds the old rows, and only then are the contents
     * replaced in place, so the adapter keeps the same ArrayList instance. detectMoves is false,
     * so reordered posts appear as removals and insertions. newList must be a different list
     * object from items, since clear() runs before addAll.
     */
    fun updateItems(newList: List<PostDto>) {
        val diffResult = DiffUtil.calculateDiff(PostDiffCallback(items, newList), false)
        items.clear()
        items.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }
}
