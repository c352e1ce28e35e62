/*
 * Runs the shared part of the post detail screens: subclasses supply the layout, post type,
 * WebView, scroll view, title view and the optional reply, sticker, translation and banner views,
 * and this class wires them up. onCreate reads the post URI and binds the view models. Once the
 * first layout pass is done it calls fetchRead, and the post observer hands the result to
 * setPostData, which checks class membership and role, loads the post HTML into the WebView and
 * builds the like, reply and scrap state. Comment pages come back through the postComments
 * observer into replyAdapter, whose isLoading and currentPage flags are shared with the scroll and
 * "previous replies" triggers. File clicks arrive from the page script through PostBridge or from
 * the reply list, and are sent to an in-app viewer, an app chooser or a permission-gated download.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Space
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.SimpleFile
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.RollingBannerView
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.ReplyHeaderView
import com.evvotec.app.hiclass.android.refactoring.ui.search.ShowPrevReplyButton
import com.evvotec.app.hiclass.android.services.StickerProvider
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView
import com.evvotec.app.hiclass.android.ui.common.adapter.ReplyAdapter
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationV2View
import com.evvotec.app.hiclass.android.utils.PermissionHelper2
import com.evvotec.app.hiclass.android.utils.PermissionListener
import com.evvotec.app.hiclass.android.utils.keyboard.KeyboardHeightProvider
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.inject
import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostCommentDto
import com.evvotec.app.hiclass.android.net.model.PushTarget
import com.evvotec.app.hiclass.android.net.model.getTermsTitle
import com.evvotec.app.hiclass.android.net.model.getTermsUrl
import com.evvotec.app.hiclass.android.net.model.isNeedTermsConfirm
import com.evvotec.app.hiclass.android.refactoring.ui.post.ReadConfirmationActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel
import com.evvotec.app.hiclass.android.ui.common.EventTermsAgreeDialog
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.adapter.OnReplyClickListener
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.main.PostViewModel
import com.evvotec.app.hiclass.android.ui.main.SearchViewModel
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.evvotec.app.hiclass.android.utils.CommonUtils
import kotlinx.coroutines.launch
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.OrderBy
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.WriteUser
import com.evvotec.app.hiclass.android.refactoring.ext.contentRemoveHtmlTag
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassSubscribeUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.common.share.ShareSelectMemberActivity
import com.evvotec.app.hiclass.android.ui.observerGlobalLayout
import com.evvotec.app.hiclass.android.ui.setWebViewDirectorySuffix
import com.evvotec.app.hiclass.android.ui.common.Menu
import com.evvotec.app.hiclass.android.ui.common.MenuPopup
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import android.content.ClipData
import android.content.ClipboardManager
import android.view.ContextMenu
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.model.Direction
import com.evvotec.app.hiclass.android.refactoring.constants.query.BannerQuery
import com.evvotec.app.hiclass.android.refactoring.ext.click
import com.evvotec.app.hiclass.android.refactoring.ext.throttleFirst
import com.evvotec.app.hiclass.android.ui.setOnSwipeListener
import com.evvotec.app.hiclass.android.ui.shouldOverrideUrlLoadingWithWhiteList
import com.evvotec.app.hiclass.android.ui.showToast
import com.evvotec.app.hiclass.android.utils.Logr
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import android.app.NotificationManager
import androidx.lifecycle.Observer
import com.evvotec.app.hiclass.android.net.model.ResponseCode
import com.evvotec.app.hiclass.android.refactoring.ext.makeHighlightString
import com.evvotec.app.hiclass.android.ui.finishSwipe
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import androidx.core.net.toUri
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.refactoring.constants.BoardStatus
import com.evvotec.app.hiclass.android.refactoring.ext.generateEmptyNotePostTitle
import android.content.ActivityNotFoundException
import android.os.Environment
import android.provider.MediaStore
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.content.FileProvider
import com.evvotec.app.hiclass.android.extlib.imagepicker.ImagePicker
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.refactoring.ext.cameraPermission
import com.evvotec.app.hiclass.android.refactoring.ext.imagePermission
import com.evvotec.app.hiclass.android.refactoring.ext.toArrayList
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import android.os.Parcelable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.exception.FileUploadFailedException
import com.evvotec.app.hiclass.android.extlib.exoplayer2.NewPlayerActivity
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.gallery.ImageVideoViewerActivity
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.ui.checkNotSupportExtension
import com.evvotec.app.hiclass.android.utils.compressor.Compressor
import com.evvotec.app.hiclass.android.utils.recordLog
import com.evvotec.app.hiclass.android.utils.saveLog
import kotlinx.coroutines.CoroutineExceptionHandler
import android.util.Log
import com.evvotec.app.hiclass.android.BuildConfig
import com.evvotec.app.hiclass.android.refactoring.ext.writePermission
import com.evvotec.app.hiclass.android.refactoring.ui.common.pdfviewer.PdfViewerActivity
import java.util.regex.Matcher
import java.util.regex.Pattern
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import com.evvotec.app.hiclass.android.net.model.TranslateLanguageCode
import com.evvotec.app.hiclass.android.ui.OnItemClickListener
import com.evvotec.app.hiclass.android.ui.download

/**
 * Implements CoroutineScope by reusing lifecycleScope's context, so the bare launch calls in this
 * class end with the activity. It implements PermissionListener because performDownload points the
 * shared permission helper at the activity itself, and the grant then lands in
 * onPermissionsGranted.
 */
