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

abstract class BaseDetailActivityV2<BINDING : ViewDataBinding> :
    BaseActivity(), CoroutineScope, PermissionListener {

    companion object {
        /**
         * Public keys that callers use to fill the launch intent. Changing a value breaks any
         * caller still sending the old key.
         */
        const val EXTRA_POST_URI = "extra_post_uri"
        const val EXTRA_COMMENT_ID = "extra_comment_id"
        const val EXTRA_HIGHLIGHT_KEYWORD = "extra_highlight_keyword"
        const val EXTRA_FROM_CLASS_PAGE = "extra_from_class_page"
        /**
         * These request codes must stay distinct so each result can be matched to its request.
         */
        private const val REQUEST_CODE_SINGLE_IMAGE = 5000
        private const val REQUEST_CODE_SINGLE_VIDEO = 5010
        private const val REQUEST_CODE_DOCUMENT = 5040
        private const val REQUEST_CODE_CAMERA = 5030
    }

    private var retryCount = 0

    /**
     * Reading this before a subclass assigns it throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: BINDING

    protected val languageList by lazy { BaseDetailActivityV2LanguageList() }

    /**
     * Same rule as binding: it must be assigned before first read.
     */
    protected lateinit var postUri: String
    /**
     * Stays MEMBER until a known role is assigned.
     */
    protected var memberRole: MemberRole = MemberRole.MEMBER

    private var rollingBannerView: RollingBannerView? = null

    private var replyRecyclerView: RecyclerView? = null
    private var replyHeaderView: ReplyHeaderView? = null
    private var replyContainerSpace: Space? = null
    private var replyContainer: PostDetailReplyView? = null

    private var stickerProvider: StickerProvider? = null
    private var stickerContainer: StickerKeyboardView? = null

    private var translateView: TranslationV2View? = null
    private var replyShowPrevReplyButton: ShowPrevReplyButton? = null

    private var isWebViewLoading = false
    private var isWriter = false

    private var permissionHelper: PermissionHelper2.Builder? = null

    private var itemDownloadFile: SimpleFile? = null
    private var currentPhotoPath: Uri? = null

    private var heightProviderV2: KeyboardHeightProvider? = null

    /**
     * Koin's inject resolves lazily, so each view model is looked up on first access, not when the
     * activity is built.
     */
    private val postViewModel by inject<PostViewModel>()
    private val postDetailViewModel by inject<PostDetailViewModel>()
    private val searchViewModel by inject<SearchViewModel>()
    private val translateViewModel by inject<TranslateViewModel>()

    private val getClassSubscribeUseCase by inject<GetClassSubscribeUseCase>()

    /**
     * getIdentifier returns 0 when the platform has no such dimen, so the height falls back to 0.
     * Lazy, so resources are only read once the activity is attached.
     */
    private val statusToolbarHeight by lazy {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }
    /**
     * Lazy because the intent is not available at construction time. Both values are null when the
     * caller omitted the extra.
     */
    private val initCommentId by lazy { intent.getStringExtra(EXTRA_COMMENT_ID) }
    private val highlightKeyword by lazy { intent.getStringExtra(EXTRA_HIGHLIGHT_KEYWORD) }

    private val replyAdapter: ReplyAdapter = ReplyAdapter()

    override fun onPermissionsDenied(denied: Boolean) {
        super.onPermissionsDenied(denied)
    }

    private val onPostReplyListener = object : OnPostReplyListener {
        override fun onSubmitPost(paragraphs: List<Paragraph>) {
        }

        override fun onCancelSelectImage(uri: Uri) {
        }

        override fun onCancelSelectFile(simpleFile: SimpleFile) {
            replyContainer?.resetBtmBar()
        }

        override fun onCancelSelectLink(extraData: LinkPreviewExtra) {
            replyContainer?.resetBtmBar()
        }

        override fun onMention(originText: String?, mentionedMembers: List<Member>) {
        }

        override fun onHideStickerContainer() {
            replyContainer?.hideStickerContainer()
        }

        override fun onClickSticker(url: String, stickerString: String) {
            replyContainer?.addSticker(url, stickerString)
        }

        override fun onTypingChange(str: String) {
        }

        override fun onFocusTextInput() {
        }
    }

    private val onPostActionListener = object : OnPostActionListener {
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so the launcher is
     * created here as a property initializer rather than on demand later.
     */
    private val commentModifyForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

}
