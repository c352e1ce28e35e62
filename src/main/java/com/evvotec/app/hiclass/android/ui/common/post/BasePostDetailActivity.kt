/*
 * Loads one post and its comments through the PostViewModel and renders them into views that
 * subclasses supply through the abstract getters. It also runs the comment composer: text,
 * stickers, one attached photo, camera shot or document, secret flags and a re-reply target.
 * initViews wires listeners onto the views and initViewModel registers the LiveData observers;
 * onCreate calls neither, so a subclass must. A comment with an attachment takes a round trip:
 * regReply uploads the file, the uploadFile observer posts the comment, and the commentUri
 * observer builds the new row, inserts it and clears the composer. Scrap, like, read and comment
 * counts go to the listener and to BroadcastManager, and tapping an attachment opens an image,
 * video, PDF, office or other viewer, with a download offer as the last resort.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import android.app.Activity
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ads.AdsCountManager
import com.evvotec.app.hiclass.android.extlib.exoplayer2.NewPlayerActivity
import com.evvotec.app.hiclass.android.extlib.imagepicker.ImagePicker
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.gallery.ImageVideoViewerActivity
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.OrderBy
import com.evvotec.app.hiclass.android.net.model.PostCommentDto
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.ResponseCode
import com.evvotec.app.hiclass.android.net.model.SimpleFile
import com.evvotec.app.hiclass.android.net.model.StickerItem
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.constants.query.BannerQuery
import com.evvotec.app.hiclass.android.refactoring.ext.cameraPermission
import com.evvotec.app.hiclass.android.refactoring.ext.imagePermission
import com.evvotec.app.hiclass.android.refactoring.ext.toArrayList
import com.evvotec.app.hiclass.android.refactoring.ext.writePermission
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.RollingBannerView
import com.evvotec.app.hiclass.android.refactoring.ui.common.pdfviewer.PdfViewerActivity
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.ReplyHeaderView
import com.evvotec.app.hiclass.android.services.StickerProvider
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.checkNotSupportExtension
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.activity.CommentComplainActivity
import com.evvotec.app.hiclass.android.ui.common.activity.CommentEditActivity
import com.evvotec.app.hiclass.android.ui.common.adapter.OnReplyClickListener
import com.evvotec.app.hiclass.android.ui.common.adapter.ReplyAdapter
import com.evvotec.app.hiclass.android.ui.common.sticker.OnItemClickListener
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.download
import com.evvotec.app.hiclass.android.ui.load
import com.evvotec.app.hiclass.android.ui.loadThumbnail
import com.evvotec.app.hiclass.android.ui.main.PostViewModel
import com.evvotec.app.hiclass.android.ui.main.SearchViewModel
import com.evvotec.app.hiclass.android.ui.onBannerClicked
import com.evvotec.app.hiclass.android.ui.setOnSwipeListener
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.ui.showToast
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.DeviceInfo
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.PermissionHelper2
import com.evvotec.app.hiclass.android.utils.PermissionListener
import com.evvotec.app.hiclass.android.utils.compressor.Compressor
import com.evvotec.app.hiclass.android.utils.keyboard.KeyboardHeightProvider
import com.evvotec.app.hiclass.android.utils.recordLog
import com.evvotec.app.hiclass.android.utils.saveLog
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Implements PermissionListener so that permissionHelper can call back onPermissionsGranted for
 * downloads. The file-picker path installs its own listener on the same helper before each check,
 * and performDownload sets this activity back as the listener every time.
 */
abstract class BasePostDetailActivity : BaseActivity(), PermissionListener {
    /**
     * Built on first use from this base class's simple name, so every subclass logs under the same
     * tag.
     */
    private val tag by lazy { BasePostDetailActivity::class.java.simpleName }
    /**
     * Running comment total. It is seeded from the post's commentCount, goes up by one per posted
     * comment and down by whatever deleteReply returns. Every change is sent to the listener and
     * to BroadcastManager.
     */
    var replyCount: Int = 0
    /**
     * Seeded from post.likeCount, then adjusted locally by updateLike and never allowed below
     * zero.
     */
    private var likeCount: Int = 0
    /**
     * Latest post received from the view model. Only subclasses may replace it; the pin dialog
     * reads its currentId.
     */
    var postDto: PostDto? = null
        protected set
    /**
     * Read from the "link" extra in onCreate. It is replaced by the post's self href when an
     * unread post is marked read, and it is the key for every broadcast and comment request.
     */
    var postUri: String? = null
    /**
     * The setter copies every new value into replyAdapter, so the adapter always knows which class
     * the shown post belongs to.
     */
    protected var classUri: String? = null
        set(value) {
            field = value
            replyAdapter.classUri = classUri
        }

    /**
     * Any getter below may return null, and every use is null-safe. A subclass without a given
     * view simply loses that feature; for example, with no reply list, comments are never fetched.
     */
    abstract fun getViewModel(): PostViewModel?

    abstract fun getStickerContainer(): StickerKeyboardView?
    abstract fun getReplyEditTextView(): EditText?
    abstract fun getReplyAttachButton(): View?
    abstract fun getReplyAttachImageContainer(): View?
    abstract fun getReplyAttachImageView(): ImageView?
    abstract fun getReplyAttachFileContainer(): View?
    abstract fun getReplyAttachFileNameView(): TextView?
    abstract fun getSecretReplyButton(): View?
    abstract fun getReReplyReceiverContainer(): View?
    abstract fun getReReplyReceiverView(): TextView?
    abstract fun getRegReplyButton(): Button?
    open fun getRollingBannerView(): RollingBannerView? = null

    /**
     * Still used for the detail banner image and for counting ad views, alongside the rolling
     * banner.
     */
    @Deprecated("getBannerView() -> getRollingBannerView()")
    abstract fun getBannerView(): ImageView?

    abstract fun getFileRecyclerView(): RecyclerView?
    abstract fun getScrollView(): NestedScrollView?

    open fun getReplyHeaderView(): ReplyHeaderView? = null

    /**
     * When this returns null, the post observer never fetches comments.
     */
    abstract fun getReplyRecyclerView(): RecyclerView?

    var replyAdapter: ReplyAdapter = ReplyAdapter()
    /**
     * Banner post from postDetailBanner; its adAosId drives ad view counting while scrolling.
     */
    private var bannerDto: PostDto? = null