abstract class BaseDetailActivityV2<BINDING : ViewDataBinding> :
    BaseActivity(), CoroutineScope, PermissionListener {

/**
 * 상세 화면 중복기능 구현
 *
 *  - 번역
 *  - 댓글
 *  - 파일
 *  - 권한 처리
 */
    companion object {
        /**
         * Required extra. onCreate reads the same key as a literal string and throws when it is
         * missing.
         */
        const val EXTRA_POST_URI = "extra_post_uri"
        /**
         * When this is non-empty, setPostData loads the comment page around this id in both
         * directions, and the postComments observer then scrolls to that comment.
         */
        const val EXTRA_COMMENT_ID = "extra_comment_id"
        /**
         * A non-empty keyword makes the postComments observer rewrite each comment's
         * displayComment with the keyword highlighted.
         */
        const val EXTRA_HIGHLIGHT_KEYWORD = "extra_highlight_keyword"
        /**
         * Passed unchanged to postViewModel.setFromClassPage in onCreate; it defaults to false
         * when absent.
         */
        const val EXTRA_FROM_CLASS_PAGE = "extra_from_class_page"
        /**
         * Given to the image picker in pickGallery and matched in onActivityResult to attach the
         * picked album image.
         */
        private const val REQUEST_CODE_SINGLE_IMAGE = 5000
        private const val REQUEST_CODE_SINGLE_VIDEO = 5010
        /**
         * Used by pickDocument and matched in onActivityResult, where the chosen file's extension
         * is checked before it is attached.
         */
        private const val REQUEST_CODE_DOCUMENT = 5040
        private const val REQUEST_CODE_CAMERA = 5030

        /**
         * Milliseconds setPostData waits before it tries to remove the start-loading overlay.
         */
        const val TIME_INTERVAL_SHOW_LOADING: Long = 300
        /**
         * Request code for the camera capture started in dispatchTakePhoto. onActivityResult reads
         * the photo from currentPhotoPath, because the result intent does not carry it.
         */
        const val REQUEST_CODE_PICTURE = 5030

    }

    /**
     * Counts reloadMySubscribe attempts. It goes up once per attempt and is set back to 0 once
     * three attempts have been used, so a later call starts over.
     */
    private var retryCount = 0

    /**
     * Set in onCreate from layoutId. Being lateinit, reading it before onCreate throws.
     */
    protected lateinit var binding: BINDING

    /**
     * Built on first use. showLanguageDialog lists these names and finds the chosen one by
     * matching it against TranslateLanguageCode display names.
     */
    private val languageList: ArrayList<String> by lazy { LanguageDisplayNames() }

    /**
     * Starts as the launch extra. setPostData may swap it for the post's own self href without its
     * query when the post is still unread. Most actions do nothing while it is null.
     */
    var postUri: String? = null
    /**
     * Stays MEMBER until setPostData reads the real role for a class post. The edit, pin and menu
     * resource choices all depend on it.
     */
    protected var memberRole: MemberRole = MemberRole.MEMBER

    /**
     * All of these optional views default to null and are overridden by subclasses that show them.
     * Every use is null-safe, so a missing view just turns that feature off.
     */
    open val rollingBannerView: RollingBannerView? = null

    open val replyRecyclerView: RecyclerView? = null
    open val replyHeaderView: ReplyHeaderView? = null
    open val replyContainerSpace: Space? = null
    open val replyContainer: PostDetailReplyView? = null

    /**
     * Created by initSticker only when a sticker container exists. The stickerPacks observer feeds
     * it new packs.
     */
    private var stickerProvider: StickerProvider? = null
    open val stickerContainer: StickerKeyboardView? = null

    open val translateView: TranslationV2View? = null
    open val replyShowPrevReplyButton: ShowPrevReplyButton? = null

    /**
     * Set true just before a load in setPostData and cleared in onPageFinished. While it is true,
     * the height poller does not dismiss the load dialog and showStartLoading(false) keeps the
     * overlay.
     */
    private var isWebViewLoading = false
    /**
     * The content-height poller from the latest onPageFinished. It is cancelled and replaced on
     * every page finish, so only one poller runs at a time.
     */
    private var webViewSizeJob: Job? = null
    /**
     * True when the post's inserted user self href equals the signed-in user's href. It is worked
     * out again on every setPostData.
     */
    private var isWriter = false

    /**
     * Created in onCreate and shared by the attachment and download flows. Each flow sets its own
     * listener and permissions just before check(), so whichever set them last decides where the
     * grant goes.
     */
    private var permissionHelper: PermissionHelper2.Builder? = null

    /**
     * Stored by performDownload and read back in onPermissionsGranted once write permission is
     * granted.
     */
    private var itemDownloadFile: SimpleFile? = null
    /**
     * The FileProvider URI handed to the camera as EXTRA_OUTPUT, kept so the capture result can be
     * attached.
     */
    private var currentPhotoPath: Uri? = null

    /**
     * Created in onCreate. onResume and onPause pass through to it so it only reports keyboard
     * height while the screen is in front.
     */
    private var heightProviderV2: KeyboardHeightProvider? = null

    /**
     * Each view model is scoped to this activity through ViewModelProvider(this) and created on
     * first access.
     */
    val postViewModel by lazy { ViewModelProvider(this).get(PostViewModel::class.java) }
    protected val postDetailViewModel by lazy { ViewModelProvider(this).get(PostDetailViewModel::class.java) }
    protected val searchViewModel by lazy { ViewModelProvider(this).get(SearchViewModel::class.java) }
    protected val translateViewModel by lazy { ViewModelProvider(this).get(TranslationViewModel::class.java) }

    /**
     * Injected through Koin. onClickRead uses it to collect the class subscription when nobody has
     * read the post yet.
     */
    internal val getClassSubscribeUseCase by inject<GetClassSubscribeUseCase>()
    internal var isProgressActive = false

    /**
     * Measured once, on first read. Later toolbar moves or resizes do not change the stored value.
     */
    val statusToolbarHeight by lazy { getStatusToolbarHeight(getToolbarView()) }
    /**
     * Both fall back to an empty string when the extra is absent, and empty means the feature is
     * off.
     */
    private val initCommentId by lazy { intent.getStringExtra(EXTRA_COMMENT_ID) ?: "" }
    private val highlightKeyword by lazy { intent.getStringExtra(EXTRA_HIGHLIGHT_KEYWORD) ?: "" }

    /**
     * Built while the activity is being constructed. Its callbacks capture this activity instance
     * but are only called later, from list events.
     */
    @Suppress("LeakingThis")
    private val replyAdapter: ReplyAdapter = ReplyAdapter().apply {
        isDeleteOnly = true
        isActionProfileDetail = true
        // Closes the sticker panel and the soft keyboard of the reply field. Both steps are posted
        // to the UI thread so the adapter may call this from anywhere.
        hideKeyboardListener = {
            runOnUiThread {
                stickerContainer?.hide()
                replyContainer?.replyEditText?.apply {
                    this.hideKeyboard()
                }
            }
        }
        listener = object : OnReplyClickListener {
            // Starts a reply to the tapped comment in the reply container.
            override fun onItemClicked(v: View, item: PostCommentDto) {
                replyContainer?.also { container ->
                    container.writeReReply(item)
                }
            }

            // Needs both the post URI and the comment id. The fetched replies arrive through the
            // postReComments observer, which adds them with addReReply.
            override fun onShowReReplyClicked(v: View, item: PostCommentDto) {
                postUri?.also { uri ->
                    item.currentId?.also { id ->
                        postViewModel.fetchReComments(uri, id, item.user?.userName)
                    }
                }
            }

            // The edited comment comes back through commentModifyForResult, which updates it in
            // place in the adapter.
            override fun onItemModifyClicked(v: View, item: PostCommentDto) {
                commentModifyForResult.launch(CommentEditActivity.createIntent(this@BaseDetailActivityV2, item))
            }

            // The server result arrives in the commentDel observer, which removes the rows and
            // lowers the reply count.
            override fun onItemDeleteClicked(v: View, item: PostCommentDto) {
                item.currentId?.also {
                    postViewModel.fetchdelComment(it)
                }
            }

            override fun onItemFileClicked(v: View, file: File) {
                clickReplyFile(file)
            }

            override fun onItemComplainClicked(v: View, item: PostCommentDto) {
            }
        }
    }

    /**
     * Only delegates to BaseActivity.
     */
    override fun onPermissionsDenied(isGotoAppSettings: Boolean) {
        super.onPermissionsDenied(isGotoAppSettings)
    }

    /**
     * Bound into the layout in initViewModel; the reply view calls it to attach files, send
     * replies and show secret-reply dialogs.
     */
    private val onPostReplyListener = object : PostDetailReplyView.OnPostReplyListener {
        override fun onAttachFile() {
            showFileSelectDialog()
        }

        override fun performReply(replyAttachFile: File?, replyEmoticonPath: String?) {
            // 사용자가 게시글 안에서 약관 다이얼로그에 대한 동의여부 처리
            val post = postViewModel.getPost().value
            // When the loaded post needs terms consent, the reply is sent only from the dialog's
            // onConfirmed. Otherwise it is sent at once. Both paths end in the activity's
            // performReply.
            if (post != null && post.isNeedTermsConfirm()) {
                postViewModel.getPost().value?.let {
                    EventTermsAgreeDialog(
                        this@BaseDetailActivityV2,
                        it.getTermsTitle(),
                        it.getTermsUrl(),
                        object : EventTermsAgreeDialog.OnConfirmListener {
                            override fun onConfirmed() {
                                this@BaseDetailActivityV2.performReply(replyAttachFile, replyEmoticonPath)
                            }
                        }
                    ).show()
                }
            } else {
                this@BaseDetailActivityV2.performReply(replyAttachFile, replyEmoticonPath)
            }
        }

        // The caller sets up the dialog's text and actions in fetch before it is shown.
        override fun showTwoButtonDialogSecretReply(fetch: (TwoButtonDialog) -> Unit) {
            val dialog = TwoButtonDialog(this@BaseDetailActivityV2)
            fetch(dialog)
            dialog.show()
        }

        override fun showOneButtonDialogSecretReReply(fetch: (OneButtonDialog) -> Unit) {
            val dialog = OneButtonDialog(this@BaseDetailActivityV2)
            fetch(dialog)
            dialog.show()
        }
    }

    /**
     * Bound into the layout in initViewModel. Like and scrap act as toggles on the current
     * PostDetailAction, and nothing happens while the post URI, the user href or that state is
     * null. The server results come back through the likeUri, unLike, scrapUri and unScrap
     * observers, which flip the flags.
     */
    private val onPostActionListener = object : PostDetailActionView.OnPostActionListener {
        override fun onClickedLike() {
            postUri?.also { uri ->
                MyInfo.instance.userHref?.also { userHref ->
                    postDetailViewModel.postDetailAction.value?.also { item ->
                        if (!item.isLike)
                            postViewModel.fetchLike(uri, userHref)
                        else
                            postViewModel.fetchUnlike(uri, userHref)
                    }
                }
            }
        }

        // Opens the list of users who liked the post, passing the post type's enum name.
        override fun onClickedLikeCount() {
            postUri?.also { uri ->
                startActivity(
                    LikeUsersActivity.createIntent(
                        this@BaseDetailActivityV2,
                        uri,
                        postType.name
                    )
                )
            }
        }

        override fun onClickedScrap() {
            postUri?.also { uri ->
                MyInfo.instance.userHref?.also { userHref ->
                    postDetailViewModel.postDetailAction.value?.also { item ->
                        if (!item.isScrap)
                            postViewModel.fetchScrap(uri, userHref)
                        else
                            postViewModel.fetchUnscrap(
                                uri,
                                userHref
                            )
                    }
                }
            }
        }

        // A read count of 0, or no loaded post (which counts as 0), collects the class
        // subscription through ReadConfirmationCollector. Any higher count opens
        // ReadConfirmationActivity for the post instead. Both paths need the post's parentUri.
        override fun onClickRead() {
            // read 조회 - 전체멤버 조회
            if ((postViewModel.getPost().value?.postReadUserCount ?: 0L) == 0L) {
                postViewModel.getPost().value?.parentUri?.let { parentUri ->
                    lifecycleScope.launch {
                        getClassSubscribeUseCase(parentUri).collect(ReadConfirmationCollector(this@BaseDetailActivityV2, parentUri))
                    }
                }
                // 알림 받은 사용자 조회 - 원글
            } else {
                postViewModel.getPost().value?.parentUri?.also { parentUri ->
                    startActivity(
                        ReadConfirmationActivity.create(
                            this@BaseDetailActivityV2,
                            classUri = parentUri,
                            postUri = postUri.toString(),
                            boardId = postViewModel.getPost().value?.board?.boardId,
                            // A post with no push target is for everyone (ALL).
                            pushTarget = PushTarget.valueOf(postViewModel.getPost().value?.pushTarget ?: "ALL"),
                            postType = postType,
                            postTitle = postViewModel.getPost().value?.postTitle.toString(),
                            showReadCheck = when (postViewModel.getPost().value?.parent?.classStatus) {
                                "ACTIVATE" -> true
                                else -> false
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, on the local broadcast manager only.
     * RESET_TRANSLATE reloads the original HTML and title. UPDATE_POST refetches only when the
     * broadcast is about this post. The allergy action is registered only for MEAL posts.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.evvotec.app.hiclass.android.INTENT_ACTION_RESET_TRANSLATE" -> {
                    translateViewModel.resetTranslation()
                    translateView?.resetTransStatus()

                    postViewModel.getPost().value?.also { post ->
                        post.currentId?.also { uuid ->
                            showLoadDialog()
                            loadWebView(uuid)
                        }
                        post.postTitle?.also { title ->
                            titleView?.text = title
                        }
                    }
                }
                "com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST" -> {
                    intent.getStringExtra("postUri")?.also {
                        // Compares CommonUtils.getLastIndexString of the broadcast URI and of
                        // postUri, split on "/", rather than the whole strings. The translation is
                        // reset even when they differ.
                        if (CommonUtils.getLastIndexString(it, "/").equals(CommonUtils.getLastIndexString(postUri, "/"))) {
                            postViewModel.fetchRead(it, postType.isSortedFiles(), false)
                        }
                    }
                    translateViewModel.resetTranslation()
                    translateView?.resetTransStatus()
                }
                "com.evvotec.app.hiclass.android.INTENT_ACTION_USER_ALLERGY_UPDATE" -> {
                    postUri?.also { uri ->
                        postViewModel.fetchRead(uri, postType.isSortedFiles(), false)
                        translateViewModel.resetTranslation()
                        translateView?.resetTransStatus()
                    }
                }
            }
        }
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. The edited comment is read from ActivityHolder under a
     * fixed key, and nothing changes when it is absent.
     */
    private val commentModifyForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            val postComment = ActivityHolder.getData("intent.extra.key.comment") as PostCommentDto?
            if (postComment != null) replyAdapter.updateReply(postComment)
        }
    }



    /**
     * Because of this, launch calls made directly in this class, as in performReply, are cancelled
     * with the lifecycle.
     */
    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext




    override fun onResume() {
        super.onResume()
        heightProviderV2?.onResume()


    }

    override fun onPause() {
        super.onPause()
        heightProviderV2?.onPause()

    }

    /**
     * Order matters here. The WebView directory suffix is set before setContentView inflates the
     * layout's WebView. Observers are registered in initViewModel before the first fetchRead,
     * which is only issued from the global-layout callback further down.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setWebViewDirectorySuffix()
        binding = DataBindingUtil.setContentView(this, layoutId)

        // A launch without the post URI throws here and ends the screen. Past this point postUri
        // is non-null until setPostData may replace it.
        postUri = intent.getStringExtra("extra_post_uri")
            ?: throw RuntimeException("required post uri")

        postViewModel.setFromClassPage(intent.getBooleanExtra("extra_from_class_page", false))

        // initViews runs after initViewModel, and initSticker after initViews, so the reply
        // container is known when the sticker click listener is linked.
        initViewModel()
        initViews()
        initSticker()

        val filter = IntentFilter().apply {
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_RESET_TRANSLATE")
            // The allergy broadcast matters only for meal posts, so other types never receive it.
            if (postType == PostType.MEAL) {
                addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_USER_ALLERGY_UPDATE")
            }
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter)

        // Lets the reply container open and close the sticker panel.
        stickerContainer?.let { sticker ->
            replyContainer?.setStickerContainer(sticker)
        }

        // A positive keyboard height resizes the sticker panel from a new lifecycle coroutine, and
        // a height of 0 resets it at once.
        heightProviderV2 = KeyboardHeightProvider(this@BaseDetailActivityV2,lifecycleScope)
        heightProviderV2?.addKeyboardListener(
            object : KeyboardHeightProvider.KeyboardListener {
                override fun onHeightChanged(height: Int) {

                    if (height > 0) {
                        lifecycleScope.launch {

                            stickerContainer?.onKeyboardChanged(height)
                        }
                    } else {
                        stickerContainer?.onKeyboardChanged(0)
                    }
                }
            })

        permissionHelper = PermissionHelper2.with(this)

        // Ignored while a page is loading. currentPage is reset to 0 so the postComments observer
        // replaces the list instead of appending to it.
        replyHeaderView?.listener = (object : ReplyHeaderView.OnReplyHeaderListener {
            override fun onReplyOrderChanged(orderBy: OrderBy) {
                if(replyAdapter.isLoading) return

                postUri?.let { uri ->
                    replyAdapter.isLoading = true
                    replyAdapter.currentPage = 0
                    postViewModel.setCommentOrderBy(orderBy)
                    postViewModel.fetchCommentsById(CommonUtils.getLastIndexString(uri))
                }
            }

        })

        // 댓글 컨테이너 높이를 replyContainerSpace 높이에 동기화한 뒤 게시글을 불러온다.
        binding.observerGlobalLayout() {

            replyContainer?.let {
                val replyContainerHeight = it.getReplyContainerHeight()
                replyContainerSpace?.layoutParams?.height = replyContainerHeight
            }

            // showStartLoading adds the overlay that setPostData later removes. fetchRead's result
            // reaches setPostData through the post observer, and the sticker packs arrive through
            // the stickerPacks observer.
            postUri?.let { uri ->
                showStartLoading()
                postViewModel.fetchRead(uri, postType.isSortedFiles(), false)

                postViewModel.fetchStickerPacks()
            }
        }

    }

    /**
     * Does nothing without a sticker container. Otherwise the provider is shared between the
     * container and the stickerPacks observer, and the reply container receives sticker clicks.
     */
    private fun initSticker() {
        stickerContainer?.let {
            val provider = StickerProvider(this)
            it.stickerProvider = provider
            stickerProvider = provider

            replyContainer?.let { reply ->
                it.stickerItemClickListener = reply
            }

        }
    }

    /**
     * Back closes an open sticker panel first. Only a second press leaves the screen, with a
     * slide-out animation.
     */
    override fun onBackPressed() {

        if (stickerContainer?.isShowing == true) {
            stickerContainer?.hide()
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_right_out)
        }
    }

    /**
     * Matches the registerReceiver in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }




    /**
     * True only for a TEACHER writer while memberRole is OWNER or MANAGER; a null writer gives ""
     * and false. memberRole is still MEMBER until setPostData sets it, so earlier calls give
     * false.
     */
    private fun isPostByManager(writeUser: WriteUser?): Boolean {
        var userType = writeUser?.userType ?: ""
        return if (userType == UserType.TEACHER.name && (memberRole == MemberRole.OWNER || memberRole == MemberRole.MANAGER)) {
            true
        } else {
            false
        }
    }

    /**
     * menu_more builds a popup from the loaded post. Delete is always listed, edit only for the
     * writer or a manager viewing a teacher post, and the pin toggle only for completed posts seen
     * by an owner or manager. With no post loaded the popup opens with no items.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.menu_more -> {
                val menuList = ArrayList<Menu>()

                postViewModel.post.value?.let { post ->

                    // 글 작성자이거나 관리자가 교사 글을 보는 경우
                    if (isWriter || isPostByManager(post.writeUser)) {
                        menuList.add(Menu(getString(R.string.post_edit), R.drawable.btn_edit_selector))
                    }

                    menuList.add(
                        Menu(
                            getString(R.string.post_delete),
                            R.drawable.btn_delete_selector
                        )
                    )

                    // 완료된 글이고 소유자 또는 관리자인 경우 공지 기능 지원
                    if (post.postStatus == "COMPLETE" && (memberRole == MemberRole.OWNER || memberRole == MemberRole.MANAGER)) {
                        // isTop is set by a pin made on this screen; until then the loaded post's postPin tells.
                        if ((post.isTop ?: post.postPin) == true) {
                            menuList.add(
                                Menu(
                                    getString(R.string.post_remove_top),
                                    R.drawable.ico_noti_n
                                )
                            )
                        } else {
                            menuList.add(
                                Menu(
                                    getString(R.string.post_add_top),
                                    R.drawable.ico_noti_n
                                )
                            )
                        }
                    }
                }


                // Closes the sticker panel and keyboard so they do not cover the popup.
                runOnUiThread {
                    stickerContainer?.hide()
                    replyContainer?.replyEditText?.let { edit -> edit.hideKeyboard() }


                }
                MenuPopup(this).apply {
                    items = menuList
                    setItemClickListener(PostOptionsItemClickListener(menuList, this@BaseDetailActivityV2))
                    showAsDropDown(findViewById<View>(R.id.menu_more))
                }
            }
            // Only HOMEWORK, BOARD, ALBUM and NOTE can be shared; any other type throws. A missing
            // parent id, title, parent name or current id returns true at once, so nothing is
            // shared and the super call is skipped.
            R.id.menu_share -> {
                postViewModel.post.value?.apply {
                    val shareType = when (this@BaseDetailActivityV2.postType) {
                        PostType.HOMEWORK -> ChatShareModel.ShareType.HOMEWORK

                        PostType.BOARD -> ChatShareModel.ShareType.BOARD

                        PostType.ALBUM -> ChatShareModel.ShareType.ALBUM

                        PostType.NOTE -> ChatShareModel.ShareType.NOTE

                        else -> throw RuntimeException("not supported postType ${this@BaseDetailActivityV2.postType}")
                    }

                    val id = parentId ?: return true
                    val title = postTitle ?: return true

                    val descriptionText = postContent.contentRemoveHtmlTag(this@BaseDetailActivityV2)
                    val parentName = parent?.parentName ?: return true
                    val currentId = currentId ?: return true
                    // A missing thumbnail is sent as an empty string instead of stopping the
                    // share.
                    val thumbnail = shareThumbnail ?: ""

                    startActivity(
                        ShareSelectMemberActivity.create(
                            this@BaseDetailActivityV2,
                            ChatShareModel.ClassPostModel(
                                shareType,
                                currentId,
                                id,
                                title,
                                descriptionText,
                                thumbnail,
                                parentName
                            ),
                            classId = parentId.toString()
                        )
                    )
                }
            }
        }

        // Reached for any item and after a menu_more popup or a completed share.
        return super.onOptionsItemSelected(item)
    }



    /**
     * Opens the subclass's edit flow only when isDeletedPost reports false.
     */
    internal fun checkSubscribeWithEditPost() {
        postViewModel.isDeletedPost(complete = {
            if (!it) onEditPostFromToolbarMenu()
        })
    }

    /**
     * Long-pressing a link in the WebView adds a copy item that puts the link target on the
     * clipboard. The item handler returns false when the hit test has no link.
     */
    override fun onCreateContextMenu(menu: ContextMenu?, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)

        webViewDetail?.let { webView ->
            val hr = webView.hitTestResult
            if (hr != null && hr.type == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                menu?.add(R.string.copy)?.setOnMenuItemClickListener {
                    hr.extra?.let {
                        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.copy), it))

                        this.showToast(getString(R.string.msg_copy))
                        true
                    } ?: false
                }
            }
        }
    }

    /**
     * Subclasses may override this but then must call it, since the reply list, WebView setup,
     * JavaScript bridge and paging triggers are all set up here.
     */
    protected open fun initViews() {
        webViewDetail?.let {
            setOnSwipeListener(parentScrollView, it)
        }
        replyRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@BaseDetailActivityV2)
            adapter = replyAdapter
        }

        webViewDetail?.let { webView ->
            registerForContextMenu(webView)
        }

        translateView?.apply {
            setOnTranslationListener(object : TranslationV2View.TranslationListener {
                // The translated page is loaded from the given URL with the same bearer header,
                // and the title view shows the translated title.
                override fun onTranslationContent(title: String, url: String) {
                    showLoadDialog()
                    titleView?.apply {
                        text = title
                    }
                    loadTranslateWebView(url)
                }

                // Reloads the original HTML and title of the loaded post.
                override fun onOriginalContent() {
                    postViewModel.post.value?.apply {
                        currentId?.let { uuid ->
                            showLoadDialog()
                            loadWebView(uuid)
                        }

                        postTitle?.let { title ->
                            titleView?.apply { text = title }
                        }
                    }
                }

                override fun onSetLanguage() {
                    showLanguageDialog()
                }
            })
        }

        // Loads the next page of replies once the content is scrolled to the bottom
        parentScrollView.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            rollingBannerView?.triggerBanner()

            v?.let { view ->
                postViewModel.post.value?.let {
                    // The end is reached when the content's bottom is no lower than height plus
                    // scrollY, for example bottom 2000, height 800, scrollY 1200. Nothing loads
                    // when the post has comments turned off.
                    if (it.isUsedComment == true && (view.getChildAt(0).bottom <= (view.height + view.scrollY))
                    ) {
                        // The cursor is the last comment's id with Direction.DOWN. isLoading is
                        // set here and cleared only by the postComments observer, which stops
                        // repeated fetches while the user keeps scrolling.
                        if (!replyAdapter.isLoading && replyAdapter.hasNextComment) {
                            postUri?.let { puid ->
                                val lastItem = replyAdapter.items.lastOrNull()
                                if (lastItem != null && lastItem is PostCommentDto) {
                                    replyAdapter.isLoading = true
                                    replyAdapter.startLoad()
                                    // Posted so the loading row added by startLoad is laid out
                                    // before the scroll reaches the bottom.
                                    parentScrollView.post {
                                        parentScrollView.fullScroll(View.FOCUS_DOWN)
                                    }
                                    postViewModel.fetchCommentsById(CommonUtils.getLastIndexString(puid), lastItem.currentId, Direction.DOWN)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Lets the reply container follow the activity lifecycle.
        replyContainer?.let { lifecycle.addObserver(it) }

        // Cache is cleared and caching turned off so every load fetches fresh HTML. JavaScript
        // must stay enabled because the page calls the AOSHandler bridge.
        webViewDetail?.let {
            it.clearCache(true)
            it.clearHistory()
            val webSettings = it.settings
            with(webSettings) {
                cacheMode = WebSettings.LOAD_NO_CACHE
                builtInZoomControls = false
                displayZoomControls = false
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            it.run {
                webViewClient = object : WebViewClient() {
                    // Clears the loading flag and starts the delayed removal of the start overlay.
                    // It then polls contentHeight every 350 ms until the job is replaced or the
                    // lifecycle ends.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)

                        isWebViewLoading = false
                        lifecycleScope.launch { HideStartLoadingAfterDelay(this@BaseDetailActivityV2)() }

                        webViewSizeJob?.cancel()
                        webViewSizeJob = lifecycleScope.launch {
                            var beforeSize = 0
                            flow {
                                while (true) {
                                    delay(350)
                                    val currentSize = view?.contentHeight
                                    currentSize?.let { size ->
                                        if (size == beforeSize && size != 0 && beforeSize != 0) {
                                            view?.run {
                                                if (measuredHeight != size) {
                                                    layoutParams =
                                                        (layoutParams as LinearLayout.LayoutParams)
                                                            .apply { this.height = (size * scale).toInt() }
                                                }
                                            }

                                            // False marks a stable height and true marks any other
                                            // read. After a match both values are sent, and only
                                            // false is acted on.
                                            emit(false)
                                        } else {
                                            beforeSize = size
                                        }
                                        emit(true)
                                    }
                                }
                            }.collect { next ->
                                lifecycleScope.launch {
                                    if (!next) {
                                        if (!isWebViewLoading)
                                            dismissLoadDialog()
                                    }
                                }
                            }
                        }
                    }

                    // Both overloads always return true, so the WebView never navigates by itself.
                    // Every URL goes to shouldOverrideUrlLoadingWithWhiteList instead.
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        if (url != null) {
                            view?.shouldOverrideUrlLoadingWithWhiteList(Uri.parse(url))
                        }
                        return true
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        request?.url?.let { view?.shouldOverrideUrlLoadingWithWhiteList(it) }
                        return true
                    }
                }
                webChromeClient = WebChromeClient()

                // Bridge called from the page's script when an attached file is clicked
                addJavascriptInterface(
                    PostBridge(object : PostBridge.PostBridgeListener {
                        override fun onClicked(
                            originalPath: String?,
                            convertPath: String?,
                            contentType: String?
                        ) {
                            Logr.i("PostBridge", "================================================================================")
                            Logr.i("PostBridge", "originalPath " + originalPath)
                            Logr.i("PostBridge", "convertPath " + convertPath)
                            Logr.i("PostBridge", "contentType " + contentType)
                            Logr.i("PostBridge", "================================================================================")

                            // The bridge's original path is passed as clickFile's type argument
                            // and the converted path as its filePath.
                            clickFile(contentType, originalPath, convertPath)
                        }

                    }),
                    "AOSHandler"
                )
            }

        }

        // Shows one banner at a time, is tied to the parent scroll view and lifecycle, and uses
        // the content-detail query. The scroll listener above calls triggerBanner on every scroll.
        rollingBannerView?.apply {
            isSingleMode = true
            setParentNestedScrollView(parentScrollView, false)
            lifecycle.addObserver(this)
            setQuery(BannerQuery.ContentDetail)
        }

        // Loads earlier replies when the "show previous replies" button is clicked
        replyShowPrevReplyButton?.apply {
            // Only the first click in each 300 ms window counts. The cursor is the first comment's
            // id with Direction.UP, and both loading flags block repeats until the postComments
            // observer clears them.
            click(this)?.throttleFirst(300L)?.onEach {
                if (!replyAdapter.isLoading && replyShowPrevReplyButton?.isLoading == false) {
                    postUri?.let { puid ->
                        val firstItem = replyAdapter.items.firstOrNull()
                        if (firstItem != null && firstItem is PostCommentDto) {
                            replyAdapter.isLoading = true
                            replyShowPrevReplyButton?.isLoading = true
                            postViewModel.fetchCommentsById(
                                CommonUtils.getLastIndexString(
                                    puid
                                ), firstItem.currentId, Direction.UP)
                        }
                    }
                }
            }?.launchIn(lifecycleScope)
        }
    }

    /**
     * NONE is reported with the default detail screen name and every other type with its enum
     * name. Any exception from analytics is printed and swallowed.
     */
    protected fun sendScreenEvent(name: String, screen: String, postType: PostType) {
        try {
            AppMain.instance.analyticsEvent(name, screen) {
                when (postType) {
                    PostType.NONE -> getString(R.string.screen_detail_post_default)
                    else -> postType.name
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

  /** webView의 js로 native의 api를 사용할 수 있도록 override한 class */
    class PostBridge(private val postBridgeListener: PostBridgeListener) {

        /**
         * The page calls this through the "AOSHandler" name added in initViews. As with any
         * JavascriptInterface method, WebView calls it on its own thread rather than the main
         * thread.
         */
        @JavascriptInterface
        fun onClicked(originalPath: String?, convertPath: String?, contentType: String?) {
            postBridgeListener.onClicked(originalPath, convertPath, contentType)
        }

        interface PostBridgeListener {
            fun onClicked(originalPath: String?, convertPath: String?, contentType: String?)
        }
    }


  /**
   * Subclasses that override this must call it. It binds the view models and both listeners to the
   * layout's data-binding variables, and sets the lifecycle owner so bound LiveData updates the
   * views.
   */
  protected open fun initViewModel() {
    postDetailViewModel.setPostType(postType)
    binding.setVariable(101, postDetailViewModel)
    binding.setVariable(99, onPostActionListener)
    binding.setVariable(102, onPostReplyListener)
    binding.setVariable(104, postViewModel)
    binding.setVariable(126, translateViewModel)
    binding.lifecycleOwner = this

    // After a pin or unpin, this sets the loaded post's top flag, tells other screens through
    // BroadcastManager and shows the matching toast.
    searchViewModel
      .notifyTopPost
      .observe(this, Observer {
        postViewModel.post.value?.top = it
        BroadcastManager.sendUpdateTopPost(postType,
          postViewModel.post.value?.board?.boardId,
          postViewModel.post.value?.folder?.folderId)
        if (it) this.showToast(getString(R.string.post_pin_add_complete_message))
        else this.showToast(getString(R.string.post_pin_remove_complete_message))
      })

    // A true value announces that this post was removed and closes the screen with the swipe
    // finish.
    postViewModel.isUpdated.observe(this, Observer {
      if (it) {
        postUri?.let { uri ->
          BroadcastManager.sendDelPost(
            postType,
            uri,
            postViewModel.post.value?.board?.boardId,
            postViewModel.post.value?.folder?.folderId
          )
          finishSwipe()
        }
      }
    })

    // The server's type string is mapped to PostType, and an unknown or missing value becomes
    // NONE. This local postType hides the abstract property only inside this observer.
    postViewModel.post
      .observe(this, Observer { dto ->
        val postType =
          try {
            PostType.valueOf(dto.postType ?: "")
          } catch (e: IllegalArgumentException) {
            PostType.NONE
          }

        sendScreenEvent(postType.displayName, "${postType.displayName} 상세 화면", postType)
        dto.notificationId?.notificationId?.let {
          val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
          // Cancels every shown notification whose id starts with this post's notification id
          notificationManager.activeNotifications.forEach { notification ->
            if (notification.id.toString().startsWith(it.toString())) {
              notificationManager.cancel(notification.id)
            }
          }
        }
        setPostData(dto)
      })

    // Tells list screens that this post is now read.
    postViewModel.readUserUri
      .observe(this, Observer {
        BroadcastManager.sendRead(postUri, true)
      })

    postViewModel.scrapUri
      .observe(this, Observer {
        postDetailViewModel.setPostDetailAction { detail ->
          detail.isScrap = true
        }
        BroadcastManager.sendScrap(postUri, true)
      })
    postViewModel.unScrap
      .observe(this, Observer {
        if (it) {
          postDetailViewModel.setPostDetailAction { detail ->
            detail.isScrap = false
          }
          BroadcastManager.sendScrap(postUri, false)
        }
      })
    // Like state is updated locally, with the count raised or lowered by one, instead of
    // refetching the post.
    postViewModel.likeUri
      .observe(this, Observer {
        postDetailViewModel.setPostDetailAction { detail ->
          detail.isLike = true
          detail.likeCount += 1
        }
      })
    postViewModel.unLike
      .observe(this, Observer {
        if (it) {
          postDetailViewModel.setPostDetailAction { detail ->
            detail.isLike = false
            detail.likeCount -= 1
          }
        }
      })
    // Every error code first re-enables the reply button. Only the three listed codes show a
    // popup, and it cannot be cancelled.
    postViewModel.errorCode
      .observe(this, Observer {
        replyContainer?.enableReplyButton()

        when (it) {
          ResponseCode.BANNED_WORD.code -> {
            showMessagePopup(getString(R.string.banned_word_message), isCancelable = false)
          }
          ResponseCode.NOT_FOUND_PARENT_COMMENT.code -> {
            showMessagePopup(getString(R.string.not_found_parent_comment_message), isCancelable = false)
          }
          ResponseCode.NOT_PERMISSION_COMMENT.code -> {
            showMessagePopup(getString(R.string.not_permission_comment_message), isCancelable = false)
          }
        }
      })

    // The dialog closes the screen on dismiss. It is not shown once the activity is finishing or
    // destroyed.
    postViewModel.errorMessage
      .observe(this, Observer {
        showStartLoading(false)

        OneButtonDialog(this).apply {
          message = it
          buttonText = getString(R.string.confirm)
          action = Runnable {
            // nothing to do
          }
          setOnDismissListener {
            finishSwipe()
          }

          if (!isDestroyed && !isFinishing)
            show()
        }
      })

    // The post is announced as removed before the screen finishes, so list screens drop it.
    postViewModel.errorMessageAfterFinish
      .observe(this, Observer {
        dismissLoadDialog()
        showMessagePopup(it, runAction = Runnable {
          postUri?.let { uri ->
            BroadcastManager.sendDelPost(
              postType,
              uri,
              postViewModel.post.value?.board?.boardId,
              postViewModel.post.value?.folder?.folderId
            )
          }
          runOnUiThread { finish() }
        }, isCancelable = false)
      })

    // The direction decides which paging state to update. UP sets the previous-replies button,
    // DOWN sets hasNextComment, BOTH sets both, and any other value, the initial page, hides the
    // button.
    postViewModel.postComments
      .observe(this, Observer {
        when (it.direction) {
          Direction.UP -> {
            replyShowPrevReplyButton?.apply {
              visibility = if (it.hasPrevByCommentId()) View.VISIBLE else View.GONE
            }
          }
          Direction.DOWN -> {
            replyAdapter.hasNextComment = it.hasNextByCommentId()
          }
          Direction.BOTH -> {
            replyShowPrevReplyButton?.apply {
              visibility = if (it.hasPrevByCommentId()) View.VISIBLE else View.GONE
            }
            replyAdapter.hasNextComment = it.hasNextByCommentId()
          }
          else -> {
            replyShowPrevReplyButton?.apply {
              visibility = View.GONE
            }
            replyAdapter.hasNextComment = it.hasNextByCommentId()
          }
        }

        // Each item's displayComment is rebuilt from its comment with newlines turned into <br>,
        // converted by toEmojiString and highlighted. Items whose converted text is null keep the
        // old value, and the mapped list itself is not used.
        it.getCommentsByCommentId()?.let { list ->
          if (highlightKeyword.isNotEmpty()) {
            list.map { item ->
              (item.comment?.replace("\n", "<br>")).toEmojiString()?.apply {
                item.displayComment =
                  makeHighlightString(highlightKeyword, showModified = item.isModified())
              }
            }
          }
          // 0 부터 시작하며 0일때 리스트 갱신, 그 외 페이지는 추가.
          if (replyAdapter.currentPage <= 0) {
            // Page 0 replaces all rows, which happens after a reorder or the first load.
            replyAdapter.items = ArrayList(list)
          } else {
            // Earlier pages go on top with insertReply, and later pages are appended.
            if (it.direction == Direction.UP) {
              replyAdapter.insertReply(list)
            } else {
              replyAdapter.addReply(list)
            }
          }
        }
        // Increased on every delivery, even an empty one, so after the first page later results
        // are always merged.
        replyAdapter.currentPage += 1

        // When opened on a specific comment, the view moves to it after the list settles, with a
        // 1000 ms delay.
        if (it.direction == Direction.BOTH) {
          it.commentId?.let { id ->
            moveScrollToReply(id, true, 1000)
          }
        }
        // Clears both loading flags and removes the loading row, so the scroll and button triggers
        // can fire again.
        replyAdapter.isLoading = false
        replyShowPrevReplyButton?.let { button ->
          if (button.isLoading) {
            button.isLoading = false
          }
        }
        replyAdapter.completeLoad()
      })

    postViewModel.postReComments
      .observe(this, Observer {
        // Only the delivery that follows a newly written reply moves to the last re-comment. The
        // flag is reset to null on every delivery.
        if (postViewModel.shouldMoveToNewReComment == true) {
          if (it.size > 0) {
            it[it.size - 1].currentId?.let { id ->
              moveScrollToReply(id, true)
            }
          }
        }
        postViewModel.shouldMoveToNewReComment = null
        replyAdapter.addReReply(it)
      })

    // Runs after a comment is posted. completeReply returns the created comment, and a depth of 0
    // is a top-level comment. A null depth counts as Long.MAX_VALUE, so it is treated as a reply.
    postViewModel.commentUri
      .observe(this, Observer {
        replyContainer?.apply {
          completeReply(it)?.apply {
            displayUserName = postViewModel.getCommentUserNameWithIfNeedWriterIcon(this)
            // 일반 댓글
            if ((this.depth ?: Long.MAX_VALUE) == 0L) {
              val orderByLatest =
                postViewModel.commentOrderBy.value == OrderBy.LATEST

              // A new top-level comment is inserted locally only when the list is newest-first and
              // no earlier page is hidden behind the button. Otherwise the header is switched to
              // LATEST and scrolled into view after 240 ms.
              if (orderByLatest && replyShowPrevReplyButton?.let { button -> button.visibility != View.VISIBLE } == true) {
                replyAdapter.insertNewReply(this)
              } else {
                replyHeaderView?.apply {
                  setOrderBy(OrderBy.LATEST)
                  parentScrollView.postDelayed(
                    {
                      parentScrollView.smoothScrollTo(0, this.top)
                    },
                    240
                  )
                }
              }
            } else {
              // For a reply, the parent's replies are refetched with isReplyCreatePaging set,
              // instead of being inserted locally.
              postUri?.let { uri ->
                parentCommentId?.let {
                  postViewModel.fetchReComments(uri, it, isReplyCreatePaging = true)
                }
              }
            }
          }
          clearReplyEditor()
        }
        // Adds one to the shown reply count for top-level comments and replies alike.
        postDetailViewModel.setPostDetailAction { detail ->
          detail.replyCount += 1
        }
        dismissLoadDialog()
      })


    postViewModel.commentDel
      .observe(this, Observer {
        it?.apply {
          // deleteReply returns how many rows it removed, and that number is taken off the reply
          // count.
          val targetIds = replyAdapter.deleteReply(it)
          postDetailViewModel.setPostDetailAction { detail ->
            detail.replyCount -= targetIds
          }
        }
      })

    postViewModel.stickerPacks
      .observe(this, Observer {
        if (it != null) {
          stickerProvider?.update(it)
        }
      })
  }

    /**
     * Confirming sends the pin or unpin for the loaded post. The result comes back through the
     * notifyTopPost observer.
     */
    fun showAlertPostPin(isPostPin : Boolean) {
        val dialog = TwoButtonDialog(this)
        val message =
            getString(if (isPostPin) R.string.post_pin_message_add_pin else R.string.post_pin_message_remove_pin)
        dialog.message = message
        dialog.positiveButtonText = getString(R.string.confirm)
        dialog.negativeButtonText = getString(R.string.cancel)
        dialog.positiveButtonAction = Runnable {
            postViewModel.post.value?.let { post ->
                post.currentId?.let {
                    searchViewModel.fetchPostPin(
                        it,
                        isPostPin
                    )
                }
            }
        }
        dialog.negativeButtonAction = Runnable {
            dialog.dismiss()
        }
        dialog.show()
    }

    // Tries up to three times; every attempt after the first waits 500 ms first.
    private fun reloadMySubscribe(): Boolean {
        // Returns true when an attempt was scheduled. For example, retryCount 0 runs at once and
        // becomes 1, two more failures wait 500 ms each and reach 3, and the next call resets the
        // count to 0 and returns false. A successful load runs setPostData again with the current
        // post.
        if (retryCount < 3) {
            lifecycleScope.launch {
                if (retryCount > 0) {
                    delay(500)
                }
                val viewModel = ClassViewModel()
                retryCount++
                viewModel.loadData()
                viewModel.m_bResponseComplete.observe(
                    this@BaseDetailActivityV2,
                    Observer { isComplete ->
                        if (isComplete != true) {
                            if (!reloadMySubscribe()) {
                                showMessagePopup(
                                    getString(R.string.no_subscribe_class),
                                    runDismiss = Runnable { finishSwipe() }
                                )
                            }
                        } else {
                            postViewModel.post.value?.let { setPostData(it) }
                        }
                    }
                )
            }
            return true
        } else {
            retryCount = 0
        }
        return false
    }

    /**
     * Applies a loaded post in stages, returning at the first one that stops it: class membership,
     * deletion, then access for class posts. Only after those does it load the HTML, choose the
     * menu, set the like, reply and scrap state, and start loading comments.
     */
    fun setPostData(postData: PostDto) {
        val postType = try {
            PostType.valueOf(postData.postType ?: "")
        } catch (e: IllegalArgumentException) {
            PostType.NONE
        }
        val isClass = postType.isClass()

        // A class post needs the user's subscription to its class. If it is missing, the
        // subscription reload is tried first, and when no retry is left the screen closes behind a
        // popup.
        if (isClass) {
            val postParentUuid = postData.parent?.currentId ?: ""
            if (!ClassViewModel.hasMyClass(postParentUuid)) {
                if (reloadMySubscribe()) return

                showMessagePopup(
                    getString(R.string.no_subscribe_class),
                    runDismiss = Runnable { finishSwipe() }
                )
                return
            }
        }

        // A deleted post is announced as removed once the popup is dismissed, and then the screen
        // closes.
        if (postData.del == true) {
            showMessagePopup(
                getString(R.string.deleted_post), runDismiss = Runnable {
                    postUri?.let {
                        BroadcastManager.sendDelPost(
                            postType,
                            it,
                            postViewModel.getPost().value?.board?.boardId,
                            postViewModel.getPost().value?.folder?.folderId
                        )
                    }
                    runOnUiThread {
                        finishSwipe()
                    }
                }
            )
            return
        }

        initToolbarText(postData.board?.boardName)

        isWriter = postData.insertedUser?._links?.self?.href?.equals(MyInfo.instance.userHref) == true

        // For an unread post, postUri becomes the self href with its query removed, keeping
        // scheme, host and path. The read is then recorded on the server, and the readUserUri
        // observer passes it on.
        if (postData.isRead == false) {
            postData._links?.self?.href?.let { postHref ->
                postUri = postHref.toUri().buildUpon()
                    .clearQuery()
                    .build()
                    .toString()
                MyInfo.instance.userHref?.let { userHref ->
                    postViewModel.fetchReadUser(postHref, userHref)
                }
            }
        }

        // 회원의 역할별 읽기/댓글 쓰기 권한
        var userRole: String? = null
        // For class posts the role is mapped to TEACHER for owners and managers, and otherwise to
        // STUDENT or PARENTS by the user's type. An unknown role string counts as MEMBER, and with
        // no subscription view userRole stays null.
        var enableApplyList = false
        // 클래스 활성 상태 여부
        var checkDuckStatus = postData.parent?.classStatus == "ACTIVATE"
        if (isClass) {
            postData.parent?.currentId?.let { classId ->
                ClassViewModel.getClassSubscribeViewByClassId(classId)?.let { subscribeView ->
                    val memberRole = try {
                        MemberRole.valueOf(subscribeView.memberRole ?: "")
                    } catch (e: IllegalArgumentException) {
                        MemberRole.MEMBER
                    }
                    userRole =
                        when (memberRole) {
                            MemberRole.OWNER, MemberRole.MANAGER -> {
                                "TEACHER"
                            }
                            else -> {
                                if (UserType.STUDENT == MyInfo.instance.userType) {
                                    "STUDENT"
                                } else {
                                    // 보호자와 그 외
                                    "PARENTS"
                                }
                            }
                        }
                }
            }
            // Access needs an ACTIVATE board and, for parents or students, a read flag that is not
            // false. A null flag allows access, and any other role, including null, is allowed.
            enableApplyList =
                BoardStatus.ACTIVATE == postData.board?.boardStatus &&
                        when (userRole) {
                            "PARENTS" -> postData.board?.isReadParents != false
                            "STUDENT" -> postData.board?.isReadStudent != false
                            else -> true
                        }
        }

        if (isClass && enableApplyList) {
            postData.parentUri?.let {
                replyAdapter.classUri = it
            }

            // 글 쓴 사람 아니면서 완료 타입 아닌 건 접근 불가
            if (!isWriter && "COMPLETE" != postData.postStatus) {
                showMessagePopup(
                    getString(R.string.no_access_permission),
                    runDismiss = Runnable { finishSwipe() }
                )
                return
            }

            // The post's userType must contain the reader's role unless the reader wrote the post.
            if (!isWriter && postData.userType?.contains(userRole) == false) {
                showMessagePopup(
                    getString(R.string.no_access_permission),
                    runDismiss = Runnable { finishSwipe() }
                )
                return
            }

            // memberRole is set before isPostByManager runs on the next line, so the edit
            // permission uses the real role.
            memberRole = ClassViewModel.getMemberRoleByClassId(
                postData.parent?.currentId ?: "")
            postDetailViewModel.setIsWrite(isPostByManager(postData.writeUser))

            // 컨텐츠 로딩
            postData.currentId?.let {
                isWebViewLoading = true
                loadWebView(it)
            }

            // The menu is chosen only for active classes. Owners, managers and writers get more
            // plus share for completed posts and more alone otherwise, while other readers get
            // share only. invalidateOptionsMenu rebuilds it.
            if (postData.parent?.classStatus == "ACTIVATE") {
                val resId = if (memberRole == MemberRole.OWNER || memberRole == MemberRole.MANAGER) { // 매니저 or 오너 일 경우 전체 보이도록
                    if (postData.postStatus == "COMPLETE") {
                        R.menu.menu_more_share
                    } else {
                        R.menu.more
                    }
                } else if (!isWriter) {
                    R.menu.menu_share
                } else {
                    if (postData.postStatus == "COMPLETE") {
                        R.menu.menu_more_share
                    } else {
                        R.menu.more
                    }
                }
                menuResourceId = resId
                invalidateOptionsMenu()
            }

            // A NOTE with a blank title gets one built from its posted time and school type, and
            // an unknown school type becomes NONE.
            if (postData.postType == "NOTE"
                && postData.postTitle.isNullOrBlank()) {
                postData.posted?.let {
                    postData.parent?.schoolType?.let { schoolTypeName ->
                        val schoolType = try {
                            SchoolType.valueOf(schoolTypeName)
                        } catch (e: IllegalArgumentException) {
                            SchoolType.NONE
                        }
                        postData.postTitle = generateEmptyNotePostTitle(it.toLong(), schoolType)
                    }
                }
            }
        } else if (isClass) {
            showMessagePopup(
                getString(R.string.no_access_permission),
                runDismiss = Runnable { finishSwipe() }
            )
            return
        }

        // 클래스가 비활성화 일 경우에는 댓글 쓰기 권한 막음
        replyAdapter.isEnabled = checkDuckStatus || !isClass && postData.isUsedComment == true
        replyAdapter.postWriterUuid = postData.insertedUserId

        if (webViewDetail != null) {
            postData.currentId?.let {
                isWebViewLoading = true
                loadWebView(it)
            }
        }

        postDetailViewModel.setPostUri(postUri.toString())

        // Broadcast Send
        BroadcastManager.sendReply(
            postUri,
            postData.commentCount?.toInt() ?: 0
        )
        BroadcastManager.sendLike(
            postUri,
            postData.isLike ?: false,
            postData.likeCount?.toInt() ?: 0
        )

        // Post 상태 처리
        val postDetailAction = PostDetailActionView.PostDetailAction().apply {
            // Like, reply and scrap are enabled for active classes, or for non-class posts whose
            // type supports them.
            this.isEnableLike =
                checkDuckStatus ||
                    (!isClass && postType.isLikeUsed())
            this.likeCount = postData.likeCount?.toInt() ?: 0
            this.isLike = postData.isLike ?: false
            this.isEnableReply =
                checkDuckStatus ||
                    (!isClass && postData.isUsedComment == true)
            this.replyCount =
                if (postData.isUsedComment == true) {
                    postData.commentCount?.toInt() ?: 0
                } else {
                    0
                }
            if (postData.board != null) {
                usedLike = postData.board?.isUsedLike ?: false
                // For example, likes used with a count of 0 keep the like row hidden.
                isVisibleLike = usedLike && (postData.likeCount ?: 0L) > 0L
                if (postData.board?.isUsedComment == true) {
                    // With comments on for the board, teachers always see replies, parents and
                    // students follow the board flags, and a null role sees none.
                    isVisibleReply = when(userRole) {
                        "TEACHER" -> {
                            true
                        }
                        "PARENTS" -> {
                            postData.board?.isCommentParents ?: false
                        }
                        "STUDENT" -> {
                            postData.board?.isCommentStudent ?: false
                        }
                        else -> {
                            false // 댓글을 작성할 수 없음
                        }
                    }
                    // A missing postCommentWritePos allows writing.
                    isEnableReply = isEnableReply && (postData.postCommentWritePos ?: true)
                } else {
                    isVisibleReply = false
                }
            } else {
                // For a class post without a board, the like and reply visibility fields keep
                // their defaults.
                if (!isClass) {
                    usedLike = postType.isLikeUsed()
                    isEnableLike = usedLike
                    isVisibleLike = usedLike && (postData.likeCount ?: 0L) > 0L
                    isVisibleReply = postData.isUsedComment
                    isEnableReply = isEnableReply && (postData.postCommentWritePos ?: true)
                }
            }
            this.isScrap = postData.isScrap ?: false
            this.isEnableScrap =
                checkDuckStatus ||
                    (!isClass && postType.isScrapUsed())
        }

        postDetailViewModel.setPostDetailAction(postDetailAction)

        if (replyRecyclerView != null) {
            if (postData.isUsedComment == true) {
                // An initial comment id switches to newest-first and loads the page around it in
                // both directions. Without one, the header order is only set to LATEST.
                if (initCommentId.isNotEmpty()) {
                    postViewModel.setCommentOrderBy(OrderBy.LATEST)
                    postViewModel.fetchCommentsById(
                        CommonUtils.getLastIndexString(
                            postUri
                        ), initCommentId, Direction.BOTH
                    )
                } else {
                    // 댓글 정렬 방법 설정
                    replyHeaderView?.setOrderBy(OrderBy.LATEST)
                }
            }
        }

        // After the delay the overlay is removed only if the WebView has finished loading, because
        // showStartLoading(false) keeps it otherwise.
        lifecycleScope.launch {
            delay(TIME_INTERVAL_SHOW_LOADING)
            showStartLoading(false)
        }
    }


    /**
     * Without a toolbar a fixed dimension is used. Otherwise it is the toolbar's on-screen top
     * plus its height, for example 72 plus 144 gives 216.
     */
    fun getStatusToolbarHeight(toolbar: View?): Int {
        return if (toolbar == null) {
            resources.getDimensionPixelSize(R.dimen.status_with_toolbar_height)
        } else {
            val loc = IntArray(2)
            toolbar.getLocationOnScreen(loc)
            val y = loc[1]
            y + toolbar.height
        }
    }

    internal fun getReplyView(replyUuid: String): View? {
        // Items that are not a PostCommentDto never match. Gives -1 when no
        // comment matches, and then null is returned.
        val position = replyAdapter.items.indexOfFirst { (it as? PostCommentDto)?.currentId == replyUuid }
        if (position >= 0)
            replyRecyclerView?.let {
                return it.getChildAt(position)
            }
        return null
    }

    /**
     * Waits for the next layout of the reply list, removes its own listener so it runs once, and
     * then waits duration ms. Only when isMoveCenter is true does it focus the comment's view;
     * with false the call only waits.
     */
    private fun moveScrollToReply(
        replyUuid: String,
        isMoveCenter: Boolean = false,
        duration: Long = 0
    ) {
        replyRecyclerView?.apply {
            viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    replyRecyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    lifecycleScope.launch {
                        delay(duration)
                        getReplyView(replyUuid)?.let {
                            if (isMoveCenter) {
                                it.requestFocus()
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * The bearer header is added only when an id token is stored, so without one the URL loads
     * with no Authorization header.
     */
    private fun loadTranslateWebView(postUrl: String) {
        val extraHeaders = HashMap<String, String>()
        AppMain.prefs.idToken?.let { accessToken ->
            extraHeaders["Authorization"] = "Bearer $accessToken"
        }

        webViewDetail?.apply {
            loadUrl(postUrl, extraHeaders)
        }
    }

    /**
     * Loads the server-rendered HTML for the post id from the API domain, with the same optional
     * bearer header. Subclasses may override it.
     */
    protected open fun loadWebView(uuid: String) {
        val headerMap = HashMap<String, String>()

        AppMain.prefs.idToken?.let { authorization ->
            headerMap["Authorization"] = "Bearer $authorization"
        }
        webViewDetail?.apply {
            loadUrl(HICLASS_API_DOMAIN + "/posts/$uuid/html2", headerMap)
        }
    }

    /**
     * The fetch callback lets the caller add extras before the edit screen starts.
     */
    fun goEditPost(clazz: Class<*>, fetch: (Intent) -> Unit) {
        if (canEditPost()) {
            val intent = Intent(this, clazz)
            intent.putExtra("extra_post_uri", postUri)
            fetch(intent)
            startActivity(intent)
        }
    }

    fun goEditPost(clazz: Class<*>) {
        if (canEditPost()) {
            val intent = Intent(this, clazz)
            intent.putExtra("extra_post_uri", postUri)
            startActivity(intent)
        }
    }

    /**
     * Deletion is sent as an update of the loaded post object, which is changed in place with del
     * set and pushUsed cleared. The result comes through the isUpdated observer.
     */
    fun showDialogDeletePost(messageRes: Int) {
        val dialog = TwoButtonDialog(this).apply {
            message = getString(messageRes)
            positiveButtonText = getString(R.string.yes)
            positiveButtonAction = Runnable {
                postViewModel.post.value?.apply {
                    del = true
                    pushUsed = false
                    currentId?.let {
                        postViewModel.fetchUpdate(it, this)
                    }
                }
            }
            negativeButtonText = getString(R.string.no)
            negativeButtonAction = Runnable { }
        }

        dialog.show()
    }

    /**
     * Positions are 0 for album, 1 for camera and 2 for document. Only the first two go through a
     * permission check.
     */
    protected fun showFileSelectDialog() {
        val items = arrayListOf<String>().apply {
            add(getString(R.string.photo_album))
            add(getString(R.string.camera))
            add(getString(R.string.document))
        }
        val dialog = ListDialog(this).apply {
            message = getString(R.string.select_file)
            this.items = items
            setItemClickListener(object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    when (position) {
                        0, 1 -> {
                            checkPermissionForCamera(position)
                        }
                        else -> {
                            performedFilePicker(position)
                        }
                    }
                }
            })
        }
        dialog.show()
    }

    /**
     * Replaces the helper's listener and permissions on every call, so the grant opens the picker
     * for this position.
     */
    private fun checkPermissionForCamera(position: Int) {
        permissionHelper?.apply {
            setListener(object : PermissionListener {
                override fun onPermissionsGranted() {
                    performedFilePicker(position)
                }
            })
            when (position) {
                0 -> {
                    permissions = imagePermission().toArrayList()
                }

                1 -> {
                    permissions = cameraPermission().toArrayList()
                }
            }
            check()
        }
    }

    /**
     * Any position other than 1 or 2 opens the gallery.
     */
    private fun performedFilePicker(position: Int) {
        when (position) {
            1 -> {
                dispatchTakePhoto()
            }

            2 -> {
                pickDocument()
            }

            else -> {
                pickGallery()
            }
        }
    }

    /**
     * The name is "JPEG_", a timestamp in the form yyyyMMdd_HHmmss and "_", with createTempFile
     * adding characters to keep it unique. An IOException reaches the caller.
     */
    private fun createImageFile(storageDir: String): java.io.File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val mediaStorageDir = java.io.File(storageDir)
        return java.io.File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            mediaStorageDir
        )
    }

    /**
     * Nothing happens when no camera app can handle the intent or the temp file cannot be created.
     * The FileProvider URI is kept in currentPhotoPath for onActivityResult.
     */
    private fun dispatchTakePhoto() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(packageManager)?.also {
                var photoFile: java.io.File? = null

                try {
                    photoFile = createImageFile(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                }

                photoFile?.also {
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "com.evvotec.app.hiclass.android.fileprovider",
                        it
                    )
                    currentPhotoPath = photoURI
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_CODE_PICTURE)
                }
            }
        }
    }

    /**
     * Opens the system document picker limited to audio, application and text types. When no app
     * can handle it, a short toast is shown.
     */
    private fun pickDocument() {

        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf("audio/*", "application/*", "text/*")
        )
        try {
            startActivityForResult(intent, REQUEST_CODE_DOCUMENT)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                "연결할수 있는 앱이 없습니다.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Opens the in-app picker for a single local image. The selection comes back under
     * REQUEST_CODE_SINGLE_IMAGE.
     */
    private fun pickGallery() {
        ImagePicker.Builder(this)
            .maxCount(1)
            .pickerType(ImagePickerType.PickerTypeLocal)
            .requestCode(REQUEST_CODE_SINGLE_IMAGE)
            .setMediaType(ImagePickerMediaType.Image)
            .setConfirmButtonTextResource(R.string.menu_imagepicker_item_select_ok)
            .start()
    }


    /**
     * Without an attachment, the emoticon path, possibly null, is sent at once. With one, the file
     * is uploaded in this activity's scope first, and only then is the reply posted with the
     * server's file data.
     */
    internal fun performReply(replyAttachFile: File?, replyEmoticonPath: String?) {
        if (replyAttachFile != null) {
            // Any exception in the upload, such as the explicit upload failure or a null local URI
            // for non-image files, reaches the handler, which restores the reply controls.
            launch(coroutineContext + performReplyExceptionHandler((CoroutineExceptionHandler), this@BaseDetailActivityV2)) {
                showLoadDialog()
                replyContainer?.disableReplyButton()

                var isImage = replyAttachFile.fileContentType?.startsWith("image") ?: false
                replyAttachFile.apply {
                    try {
                        // Images are compressed first. Their path and content type then come from
                        // the compressed file's extension, so a PNG may be sent as another type. A
                        // failed compression is printed and the original is uploaded.
                        if (isImage) {
                            val originLocalURI = this.localUri ?: Uri.EMPTY
                            val compressedImage = Compressor.compress(this@BaseDetailActivityV2, originLocalURI)

                            localPath = compressedImage.path
                            fileContentType = CommonUtils.getFileContentType(CommonUtils.getLastIndexString(compressedImage.path, "."))
                        } else {

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                AppMain.instance.analyticsEvent(
                    "클래스댓글_파일업로드",
                    postType.displayName
                )

                val response = if (isImage) {
                    postDetailViewModel.uploadFileAwait(replyAttachFile)
                } else {
                    postDetailViewModel.uploadFileAwait(replyAttachFile.localUri!!, replyAttachFile.fileName.toString())
                }

                // The local path is cleared and every file field is replaced with the server's
                // response, so the reply points to the uploaded copy.
                if (response != null) {
                    replyAttachFile.apply {
                        localPath = null

                        fileName = response.filename
                        fileContentType = response.contentType
                        fileSize = response.size.toString()

                        fileOriginalPath = response._links?.original?.href
                        fileConvertPath = response._links?.convert?.href
                    }

                    postReply(replyAttachFile)
                } else {
                    throw FileUploadFailedException()
                }
            }
        } else {
            postReply(emoticonPath = replyEmoticonPath)
        }
    }

    /**
     * Needs postUri; the reply container sends the reply itself.
     */
    private fun postReply(attachFile :File? = null, emoticonPath :String? = null) {
        postUri?.let {
            replyContainer?.postReply(it, attachFile, emoticonPath)
        }
    }

    /**
     * Only successful results are handled. Album and camera images are attached with the image
     * flag set after their content type is checked. Documents are attached only when their
     * extension passes checkNotSupportExtension, and otherwise its message is shown as a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SINGLE_IMAGE -> {
                    data?.getStringExtra("IMAGE_ALBUM_PATH_KEY")?.let {
                        ActivityHolder.getData(it)?.let {
                            // The picker stores its result in ActivityHolder under the returned
                            // key, and only the first URI of that list is attached.
                            val list = it as? ArrayList<*>
                            if (list != null && list.isNotEmpty()) {
                                PostResponse.getFile(list[0] as Uri)?.apply {
                                    checkImageContentType(this@BaseDetailActivityV2, list[0] as Uri)

                                    replyContainer?.attachReplyFile(this, true)
                                }
                            }
                        }
                    }
                }
                REQUEST_CODE_PICTURE -> {
                    currentPhotoPath?.let {
                        PostResponse.getFile(it)?.apply {
                            checkImageContentType(this@BaseDetailActivityV2, it)

                            replyContainer?.attachReplyFile(this, true)
                        }
                    }
                }
                REQUEST_CODE_DOCUMENT -> {
                    data?.data?.let {
                        PostResponse.getFile(it)?.apply {
                            fileName?.let { name ->
                                name.checkNotSupportExtension(failed = { message ->
                                    (this@BaseDetailActivityV2).showToast(message)
                                }) {
                                    replyContainer?.attachReplyFile(this, false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing happens for a reply file with no content type. Images open the in-app viewer with
     * just this file. Videos play in the in-app player. Anything else is sent by extension to a
     * viewer or to an app.
     */
    private fun clickReplyFile(file :File) {
        val contentType = file.fileContentType
        if (contentType == null) {
        } else if (contentType.contains("image", true)) {
            val intent = Intent(this@BaseDetailActivityV2, ImageVideoViewerActivity::class.java)
            intent.putParcelableArrayListExtra("extra_img_vod_info", arrayListOf(file))
            intent.putExtra("extra_viewer_position", file as Parcelable)
            startActivity(intent)
        } else if (contentType.contains("video", true)) {
            var url: String? = file.fileTranscodePath
            // The transcoded path is preferred. The original is used only when its extension is
            // mp4 or m3u8, in any case; otherwise url stays null or empty and the encoding error
            // dialog is shown.
            if (url.isNullOrEmpty()) {
                file.fileOriginalPath?.let {
                    // The check ignores case, so "clip.MP4" is played while "clip.mov" shows the
                    // encoding error dialog.
                    when (CommonUtils.getLastIndexString(it, ".").lowercase()) {
                        "mp4" -> {
                            url = it
                        }
                        "m3u8" -> {
                            url = it
                        }
                        else -> {
                        }
                    }
                }
            }

            if (!url.isNullOrEmpty()) {
                val intent = Intent(this@BaseDetailActivityV2, NewPlayerActivity::class.java)
                intent.setDataAndType(Uri.parse(url), "video/*")
                try {
                    startActivity(intent)
                } catch ( anfe: ActivityNotFoundException) {
                    OneButtonDialog(this@BaseDetailActivityV2).apply {
                        message = context.getString(R.string.error_not_found_player)
                        buttonText = context.getString(R.string.confirm)
                        action = Runnable {}
                        show()
                    }
                }

            } else {
                OneButtonDialog(this@BaseDetailActivityV2).apply {
                    message = context.getString(R.string.error_video_incoding)
                    buttonText = context.getString(R.string.confirm)
                    action = Runnable {}
                    show()
                }
            }
        } else {
            // The converted path is preferred, and nothing happens when both paths are empty.
            val filePath: String? = file.fileConvertPath ?: file.fileOriginalPath

            if (!filePath.isNullOrEmpty()) {
                FirebaseCrashlytics.getInstance().saveLog("이미지, 동영상 외에 클릭시 filePath : $filePath")
                FirebaseCrashlytics.getInstance().saveLog("이미지, 동영상 외에 클릭시 다음스텝으로 안감")
                FirebaseCrashlytics.getInstance().recordLog(Throwable("다음스텝으로 안감"))
                FirebaseCrashlytics.getInstance().saveLog("performDocumentClicked=========================")
                FirebaseCrashlytics.getInstance().saveLog("contentType : $contentType / url : $filePath")

                when (CommonUtils.getLastIndexString(filePath, ".").lowercase()) {
                    "doc", "ppt", "xls", "docx", "xlsx" -> {
                        goDocumentViewer(filePath, contentType)
                    }
                    "pdf" -> {
                        goPdfViewer(filePath)
                    }
                    else -> {
                        goOtherFile(filePath, contentType)
                    }
                }
            } else {

            }
        }
    }

    /**
     * The gallery list is the post's image and video files, ordered by seq and then by where each
     * appears in the post HTML. The clicked file is found by matching its original path, and when
     * nothing matches the viewer opens at the first item.
     */
    private fun clickFile(contentType: String?, type: String?, filePath: String?) {


        var temp =
            postViewModel.post.value?.files?.sortedBy { it.seq }
                ?.filter { file ->
                    file.fileContentType?.let {
                        it.startsWith("image") || it.startsWith("video")
                    } ?: false
                }
                ?: ArrayList<File>()
        var filtered = sortedFiles(ArrayList(temp))
        var index = filtered.indexOfFirst { file -> file.fileOriginalPath == type }
        if (index == -1) {
            index = 0
        }

        when {
            // Images, videos and files without a content type open in the in-app viewer.
            contentType == null || contentType.startsWith("image") ||
                    contentType.startsWith("video") -> {
                // With no images or videos in the post, the click does nothing.
                if (filtered.isEmpty()) {
                    return
                }
                with(Intent(this@BaseDetailActivityV2, ImageVideoViewerActivity::class.java)) {
                    putParcelableArrayListExtra("extra_img_vod_info", filtered)
                    Log.e("PostBridge", "filter $filtered")
                    Log.e("PostBridge", "index $index")
                    Log.e("PostBridge", "file ${filtered[index]}")

                    // Video download in the viewer is allowed only for album, note, homework and
                    // board posts.
                    putExtra("extra_is_download_video",
                        if(postType == PostType.ALBUM || postType == PostType.NOTE || postType == PostType.HOMEWORK || postType == PostType.BOARD) true
                        else false
                    )
                    putExtra("extra_post_id", CommonUtils.getLastIndexString(postUri))
                    putExtra("extra_viewer_position", filtered[index])
                    startActivity(this)
                }
                return
            }
            else -> {

                // The converted path is preferred here, with the original path used when it is
                // null.
                val filePath = filePath ?: type

                if (filePath.isNullOrEmpty()) {
                    return
                }

                FirebaseCrashlytics.getInstance().saveLog(
                    "이미지, 동영상 외에 클릭시 filePath : $filePath"
                )

                FirebaseCrashlytics.getInstance().saveLog(
                    "이미지, 동영상 외에 클릭시 다음스텝으로 안감"
                )
                FirebaseCrashlytics.getInstance().recordLog(Throwable("다음스텝으로 안감"))

                FirebaseCrashlytics.getInstance().saveLog("performDocumentClicked=========================")
                FirebaseCrashlytics.getInstance().saveLog(
                    "contentType : $contentType / url : $filePath"
                )

                // PDFs open in the in-app PDF viewer. Office extensions go to an app chooser, and
                // any other extension goes to a plain VIEW intent.
                when (CommonUtils.getLastIndexString(filePath, ".").lowercase(java.util.Locale.getDefault())) {
                    "pdf" -> {
                        goPdfViewer(filePath)
                    }

                    "doc",
                    "ppt",
                    "xls",
                    "docx",
                    "xlsx" -> {
                        goDocumentViewer(filePath, contentType)
                    }


                    else -> {
                        goOtherFile(filePath, contentType)
                        return
                    }


                }


            }
        }
    }

    private fun goPdfViewer(url: String) {
        startActivity(PdfViewerActivity.create(this, url))
    }

    /**
     * Builds one VIEW intent per app that can open the file, leaving out two listed packages, and
     * offers them in a chooser. With no apps left, or when no activity is found, it falls back to
     * the web viewer dialog. Other exceptions are only logged to Crashlytics.
     */
    private fun goDocumentViewer(url: String, contentType: String?) {
        try {
            FirebaseCrashlytics.getInstance().saveLog("goDocumentViewer=========================")

            FirebaseCrashlytics.getInstance().saveLog(
                "contentType : $contentType / url : $url"
            )

            FirebaseCrashlytics.getInstance().saveLog(
                "goDocumentViewer intent start before"
            )
            val newIntent = Intent().apply {
                action = android.content.Intent.ACTION_VIEW
                setDataAndType(Uri.parse(url), contentType)
            }

            val sharedIntentList = java.util.ArrayList<Intent>()

            val resolvePackageName = packageManager.queryIntentActivities(newIntent, 0)
            FirebaseCrashlytics.getInstance().saveLog(
                "goDocumentViewer resolvePackageName count ${resolvePackageName.size}"
            )
            resolvePackageName.forEach {
                with(it.activityInfo) {

                    val info = it.activityInfo.applicationInfo
                    val packageName = info.packageName

                    // These two packages are kept out of the chooser.
                    if (packageName != "com.dho.mobilefax" && packageName != "com.dho.mobilefaxlite") {

                        val sharedIntent = Intent().apply {
                            action = Intent.ACTION_VIEW
                            setDataAndType(Uri.parse(url), contentType)
                            setPackage(packageName)
                        }

                        sharedIntentList.add(sharedIntent)

                    }

                    FirebaseCrashlytics.getInstance().saveLog(
                        "goDocumentViewer resolvePackageName " +
                                "packageName ${packageName} " +
                                "exported ${exported} enabled ${info.enabled}"
                    )
                }
            }

            val resolveActivity = packageManager.resolveActivity(newIntent, 0)
            FirebaseCrashlytics.getInstance().saveLog(
                "goDocumentViewer 단일 resolvePackageName " +
                        "packageName ${resolveActivity?.activityInfo?.applicationInfo?.packageName} " +
                        "exported ${resolveActivity?.activityInfo?.exported} " +
                        "enabled ${resolveActivity?.activityInfo?.applicationInfo?.enabled}"
            )

            if (sharedIntentList.isEmpty()) {
                FirebaseCrashlytics.getInstance().saveLog(
                    "goDocumentViewer intent start sharedIntentList isEmpty"
                )
                goDocumentWebViewer(url, contentType)
            } else {
                // The first intent becomes the chooser's main target and the rest become initial
                // intents, so none is listed twice.
                val intent = Intent.createChooser(sharedIntentList.removeAt(0), "파일열기")
                intent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    sharedIntentList.toArray(arrayOf<Parcelable>())
                )
                startActivity(intent)
            }

            FirebaseCrashlytics.getInstance().recordLog(Throwable(("goDocumentViewer intent start after")))
        }
        catch (e: ActivityNotFoundException) {

            FirebaseCrashlytics.getInstance().saveLog("goDocumentViewer intent start exception")

            goDocumentWebViewer(url, contentType)

        }
        catch (e: Exception) {
            FirebaseCrashlytics.getInstance().saveLog("goDocumentViewer other exception")
            FirebaseCrashlytics.getInstance().recordLog(e)
        }
    }

    /**
     * The positive button only dismisses the dialog. The negative fetch opens
     * FileWebViewerActivity on the web-viewer URL for the content type, with "ok.pdf" as path,
     * embedded=true and the file URL as a parameter.
     */
    private fun goDocumentWebViewer(url: String, contentType: String?) {
        with(TwoButtonDialog(this)) {
            message = getString(R.string.open_pdf_need_google_drive)
            positiveButtonText = context.getString(R.string.confirm)
            positiveButtonFetch = {
                dismiss()
            }
            negativeButtonText = getString(R.string.cancel)
            negativeButtonFetch = {
                with(Intent(this@BaseDetailActivityV2, FileWebViewerActivity::class.java)) {
                    val uriBuilder = WebViewerUrl.getWebUrl(contentType).buildUpon()
                    uriBuilder.appendPath("ok.pdf").appendQueryParameter("embedded", "true")

                    // For URLs containing "IMAGE", the text between "GUIDELINE/" and the next "&"
                    // is moved onto the image domain. For example, "…GUIDELINE/a.pdf&v=1" gives
                    // IMAGE_A_DOMAIN plus "/GUIDELINE/a.pdf". When there is no match, the URL is
                    // passed unchanged.
                    if(url.contains("IMAGE")){
                        val regex = "GUIDELINE/(.*?)&"
                        var pattern: Pattern = Pattern.compile(regex)
                        var matcher: Matcher = pattern.matcher(url)

                        if(matcher.find()){
                            var strFileName = matcher.group(1)
                            uriBuilder.appendQueryParameter("url",  "${BuildConfig.IMAGE_A_DOMAIN}/GUIDELINE/" + strFileName)
                        }else{
                            uriBuilder.appendQueryParameter("url", url)
                        }
                    } else {
                        uriBuilder.appendQueryParameter("url", url)
                    }

                    putExtra(FileWebViewerActivity.EXTRA_URI, uriBuilder.build())
                    startActivity(this)
                }
            }
            show()
        }
    }

    /**
     * Tries a plain VIEW intent for the file, logging the apps that could handle it. When none
     * can, it offers a download instead, and other exceptions are only logged.
     */
    private fun goOtherFile(url: String, contentType: String?) {
        try {
            FirebaseCrashlytics.getInstance().saveLog("[other]performDocumentClicked intent start after")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(url), contentType)

            val resolvePackageName = packageManager.queryIntentActivities(intent, 0)
            FirebaseCrashlytics.getInstance().saveLog(
                "[other]performDocumentClicked resolvePackageName count ${resolvePackageName.size}"
            )
            resolvePackageName.forEach {
                with(it.activityInfo) {

                    val info = it.activityInfo.applicationInfo
                    val packageName = info.packageName
                    FirebaseCrashlytics.getInstance().saveLog(
                        "[other]performDocumentClicked resolvePackageName " +
                                "packageName ${packageName} " +
                                "exported ${exported} enabled ${info.enabled}"
                    )
                }
            }

            val resolveActivity = packageManager.resolveActivity(intent, 0)
            FirebaseCrashlytics.getInstance().saveLog(
                "[other]performDocumentClicked 단일 resolvePackageName " +
                        "packageName ${resolveActivity?.activityInfo?.applicationInfo?.packageName} " +
                        "exported ${resolveActivity?.activityInfo?.exported} " +
                        "enabled ${resolveActivity?.activityInfo?.applicationInfo?.enabled}"
            )

            startActivity(intent)
            FirebaseCrashlytics.getInstance().recordLog(Throwable(("[other]performDocumentClicked intent start before")))
        }
        catch (e: ActivityNotFoundException) {

            FirebaseCrashlytics.getInstance().saveLog("[other]performDocumentClicked intent start exception")

            goDownload(url)
        }
        catch (e: Exception) {
            FirebaseCrashlytics.getInstance().saveLog("performDocumentClicked other exception")
            FirebaseCrashlytics.getInstance().recordLog(e)
        }
    }

    /**
     * The file name is the part after the last "/", for example "report.zip", and the download
     * starts only after the user confirms.
     */
    private fun goDownload(url:String){


        FirebaseCrashlytics.getInstance().recordLog(Throwable("file download $url"))


        with(TwoButtonDialog(this)) {
            message = getString(R.string.no_preview_download_file)
            positiveButtonText = getString(R.string.yes)
            positiveButtonAction = Runnable {
                performDownload(CommonUtils.getLastIndexString(url, "/").let { name ->
                    SimpleFile(name, url)
                })
            }
            negativeButtonText = getString(R.string.no)
            negativeButtonAction = Runnable {

            }
            show()
        }
    }

    /**
     * The file is stored and the shared permission helper points back at this activity, so the
     * write-permission grant runs onPermissionsGranted.
     */
    private fun performDownload(downloadFile: SimpleFile) {
        itemDownloadFile = downloadFile

        with(permissionHelper) {
            this?.listener = this@BaseDetailActivityV2
            this?.permissions = writePermission().toArrayList()
            this?.check()
        }
    }
  /** 현재 발송한 post의 종류 */
  abstract val postType: PostType
  /**
   * A null WebView skips the content, context-menu and bridge setup. parentScrollView must exist,
   * since initViews uses it without a check.
   */
  abstract val webViewDetail: WebView?
  abstract val parentScrollView: NestedScrollView
  abstract val titleView: TextView?

  override fun onPermissionsGranted() {
    itemDownloadFile?.filePath?.let { filePath ->
      if (URLUtil.isHttpUrl(filePath) || URLUtil.isHttpsUrl(filePath)) {
        try {
          (Uri.parse(filePath)).download(itemDownloadFile?.fileName)
        } catch (e: Exception) {
          try {
            Uri.parse(filePath).download()
          } catch (ee: Exception) {
            Toast.makeText(this, R.string.error_delay_time, Toast.LENGTH_SHORT).show()
          }
        }
      } else {
        lifecycleScope.launch {
          showMessagePopup(getString(R.string.invalid_download_url_path))
        }
      }
    }
  }

  /**
   * The chosen display name is matched to a TranslateLanguageCode and stored as the app language.
   * The reset broadcast then goes through the app-wide local broadcast manager, so this screen's
   * receiver reloads the original content.
   */
  private fun showLanguageDialog() =
    ListDialog(this).apply {
      message = getString(R.string.setting_set_language)
      items = languageList
      itemClickListener = object : OnListDialogItemClickListener {
        override fun onItemClick(position: Int) {
          TranslateLanguageCode.values().find { it.displayName == languageList[position] }
            ?.let {
              AppMain.prefs.appLanguage = it.code
              LocalBroadcastManager.getInstance(AppMain.instance)
                .sendBroadcast(Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_RESET_TRANSLATE"))
            }
        }
      }
    }.show()

  /**
   * A null item is ignored. Any other item must be a SimpleFile, since the cast in the confirm
   * action throws otherwise.
   */
  protected fun initDownloadListener() = object : OnItemClickListener {
    override fun onItemClicked(v: View?, position: Int?, data: Any?) {
      data ?: return@onItemClicked
      TwoButtonDialog(this@BaseDetailActivityV2).apply {
        message = getString(R.string.no_preview_download_file)
        positiveButtonText = getString(R.string.yes)
        positiveButtonAction = Runnable {
          performDownload(data as SimpleFile)
        }
        negativeButtonText = getString(R.string.no)
        negativeButtonAction = Runnable {}
      }.show()
    }
  }
  /**
   * Works only when the root is a ConstraintLayout and the layout has R.id.toolbar. Showing adds a
   * post-type overlay tagged "start_loading", with height 0 and constraints from the toolbar
   * bottom to the root bottom, so it fills everything below the toolbar. Hiding removes one tagged
   * overlay, and only when the WebView is not loading. The result is true when a view was added or
   * removed.
   */
  internal fun showStartLoading(isShow: Boolean = true): Boolean {
    if (binding.root is ConstraintLayout) {
      val myView = binding.root as ConstraintLayout
      if (isShow) {
        val loadingView = View.inflate(
          this, when (postType) {
            PostType.HOMEWORK -> R.layout.view_loading_start_post_detail_homework
            PostType.ALBUM -> R.layout.view_loading_start_post_detail_album
            PostType.MEAL -> R.layout.view_loading_start_post_detail_meal
            else -> R.layout.view_loading_start_post_detail_default
          }, null
        ).apply {
          tag = "start_loading"
          id = View.generateViewId()
          layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0
          )
        }
        myView.addView(loadingView)

        ConstraintSet().apply {
          clone(myView)
          connect(loadingView.id, ConstraintSet.TOP, R.id.toolbar, ConstraintSet.BOTTOM)
          connect(loadingView.id, ConstraintSet.BOTTOM, myView.id, ConstraintSet.BOTTOM)
          applyTo(myView)
        }
        return true
      } else if (!isWebViewLoading) {
        myView.children.find { it.tag == "start_loading" }?.let {
          myView.removeView(it)
          return true
        }
      }
    }
    return false
  }

  /**
   * Each file is keyed by where its path first appears in the post HTML. Images try the converted
   * path and then the original, while videos try the transcoded path and then the original. A path
   * that is never found gives -1 and sorts first, and the stable sort keeps seq order for ties.
   * For example, a video at index 120 comes before an image at index 500.
   */
  private fun sortedFiles(filterdFiles: ArrayList<File>): ArrayList<File> {
    val postCotnet = postViewModel.post.value?.postContent

    return filterdFiles.asSequence().map {
      (if (it.fileContentType?.contains("image") == true) {
        postCotnet?.indexOf(it.fileConvertPath.toString(), ignoreCase = false)
          .let { position ->
            if (position == -1) {
              postCotnet?.indexOf(it.fileOriginalPath.toString(), ignoreCase = false)
            } else {
              position
            }
          }
      } else {
        postCotnet?.indexOf(it.fileTranscodePath.toString(), ignoreCase = false)
          .let { position ->
            if (position == -1) {
              postCotnet?.indexOf(it.fileOriginalPath.toString(), ignoreCase = false)
            } else {
              position
            }
          }
      }) to it
    }.sortedBy { it.first }.map { it.second }.toList().let { ArrayList(it) }
  }

  /**
   * Always true, so goEditPost never blocks.
   */
  private fun canEditPost() = true

  /**
   * setPostData calls this with the board name, which may be null.
   */
  abstract fun initToolbarText(title: String?)

  /**
   * Called only after isDeletedPost confirms the post still exists.
   */
  abstract fun onEditPostFromToolbarMenu()

  abstract fun onDeletePostFromToolbarMenu()

  /**
   * Inflated in onCreate through DataBindingUtil.
   */
  abstract val layoutId: Int
}
















// Restores the reply input when uploading a reply attachment fails.
private fun performReplyExceptionHandler(handler: CoroutineExceptionHandler.Key, scope: BaseDetailActivityV2<*>): CoroutineExceptionHandler {
    // Logs the failure and returns the reply screen to an editable state: it re-enables the send
    // button, removes the attachment and dismisses the load dialog.
    return CoroutineExceptionHandler { _, throwable ->
        Logr.e("uncaughtException", throwable.localizedMessage ?: "null")
        scope.apply {
            replyContainer?.enableReplyButton()
            replyContainer?.hideAttach()
            dismissLoadDialog()
        }
    }
}
