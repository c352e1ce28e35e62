package com.evvotec.app.hiclass.android.ui.common.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Space
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.OrderBy
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.WriteUser
import com.evvotec.app.hiclass.android.refactoring.ext.contentRemoveHtmlTag
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassSubscribeUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.RollingBannerView
import com.evvotec.app.hiclass.android.refactoring.ui.common.share.ShareSelectMemberActivity
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.ReplyHeaderView
import com.evvotec.app.hiclass.android.refactoring.ui.search.ShowPrevReplyButton
import com.evvotec.app.hiclass.android.services.StickerProvider
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.observerGlobalLayout
import com.evvotec.app.hiclass.android.ui.setWebViewDirectorySuffix
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel
import com.evvotec.app.hiclass.android.ui.common.Menu
import com.evvotec.app.hiclass.android.ui.common.MenuPopup
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.adapter.ReplyAdapter
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationV2View
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel
import com.evvotec.app.hiclass.android.ui.main.PostViewModel
import com.evvotec.app.hiclass.android.ui.main.SearchViewModel
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.PermissionHelper2
import com.evvotec.app.hiclass.android.utils.PermissionListener
import com.evvotec.app.hiclass.android.utils.keyboard.KeyboardHeightProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class BaseDetailActivityV2<BINDING : ViewDataBinding> : BaseActivity(),
    CoroutineScope, PermissionListener {



    companion object


    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + SupervisorJob()

    protected lateinit var binding: BINDING

    protected val postViewModel: PostViewModel by lazy { PostViewModel.get(this) }

    protected val postDetailViewModel: PostDetailViewModel by lazy { PostDetailViewModel.get(this) }

    protected val searchViewModel: SearchViewModel by lazy { SearchViewModel.get(this) }

    protected val translateViewModel: TranslationViewModel by lazy { TranslationViewModel.get(this) }

    internal val getClassSubscribeUseCase: GetClassSubscribeUseCase by
        lazy { GetClassSubscribeUseCase.create(this, null) }

    /**
     * Defaults to 0 when the caller passes no status bar height.
     */
    internal val statusToolbarHeight: Int by lazy { intent.getIntExtra(EXTRA_STATUS_BAR_HEIGHT, 0) }
    private val initCommentId: String? by lazy {
        return@lazy intent.getStringExtra(EXTRA_INIT_COMMENT_ID)
    }

    private val highlightKeyword: String? by lazy { intent.getStringExtra(EXTRA_HIGH_LIGHT_KEYWORD) }

    open val replyContainer: PostDetailReplyView? = null
    open val replyContainerSpace: Space? = null
    open val replyRecyclerView: RecyclerView? = null
    open val stickerContainer: StickerKeyboardView? = null
    private var stickerProvider: StickerProvider? = null

    open val replyShowPrevReplyButton: ShowPrevReplyButton? = null
    open val replyHeaderView: ReplyHeaderView? = null

    open val translateView: TranslationV2View? = null
    open val rollingBannerView: RollingBannerView? = null

    private var heightProviderV2: KeyboardHeightProvider? = null

    private var permissionHelper: PermissionHelper2.Builder? = null

    private val languageList: ArrayList<String> by lazy { ArrayList<String>() }

    internal var postUri: String? = null

    private val replyAdapter: ReplyAdapter = ReplyAdapter(this)

    private var isWriter = false

    private var memberRole = MemberRole.MEMBER

    // 게시글 갱신 관련 브로드캐스트를 받으면 게시글을 다시 불러온다.
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Every registered action, including translation reset, triggers the same full post
            // reload.
            postUri?.let { uri ->
                postViewModel.fetchRead(uri, postType.isSortedFiles(), false)
            }
        }
    }




    override fun onResume() {
        super.onResume()
        heightProviderV2?.onResume()


    }

    override fun onPause() {
        super.onPause()
        heightProviderV2?.onPause()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWebViewDirectorySuffix(this)
        // The binding is assigned before anything else here reads it, including the
        // observerGlobalLayout call below.
        binding = DataBindingUtil.setContentView(this, layoutId)

        // The post uri extra is mandatory; without it the activity fails in onCreate, so every
        // later postUri?.let block runs with a value.
        postUri = intent.getStringExtra("extra_post_uri")
            ?: throw RuntimeException("required post uri")

        postViewModel.setFromClassPage(intent.getBooleanExtra("extra_from_class_page", false))

        initViewModel()
        initViews()
        initSticker()

        val filter = IntentFilter().apply {
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_RESET_TRANSLATE")
            // Meal posts also reload when the user's allergy data changes; other post types don't
            // listen for it.
            if (postType == PostType.MEAL) {
                addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_USER_ALLERGY_UPDATE")
            }
        }

        // Registered here and unregistered in onDestroy; the two calls must stay paired or the
        // receiver outlives the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter)

        stickerContainer?.let { sticker ->
            replyContainer?.setStickerContainer(sticker)
        }

        // The provider is bound to lifecycleScope and is resumed and paused along with the
        // activity.
        heightProviderV2 = KeyboardHeightProvider(this@BaseDetailActivityV2,lifecycleScope)
        heightProviderV2?.addKeyboardListener(
            object : KeyboardHeightProvider.KeyboardListener {
                override fun onHeightChanged(height: Int) {

                    // Positive heights go through lifecycleScope, so they are dropped once the
                    // activity is destroyed; a zero height is applied at once.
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

        replyHeaderView?.setListener(object : ReplyHeaderView.OnReplyHeaderListener {
            override fun onReplyOrderChanged(orderBy: OrderBy) {
                // While a comment page load is in flight, order changes are ignored; otherwise two
                // fetches could race into the same adapter.
                if(replyAdapter.isLoading) return

                postUri?.let { uri ->
                    replyAdapter.isLoading = true
                    // A new sort order restarts paging at page 0, because pages loaded under the
                    // old order no longer line up.
                    replyAdapter.currentPage = 0
                    postViewModel.commentOrderBy = orderBy
                    // The comment fetch takes only the value CommonUtils.getLastIndexString
                    // extracts from the uri, not the full uri.
                    postViewModel.fetchCommentsById(CommonUtils.getLastIndexString(uri))
                }
            }

        })

        // 댓글 컨테이너 높이를 replyContainerSpace 높이에 동기화한 뒤 게시글을 불러온다.
        observerGlobalLayout(binding) {

            // This runs after layout, when the reply container's height is known; the space is
            // sized to it so content under the container stays reachable.
            replyContainer?.let {
                val replyContainerHeight = it.replyContainerHeight
                replyContainerSpace?.layoutParams?.height = replyContainerHeight
            }

            // The first post load waits for this layout pass, so the space height is set before
            // the post is shown.
            postUri?.let { uri ->
                showStartLoading()
                postViewModel.fetchRead(uri, postType.isSortedFiles(), false)

                postViewModel.fetchStickerPacks()
            }
        }

    }

    private fun initSticker() {
        stickerContainer?.let {
            val provider = StickerProvider(this)
            it.setStickerProvider(provider)
            stickerProvider = provider

            replyContainer?.let { reply ->
                it.setStickerItemClickListener(reply)
            }

        }
    }

    override fun onBackPressed() {

        // Back first closes the sticker keyboard; the activity only finishes, sliding out to the
        // right, when the keyboard is already hidden.
        if (stickerContainer?.isShowing == true) {
            stickerContainer?.hide()
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_right_out)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }




    private fun isPostByManager(writeUser: WriteUser?): Boolean {
        // A null writer maps to an empty user type, which never equals the TEACHER name, so the
        // result is false.
        var userType = writeUser?.userType ?: ""
        // True only for a post written by a teacher while the viewer is OWNER or MANAGER.
        return if (userType == UserType.TEACHER.name && (memberRole == MemberRole.OWNER || memberRole == MemberRole.MANAGER)) {
            true
        } else {
            false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.menu_more -> {
                val menuList = ArrayList<Menu>()

                // If the post hasn't loaded yet, the list stays empty and the popup is still
                // shown.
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
                        // A null isTop counts as not on top, so the add option is offered.
                        if (post.isTop == true) {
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


                // The sticker panel and soft keyboard are closed so they don't cover the dropdown.
                runOnUiThread {
                    stickerContainer?.hide()
                    replyContainer?.replyEditText?.let { edit -> hideKeyboard(edit) }


                }
                MenuPopup(this).apply {
                    setItems(menuList)
                    setItemClickListener(object : OnListDialogItemClickListener {
                        override fun onItemClick(position: Int) {
                        }
                    })
                    showAsDropDown(findViewById<View>(R.id.menu_more))
                }
            }
            R.id.menu_share -> {
                postViewModel.post.value?.apply {
                    // Only homework, board, album and note posts can be shared; any other type
                    // throws.
                    val shareType = when (this@BaseDetailActivityV2.postType) {
                        PostType.HOMEWORK -> ChatShareModel.ShareType.HOMEWORK

                        PostType.BOARD -> ChatShareModel.ShareType.BOARD

                        PostType.ALBUM -> ChatShareModel.ShareType.ALBUM

                        PostType.NOTE -> ChatShareModel.ShareType.NOTE

                        else -> throw RuntimeException("not supported postType ${this@BaseDetailActivityV2.postType}")
                    }

                    // If parentId, title, parent name or currentId is missing, the click is
                    // consumed and nothing is shared.
                    val id = parentId ?: return true
                    val title = postTitle ?: return true

                    val descriptionText = postContent.contentRemoveHtmlTag(this@BaseDetailActivityV2)
                    val parentName = parent?.parentName ?: return true
                    val currentId = currentId ?: return true
                    // A missing thumbnail doesn't block sharing; a fallback value is sent instead.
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

        // The superclass still sees every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }


}