    /**
     * Created on first use; only the pin confirmation here uses it.
     */
    protected val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(this).get(SearchViewModel::class.java)
    }
    /**
     * Counts how often the banner ad is seen as the scroll view moves.
     */
    private var adsCountManager: AdsCountManager = AdsCountManager()
    /**
     * Receives like, reply and scrap updates. When it is null, those updates go out only through
     * BroadcastManager.
     */
    var listener: OnPostDetailListener? = null
    /**
     * The var listener already produces a JVM method named setListener with this exact signature.
     * Renaming the JVM name avoids that clash, while Kotlin callers still call setListener.
     */
    @JvmName("setListenerFn") protected fun setListener(v: OnPostDetailListener?) { listener = v }

    companion object {
        const val EXTRA_FROM_SCHOOL_PAGE = "extra_from_school_page"
    }

    /**
     * Only reads the link and builds the permission helper. View and observer wiring happen in
     * initViews and initViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        postUri = intent.getStringExtra("link")
        // Must exist before performDownload or a file pick, because both act through
        // permissionHelper?.run and silently do nothing while it is null.
        permissionHelper = PermissionHelper2.with(this)
    }

    /**
     * Sends an analytics event with the post type, adding the post id and uri only when they are
     * known. Any exception is printed and swallowed, so a failing analytics call cannot abort the
     * screen.
     */
    protected fun sendScreenEvent(name: String, screen: String, postType: PostType) {
        try {
            AppMain.instance.analyticsEvent(name, screen) {
                postDto?.currentId?.let { postUUID ->
                    putString("postUUID", postUUID)
                }
                putString("postType", postType.name)
                postUri?.let { postUri ->
                    putString("postUri", postUri)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Created in initViews only when a sticker panel exists; otherwise it stays null and the
     * onResume/onPause forwarding does nothing.
     */
    private var heightProviderV2: KeyboardHeightProvider? = null
    /**
     * Computed once on first access and cached for the life of the activity. With a toolbar it is
     * the toolbar's bottom edge on screen; without one it is a fixed dimension.
     */
    val statusToolbarHeight: Int by lazy { getStatusToolbarHeight(getToolbarView()) }
    private fun getStatusToolbarHeight(toolbar: View?): Int {
        toolbar?.let {
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            // Example: a toolbar whose top sits at screen y 63 px and which is 147 px tall gives
            // 210, the screen y where content starts.
            return location[1] + toolbar.height
        }
        return resources.getDimensionPixelSize(R.dimen.status_with_toolbar_height)
    }

    override fun onResume() {
        super.onResume()
        // Keyboard height tracking follows the activity's resume and pause.
        heightProviderV2?.onResume()
    }

    override fun onPause() {
        super.onPause()
        heightProviderV2?.onPause()
    }

    override fun onBackPressed() {
        // Back first closes an open sticker panel; the screen itself closes only when the panel is
        // already hidden.
        if (getStickerContainer()?.isShowing == true) {
            getStickerContainer()?.hide()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Reads every view getter, so a subclass must call it once its layout is set. It sets up the
     * reply list and its actions, the composer, paging on scroll, the sticker keyboard and both
     * banners.
     */
    protected open fun initViews() {
        getFileRecyclerView()?.layoutManager =
            LinearLayoutManager(this)
        getReplyHeaderView()?.listener = object : ReplyHeaderView.OnReplyHeaderListener {
            override fun onReplyOrderChanged(orderBy: OrderBy) {
                // A reorder requested while a page load is in flight is ignored, so two page
                // responses cannot interleave.
                if (replyAdapter.isLoading) {
                    return
                }

                this@BasePostDetailActivity.postUri?.let { postUri ->
                    replyAdapter.isLoading = true
                    // Page 0 makes the postComments observer replace the list instead of appending
                    // to it.
                    replyAdapter.currentPage = 0
                    getViewModel()?.setCommentOrderBy(orderBy)
                    getViewModel()?.fetchComments(postUri, replyAdapter.currentPage)
                }
            }
        }
        getReplyRecyclerView()?.also {                      // 댓글 리스트
            with(it) {
                layoutManager = LinearLayoutManager(this@BasePostDetailActivity)        // 1줄 기본
                adapter = replyAdapter
                replyAdapter.setListener(object : OnReplyClickListener {
                    override fun onItemClicked(v: View, item: PostCommentDto) {
                        getReplyEditTextView()?.also {
                            // A disabled composer means tapping a comment does not start a
                            // re-reply.
                            if (!it.isEnabled)
                                return
                        }
                        // Sets the re-reply target and opens the keyboard before the scroll
                        // adjustment below.
                        writeReReply(item)
                        getScrollView()?.let {
                            val heightOfScreen = DeviceInfo.instance.heightOfScreen
                            val persentHeight = resources.getDimensionPixelSize(R.dimen.height_soft_keyboard)
                            // Adjusts only when the scroll view is taller than the space left
                            // above the keyboard. Example: a 2000 px screen, an 800 px keyboard
                            // dimension and a 210 px toolbar give a 990 px threshold.
                            if (it.height > heightOfScreen - (persentHeight + statusToolbarHeight))
                                // Until the scroll view's bottom padding equals the keyboard
                                // dimension, each layout pass scrolls to that padding plus the
                                // toolbar height. Once the padding matches, it scrolls to the
                                // toolbar height, focuses the tapped row and removes itself, so
                                // later layouts are not affected.
                                it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        when {
                                            it.paddingBottom != persentHeight -> {
                                                it.scrollY = it.paddingBottom + statusToolbarHeight
                                            }
                                            else -> {
                                                it.scrollY = statusToolbarHeight
                                                v.requestFocus()
                                                it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                            }
                                        }
                                    }
                                })
                        }
                    }

                    // 대댓글 보기
                    override fun onShowReReplyClicked(v: View, item: PostCommentDto) {
                        // Fetches the child comments of this comment; the postReComments observer
                        // hands them to the adapter.
                        this@BasePostDetailActivity.postUri?.let { postUri ->
                            item.currentId?.let { childReplyUuid ->
                                getViewModel()?.fetchReComments(
                                    postUri,
                                    childReplyUuid,
                                    item.user?.userName
                                )
                            }
                        }
                    }

                    override fun onItemModifyClicked(v: View, item: PostCommentDto) {
                        // The result is handled by commentModifyForResult, which reads the edited
                        // comment from ActivityHolder.
                        commentModifyForResult.launch(
                            CommentEditActivity.createIntent(
                                this@BasePostDetailActivity,
                                item
                            )
                        )
                    }

                    override fun onItemDeleteClicked(v: View, item: PostCommentDto) {
                        // The deletion result comes back through commentDel, which removes the row
                        // and lowers replyCount.
                        item.currentId?.let { commentUuid ->
                            getViewModel()?.fetchdelComment(commentUuid)
                        }
                    }

                    override fun onItemFileClicked(view: View, file: File) {
                        // Opens the attachment according to its content type; see clickReplyFile.
                        this@BasePostDetailActivity.clickReplyFile(file)
                    }

                    override fun onItemComplainClicked(v: View, item: PostCommentDto) {
                        // A comment without a self href cannot be reported; otherwise the href is
                        // passed as the "uri" extra.
                        item._links?.self?.href?.let {
                            commentComplainActivityForResult.launch(
                                Intent(
                                    this@BasePostDetailActivity,
                                    CommentComplainActivity::class.java
                                ).apply {
                                    putExtra("uri", it)
                                }
                            )
                        }
                    }
                })

            }
        }
        getReplyEditTextView()?.also {                    // 댓글 에디트박스
            // Only afterTextChanged does any work: it recomputes the register button after every
            // edit.
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // && binds tighter than ||, so the button is enabled for non-blank text, or for
                // any attachment or sticker even when the text is empty.
                override fun afterTextChanged(s: Editable?) {
                    // regReplyButton 활성화 상태
                    getRegReplyButton()?.isEnabled =
                        s != null && !s.isBlank() || replyAttachFile != null || replyEmoticonPath != null
                }
            })
            // Leaving the text field hides an open sticker panel.
            it.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    getStickerContainer()?.let {
                        if (it.isShowing)
                            it.hide()
                    }
                }
            }
        }
        getScrollView()?.also { scrollView ->
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                getRollingBannerView()?.triggerBanner()

                if (v != null) {
                    // 맨 아래까지 스크롤하면 다음 댓글 페이지를 불러온다.
                    val commentEnabled = getViewModel()?.post?.value?.postCommentUsed == true
                    // Loads the next page once the content's bottom is in view. Example: child
                    // bottom 3000, view height 1800 and scrollY 1200 give 3000 <= 3000. It also
                    // requires comments to be enabled on the post, no load in flight and a page
                    // still left.
                    if (commentEnabled && (v.getChildAt(0).bottom <= v.height + v.scrollY) && !this@BasePostDetailActivity.replyAdapter.isLoading && this@BasePostDetailActivity.replyAdapter.hasNextPage()) {
                        this@BasePostDetailActivity.postUri?.let { postUri ->
                            this@BasePostDetailActivity.replyAdapter.isLoading = true
                            // startLoad runs first; the scroll to the bottom is posted so that it
                            // runs after this scroll callback returns.
                            this@BasePostDetailActivity.replyAdapter.startLoad()
                            scrollView.post {
                                scrollView.fullScroll(View.FOCUS_DOWN)
                            }
                            // The page number comes from the adapter, which the postComments
                            // observer increments after each response.
                            getViewModel()?.fetchComments(
                                postUri,
                                this@BasePostDetailActivity.replyAdapter.currentPage
                            )
                        }
                    }

                    // banner ads count
                    val aosId = bannerDto?.adAosId?.toLong()
                    // Ad exposure is counted only for a banner that has an ad id and only when the
                    // subclass has a banner view.
                    if (aosId != null) {
                        getBannerView()?.let {
                            this@BasePostDetailActivity.adsCountManager.withNestedScrollView(
                                scrollView
                            ).onDetectView(aosId, it)
                        }
                    }
                }
            })
        }
        getStickerContainer()?.also {
            // One provider is shared by the panel and by the stickerPacks observer through the
            // stickerProvider field.
            val stickerProvider = StickerProvider(this)
            it.stickerProvider = stickerProvider
            it.stickerItemClickListener = onStickerItemClicked

            // Created here, so keyboard tracking exists only on screens that have a sticker panel.
            heightProviderV2 = KeyboardHeightProvider(this, lifecycleScope)
            heightProviderV2?.addKeyboardListener(object : KeyboardHeightProvider.KeyboardListener {
                override fun onHeightChanged(height: Int) {
                    // Positive heights reach the panel through a coroutine on lifecycleScope,
                    // while 0 (keyboard closed) is applied at once.
                    if (height > 0) {
                        lifecycleScope.launch {
                            it.onKeyboardChanged(height)
                        }
                    } else {
                        it.onKeyboardChanged(0)
                    }
                }
            })

            stickerProvider?.apply { this@BasePostDetailActivity.stickerProvider = this }
        }

        // Swipe gestures are attached to the scroll view through the setOnSwipeListener helper.
        getScrollView()?.let { setOnSwipeListener(it) }

        // A single-mode banner tied to the scroll view and to the activity's lifecycle, asking for
        // content-detail banners.
        getRollingBannerView()?.apply {
            isSingleMode = true
            getScrollView()?.let { setParentNestedScrollView(it, false) }
            this@BasePostDetailActivity.lifecycle.addObserver(this)
            setQuery(BannerQuery.ContentDetail)
        }
    }

    /**
     * Registers every LiveData observer with this activity as owner. Calling it twice would add
     * every observer twice, so a subclass should call it exactly once.
     */
    protected open fun initViewModel() {
        getViewModel()?.let {
            // true shows the loading dialog and false dismisses it.
            it.isLoading()?.observe(this, Observer { loading ->
                if (loading)
                    showLoadDialog()
                else dismissLoadDialog()
            })
        }
        getViewModel()?.let {
            it.getErrorCode()?.observe(this, Observer { errorCode ->
                when (errorCode) {
                    // Only these three codes show a popup; any other code is ignored here.
                    ResponseCode.BANNED_WORD.code -> {
                        showMessagePopup(
                            getString(R.string.banned_word_message)
                        )
                    }
                    ResponseCode.NOT_FOUND_PARENT_COMMENT.code -> {
                        showMessagePopup(
                            getString(R.string.not_found_parent_comment_message)
                        )
                    }
                    ResponseCode.NOT_PERMISSION_COMMENT.code -> {
                        showMessagePopup(
                            getString(R.string.not_permission_comment_message)
                        )
                    }
                }
            })
        }
        // 상세 정보
        getViewModel()?.let {
            // Runs on every post emission, in this order: it clears the post's notifications,
            // stops for deleted posts, marks the post read, pushes like, comment and scrap state,
            // fetches the banner and then fetches the first comment page.
            it.post?.observe(this, Observer { post ->
                this.postDto = post
                // Also updates replyAdapter through the classUri setter.
                classUri = post.parentUri

                // 이 게시글의 notification 제거
                post.notificationId?.notificationId?.toInt()?.let { id ->
                    val notificationManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Cancels each active notification whose id, written as decimal text, starts
                    // with the post's id. For example, id 12 removes notifications 12 and 123
                    // alike.
                    val activeNotifications = notificationManager.activeNotifications
                    activeNotifications?.forEach {
                        if (it.id.toString().startsWith(id.toString())) {
                            notificationManager.cancel(it.id)
                        }
                    }
                }

                // A deleted post still gets its notifications cleared, but skips read marking,
                // counts, banner and comments.
                if (post.del == true)
                    return@Observer

                // 읽음 처리
                if (post.isRead == false) {
                    // Marking the post read also makes its self href the new postUri, so later
                    // broadcasts use that href.
                    post._links?.self?.href?.let { href ->
                        postUri = href
                        // No read is recorded when the current user's href is unknown.
                        MyInfo.instance.userHref?.let { userHref ->
                            val requiredToRead: Boolean = if (post.postType == "NOTE") {
                                // For NOTE posts, a read is recorded only when the reader is not
                                // the author and is not the class OWNER or MANAGER; a missing
                                // author href counts as "not the author". Every other post type
                                // always records the read.
                                var isStudentRequest = post.insertedUser?._links?.self?.href?.let {
                                    userHref != it
                                } ?: true
                                classUri?.let {
                                    ClassViewModel.getClass(it)?.let { clazz ->
                                        // OWNER/MANAGER는 읽음 처리하지 않는다.
                                        if (clazz.memberRole == "OWNER" || clazz.memberRole == "MANAGER")
                                            isStudentRequest = false
                                    }
                                }
                                isStudentRequest
                            } else true
                            if (requiredToRead) {
                                getViewModel()?.fetchReadUser(href, userHref)
                            }
                        }
                    }
                }

                // Role used for the board rules: OWNER or MANAGER becomes TEACHER, otherwise a
                // STUDENT user becomes STUDENT, and anyone else becomes PARENTS. The role is null
                // when there is no classUri or when ClassViewModel.getClass finds nothing.
                val currentUserRole = this@BasePostDetailActivity.classUri?.let { classUri ->
                    ClassViewModel.getClass(classUri)?.let {
                        when {
                            it.memberRole == "OWNER" || it.memberRole == "MANAGER" -> "TEACHER"
                            MyInfo.instance.userType == UserType.STUDENT -> "STUDENT"
                            else -> "PARENTS"
                        }
                    }
                }

                // 좋아요
                post.likeCount?.toInt()?.let {
                    // likeCount is reseeded only when the post carries a count, and the listener
                    // hears about it only when isLike is also present.
                    likeCount = it
                    post.isLike?.let { isLike ->
                        listener?.onLike(likeCount, isLike)
                    }
                }
                // 댓글
                post.postCommentUsed?.let { visibleView ->
                    if (visibleView == true) {
                        post.commentCount?.toInt()?.let {
                            replyCount = it
                            listener?.onReply(replyCount)
                        }
                        // The container is shown first and then narrowed by the board settings for
                        // the role. Example: a parent on a board with isUsedComment true but
                        // isCommentParents false ends up hidden. With no board or no role, this
                        // first call stands.
                        post.setVisibleReplyContainerView(visibleView)   // 노출
                        post.board?.let {
                            if (currentUserRole == "PARENTS") {
                                // 게시판 설정 값에 따라 처리한다.
                                post.setVisibleReplyContainerView(it.isCommentParents && it.isUsedComment)
                            } else if (currentUserRole == "TEACHER") {
                                post.setVisibleReplyContainerView(it.isUsedComment)
                            } else if (currentUserRole == "STUDENT") {
                                post.setVisibleReplyContainerView(it.isCommentStudent && it.isUsedComment)
                            }
                        }
                    } else {
                        // When the post has comments switched off, the container is hidden
                        // whatever the role.
                        post.setVisibleReplyContainerView(visibleView)
                    }
                }
                // 스크랩
                post.isScrap?.let {
                    listener?.onScrap(it)
                }
                // opacity
                postDto?.parent?.classStatus?.let { replyAdapter.isEnabled = it == "ACTIVATE" }

                // replyCount -> bus
                BroadcastManager.sendReply(postUri, post.commentCount?.toInt() ?: 0)
                // Counts are broadcast on every emission, with 0 standing in for missing values.
                BroadcastManager.sendLike(
                    postUri,
                    post.isLike ?: false,
                    post.likeCount?.toInt() ?: 0
                )

                if (this@BasePostDetailActivity.getBannerView() != null) {
                    // The banner is fetched only when the subclass shows a banner view.
                    getViewModel()?.fetchPostDetailBanner()
                }

                if (this@BasePostDetailActivity.getReplyRecyclerView() != null) {
                    // The first page is fetched through the post's own post link rather than
                    // postUri, and is skipped while another load is in flight.
                    if (post.postCommentUsed == true && this@BasePostDetailActivity.replyAdapter.isLoading == false)
                        post._links?.post?.href?.let {
                            this@BasePostDetailActivity.replyAdapter.isLoading = true
                            this@BasePostDetailActivity.replyAdapter.currentPage = 0
                            getViewModel()?.fetchComments(it, this@BasePostDetailActivity.replyAdapter.currentPage)
                        }
                }
            })
        }
        // The banner post is stored even when it has no image, so ad counting can still use its
        // id. The loop shows the first image file that has an original path and stops there;
        // non-image files are skipped, and with no image the banner view stays as it was.
        getViewModel()?.postDetailBanner?.observe(this, Observer { post ->
            this.bannerDto = post
            post?.files?.let { files ->
                for (file in files) {
                    file.fileContentType?.lowercase()?.let { contentType ->
                        if (contentType.startsWith("image/")) {
                            file.fileOriginalPath?.let { filePath ->
                                // 배너 노출
                                getBannerView()?.let {
                                    it.visibility = View.VISIBLE
                                }
                                getBannerView()?.load(filePath, false)
                                getBannerView()?.setOnClickListener { post?.onBannerClicked(this) }
                                return@Observer
                            }
                        }
                    }
                }
            }
        })
        getViewModel()?.readUserUri?.observe(this, Observer {
            // Any read-user result broadcasts that this post has been read.
            BroadcastManager.sendRead(postUri, true)
        })
        // 댓글 목록
        getViewModel()?.postComments?.observe(this, Observer { postComments ->
            replyAdapter.let { replyAdapter ->
                postComments.page?.totalPages?.toInt()?.let { replyAdapter.totalPage = it }
                // Items replace the list when currentPage is 0 or less and are appended otherwise.
                // Example: after a reorder currentPage is 0, so the list is replaced and the
                // counter moves to 1.
                postComments._embedded?.postComments?.let {
                    if (replyAdapter.currentPage <= 0)
                        replyAdapter.items = ArrayList(it)
                    else replyAdapter.addReply(it)
                }
                // Incremented even when the response carries no items. Clearing the load flag
                // afterwards lets scrolling request the next page.
                replyAdapter.currentPage++
                replyAdapter.isLoading = false
                this@BasePostDetailActivity.replyAdapter.completeLoad()
            }
        })
        getViewModel()?.postReComments?.observe(this, Observer { list ->
            replyAdapter.let {
                // Child comments fetched through onShowReReplyClicked are added by the adapter.
                it.addReReply(list)
            }
        })
        // 등록된 댓글 uri
        getViewModel()?.commentUri?.observe(this, Observer { commentUri ->
            getReplyEditTextView()?.let { replyEditTextView ->
                val isSecretReply = isSecretReplyMode ?: false
                // Builds the new comment locally from the composer's state before clearReplyEditor
                // wipes it. A re-reply uses the re-reply secret flag; a top-level comment uses the
                // regular flag, with null treated as false.
                val isSecretReplyMode =
                    if (!rereplyUuid.isNullOrBlank())
                        isSecretReReplyMode
                    else isSecretReply
                val postCommentDto = getViewModel()?.createPostCommentDto(
                    replyEditTextView.text.toString(),
                    rereplyUuid,
                    rereplyUserName,
                    commentUri,
                    isSecretReplyMode,
                    replyEmoticonPath,
                    replyAttachFile,
                    classUri
                )
                // 원댓글인데 최신순이 아니라면, 최신순으로 바꿔 새로고침 한다
                postCommentDto?.let {
                    // A missing depth counts as a reply, not as a top-level comment.
                    val isOrigin = (it.depth ?: Long.MAX_VALUE) == 0L
                    val isLatestOrder = getViewModel()?.getCommentOrderBy()?.value == OrderBy.LATEST
                    // A new top-level comment posted under a non-latest order does not insert the
                    // row. Instead it switches the header to LATEST and, after 240 ms, scrolls to
                    // the header.
                    if (isOrigin && !isLatestOrder) {
                        // 댓글 헤더까지 스크롤 한다.
                        getReplyHeaderView()?.let { replyHeaderView ->
                            replyHeaderView.setOrderBy(OrderBy.LATEST)
                            getScrollView()?.postDelayed({
                                getScrollView()?.let {
                                    it.smoothScrollTo(
                                        0,
                                        replyHeaderView.top
                                    )
                                }
                            }, 240)
                        }
                    } else {
                        // Otherwise the row is inserted locally. A top-level comment scrolls to
                        // the header; a re-reply scrolls to its own row, found by what
                        // getLastIndexString takes from commentUri after "/".
                        replyAdapter.insertNewReply(it)
                        if (isOrigin) {
                            getReplyHeaderView()?.let { replyHeaderView ->
                                getScrollView()?.let {
                                    it.smoothScrollTo(
                                        0,
                                        replyHeaderView.top
                                    )
                                }
                            }
                        } else {
                            moveScrolltoReply(CommonUtils.getLastIndexString(commentUri, "/"))
                        }
                    }
                }
            }
            // Runs even when there is no text field. It resets the text, attachment, sticker,
            // secret flags and re-reply target.
            clearReplyEditor()
            // Every registered comment adds exactly one to the count.
            replyCount++
            listener?.onReply(replyCount)
            // replyCount -> bus
            BroadcastManager.sendReply(postUri, replyCount)
            // Closes the loading dialog that regReply opened for uploads.
            dismissLoadDialog()
        })
        // 삭제된 댓글 uri
        getViewModel()?.commentDel?.observe(this, Observer { commentUri ->
            commentUri?.let {
                // The number deleteReply returns is subtracted from replyCount before it is
                // reported.
                replyAdapter.deleteReply(it).let {
                    replyCount -= it
                    listener?.onReply(replyCount)
                    // replyCount -> bus
                    BroadcastManager.sendReply(postUri, replyCount)
                }
            }
        })
        // 스크랩
        getViewModel()?.scrapUri?.observe(this, Observer {
            // Any scrap result means "scrapped", while unScrap counts only when it is true; likes
            // below follow the same pattern.
            updateScrap(true)
        })
        getViewModel()?.unScrap?.observe(this, Observer {
            if (it)
                updateScrap(false)
        })
        // 좋아요
        getViewModel()?.likeUri?.observe(this, Observer {
            updateLike(true)
        })
        getViewModel()?.unLike?.observe(this, Observer {
            if (it)
                updateLike(false)
        })
        // A plain error popup. errorMessageAfterFinish below also closes the screen when its popup
        // is dismissed.
        getViewModel()?.errorMessage?.observe(this, Observer { message ->
            OneButtonDialog(this).run {
                setMessage(message)
                setButtonText(getString(R.string.confirm))
                setAction {
                }
                show()
            }
        })
        getViewModel()?.errorMessageAfterFinish?.observe(this, Observer { message ->
            OneButtonDialog(this).run {
                setMessage(message)
                setButtonText(getString(R.string.confirm))
                setAction {
                }
                setOnDismissListener {
                    // Closing the popup in any way finishes the activity.
                    finish()
                }
                show()
            }
        })
        // Second step of posting with an attachment. The server's file data overwrites the pending
        // attachment, its local path is cleared, and the comment is registered with that file.
        getViewModel()?.uploadFile?.observe(this, Observer {
            it?.let {
                // 댓글 첨부파일 ---------------------------------------------------------------
                replyAttachFile?.also { attachFile ->
                    attachFile.localPath = null
                    attachFile.fileName = it.filename
                    attachFile.fileContentType = it.contentType
                    attachFile.fileSize = it.size.toString()
                    attachFile.fileOriginalPath = it._links?.original?.href
                    attachFile.fileConvertPath = it._links?.convert?.href
                }
                // 업로드 이후 바로 콜백 받은 정보를 갖고 등록한다.
                runOnUiThread { postReply(replyAttachFile, null) }
            }
        })
        getViewModel()?.stickerPacks?.observe(this, Observer { packs ->
            packs?.let {
                // Sticker packs refresh the provider that initViews shared with the panel. Before
                // initViews has run there is no provider, and the update is skipped.
                stickerProvider?.update(it)
            }
        })
    }

    /**
     * Set in initViews; stays null when the subclass has no sticker panel.
     */
    private var stickerProvider: StickerProvider? = null
    /**
     * A sticker replaces any attached file, because deleteReplyAttachFile runs first. The attach
     * button is then disabled and the register button enabled until the composer is cleared.
     */
    private val onStickerItemClicked = object : OnItemClickListener {
        override fun onItemClicked(view: View, item: StickerItem) {
            deleteReplyAttachFile()

            replyEmoticonPath = item.stickerUrl
            replyEmoticonPath?.let { emoji ->
                getReplyAttachImageContainer()?.visibility = View.VISIBLE
                getReplyAttachImageView()?.load(emoji)

                getReplyAttachButton()?.isEnabled = false
                getRegReplyButton()?.isEnabled = true
            }
        }
    }

    /**
     * For file lists: a tap asks for confirmation, then downloads the item, which is expected to
     * be a SimpleFile.
     */
    protected fun initDownloadListener(): com.evvotec.app.hiclass.android.ui.OnItemClickListener {
        return object : com.evvotec.app.hiclass.android.ui.OnItemClickListener {
            override fun onItemClicked(view: View?, position: Int?, data: Any?) {
                data?.let { item ->
                    TwoButtonDialog(this@BasePostDetailActivity).run {
                        setMessage(getString(R.string.no_preview_download_file))
                        setPositiveButtonText(this@BasePostDetailActivity.getString(R.string.yes))
                        setPositiveButtonAction {
                            performDownload(item as SimpleFile)
                        }
                        setNegativeButtonText(this@BasePostDetailActivity.getString(R.string.no))
                        setNegativeButtonAction { }
                        show()
                    }
                }
            }
        }
    }

    /**
     * Created in onCreate and reused for the download, camera and gallery permission checks.
     */
    private var permissionHelper: PermissionHelper2.Builder? = null

    /**
     * Saves the file for onPermissionsGranted and asks for write permission; the download itself
     * starts only in that callback.
     */
    fun performDownload(downloadFile: SimpleFile) {
        itemDownloadFile = downloadFile                                             // 파일 정보를 저장한다.
        permissionHelper?.run {
            setListener(this@BasePostDetailActivity)
            setPermissions(writePermission().toArrayList())
            check()
        }
    }

    private var itemDownloadFile: SimpleFile? = null
    /**
     * Tries a download with the file name, retries without a name if that throws, and shows a
     * toast if the retry also fails. A file without a path does nothing.
     */
    override fun onPermissionsGranted() {
        itemDownloadFile?.filePath?.let {
            try {
                // 정상적인 URL의 경우
                Uri.parse(it).download(itemDownloadFile?.fileName)
            } catch (e: Exception) {
                try {
                    // 파일 이름 없이 다시 시도한다.
                    Uri.parse(it).download()
                } catch (e: Exception) {
                    Toast.makeText(this, R.string.error_delay_time, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * Waits once for the next layout of the reply list, then scrolls the row with this id into
     * view if it lies outside the visible area below the toolbar.
     */
    private fun moveScrolltoReply(replyUuid: String) {
        getReplyRecyclerView()?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            android.view.ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                getReplyRecyclerView()?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                getReplyView(replyUuid)?.let {
                    val location = IntArray(2)
                    it.getLocationOnScreen(location)
                    // 댓글이 화면 밖에 있으면 ScrollView를 이동시킨다
                    getScrollView()?.height?.let { scrollHeight ->
                        val y = location[1] - statusToolbarHeight
                        // Example: a row at screen y 2500 that is 300 px tall, a 210 px toolbar
                        // and a 1600 px scroll view give a top of 2290 and a bottom of 2590. Since
                        // 2590 > 1600, the view scrolls down by 2290 from its current scrollY.
                        val height = location[1] + it.height - statusToolbarHeight
                        if (y < 0 || height > scrollHeight) {
                            getScrollView()?.let { scrollView ->
                                scrollView.smoothScrollTo(0, scrollView.scrollY + (location[1]) - statusToolbarHeight)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Searches the adapter items in order for a PostCommentDto with this id and returns the list
     * child at the same index, or null when no item matches.
     */
    private fun getReplyView(replyUuid: String): View? {
        for (i in 0 until replyAdapter.itemCount) {
            val item = replyAdapter.items[i]
            when (item) {
                is PostCommentDto -> {
                    if (replyUuid == item.currentId) {
                        return getReplyRecyclerView()?.getChildAt(i)
                    }
                }
            }
        }
        return null
    }

    private fun updateScrap(isScrap: Boolean) {
        // Only notifies the listener and broadcasts; no other local state changes.
        listener?.onScrap(isScrap)
        BroadcastManager.sendScrap(postUri, isScrap)
    }

    private fun updateLike(isLike: Boolean) {
        // Adjusts the local count after the server result and clamps it at zero; for example, an
        // unlike at 0 likes stays at 0.
        if (isLike) ++likeCount else --likeCount
        if (likeCount < 0) likeCount = 0
        listener?.onLike(likeCount, isLike)
        BroadcastManager.sendLike(postUri, isLike, likeCount)
    }

    // 재댓글
    protected var rereplyUuid: String? = null
    /**
     * Together with rereplyUuid, describes the re-reply target. writeReReply sets it, and
     * removeReReplyReceiver and clearReplyEditor clear the target.
     */
    protected var rereplyUserName: String? = null
    protected fun writeReReply(item: PostCommentDto) {
        this.rereplyUuid = item.currentId
        this.rereplyUserName = item.user?.userName

        // Both secret flags copy the comment's secret state, so replying to a secret comment
        // starts in secret mode, and performSecretReplyMode then refuses to switch it off.
        val isSecret = item.secret ?: false
        isSecretReplyMode = isSecret
        isSecretReReplyMode = isSecret

        item.user?.let { user ->
            user.userName?.let { userName ->
                val replyReceiverName =
                    SpannableString(getString(R.string.re_reply_receiver, userName))
                // Bolds the first userName.length characters of the formatted text, which covers
                // the name when the resource text starts with it.
                replyReceiverName.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    userName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                getReReplyReceiverView()?.text = replyReceiverName
                getReReplyReceiverContainer()?.visibility = View.VISIBLE

                // The button reflects the re-reply secret state.
                getSecretReplyButton()?.isSelected = (isSecretReReplyMode == true)

                getReplyEditTextView()?.let {
                    // Focuses the field and shows the keyboard so the user can type at once.
                    if (!it.isFocused) {
                        it.requestFocus()
                    }
                    it.showKeyboard()
                }
            }
        }
    }

    /**
     * Drops the re-reply target only; the secret flags and the secret button stay as they are.
     */
    protected fun removeReReplyReceiver() {
        rereplyUuid = null
        rereplyUserName = null
        getReReplyReceiverContainer()?.visibility = View.GONE
    }

    protected fun clearReplyEditor() {
        // Called after each successful post to reset the composer to an empty top-level comment.
        getReplyEditTextView()?.setText("")

        // 비밀 상태 해제
        getSecretReplyButton()?.let {
            // Secret flags are reset only when the subclass has a secret button.
            isSecretReplyMode = false
            isSecretReReplyMode = false

            it.isSelected = false
        }

        // 첨부 이미지 비노출
        getReplyAttachImageContainer()?.visibility = View.GONE
        // 첨부 파일 비노출
        getReplyAttachFileContainer()?.visibility = View.GONE

        // 첨부파일 전송용 객체 해제
        replyAttachFile = null
        // The attachment and the sticker are cleared together, so the next comment starts bare.
        replyEmoticonPath = null

        getReplyAttachButton()?.isEnabled = true

        // 현재 답글 상태 (일반 or 재댓글)
        rereplyUuid = null
        getReReplyReceiverContainer()?.visibility = View.GONE
    }

    /**
     * With an attachment, it shows the loading dialog and uploads the file, and the uploadFile
     * observer sends the comment later. Otherwise it sends the comment at once, with the sticker
     * path if there is one.
     */
    fun regReply() {
        replyAttachFile?.let {
            showLoadDialog()
            uploadReplyAttachFile(it)
        } ?: postReply(null, replyEmoticonPath)
    }

    /**
     * Sends nothing unless postUri, the user's href and the text field all exist. The secret flag
     * follows the re-reply target, the same way as in the commentUri observer.
     */
    private fun postReply(file: File?, emoticon: String?) {
        this@BasePostDetailActivity.postUri?.let { postUri ->
            MyInfo.instance.userHref?.let { userHref ->
                getReplyEditTextView()?.let { replyEditTextView ->
                    val isSecret = isSecretReplyMode
                    getViewModel()?.fetchRegComment(
                        postUri,
                        userHref,
                        replyEditTextView.text.toString(),
                        emoticon,
                        rereplyUuid,
                        if (!rereplyUuid.isNullOrBlank()) isSecretReReplyMode else isSecret,
                        if (file != null) arrayListOf(file) else null
                    )
                }
            }
        }
    }

    // 답글 전송용 플래그
    private var isSecretReplyMode: Boolean? = null
    /**
     * null means the flag was never set; for re-replies it may be passed on as null.
     */
    private var isSecretReReplyMode: Boolean? = null
    /**
     * Toggles secret mode. Turning it on for the first time shows a guide and applies only after
     * Yes, which also marks the guide as read. Turning it off is refused with a popup while both
     * flags are true, which is the state writeReReply sets for a secret parent comment.
     */
    protected fun performSecretReplyMode(btnSecret: View) {
        val reverse = !btnSecret.isSelected
        if (reverse) {
            // 아직 비밀댓글 가이드를 읽지 않은 경우 가이드 보여주고, 예를 선택한 경우에만 변경되어야 한다.
            if (!AppMain.prefs.isReadedSecretGuide()) {
                TwoButtonDialog(this).run {
                    setMessage(getString(R.string.enable_secret_reply_guide))
                    setPositiveButtonText(getString(R.string.yes))
                    setPositiveButtonAction {
                        AppMain.prefs.setReadedSecretGuide()
                        setSecretReplyMode(btnSecret, reverse)
                    }
                    setNegativeButtonText(getString(R.string.no))
                    setNegativeButtonAction { }
                    show()
                }
                return
            }
        } else if (isSecretReReplyMode == true && isSecretReplyMode == true) {
            OneButtonDialog(this).run {
                setMessage(getString(R.string.should_secret_re_reply))
                setButtonText(getString(R.string.confirm))
                setAction { }
                show()
            }
            return
        }
        setSecretReplyMode(btnSecret, reverse)
    }

    /**
     * Stores the state in the re-reply flag when a re-reply target exists, and in the top-level
     * flag otherwise.
     */
    private fun setSecretReplyMode(btnSecret: View, reverse: Boolean) {
        btnSecret.isSelected = reverse
        if (!rereplyUuid.isNullOrBlank())
            isSecretReReplyMode = reverse
        else isSecretReplyMode = reverse
    }

    /**
     * Starts cls with the "link" extra that onCreate reads, plus a "title" extra when one is
     * given.
     */
    private fun goDetailActivity(
        context: Context,
        link: String,
        cls: Class<*>,
        title: String? = null
    ) {
        val intent = Intent(context, cls).apply {
            putExtra("link", link)
            if (title != null)
                putExtra("title", title)
        }
        context.startActivity(intent)
    }

    /**
     * A reported comment comes back as the result's "uri" and leaves the list.
     */
    private val commentComplainActivityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The result is handled in lifecycleScope, so the work ends with the activity.
            lifecycleScope.launch {
                handleCommentComplainResult(result)
            }
        }
    }

    private val commentModifyForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // The edited comment is read from ActivityHolder under a fixed key, not from the
                // result intent, which only has to be non-null.
                val commentDto =
                    ActivityHolder.getData("intent.extra.key.comment") as PostCommentDto?
                if (commentDto != null) {
                    replyAdapter.updateReply(commentDto)
                }
            }
        }

    private fun performBrowser(url: String) {
        val _url = if (!url.startsWith("http://") && !url.startsWith("https://")) "http://$url"
        else url
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(_url)))
    }

    // *** 첨부파일 선택 -----------------------------------------------------------------------
    private val REQUEST_CODE_FILE_PICK = 100
    /**
     * The three picker kinds match list dialog positions 0, 1 and 2. Documents use request code
     * 100, the gallery uses 1 and the camera uses 3; onActivityResult handles all three.
     */
    private val SELECTED_PHOTO_ALBUM = 0
    private val SELECTED_CAMERA = 1
    private val SELECTED_DOCUMENT = 2
    /**
     * Carries the user's choice from the dialog through the permission callback to
     * performedFilePicker.
     */
    private var filePickupType = SELECTED_PHOTO_ALBUM

    /**
     * 첨부할 파일 종류(사진 앨범, 카메라, 문서)를 선택한다.
     */
    protected fun showFileSelectDialog() {
        val items = arrayListOf<String>()
            .apply {
                add(getString(R.string.photo_album))
                add(getString(R.string.camera))
                add(getString(R.string.document))
            }
        ListDialog(this).run {
            setMessage(getString(R.string.select_file))
            setItems(items)
            setItemClickListener(object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    // Any position other than 1 or 2 falls back to the photo album.
                    filePickupType = when (position) {
                        1 -> SELECTED_CAMERA
                        2 -> SELECTED_DOCUMENT
                        else -> SELECTED_PHOTO_ALBUM
                    }
                    checkPermissionForCamera()
                }
            })
            show()
        }
    }

    /**
     * 선택한 파일 종류에 필요한 권한을 확인한다.
     */
    private fun checkPermissionForCamera() {
        // Documents go straight to the system picker, without a permission check.
        if (filePickupType == SELECTED_DOCUMENT) {
            pickDocument()
        } else {
            permissionHelper?.run {
                // Replaces the helper's listener, so a later download has to set it back, which
                // performDownload does.
                setListener(object : PermissionListener {
                    override fun onPermissionsGranted() {
                        performedFilePicker()
                    }
                })
                setPermissions(
                    when (filePickupType) {
                        SELECTED_CAMERA -> cameraPermission()
                        SELECTED_PHOTO_ALBUM -> imagePermission()
                        else -> arrayOf<String>()
                    }.toArrayList()
                )
                check()
            }
        }
    }

    /**
     * The gallery allows one image only.
     */
    private fun performedFilePicker() {
        when (filePickupType) {
            SELECTED_CAMERA -> dispatchTakePhoto()
            SELECTED_DOCUMENT -> pickDocument()
            else -> pickGallery(1, selectMediaType = ImagePickerMediaType.Image)
        }
    }

    private var currentPhotoPath: Uri? = null
    private fun dispatchTakePhoto() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Does nothing when no camera app can handle the intent.
        takePictureIntent.resolveActivity(packageManager)?.also {
            val photoFile: java.io.File? = try {
                // An IOException while creating the target file silently abandons the capture.
                createImageFile(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())
            } catch (e: IOException) {
                return
            }
            photoFile?.also {
                // The authority has to match the FileProvider declared for the app. The Uri is
                // kept because the camera writes the photo to it rather than returning the data.
                val photoURI = FileProvider.getUriForFile(
                    this,
                    "com.evvotec.app.hiclass.android.fileprovider",
                    it
                )
                currentPhotoPath = photoURI
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, 3)
            }
        }
    }

    private fun createImageFile(dir: String): java.io.File {
        // createTempFile adds random characters after the prefix, so two shots taken in the same
        // second still get different files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val path = java.io.File(dir)
        return java.io.File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            path /* directory */
        )
    }

    private fun pickGallery(
        maxCount: Int,
        selectMediaType: ImagePickerMediaType = ImagePickerMediaType.All
    ) {
        // Request code 1 routes the result to the gallery branch of onActivityResult.
        ImagePicker.Builder(this)
            .maxCount(maxCount)
            .pickerType(ImagePickerType.PickerTypeLocal)
            .requestCode(1)
            .setMediaType(selectMediaType)
            .start()
    }

    private fun pickDocument() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf(
                    "audio/*",
                    "application/*",
                    "text/*"
                )
            )
        }
        try {
            startActivityForResult(intent, REQUEST_CODE_FILE_PICK)
        } catch (e: ActivityNotFoundException) {
            // Shows a toast when no app can open documents.
            Toast.makeText(this, "연결할수 있는 앱이 없습니다.", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK)
            return
        if (requestCode == 1) {
            // The picker returns a key, and the chosen Uri list is fetched from ActivityHolder
            // under that key; only the first entry is attached.
            data?.getStringExtra("IMAGE_ALBUM_PATH_KEY")?.let { key ->
                ActivityHolder.getData(key)?.let { data ->
                    val imageList = (data as? ArrayList<*> ?: null)
                    if (!imageList.isNullOrEmpty()) {
                        PostResponse.getFile(imageList[0] as Uri)?.let {
                            it.checkImageContentType(this, imageList[0] as Uri)
                            attachReplyFile(it, true)
                        }
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_FILE_PICK) {
            data?.data?.let {
                PostResponse.getFile(it)?.let {
                    // When checkNotSupportExtension rejects the file's extension, its message is
                    // shown as a toast and nothing is attached.
                    it.fileName?.let { fileName ->
                        fileName.checkNotSupportExtension(
                            failed = { message ->
                                this.showToast(message)
                            },
                            success = {
                                attachReplyFile(it, false)
                            }
                        )
                    }
                }
            }
        } else if (requestCode == 3) {
            // The captured photo is read back from the Uri saved in dispatchTakePhoto.
            currentPhotoPath?.let { photoUri ->
                PostResponse.getFile(photoUri)?.let {
                    it.checkImageContentType(this, photoUri)
                    attachReplyFile(it, true)
                }
            }
        }
    }

    /**
     * Pending attachment and sticker. At most one is set, because every path that sets one clears
     * the other.
     */
    protected var replyAttachFile: File? = null
    protected var replyEmoticonPath: String? = null

    /**
     * photo=true shows a thumbnail and false shows the file name. Either way, the attach button is
     * disabled and the register button enabled.
     */
    private fun attachReplyFile(file: File, photo: Boolean) {
        replyAttachFile = file
        replyEmoticonPath = null
        if (photo) {
            // 이미지
            getReplyAttachImageContainer()?.visibility = View.VISIBLE
            getReplyAttachImageView()?.loadThumbnail(file, null)
        } else {
            getReplyAttachFileContainer()?.visibility = View.VISIBLE
            getReplyAttachFileNameView()?.text = file.fileName
        }
        getReplyAttachButton()?.isEnabled = false
        getRegReplyButton()?.isEnabled = true
    }

    /**
     * Removes any attachment or sticker; the register button then stays enabled only if the field
     * holds text.
     */
    protected fun deleteReplyAttachFile() {
        getReplyAttachImageContainer()?.visibility = View.GONE
        getReplyAttachFileContainer()?.visibility = View.GONE
        replyAttachFile = null
        replyEmoticonPath = null
        getReplyAttachButton()?.isEnabled = true
        getRegReplyButton()?.let { regReplyButton ->
            getReplyEditTextView()?.let {
                regReplyButton.isEnabled = it.text.isNotEmpty()
            }
        }
    }

    /**
     * The work is posted to the current thread's looper. Images are compressed and uploaded with
     * their content type, and other files are uploaded with their name. A file without a localUri
     * uploads nothing.
     */
    private fun uploadReplyAttachFile(attachFile: File) {
        Handler().post {
            // 이미지 첨부시, 압축한 후 업로드한다.
            attachFile.localUri?.let { uri ->
                attachFile?.fileContentType?.let { contentType ->
                    if (contentType.startsWith("image")) {
                        Logr.e(tag, "start compress")
                        // The path of the compressed result is uploaded, not the original Uri.
                        val deferred =
                            Compressor.compress(
                                this,
                                uri
                            )
                        getViewModel()?.uploadFile(deferred.path, contentType)
                    } else {
                        attachFile?.fileName?.let { fileName ->
                            getViewModel()?.uploadFile(attachFile.localUri!!, fileName)
                        }
                    }
                } ?: attachFile?.fileName?.let { fileName ->
                    getViewModel()?.uploadFile(attachFile.localUri!!, fileName)
                }
            }
        }
    }

    // 고정글 설정 여부 알림 창
    fun showAlertPostPin(isPostPin: Boolean) {
        // Confirm sends the pin or unpin request for the current post through searchViewModel;
        // nothing is sent if the post has no id.
        TwoButtonDialog(this).run {
            setMessage(
                getString(
                    if (isPostPin) R.string.post_pin_message_add_pin else R.string.post_pin_message_remove_pin
                )
            )
            setPositiveButtonText(getString(R.string.confirm))
            setNegativeButtonText(getString(R.string.cancel))
            setPositiveButtonAction {
                postDto?.currentId?.let {
                    searchViewModel.fetchPostPin(it, isPostPin)
                }
            }
            setNegativeButtonAction {
                dismiss()
            }
            show()
        }
    }

    /**
     * 첨부파일을 클릭하여 연동 클릭 기능을 작동한다.
     * 1. 이미지/Gif 슬라이더 보기
     * 2. 동영상 플레이어로 보기
     * 3. 그 외 문서는 뷰어로 열기
     */
    private fun clickReplyFile(file: File) {
        // A file without a content type opens nothing.
        file.fileContentType?.also { contentType ->
            if (contentType.contains("image", true)) {
                // 이미지/Gif
                Intent(this, ImageVideoViewerActivity::class.java).apply {
                    // The viewer receives a one-item list, with that same file as the starting
                    // position.
                    putParcelableArrayListExtra(
                        "extra_img_vod_info",
                        arrayListOf(file) as ArrayList<Parcelable>
                    )
                    putExtra(
                        "extra_viewer_position",
                        file as Parcelable?
                    )   // 현재 이미지
                    // Download inside the viewer is allowed for every post type except EVENT.
                    putExtra(
                        "extra_is_download_media",
                        getViewModel()?.postType != PostType.EVENT
                    )   // 다운로드 플래그
                }.also {
                    startActivity(it)
                }
            } else if (contentType.contains("video", true)) {
                // 동영상
                var videoPath = file.fileTranscodePath
                // When there is no transcoded path, the original is used only if
                // getLastIndexString(path, ".") lowercases to mp4 or m3u8. Example: an original
                // ending in .MOV yields mov and leads to the encoding error popup.
                if (videoPath.isNullOrEmpty()) {
                    file.fileOriginalPath?.let {
                        CommonUtils.getLastIndexString(it, ".").let { postfix ->
                            when (postfix.lowercase()) {
                                "mp4", "m3u8" -> videoPath = it
                            }
                        }
                    }
                }
                if (!videoPath.isNullOrEmpty()) {
                    Intent(this, NewPlayerActivity::class.java).apply {
                        setDataAndType(Uri.parse(videoPath), "video/*")
                    }.also { intent ->
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // A player activity that cannot be started shows a popup instead of
                            // throwing.
                            OneButtonDialog(this).run {
                                setMessage(context.getString(R.string.error_not_found_player))
                                setButtonText(context.getString(R.string.confirm))
                                setAction { }
                                show()
                            }
                        }
                    }
                } else {
                    OneButtonDialog(this).run {
                        setMessage(context.getString(R.string.error_video_incoding))
                        setButtonText(context.getString(R.string.confirm))
                        setAction { }
                        show()
                    }
                }
            } else {
                // 기타 문서
                var filePath = file.fileConvertPath ?: file.fileOriginalPath
                // Other files prefer the converted path and fall back to the original; with
                // neither path, nothing happens.
                if (!filePath.isNullOrEmpty()) {
                    // Breadcrumbs go to Crashlytics before a viewer is chosen.
                    FirebaseCrashlytics.getInstance().saveLog("이미지, 동영상 외에 클릭시 filePath : $filePath")
                    FirebaseCrashlytics.getInstance().saveLog("이미지, 동영상 외에 클릭시 다음스텝으로 안감")
                    FirebaseCrashlytics.getInstance()
                        .recordLog(Throwable("다음스텝으로 안감"))

                    FirebaseCrashlytics.getInstance().saveLog("performDocumentClicked=========================")
                    FirebaseCrashlytics.getInstance().saveLog("contentType : ${contentType} / url : ${filePath}")

                    val extension =
                        CommonUtils.getLastIndexString(filePath, ".").lowercase()
                    // pdf opens in the app's own viewer, the listed office extensions go to an app
                    // chooser, and everything else goes to a plain ACTION_VIEW.
                    when (extension) {
                        "pdf" -> goPdfViewer(filePath)
                        "doc",
                        "docx",
                        "ppt",
                        "xls",
                        "xlsx" -> goDocumentViewer(filePath, contentType)
                        else -> goOtherFile(filePath, contentType)
                    }
                }
            }
        }
    }

    private fun goPdfViewer(url: String) {
        startActivity(PdfViewerActivity.create(this, url))
    }

    /**
     * Collects one package-specific ACTION_VIEW intent for each app that can open the URL,
     * skipping two listed package names, and shows them in a chooser. If none are left, or no
     * activity is found, it falls back to the web viewer.
     */
    private fun goDocumentViewer(url: String, contentType: String) {
        try {
            FirebaseCrashlytics.getInstance()
                .saveLog("goDocumentViewer=========================")
            FirebaseCrashlytics.getInstance()
                .saveLog("contentType : ${contentType} / url : ${url}")

            FirebaseCrashlytics.getInstance().saveLog("goDocumentViewer intent start before")
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(Uri.parse(url), contentType)

            val sharedIntentList = ArrayList<Intent>()
            val resolvePackageList =
                packageManager.queryIntentActivities(
                    intent,
                    0
                )
            FirebaseCrashlytics.getInstance()
                .saveLog("goDocumentViewer resolvePackageName count ${resolvePackageList.size}")
            for (resInfo in resolvePackageList) {
                val activityInfo: ActivityInfo = resInfo.activityInfo
                val applicationInfo: ApplicationInfo = resInfo.activityInfo.applicationInfo
                val packageName: String = applicationInfo.packageName

                if (packageName != "com.dho.mobilefax" && packageName != "com.dho.mobilefaxlite") {
                    val tempIntent = Intent()
                    tempIntent.action = Intent.ACTION_VIEW
                    tempIntent.setDataAndType(Uri.parse(url), contentType)
                    tempIntent.setPackage(packageName)
                    sharedIntentList.add(tempIntent)
                }

                FirebaseCrashlytics.getInstance()
                    .saveLog(
                        "goDocumentViewer resolvePackageName packageName ${packageName} exported ${activityInfo.exported} enabled ${applicationInfo.enabled}"
                    )
            }

            // resolveActivity is only logged; its result does not affect which activity starts.
            packageManager.resolveActivity(intent, 0)?.run {
                FirebaseCrashlytics.getInstance()
                    .saveLog(
                        "goDocumentViewer 단일 resolvePackageName packageName ${this?.activityInfo?.applicationInfo?.packageName} exported ${this?.activityInfo?.exported} enabled ${this?.activityInfo?.applicationInfo?.enabled}"
                    )
            } ?: run {
                FirebaseCrashlytics.getInstance()
                    .saveLog(
                        "goDocumentViewer 단일 resolvePackageName packageName ${null} exported ${null} enabled ${null}"
                    )
            }

            if (sharedIntentList.isEmpty()) {
                FirebaseCrashlytics.getInstance()
                    .saveLog("goDocumentViewer intent start sharedIntentList isEmpty")

                goDocumentWebViewer(url, contentType)
            } else {
                // The first intent becomes the chooser's target and the rest are passed as initial
                // intents, so every collected app appears.
                val chooserIntent: Intent = Intent.createChooser(
                    sharedIntentList.removeAt(0),
                    "파일열기"
                )
                chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    sharedIntentList.toTypedArray()
                )
                startActivity(chooserIntent)
            }

            FirebaseCrashlytics.getInstance()
                .recordLog(Throwable("goDocumentViewer intent start after"))

        } catch (e: ActivityNotFoundException) {

            FirebaseCrashlytics.getInstance().saveLog("goDocumentViewer intent start exception")

            goDocumentWebViewer(url, contentType)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().saveLog("goDocumentViewer other exception")
            FirebaseCrashlytics.getInstance().recordLog(e)
        }
    }

    /**
     * 구글 문서 뷰어로 문서를 연다.
     */
    private fun goDocumentWebViewer(url: String, contentType: String) {
        try {
            FirebaseCrashlytics.getInstance()
                .saveLog("goDocumentWebViewer=========================")
            FirebaseCrashlytics.getInstance().saveLog("contentType : ${contentType} / url : ${url}")

            FirebaseCrashlytics.getInstance()
                .saveLog("goDocumentWebViewer intent start before")
            // The file URL is encoded into the online document viewer's url query and opened in
            // whatever app handles web links.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://docs.google.com/viewerng/viewer?url=${Uri.encode(url)}")
            )

            val resolvePackageList =
                packageManager.queryIntentActivities(
                    intent,
                    0
                )
            FirebaseCrashlytics.getInstance()
                .saveLog("goDocumentWebViewer resolvePackageName count ${resolvePackageList.size}")
            for (resInfo in resolvePackageList) {
                val activityInfo: ActivityInfo = resInfo.activityInfo
                val applicationInfo: ApplicationInfo = resInfo.activityInfo.applicationInfo
                val packageName: String = applicationInfo.packageName

                FirebaseCrashlytics.getInstance()
                    .saveLog(
                        "goDocumentWebViewer resolvePackageName packageName ${packageName} exported ${activityInfo.exported} enabled ${applicationInfo.enabled}"
                    )
            }

            packageManager.resolveActivity(intent, 0)?.run {
                FirebaseCrashlytics.getInstance()
                    .saveLog(
                        "goDocumentWebViewer 단일 resolvePackageName packageName ${this?.activityInfo?.applicationInfo?.packageName} exported ${this?.activityInfo?.exported} enabled ${this?.activityInfo?.applicationInfo?.enabled}"
                    )
            } ?: run {
                FirebaseCrashlytics.getInstance()
                    .saveLog(
                        "goDocumentWebViewer 단일 resolvePackageName packageName ${null} exported ${null} enabled ${null}"
                    )
            }

            startActivity(intent)
            FirebaseCrashlytics.getInstance()
                .recordLog(Throwable("goDocumentWebViewer intent start after"))
        } catch (e: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance().saveLog("goDocumentWebViewer intent start exception")
            FirebaseCrashlytics.getInstance().recordLog(e)

            // When no app can open the viewer link, a popup says that no document viewer exists.
            OneButtonDialog(this).run {
                setMessage(context.getString(R.string.error_not_exist_document_viewer))
                setButtonText(context.getString(R.string.confirm))
                setAction { }
                show()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().saveLog("goDocumentWebViewer other exception")
            FirebaseCrashlytics.getInstance().recordLog(e)
        }
    }

    /**
     * Opens the file with any app that handles its content type; when there is none, it offers a
     * download instead.
     */
    private fun goOtherFile(url: String, contentType: String) {
        try {
            FirebaseCrashlytics.getInstance()
                .saveLog("[other]performDocumentClicked intent start after")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(url), contentType)
            val resolvePackageList =
                packageManager.queryIntentActivities(
                    intent,
                    0
                )
            FirebaseCrashlytics.getInstance()
                .saveLog("[other]performDocumentClicked resolvePackageName count ${resolvePackageList.size}")
            for (resInfo in resolvePackageList) {
                val activityInfo: ActivityInfo = resInfo.activityInfo
                val applicationInfo: ApplicationInfo = resInfo.activityInfo.applicationInfo
                val packageName: String = applicationInfo.packageName

                FirebaseCrashlytics.getInstance()
                    .saveLog(
                        "[other]performDocumentClicked resolvePackageName packageName ${packageName} exported ${activityInfo.exported} enabled ${applicationInfo.enabled}"
                    )
            }

            packageManager.resolveActivity(intent, 0)?.run {
                FirebaseCrashlytics.getInstance()
                    .saveLog(
                        "[other]performDocumentClicked 단일 resolvePackageName packageName ${this?.activityInfo?.applicationInfo?.packageName} exported ${this?.activityInfo?.exported} enabled ${this?.activityInfo?.applicationInfo?.enabled}"
                    )
            } ?: run {
                FirebaseCrashlytics.getInstance()
                    .saveLog(
                        "[other]performDocumentClicked 단일 resolvePackageName packageName ${null} exported ${null} enabled ${null}"
                    )
            }
            startActivity(intent)
            FirebaseCrashlytics.getInstance()
                .recordLog(Throwable("[other]performDocumentClicked intent start before"))
        } catch (e: ActivityNotFoundException) {
            // 열 수 있는 앱이 없으면 다운로드를 권한다
            FirebaseCrashlytics.getInstance()
                .saveLog("[other]performDocumentClicked intent start exception")
            // Falls back to a download prompt.
            goDownload(url)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().saveLog("performDocumentClicked other exception")
            FirebaseCrashlytics.getInstance().recordLog(e)
        }
    }

    /**
     * Records a breadcrumb, then on Yes downloads through performDownload and its permission
     * check, using getLastIndexString(url, "/") as the name.
     */
    private fun goDownload(url: String) {
        FirebaseCrashlytics.getInstance().recordLog(Throwable("file download $url"))
        TwoButtonDialog(this).run {
            setMessage(getString(R.string.no_preview_download_file))
            setPositiveButtonText(this@BasePostDetailActivity.getString(R.string.yes))
            setPositiveButtonAction {
                CommonUtils.getLastIndexString(url, "/").let {
                    performDownload(SimpleFile(it, url))
                }
            }
            setNegativeButtonText(this@BasePostDetailActivity.getString(R.string.no))
            setNegativeButtonAction { }
            show()
        }
    }
    // *** 첨부파일 선택 -----------------------------------------------------------------------
}
