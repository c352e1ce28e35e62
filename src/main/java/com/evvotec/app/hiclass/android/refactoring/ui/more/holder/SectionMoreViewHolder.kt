/*
 * Shows the items of a "more" post list through one sealed family of RecyclerView view holders,
 * one per post kind plus one for ad banners, each wrapping its own data-binding layout. Each
 * holder's init block sets its click listeners once. Those listeners read the item currently
 * stored on the binding when the click happens, so they stay correct when the holder is recycled
 * for another item. onBind stores the full item, while onBindPayload copies only changing fields
 * such as likes, scraps and read state into the item already bound. Row taps go through the shared
 * onClicked, which picks a detail screen by post type. The header's more button opens a popup
 * whose single entry leads to onClickedShare, which builds a chat share model and starts the
 * member picker. Holders with a photo grid call initPhotos in init, and onBind relies on that.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.more.holder

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ads.AdsCountManager
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreAdBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreAlarmBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreAlarmPlusBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreAlbumBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreBoardBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreCpBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreEventBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreHinoticeBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreHomeworkBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreMealBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreNoteBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreNoticeBinding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.goDetailActivityWithClassPostType
import com.evvotec.app.hiclass.android.refactoring.ext.contentRemoveHtmlTag
import com.evvotec.app.hiclass.android.refactoring.ext.isClassType
import com.evvotec.app.hiclass.android.refactoring.ext.isSchoolType
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel
import com.evvotec.app.hiclass.android.refactoring.model.ISectionMoreItem
import com.evvotec.app.hiclass.android.refactoring.model.PostFilesModel
import com.evvotec.app.hiclass.android.refactoring.model.SectionMoreADModel
import com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.ReadMoreTextView
import com.evvotec.app.hiclass.android.refactoring.ui.common.share.ShareSelectMemberActivity
import com.evvotec.app.hiclass.android.refactoring.ui.more.adapter.SectionMainMoreAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.more.adapter.SectionPhotosAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.CpContentDetailActivityV2
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.HomeLettersDetailActivityV2
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.MealsDetailActivityV2
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.SchoolNoticeDetailActivityV2
import com.evvotec.app.hiclass.android.ui.load
import com.evvotec.app.hiclass.android.ui.onBannerClicked
import com.evvotec.app.hiclass.android.ui.setHtmlWithEllipsizeText
import com.evvotec.app.hiclass.android.ui.common.Menu
import com.evvotec.app.hiclass.android.ui.common.MenuPopup
import com.evvotec.app.hiclass.android.ui.common.MenuStyle
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.event.EventDetailActivity
import com.evvotec.app.hiclass.android.ui.hinotice.HiNoticeDetailActivity
import com.evvotec.app.hiclass.android.ui.homeletters.HomeLetterPlusDetailActivity
import com.evvotec.app.hiclass.android.ui.homework.v2.HomeworkStatusView
import com.rubensousa.decorator.LinearMarginDecoration

/**
 * The type parameter lets each subclass read its own binding's typed views through dataBinding,
 * and because it is `out`, any holder can be handled as a SectionMoreViewHolder of
 * ViewDataBinding. The binding's root view becomes the holder's itemView.
 */
sealed class SectionMoreViewHolder<out T : ViewDataBinding>(val dataBinding: T) : RecyclerView.ViewHolder(dataBinding.root) {


    /**
     * Assigned only by initPhotos. Board, Homework, Album and Note call initPhotos from init,
     * before any onBind can reach submitList. The other holders never set it, so reading it there
     * throws UninitializedPropertyAccessException.
     */
    lateinit var photosAdapter: SectionPhotosAdapter

    /**
     * Creates a fresh adapter for each holder and sets up the given RecyclerView as a photo grid.
     * Taps on photos go to onPhotoClickListener, which is the holder itself in every call in this
     * file.
     */
    fun initPhotos(recyclerView: RecyclerView, onPhotoClickListener: SectionPhotosAdapter.OnPhotoClickListener) {
        photosAdapter = SectionPhotosAdapter(onPhotoClickListener)

        recyclerView.run {
            // A fixed span count of 4, so a post with 6 image packs fills one full row and then
            // two cells of a second row.
            layoutManager = GridLayoutManager(dataBinding.root.context, 4)
            // Converts 4dp to whole pixels using the system display metrics rather than the view's
            // context. On a density of 2.0 this gives 8px, and fractional results are truncated by
            // toInt.
            val gapSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt()
            // Adds the gap only between cells along the horizontal axis. With no margin before the
            // first or after the last position, the grid's outer edges stay flush with the parent.
            addItemDecoration(LinearMarginDecoration.create(gapSize, RecyclerView.HORIZONTAL,
                    addBeforeFirstPosition = false, addAfterLastPosition = false))
            adapter = photosAdapter
        }
    }

    /**
     * Takes a fetch lambda instead of an item because the listener is installed once in init and
     * must share whatever item is bound at the moment the popup entry is picked.
     */
    protected fun initShareListener(view: View, fetch: () -> ISectionMoreItem?) {
        // Captured because, inside the anonymous OnListDialogItemClickListener below, `this` would
        // refer to that listener object and not to the holder.
        val holder = this
        view.setOnClickListener {
            val popup = MenuPopup(view.context, MenuStyle.NORMAL)
            // The popup has exactly one entry, so onItemClick does not check position: any pick
            // means share.
            popup.setItems(arrayListOf(
                    Menu(view.context.getString(R.string.menu_hitalk_share), R.drawable.ic_class_ic_pup_hitalkshare)
            ))
            popup.setItemClickListener(object: OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    // If nothing is bound yet, fetch returns null and the popup just closes
                    // without sharing.
                    fetch()?.let { holder.onClickedShare(view.context, it) }
                    popup.dismiss()
                }
            })
            // Anchors the popup to the button, shifted 120dp to the left and 6dp down, with both
            // offsets converted through the system display metrics like the grid gap.
            popup.showAsDropDown(view,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -120f, Resources.getSystem().displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics).toInt())
        }
    }

    /**
     * Does nothing unless the item is a SectionMoreModel with isShowShare set. The three branches
     * are tested in order: class types by the post type's name, then school types, then CP_BOARD.
     * A type that matches none of them falls through silently. Inside the class and school
     * branches, a type the name check accepts but the inner when does not list throws
     * RuntimeException.
     */
    fun onClickedShare(context: Context, item: ISectionMoreItem) {
        (item as? SectionMoreModel)?.takeIf { it.isShowShare }?.let { model ->
            when {
                // The class branch maps HOMEWORK, BOARD, ALBUM and NOTE one-to-one onto share
                // types of the same name.
                model.postType.name.isClassType() -> {
                    val shareType = when (model.postType) {
                        PostType.HOMEWORK -> ChatShareModel.ShareType.HOMEWORK
                        PostType.BOARD -> ChatShareModel.ShareType.BOARD
                        PostType.ALBUM -> ChatShareModel.ShareType.ALBUM
                        PostType.NOTE -> ChatShareModel.ShareType.NOTE
                        else -> throw RuntimeException("not supported postType " + model.postType)
                    }

                    // Null post ids, class ids, titles and class names become empty strings. The
                    // body is passed through contentRemoveHtmlTag so the chat share carries text
                    // without HTML tags. The parent model supplies both the class id and the
                    // category label.
                    val shareModel = ChatShareModel.ClassPostModel(
                            shareType = shareType,
                            postId = model.currentId ?: "",
                            classId = model.parent?.currentId ?: "",
                            title = model.postTitle ?: "",
                            content = model.content.contentRemoveHtmlTag(context),
                            thumbnail = model.thumbnailPath,
                            category = model.parent?.className ?: ""
                    )

                    // The class share passes the class id as a named argument, which may be null
                    // here, unlike the empty-string fallback used inside shareModel.
                    val shareIntent = ShareSelectMemberActivity.create(
                            context = context,
                            data = shareModel,
                            classId = model.parent?.currentId
                    )
                    context.startActivity(shareIntent)
                }
                // The school branch maps NOTICE, ALARM, ALARM_EDU_OFFICE and MEAL. Its id and
                // category come from the parent's currentId and schoolName.
                model.postType.name.isSchoolType() -> {
                    val shareType = when (model.postType) {
                        PostType.NOTICE -> ChatShareModel.ShareType.NOTICE
                        PostType.ALARM -> ChatShareModel.ShareType.ALARM
                        PostType.ALARM_EDU_OFFICE -> ChatShareModel.ShareType.ALARM_EDU_OFFICE
                        PostType.MEAL -> ChatShareModel.ShareType.MEAL
                        else -> throw RuntimeException("not supported postType " + model.postType)
                    }

                    val shareModel = ChatShareModel.SchoolPostModel(
                            shareType = shareType,
                            postId = model.currentId ?: "",
                            schoolId = model.parent?.currentId ?: "",
                            title = model.postTitle ?: "",
                            content = model.content.contentRemoveHtmlTag(context),
                            thumbnail = model.thumbnailPath,
                            category = model.parent?.schoolName ?: ""
                    )

                    // School and CP shares use the positional form, with `true` as the third
                    // argument instead of a class id.
                    val shareIntent = ShareSelectMemberActivity.create(
                            context,
                            shareModel,
                            true
                    )
                    context.startActivity(shareIntent)
                }
                // CP_BOARD is matched by exact type, not by name. Its id and category come from
                // model.cp rather than from the parent, and both fall back to empty strings when
                // cp is null.
                model.postType == PostType.CP_BOARD -> {
                    val shareType = ChatShareModel.ShareType.CP_BOARD
                    val shareModel = ChatShareModel.CpBoardModel(
                            shareType = shareType,
                            postId = model.currentId ?: "",
                            cpId = model.cp?.cpId ?: "",
                            title = model.postTitle ?: "",
                            content = model.content.contentRemoveHtmlTag(context),
                            thumbnail = model.thumbnailPath,
                            category = model.cp?.category ?: ""
                    )
                    val shareIntent = ShareSelectMemberActivity.create(
                            context,
                            shareModel,
                            true
                    )
                    context.startActivity(shareIntent)
                }
            }
        }
    }

    /**
     * Opens the screen for a tapped item. Posts are routed by postType to a detail activity, given
     * a URL made from HICLASS_API_DOMAIN and the post id. Ads log the click and open the banner
     * target. Any other ISectionMoreItem kind matches neither branch, and nothing happens.
     */
    fun onClicked(item: ISectionMoreItem) {
        when (item) {
            is SectionMoreModel -> {
                val context = dataBinding.root.context
                val domain = HICLASS_API_DOMAIN
                // Most types share this URL, for example currentId "42" gives "<domain>/posts/42".
                // CP_BOARD builds its own URL below.
                val url = "$domain/posts/${item.currentId}"
                when (item.postType) {
                    PostType.HOMEWORK, PostType.BOARD, PostType.ALBUM, PostType.NOTE -> {
                        // The four class post types leave screen choice to
                        // goDetailActivityWithClassPostType, passing the item's version and the
                        // type name.
                        context.goDetailActivityWithClassPostType(url, item.version, item.postType.toString())
                    }
                    // Notice, alarm and meal screens receive the URL under "extra_post_uri" and
                    // are told they were not opened from the school page.
                    PostType.NOTICE -> {
                        val intent = Intent(context, SchoolNoticeDetailActivityV2::class.java)
                        intent.putExtra("extra_post_uri", url)
                        intent.putExtra("extra_from_school_page", false)
                        context.startActivity(intent)
                    }
                    PostType.ALARM,
                    PostType.ALARM_EDU_OFFICE -> {
                        val intent = Intent(context, HomeLettersDetailActivityV2::class.java)
                        intent.putExtra("extra.post.type", item.postType.name)
                        intent.putExtra("extra_post_uri", url)
                        intent.putExtra("extra_from_school_page", false)
                        context.startActivity(intent)
                    }
                    PostType.MEAL -> {
                        // Meal details additionally receive the posted value and the parent's URI
                        // under "schoolUri".
                        val intent = Intent(context, MealsDetailActivityV2::class.java)
                        intent.putExtra("extra_post_uri", url)
                        intent.putExtra("posted", item.posted)
                        intent.putExtra("schoolUri", item.parentUri)
                        intent.putExtra("extra_from_school_page", false)
                        context.startActivity(intent)
                    }
                    PostType.ALARM_PLUS -> {
                        // goDetailActivity passes the URL under the key "link", unlike the
                        // "extra_post_uri" key used by the branches above, so the target screen
                        // must read that key.
                        goDetailActivity(context, url, HomeLetterPlusDetailActivity::class.java)
                    }
                    PostType.HINOTICE -> {
                        goDetailActivity(context, url, HiNoticeDetailActivity::class.java)
                    }
                    PostType.EVENT -> {
                        goDetailActivity(context, url, EventDetailActivity::class.java)
                    }
                    PostType.CP_BOARD -> {
                        // CP_BOARD posts live under the sectionPostLists path instead of posts,
                        // for example currentId "42" gives "<domain>/sectionPostLists/42".
                        val cpUrl = "$domain/sectionPostLists/${item.currentId}"
                        goDetailActivity(context, cpUrl,  CpContentDetailActivityV2::class.java)
                    }
                    else -> {
                        // nothing to do
                    }
                }
            }
            is SectionMoreADModel -> {
                val context = dataBinding.root.context
                // A click is logged only when the ad has an id. The banner still opens when adId
                // is null.
                item.adId?.let {
                    AdsCountManager().patchClickLog(it)
                }
                // The banner's link type, target and link decide where onBannerClicked goes. The
                // ad's currentId and postTitle are passed along as well.
                onBannerClicked(context, item.currentId, item.linkType, item.linkTarget, item.link, item.postTitle)
            }
        }
    }

    /**
     * Starts cls with the link as the "link" extra. The title and school-page flag are added only
     * when non-null, so the target sees them as absent rather than as a default value. Every call
     * in this file passes only context, link and class.
     */
    private fun goDetailActivity(context: Context,
                                 link: String,
                                 cls: Class<*>,
                                 title: String? = null,
                                 isFromSchoolList: Boolean? = null) {
        val intent = Intent(context, cls)
        intent.apply {
            putExtra("link", link)
            if (title != null)
                putExtra("title", title)
            if (isFromSchoolList != null)
                putExtra("extra_from_school_page", isFromSchoolList)
        }
        context.startActivity(intent)
    }

    /**
     * Partial-update hook for payload rebinds. The base version does nothing, and BannerViewHolder
     * keeps it that way; the post holders override it to refresh their changing fields.
     */
    open fun onBindPayload(item: SectionMoreModel){}

    /**
     * The CharSequence is reduced to its string form before setHtmlWithEllipsizeText, so only the
     * text reaches that call. Null stays null.
     */
    protected fun setDisplayContentText(readMoreTextView: ReadMoreTextView, text: CharSequence?){
        readMoreTextView.setHtmlWithEllipsizeText(text?.toString())
    }

    /**
     * The holder implements the photo listener itself, so a tap on any photo in its grid leads to
     * the same place as a tap on the row.
     */
    class BoardViewHolder(dataBinding: ItemSectionMoreBoardBinding, listener: SectionMainMoreAdapter.OnSectionMainMoreAdapterListener)
        : SectionMoreViewHolder<ItemSectionMoreBoardBinding>(dataBinding),
            SectionPhotosAdapter.OnPhotoClickListener {
        /**
         * Every listener reads dataBinding.item at click time and does nothing while no item is
         * bound. Like, like count, scrap and read count are reported to the adapter's listener,
         * while a row tap is handled here by onClicked.
         */
        init {
            initPhotos(dataBinding.rvPhotos, this)
            initShareListener(dataBinding.vHeader.moreButton) { dataBinding.item }
            dataBinding.root.setOnClickListener { dataBinding.item?.let(this::onClicked) }
            dataBinding.btnLike.setOnClickListener { dataBinding.item?.let(listener::onLikeClicked) }
            dataBinding.tvLikeCount.setOnClickListener { dataBinding.item?.let(listener::onLikeCountClicked) }
            dataBinding.btnScrap.setOnClickListener { dataBinding.item?.let(listener::onScrapClicked) }
            dataBinding.llReadCount.setOnClickListener { dataBinding.item?.let(listener::onReadUserClicked) }
        }

        /**
         * The grid is shown only when imagePacks is non-empty, and only then does it get a new
         * list. For a post without images, the adapter keeps whatever list it had, but the grid is
         * hidden.
         */
        fun onBind(item: SectionMoreModel) {
            dataBinding.item = item
            dataBinding.thumbView.onBind(item.files)
            if (item.files.imagePacks.isNotEmpty()) {
                dataBinding.rvPhotos.visibility = if (item.files.imagePacks.isEmpty()) View.GONE else View.VISIBLE
                photosAdapter.submitList(item.files.imagePacks)
            } else {
                dataBinding.rvPhotos.visibility = if (item.files.imagePacks.isEmpty()) View.GONE else View.VISIBLE
            }
        }

        /**
         * The tapped file is not used: any photo opens the whole post through onClicked.
         */
        override fun onPhotoClicked(file: PostFilesModel.FileModel) {
            dataBinding.item?.let(this::onClicked)
        }

        /**
         * Copies the changing flags and counters into the item object already on the binding
         * instead of replacing it, so its other fields stay as first bound. If no item is bound,
         * run is skipped. The item is then passed back through setVariable, and
         * executePendingBindings applies the change right away rather than on the next frame.
         */
        override fun onBindPayload(item: SectionMoreModel) {
            dataBinding.item?.run {
                isLike = item.isLike
                isScrap = item.isScrap
                likeCount = item.likeCount
                commentCount = item.commentCount
                isRead = item.isRead
            }
            dataBinding.setVariable(74, dataBinding.item)
            dataBinding.executePendingBindings()
        }
    }

    /**
     * Meal posts have no photo grid, so this holder never calls initPhotos. Both the like button
     * and the like count are routed to onLikeClicked.
     */
    class MealViewHolder(dataBinding: ItemSectionMoreMealBinding, listener: SectionMainMoreAdapter.OnSectionMainMoreAdapterListener)
        : SectionMoreViewHolder<ItemSectionMoreMealBinding>(dataBinding) {
        init {
            initShareListener(dataBinding.vHeader.moreButton) { dataBinding.item }
            dataBinding.root.setOnClickListener { dataBinding.item?.let(this::onClicked) }
            dataBinding.btnLike.setOnClickListener { dataBinding.item?.let(listener::onLikeClicked) }
            dataBinding.tvLikeCount.setOnClickListener { dataBinding.item?.let(listener::onLikeClicked) }
            dataBinding.btnScrap.setOnClickListener { dataBinding.item?.let(listener::onScrapClicked) }
        }

        fun onBind(item: SectionMoreModel) {
            dataBinding.item = item
            dataBinding.thumbView.onBind(item.files)
        }

        /**
         * Same in-place refresh as the board holder, except that commentCount is not copied.
         */
        override fun onBindPayload(item: SectionMoreModel) {
            dataBinding.item?.run {
                isLike = item.isLike
                isScrap = item.isScrap
                likeCount = item.likeCount
                isRead = item.isRead
            }
            dataBinding.setVariable(74, dataBinding.item)
            dataBinding.executePendingBindings()
        }
    }

    /**
     * Like the board holder, with a photo grid and the same counters, plus a homework status view
     * whose three actions are forwarded to the adapter's listener with the bound item.
     */
    class HomeworkViewHolder(dataBinding: ItemSectionMoreHomeworkBinding, listener: SectionMainMoreAdapter.OnSectionMainMoreAdapterListener)
        : SectionMoreViewHolder<ItemSectionMoreHomeworkBinding>(dataBinding),
            SectionPhotosAdapter.OnPhotoClickListener {
        init {
            initPhotos(dataBinding.rvPhotos, this)
            initShareListener(dataBinding.vHeader.moreButton) { dataBinding.item }
            dataBinding.root.setOnClickListener { dataBinding.item?.let(this::onClicked) }
            dataBinding.btnLike.setOnClickListener { dataBinding.item?.let(listener::onLikeClicked) }
            dataBinding.tvLikeCount.setOnClickListener { dataBinding.item?.let(listener::onLikeCountClicked) }
            dataBinding.btnScrap.setOnClickListener { dataBinding.item?.let(listener::onScrapClicked) }
            dataBinding.llReadCount.setOnClickListener { dataBinding.item?.let(listener::onReadUserClicked) }

            // Each callback reads the bound item when it fires, so one listener object set here
            // serves every item this holder is recycled for.
            dataBinding.vStatus.setOnHomeworkStatusListener(object: HomeworkStatusView.OnHomeworkStatusListener {
                override fun onHomeworkStatusClicked() {
                    dataBinding.item?.let(listener::onHomeworkStatusClicked)
                }

                override fun onHomeworkSubmitClicked() {
                    dataBinding.item?.let(listener::onHomeworkSubmitClicked)
                }

                override fun onHomeworkSubmitDetailClicked() {
                    dataBinding.item?.let(listener::onHomeworkSubmitDetailClicked)
                }
            })
        }

        /**
         * Shows or hides the photo grid as in the board holder: a new list is submitted only when
         * there are image packs.
         */
        fun onBind(item: SectionMoreModel) {
            dataBinding.item = item
            dataBinding.thumbView.onBind(item.files)
            if (item.files.imagePacks.isNotEmpty()) {
                dataBinding.rvPhotos.visibility = if (item.files.imagePacks.isEmpty()) View.GONE else View.VISIBLE
                photosAdapter.submitList(item.files.imagePacks)
            } else {
                dataBinding.rvPhotos.visibility = if (item.files.imagePacks.isEmpty()) View.GONE else View.VISIBLE
            }
        }

        override fun onPhotoClicked(file: PostFilesModel.FileModel) {
            dataBinding.item?.let(this::onClicked)
        }

        override fun onBindPayload(item: SectionMoreModel) {
            dataBinding.item?.run {
                isLike = item.isLike
                isScrap = item.isScrap
                likeCount = item.likeCount
                commentCount = item.commentCount
                isRead = item.isRead
            }
            dataBinding.setVariable(74, dataBinding.item)
            dataBinding.executePendingBindings()
        }
    }

    /**
     * Album posts reuse the board layout logic unchanged: a photo grid, the share popup on the
     * header's more button, and the same listener routing and payload fields.
     */
    class AlbumViewHolder(dataBinding: ItemSectionMoreAlbumBinding, listener: SectionMainMoreAdapter.OnSectionMainMoreAdapterListener)
        : SectionMoreViewHolder<ItemSectionMoreAlbumBinding>(dataBinding),
            SectionPhotosAdapter.OnPhotoClickListener {
        init {
            initPhotos(dataBinding.rvPhotos, this)
            initShareListener(dataBinding.vHeader.moreButton) { dataBinding.item }
            dataBinding.root.setOnClickListener { dataBinding.item?.let(this::onClicked) }
            dataBinding.btnLike.setOnClickListener { dataBinding.item?.let(listener::onLikeClicked) }
            dataBinding.tvLikeCount.setOnClickListener { dataBinding.item?.let(listener::onLikeCountClicked) }
            dataBinding.btnScrap.setOnClickListener { dataBinding.item?.let(listener::onScrapClicked) }
            dataBinding.llReadCount.setOnClickListener { dataBinding.item?.let(listener::onReadUserClicked) }
        }

        fun onBind(item: SectionMoreModel) {
            dataBinding.item = item
            dataBinding.thumbView.onBind(item.files)
            if (item.files.imagePacks.isNotEmpty()) {
                dataBinding.rvPhotos.visibility = if (item.files.imagePacks.isEmpty()) View.GONE else View.VISIBLE
                photosAdapter.submitList(item.files.imagePacks)
            } else {
                dataBinding.rvPhotos.visibility = if (item.files.imagePacks.isEmpty()) View.GONE else View.VISIBLE
            }
        }

        /**
         * Any photo tap opens the album post itself, not the single photo.
         */
        override fun onPhotoClicked(file: PostFilesModel.FileModel) {
            dataBinding.item?.let(this::onClicked)
        }

        override fun onBindPayload(item: SectionMoreModel) {
            dataBinding.item?.run {
                isLike = item.isLike
                isScrap = item.isScrap
                likeCount = item.likeCount
                commentCount = item.commentCount
                isRead = item.isRead
            }
            dataBinding.setVariable(74, dataBinding.item)
            dataBinding.executePendingBindings()
        }
    }

    /**
     * Note posts are handled exactly like board posts: a photo grid, the share popup, and the same
     * five fields refreshed on payload updates.
     */
    class NoteViewHolder(dataBinding: ItemSectionMoreNoteBinding, listener: SectionMainMoreAdapter.OnSectionMainMoreAdapterListener)
        : SectionMoreViewHolder<ItemSectionMoreNoteBinding>(dataBinding),
            SectionPhotosAdapter.OnPhotoClickListener {
        init {
            initPhotos(dataBinding.rvPhotos, this)
            initShareListener(dataBinding.vHeader.moreButton) { dataBinding.item }
            dataBinding.root.setOnClickListener { dataBinding.item?.let(this::onClicked) }
            dataBinding.btnLike.setOnClickListener { dataBinding.item?.let(listener::onLikeClicked) }
            dataBinding.tvLikeCount.setOnClickListener { dataBinding.item?.let(listener::onLikeCountClicked) }
            dataBinding.btnScrap.setOnClickListener { dataBinding.item?.let(listener::onScrapClicked) }
            dataBinding.llReadCount.setOnClickListener { dataBinding.item?.let(listener::onReadUserClicked) }
        }

        fun onBind(item: SectionMoreModel) {
            dataBinding.item = item
            dataBinding.thumbView.onBind(item.files)
            if (item.files.imagePacks.isNotEmpty()) {
                dataBinding.rvPhotos.visibility = if (item.files.imagePacks.isEmpty()) View.GONE else View.VISIBLE
                photosAdapter.submitList(item.files.imagePacks)
            } else {
                dataBinding.rvPhotos.visibility = if (item.files.imagePacks.isEmpty()) View.GONE else View.VISIBLE
            }
        }

        override fun onPhotoClicked(file: PostFilesModel.FileModel) {
            dataBinding.item?.let(this::onClicked)
        }

        override fun onBindPayload(item: SectionMoreModel) {
            dataBinding.item?.run {
                isLike = item.isLike
                isScrap = item.isScrap
                likeCount = item.likeCount
                commentCount = item.commentCount
                isRead = item.isRead
            }
            dataBinding.setVariable(74, dataBinding.item)
            dataBinding.executePendingBindings()
        }
    }

    /**
     * Here the share popup hangs off btnMore instead of a header view. Only row taps and the like
     * button are wired.
     */
    class CPViewHolder(dataBinding: ItemSectionMoreCpBinding, listener: SectionMainMoreAdapter.OnSectionMainMoreAdapterListener)
        : SectionMoreViewHolder<ItemSectionMoreCpBinding>(dataBinding) {
        init {
            initShareListener(dataBinding.btnMore) { dataBinding.item }
            dataBinding.root.setOnClickListener { dataBinding.item?.let(this::onClicked) }
            dataBinding.btnLike.setOnClickListener { dataBinding.item?.let(listener::onLikeClicked) }
        }

        fun onBind(item: SectionMoreModel) {
            dataBinding.item = item
            dataBinding.thumbView.onBind(item.files)
            // The like state is set on the view directly, and `== true` treats a null isLike as
            // not liked.
            dataBinding.btnLike.isSelected = item.isLike == true
            setDisplayContentText(dataBinding.tvContent, item.displayContent)
        }

        /**
         * Unlike most holders, this one does not run the binding again. It copies the fields into
         * the bound item and then updates the like button's selected state and its text itself.
         * The text is the like_count resource formatted with likeCount through String.format.
         */
        override fun onBindPayload(item: SectionMoreModel) {
            dataBinding.item?.run {
                isLike = item.isLike
                likeCount = item.likeCount
                isRead = item.isRead
            }
            dataBinding.btnLike.isSelected = item.isLike == true
            dataBinding.btnLike.text = dataBinding.root.context.getString(R.string.like_count).format(item.likeCount)
        }
    }

    /**
     * Notice posts of this kind get the header share popup and like, like count and scrap actions,
     * but no photo grid. Their body text goes through setDisplayContentText.
     */
    class HiNoticeViewHolder(dataBinding: ItemSectionMoreHinoticeBinding, listener: SectionMainMoreAdapter.OnSectionMainMoreAdapterListener)
        : SectionMoreViewHolder<ItemSectionMoreHinoticeBinding>(dataBinding) {

        init {
            initShareListener(dataBinding.vHeader.moreButton) { dataBinding.item }
            dataBinding.root.setOnClickListener { dataBinding.item?.let(this::onClicked) }
            dataBinding.btnLike.setOnClickListener { dataBinding.item?.let(listener::onLikeClicked) }
            dataBinding.tvLikeCount.setOnClickListener { dataBinding.item?.let(listener::onLikeCountClicked) }
            dataBinding.btnScrap.setOnClickListener { dataBinding.item?.let(listener::onScrapClicked) }
        }

        fun onBind(item: SectionMoreModel) {
            dataBinding.item = item
            dataBinding.thumbView.onBind(item.files)
            setDisplayContentText(dataBinding.tvContent, item.displayContent)
        }

        override fun onBindPayload(item: SectionMoreModel) {
            dataBinding.item?.run {
                isLike = item.isLike
                isScrap = item.isScrap
                likeCount = item.likeCount
                commentCount = item.commentCount
                isRead = item.isRead
            }
            dataBinding.setVariable(74, dataBinding.item)
            dataBinding.executePendingBindings()
        }
    }

    /**
     * Event posts have no share popup. Their btnShare goes straight to the adapter listener's
     * onShareClicked, not to onClickedShare.
     */
    class EventViewHolder(dataBinding: ItemSectionMoreEventBinding, listener: SectionMainMoreAdapter.OnSectionMainMoreAdapterListener)
        : SectionMoreViewHolder<ItemSectionMoreEventBinding>(dataBinding) {
        init {
            dataBinding.root.setOnClickListener { dataBinding.item?.let(this::onClicked) }
            dataBinding.btnLike.setOnClickListener { dataBinding.item?.let(listener::onLikeClicked) }
            dataBinding.tvLikeCount.setOnClickListener { dataBinding.item?.let(listener::onLikeCountClicked) }
            dataBinding.btnScrap.setOnClickListener { dataBinding.item?.let(listener::onScrapClicked) }
            dataBinding.btnShare.setOnClickListener { dataBinding.item?.let(listener::onShareClicked) }
        }

        /**
         * The thumbnail is hidden when thumbnailPath is null, empty or only whitespace. Otherwise
         * it is made visible again, which matters when a recycled view was hidden for a previous
         * item, and the image is loaded.
         */
        fun onBind(item: SectionMoreModel) {
            dataBinding.item = item
            if (item.thumbnailPath.isNullOrBlank()) {
                dataBinding.ivThumbnail.visibility = View.GONE
            } else {
                dataBinding.ivThumbnail.visibility = View.VISIBLE
                dataBinding.ivThumbnail.load(item.thumbnailPath, true)
            }
        }

        override fun onBindPayload(item: SectionMoreModel) {
            dataBinding.item?.run {
                isScrap = item.isScrap
                isLike = item.isLike
                likeCount = item.likeCount
                isRead = item.isRead
            }
            dataBinding.setVariable(74, dataBinding.item)
            dataBinding.executePendingBindings()
        }
    }

    /**
     * Alarm posts offer only scrap besides the row tap and share popup, so onBindPayload refreshes
     * only scrap and read state.
     */
    class AlarmViewHolder(dataBinding: ItemSectionMoreAlarmBinding, listener: SectionMainMoreAdapter.OnSectionMainMoreAdapterListener)
        : SectionMoreViewHolder<ItemSectionMoreAlarmBinding>(dataBinding) {
        init {
            initShareListener(dataBinding.vHeader.moreButton) { dataBinding.item }
            dataBinding.root.setOnClickListener { dataBinding.item?.let(this::onClicked) }
            dataBinding.btnScrap.setOnClickListener { dataBinding.item?.let(listener::onScrapClicked) }
        }

        fun onBind(item: SectionMoreModel) {
            dataBinding.item = item
            dataBinding.thumbView.onBind(item.files)
            setDisplayContentText(dataBinding.tvContent, item.displayContent)
        }

        override fun onBindPayload(item: SectionMoreModel) {
            dataBinding.item?.run {
                isScrap = item.isScrap
                isRead = item.isRead
            }
            dataBinding.setVariable(74, dataBinding.item)
            dataBinding.executePendingBindings()
        }
    }

    /**
     * Both the row and the apply button open the same detail screen through onClicked.
     */
    class AlarmPlusViewHolder(dataBinding: ItemSectionMoreAlarmPlusBinding, listener: SectionMainMoreAdapter.OnSectionMainMoreAdapterListener)
        : SectionMoreViewHolder<ItemSectionMoreAlarmPlusBinding>(dataBinding) {
        init {
            dataBinding.root.setOnClickListener { dataBinding.item?.let(this::onClicked) }
            dataBinding.btnApply.setOnClickListener { dataBinding.item?.let(this::onClicked) }
        }

        fun onBind(item: SectionMoreModel) {
            dataBinding.item = item
            dataBinding.thumbView.onBind(item.files)
            setDisplayContentText(dataBinding.tvContent, item.displayContent)
        }

        /**
         * Only scrap and read state are copied before the binding runs again.
         */
        override fun onBindPayload(item: SectionMoreModel) {
            dataBinding.item?.run {
                isScrap = item.isScrap
                isRead = item.isRead
            }
            dataBinding.setVariable(74, dataBinding.item)
            dataBinding.executePendingBindings()
        }
    }

    /**
     * School notices have no share popup here. A row tap opens the notice screen, and scrap is
     * reported to the adapter listener.
     */
    class NoticeViewHolder(dataBinding: ItemSectionMoreNoticeBinding, listener: SectionMainMoreAdapter.OnSectionMainMoreAdapterListener)
        : SectionMoreViewHolder<ItemSectionMoreNoticeBinding>(dataBinding) {
        init {
            dataBinding.root.setOnClickListener { dataBinding.item?.let(this::onClicked) }
            dataBinding.btnScrap.setOnClickListener { dataBinding.item?.let(listener::onScrapClicked) }
        }

        fun onBind(item: SectionMoreModel) {
            dataBinding.item = item
            dataBinding.thumbView.onBind(item.files)
            setDisplayContentText(dataBinding.tvContent, item.displayContent)
        }

        override fun onBindPayload(item: SectionMoreModel) {
            dataBinding.item?.run {
                isScrap = item.isScrap
                isRead = item.isRead
            }
            dataBinding.setVariable(74, dataBinding.item)
            dataBinding.executePendingBindings()
        }
    }

    /**
     * Binds a SectionMoreADModel instead of a post. A tap reaches the ad branch of onClicked,
     * which logs the click when there is an ad id and then opens the banner's link. No payload
     * refresh is defined for banners.
     */
    class BannerViewHolder(dataBinding: ItemSectionMoreAdBinding) : SectionMoreViewHolder<ItemSectionMoreAdBinding>(dataBinding) {
        init {
            dataBinding.root.setOnClickListener {
                dataBinding.item?.let(this::onClicked)
            }
        }
        fun onBind(item: SectionMoreADModel) {
            dataBinding.item = item
            // Loads the banner thumbnail with the two flags false and true, unlike the single true
            // flag used for event thumbnails.
            dataBinding.ivThumbnail.load(item.bannerThumbnail, false, true)
        }
    }
}
