/*
 * Shows one submitted homework entry with its comment thread. From here the user can post text or
 * sticker replies, edit or delete them, download attached files and open the submit editor.
 * onCreate copies URIs from the launching intent into HomeworkSubmitViewModel and, once started,
 * fetches the submission and sticker packs. The observers in initViewModel then check class
 * membership and deletion before requesting comment pages. Reply paging state (isLoading,
 * currentPage, totalPage) lives in replyAdapter and is shared by the scroll listener and the
 * observers, while a start-loading overlay covers the content until the first submission result
 * arrives.
 */
package com.evvotec.app.hiclass.android.ui.homework

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityHomeworkSubmitDetailBinding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostCommentDto
import com.evvotec.app.hiclass.android.net.model.PostHomeworkUserCommentUpdate
import com.evvotec.app.hiclass.android.net.model.ResponseCode
import com.evvotec.app.hiclass.android.net.model.SimpleFile
import com.evvotec.app.hiclass.android.net.model.StickerItem
import com.evvotec.app.hiclass.android.refactoring.ext.toArrayList
import com.evvotec.app.hiclass.android.refactoring.ext.writePermission
import com.evvotec.app.hiclass.android.refactoring.ext.extraParams
import com.evvotec.app.hiclass.android.services.StickerProvider
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.download
import com.evvotec.app.hiclass.android.ui.doMaxLengthTextChanged
import com.evvotec.app.hiclass.android.ui.finishSwipe
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.load
import com.evvotec.app.hiclass.android.ui.setOnSwipeListener
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.HeightListener
import com.evvotec.app.hiclass.android.ui.common.HeightProvider
import com.evvotec.app.hiclass.android.ui.common.Menu
import com.evvotec.app.hiclass.android.ui.common.MenuPopup
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.activity.CommentEditActivity
import com.evvotec.app.hiclass.android.ui.common.adapter.OnReplyClickListener
import com.evvotec.app.hiclass.android.ui.common.adapter.ReplyAdapter
import com.evvotec.app.hiclass.android.ui.common.sticker.OnItemClickListener
import com.evvotec.app.hiclass.android.ui.common.sticker.OnStatusChangedListener
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.PermissionHelper
import com.evvotec.app.hiclass.android.utils.PermissionListener
import com.evvotec.app.hiclass.android.utils.keyboard.KeyboardHeightProvider
import kotlinx.coroutines.launch

/**
 * Implements PermissionListener so that a download started in performDownload resumes in
 * onPermissionsGranted once the write permission check passes.
 */
class HomeworkSubmitDetailActivity : BaseActivity(), PermissionListener {

    private val TAG by lazy { HomeworkSubmitDetailActivity::class.java.simpleName }
    lateinit var binding: ActivityHomeworkSubmitDetailBinding

    override fun getToolbarView(): Toolbar? = run { binding.toolbar.toolbar }

    override fun getToolbarTitleView(): TextView? = run { binding.toolbar.toolbarTitle }

    override fun getLoadingView(): View? = run { binding.layoutLoading.loading }

    /**
     * Defaults to false and is copied into isHomeworkSubmitUsed at the end of onCreate; the edit
     * menu item reads that copy.
     */
    private val isSubmitUsed: Boolean? by extraParams("isSubmitUsed", false)

    /**
     * When true, onCreate loads the post itself, and the viewmodel's isSubmitUsed result is
     * allowed to overwrite the intent flag.
     */
    private val shouldReadPost: Boolean by extraParams("shouldReadPost", false)

    private var stickerProvider: StickerProvider? = null

    private var heightProvider: HeightProvider? = null

    /**
     * True while the start-loading overlay is shown; the isLoading observer then skips the load
     * dialog so two indicators never appear together.
     */
    private var isStartLoading = false

    /**
     * The adapter offers delete and modify actions only, with no nested replies;
     * hideKeyboardListener goes through runOnUiThread, so the adapter may call it from any thread.
     */
    private var replyAdapter = ReplyAdapter()
            .apply {
                isDeleteOnly = true
                isEnableReReply = false
                isActionProfileDetail = true
                hideKeyboardListener = { runOnUiThread { binding.stickerContainer.hide()
                    binding.etReply.hideKeyboard() } }
            }

    /**
     * URL of the chosen sticker; while non-null the register button stays enabled even with blank
     * text, and both clearReplyEditor and deleteReplyAttachFile reset it to null.
     */
    private var replyEmoticonPath: String? = null

    /**
     * Decides whether the edit menu item opens HomeworkSubmitActivity or only shows a message.
     */
    private var isHomeworkSubmitUsed = false

    /**
     * Lazy, so it is first measured when a reply is scrolled to and the toolbar is already laid
     * out; for example, a toolbar at screen y 72 with height 112 gives 184.
     */
    private val statusToolbarHeight by lazy { getStatusToolbarHeight(binding.toolbar.toolbar) }
    /**
     * Created on first use in onResume and then driven by onResume and onPause.
     */
    private val heightProviderV2 by lazy {
        KeyboardHeightProvider(this, lifecycleScope)
                .apply {
                    addKeyboardListener(object : KeyboardHeightProvider.KeyboardListener {
                        override fun onHeightChanged(height: Int) {}
                    })
                }
    }

    override fun onResume() {
        super.onResume()
        heightProviderV2.onResume()
    }

    override fun onPause() {
        super.onPause()
        heightProviderV2.onPause()
    }

    /**
     * With a toolbar, returns its screen y plus its height (the return exits the whole function);
     * with a null toolbar it falls back to the status_with_toolbar_height dimension.
     */
    private fun getStatusToolbarHeight(toolbar: View?): Int = toolbar?.run {
        val xy = IntArray(2)
        toolbar.getLocationOnScreen(xy)
        return xy[1] + toolbar.height
    } ?: resources.getDimensionPixelSize(R.dimen.status_with_toolbar_height)

    /**
     * CommentEditActivity hands the edited comment back through ActivityHolder under its key; the
     * result intent only has to be non-null before updateReply replaces the matching row.
     */
    private val commentModifyForResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            if (activityResult.resultCode == RESULT_OK && activityResult.data != null) {
                (ActivityHolder.getData("intent.extra.key.comment") as PostCommentDto?)?.let { replyAdapter.updateReply(it) }
            }
        }
    }

    //region AppCompatActivity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is created first because the toolbar and loading-view getters above read it.
        binding = ActivityHomeworkSubmitDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The viewmodel is stored on the binding so the layout can bind to it, and lifecycleOwner
        // lets its LiveData expressions update.
        binding.viewmodel = ViewModelProvider(this).get(HomeworkSubmitViewModel::class.java)
        binding.lifecycleOwner = this

        intent?.run {
            binding.viewmodel?.setPostUri(getStringExtra("postUri"))
            binding.viewmodel?.setHomeworkUserUri(getStringExtra("homeworkUserUri"))

            // A workId extra overrides the homeworkUserUri extra with a search URI built from the
            // API domain.
            val workId = getStringExtra("workId")
            workId?.let {
                binding.viewmodel?.setHomeworkUserUri("$HICLASS_API_DOMAIN/postHomeworkUserSearches/$workId")
            }

            binding.viewmodel?.setClassUri(getStringExtra("classUri"))
        }

        // Falls back to an empty id when the viewmodel has no post id.
        if (shouldReadPost) {
            binding.viewmodel?.getPost(binding.viewmodel?.postId ?: "")
        }

        initToolbar(getString(R.string.homework_submit_title))

        initViews()

        // The same provider is shared by the sticker container and this activity; the stickerPacks
        // observer fills it later.
        val stickerProvider = StickerProvider(this)
        binding.stickerContainer.stickerProvider = stickerProvider
        this.stickerProvider = stickerProvider
        binding.stickerContainer.stickerItemClickListener = onStickerItemClicked

        heightProvider = HeightProvider(this).start()
                .setHeightListener(object : HeightListener {
                    override fun onHeightChanged(height: Int) {}
                })

        initViewModel()

        // Registered here and unregistered in onDestroy, so updates arrive only while this
        // activity exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, IntentFilter().apply {
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST")
        })

        // Runs once the activity reaches STARTED; the overlay is shown before the fetch so that
        // isStartLoading already suppresses the load dialog.
        lifecycleScope.launchWhenStarted {
            showStartLoading()
            binding.viewmodel?.fetchHomeworkUserRead()
            binding.viewmodel?.fetchStickerPacks()
        }


        // Copied last; when shouldReadPost is set, the isSubmitUsed observer may replace this
        // value later.
        isHomeworkSubmitUsed = isSubmitUsed ?: false
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        // The height provider is dismissed if still showing before its reference is dropped.
        heightProvider?.run {
            if (isShowing) {
                dismiss()
            }
        }
        heightProvider = null
    }


    /**
     * Back first closes the sticker panel; only a second back leaves the screen with the
     * slide-right animation.
     */
    override fun onBackPressed() {
        if (binding.stickerContainer.isShowing) {
            binding.stickerContainer.hide()
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_right_out)
        }
    }
    //endregion

    //region override functions
    override fun onPermissionsGranted() {
        // Uses the file stored by performDownload. It first tries to download with its file name,
        // retries without a name if that throws, and shows a toast only when both attempts fail.
        itemDownloadFile?.filePath?.run {
            try {
                Uri.parse(this).download(itemDownloadFile?.fileName)
            } catch (e: Exception) {
                try {
                    Uri.parse(this).download()
                } catch (e: Exception) {
                    Toast.makeText(this@HomeworkSubmitDetailActivity, R.string.error_delay_time, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    //endregion

    //region private functions
    private fun initViews() {
        // rvFiles only receives a layout manager here; rvReply is wired to replyAdapter just
        // below.
        binding.rvFiles.layoutManager = LinearLayoutManager(this)

        binding.rvReply.apply {
            layoutManager = LinearLayoutManager(this@HomeworkSubmitDetailActivity)
            adapter = replyAdapter
        }
        replyAdapter.setListener(object : OnReplyClickListener {
            override fun onItemClicked(v: View, item: PostCommentDto) {}

            // Only comments with a currentId can be deleted; the result comes back through the
            // postCommentDel observer.
            override fun onItemDeleteClicked(v: View, item: PostCommentDto) {
                item.currentId?.run {
                    binding.viewmodel?.fetchHomeworkUserCommentDelete(this)
                }
            }

            // The edited comment returns through commentModifyForResult.
            override fun onItemModifyClicked(v: View, item: PostCommentDto) {
                commentModifyForResult.launch(CommentEditActivity.createIntent(this@HomeworkSubmitDetailActivity, item, true))
            }

            override fun onItemComplainClicked(v: View, item: PostCommentDto) {}

            override fun onItemFileClicked(view: View, file: File) {}

            override fun onShowReReplyClicked(v: View, item: PostCommentDto) {}
        })

        // Input is capped at 300 characters. The button is enabled for non-blank text or a chosen
        // sticker: "   " alone disables it, but "   " with a sticker keeps it enabled.
        binding.etReply.doMaxLengthTextChanged(300) { s, _, _, _ ->
            s?.let {
                binding.btnRegReply.isEnabled = it.isNotBlank() || !replyEmoticonPath.isNullOrEmpty()
            } ?: run {
                binding.btnRegReply.isEnabled = false
            }
        }

        // Loads the next reply page when the content bottom is within the viewport bottom; for
        // example, a child bottom of 2000 with height 800 and scrollY 1200 triggers it. isLoading
        // is set before the request so repeated scroll events send nothing more until the
        // postComments observer clears it.
        binding.svScroller.setOnScrollChangeListener { v: NestedScrollView?, _: Int, _: Int, _: Int, _: Int ->
            v?.run {
                if (getChildAt(0).bottom <= height + scrollY) {
                    if (!replyAdapter.isLoading && replyAdapter.hasNextPage()) {
                        binding.viewmodel?.workId?.let { workId ->
                            replyAdapter.isLoading = true
                            replyAdapter.startLoad()
                            // Posted so the scroll to the end runs after the loading row has been
                            // laid out.
                            binding.svScroller.post { binding.svScroller.fullScroll(View.FOCUS_DOWN) }
                            binding.viewmodel?.fetchHomeworkUserComments(workId, replyAdapter.currentPage.toLong())
                        }
                    }
                }
            }
        }

        // Each download asks for confirmation first; the clicked data is treated as a SimpleFile
        // and passed to performDownload.
        binding.setOnDownloadClicked(object : com.evvotec.app.hiclass.android.ui.OnItemClickListener {
            override fun onItemClicked(v: View?, position: Int?, data: Any?) {
                data?.run {
                    TwoButtonDialog(this@HomeworkSubmitDetailActivity).apply {
                        setMessage(getString(R.string.no_preview_download_file))
                        setPositiveButtonText(getString(R.string.yes))
                        setPositiveButtonAction { performDownload(data as SimpleFile) }
                        setNegativeButtonText(getString(R.string.no))
                        setNegativeButtonAction {  }
                    }.show()
                }
            }
        })

        // Keeps the emoticon button's selected state in step with the sticker panel's visibility.
        binding.stickerContainer.setListener(object : OnStatusChangedListener {
            override fun onStatusChanged() {
                binding.btnEmoticon.isSelected = binding.stickerContainer.isShowing
            }
        })
        setOnSwipeListener(binding.svScroller)
    }

    /**
     * Refetches only when the broadcast's postUri equals this screen's homeworkUserUri; broadcasts
     * for other posts are ignored.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.run {
                this@HomeworkSubmitDetailActivity.run {
                    if ("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST" == intent.action) {
                        intent.getStringExtra("postUri")?.let { postUri ->
                            if (postUri == binding.viewmodel?.homeworkUserUri?.value) {
                                binding.viewmodel?.fetchHomeworkUserRead()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called once from onCreate after the viewmodel is set; every observer is tied to this
     * activity's lifecycle.
     */
    fun initViewModel() {
        binding.viewmodel?.run {
            isLoading.observe(this@HomeworkSubmitDetailActivity, {
                if (!isStartLoading) when (it) {
                    true -> showLoadDialog()
                    false -> dismissLoadDialog()
                }
            })

            // The viewmodel's value counts only when this screen loaded the post itself; otherwise
            // the intent flag stands.
            isSubmitUsed.observe(this@HomeworkSubmitDetailActivity) {
                if (shouldReadPost) {
                    isHomeworkSubmitUsed = it ?: false
                }
            }

            homeworkUserRead.observe(this@HomeworkSubmitDetailActivity) {
                // Gate order matters. A missing parent id becomes "", which fails the membership
                // check, so the user is sent back before anything else runs; a deleted entry is
                // rejected next, and only then are URIs and comments set up.
                if (!ClassViewModel.hasMyClass(it?.post?.parentId ?: "")) {
                    showStartLoading(false)
                    showMessagePopup(getString(R.string.no_subscribe_class), getString(R.string.confirm), null, { finishSwipe() })
                    return@observe
                }

                if (it.del == true) {
                    showStartLoading(false)
                    showMessagePopup(getString(R.string.deleted_post), getString(R.string.confirm), null, { finishSwipe() })
                    return@observe
                }

                // The class URI is derived from the post's parent only when the intent supplied
                // none, but the post URI is always refreshed from the loaded post.
                if (binding.viewmodel?.classUri?.value == null) {
                    it.post?.parentId?.let { classId ->
                        binding.viewmodel?.setClassUri("$HICLASS_API_DOMAIN/clazzes/${classId}")
                    }
                }

                it.post?.currentId?.let { postId ->
                    binding.viewmodel?.setPostUri("$HICLASS_API_DOMAIN/posts/${postId}")
                }

                it.post?.parentId?.run {
                    val memberRole = ClassViewModel.getMemberRole(this)

                    val isDirectPlayVideo = if (memberRole == MemberRole.OWNER || memberRole == MemberRole.MANAGER)
                        false
                    else
                        false

                    this@HomeworkSubmitDetailActivity.run {
                        binding.isDirectPlayVideo = isDirectPlayVideo
                        binding.isOwner = true
                    }
                }



                // The more menu is enabled only when the submission's author matches the current
                // user's uuid; invalidateOptionsMenu makes the menu rebuild.
                it.insertedUser?.currentId?.let { currentId ->
                    if (currentId == MyInfo.getInstance().uuid) {
                        isMoreButton = true
                        invalidateOptionsMenu()
                    }
                }

                // Every successful read resets paging to page 0, unless a page request is already
                // in flight.
                if (!replyAdapter.isLoading) {
                    binding.viewmodel?.workId?.let { workId ->
                        replyAdapter.isLoading = true
                        replyAdapter.currentPage = 0
                        fetchHomeworkUserComments(workId, replyAdapter.currentPage.toLong())
                    }
                }

                // The overlay is removed through lifecycleScope once all checks pass.
                lifecycleScope.launch { showStartLoading(false) }
            }

            errorCode.observe(this@HomeworkSubmitDetailActivity) {
                // A banned-word error also clears the overlay so the popup is visible.
                if (it == ResponseCode.BANNED_WORD.code) {
                    showStartLoading(false)
                    showMessagePopup(getString(R.string.banned_word_message), getString(R.string.confirm), null, null, false)
                }
            }

            // A null URI means creation failed. Otherwise the new row is built from the editor
            // contents before clearReplyEditor wipes them, and the scroll target is the URI's last
            // segment (".../postComments/abc" gives "abc").
            postCommentUri.observe(this@HomeworkSubmitDetailActivity) { commentUri ->
                if (commentUri == null) {
                    showMessagePopup(getString(R.string.error_network_unknown))
                    return@observe
                }

                replyAdapter.insertNewReply(createPostCommentDto(binding.etReply.text.toString(), replyEmoticonPath, null, null, commentUri, binding.viewmodel?.classUri?.value))
                clearReplyEditor()
                moveScrolltoReply(CommonUtils.getLastIndexString(commentUri, "/"))
            }

            postCommentDel.observe(this@HomeworkSubmitDetailActivity) {
                it?.run { replyAdapter.deleteReply(it) }
            }

            // Page 0 replaces the list and later pages are appended; currentPage then advances.
            // For example, the first response turns 0 into 1, so the next scroll requests page 1,
            // and isLoading is cleared for further requests.
            postComments.observe(this@HomeworkSubmitDetailActivity) {
                replyAdapter.run {
                    it?.page?.totalPages?.let { totalPages -> totalPage = totalPages.toInt() }
                    it?._embedded?.postComments?.run {
                        if (currentPage <= 0) {
                            items = ArrayList(this)
                        } else {
                            addReply(this)
                        }
                    }
                    currentPage += 1
                    isLoading = false
                    completeLoad()
                }
            }

            // Until this delivers packs, the emoticon button ignores taps.
            stickerPacks.observe(this@HomeworkSubmitDetailActivity) {
                it?.run { stickerProvider?.update(it) }
            }
        }
    }
    //endregion

    //region Menu
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Builds a one-item popup whose position 0 is the edit action, anchored under the
        // menu_more view.
        when (item.itemId) {
            R.id.menu_more -> {
                ArrayList<Menu>().run menus@{
                    add(Menu(getString(R.string.post_edit), R.drawable.btn_edit_selector))
                    MenuPopup(this@HomeworkSubmitDetailActivity).run {
                        setItems(this@menus)
                        setItemClickListener(object : OnListDialogItemClickListener {
                            override fun onItemClick(position: Int) {
                                when (position) {
                                    0 -> {
                                        // Editing is allowed only when the submit-used flag is
                                        // true; otherwise just a message is shown.
                                        if (!isHomeworkSubmitUsed) {
                                            showMessagePopup(getString(R.string.invalid_homework_submit_used))
                                        } else {
                                            goHomeworkSubmitActivity()
                                        }
                                    }
                                    else -> { }
                                }
                            }
                        })
                        this.showAsDropDown(findViewById(R.id.menu_more))
                    }
                }
            }
            else -> { }
        }
        // Every selection still falls through to super, and its result is returned.
        return super.onOptionsItemSelected(item)
    }
    //endregion

    //region reply
    fun onClicked(v: View) {
        when (v.id) {
            R.id.btn_reg_reply -> {
                // The keyboard is hidden and focus moved to the root before the reply is sent.
                binding.etReply.hideKeyboard()
                binding.root.requestFocus()

                if (binding.stickerContainer.isShowing) {
                    binding.stickerContainer.hide()
                }

                regReply()
            }
            R.id.btn_reply_attach_image_del -> deleteReplyAttachFile()

            R.id.btn_emoticon -> {
                // Sticker packs must be loaded before the panel can open.
                if (stickerProvider?.stickerPacks == null) {
                    return
                }
                // Toggles input: an open panel switches to the keyboard, otherwise the panel opens
                // attached to the reply field.
                if (binding.stickerContainer.isShowing) {
                    binding.etReply.showKeyboard()
                } else {
                    binding.stickerContainer.show(binding.etReply)
                }
            }
            else -> { }
        }
    }

    /**
     * Choosing a sticker stores its URL, shows the preview and enables the button whatever the
     * text is.
     */
    private val onStickerItemClicked = object : OnItemClickListener {
        override fun onItemClicked(view: View, item: StickerItem) {
            replyEmoticonPath = item.stickerUrl
            replyEmoticonPath?.let {
                binding.replyAttachImageContainer.visibility = View.VISIBLE
                binding.ivAttachImage.load(it)
                binding.btnRegReply.isEnabled = true
            }
        }
    }

    /**
     * Sends only when the submission URI is known; it posts the text, the sticker, the current
     * user's href and that URI, and the result arrives through postCommentUri.
     */
    private fun regReply() {
        binding.viewmodel?.homeworkUserUri?.value?.run {
            binding.viewmodel?.fetchHomeworkUserCommentCreate(PostHomeworkUserCommentUpdate(binding.etReply.text.toString(), replyEmoticonPath, null, MyInfo.getInstance().userHref, this))
        }
    }

    /**
     * Resets text, sticker and preview after a reply is registered.
     */
    private fun clearReplyEditor() {
        binding.etReply.setText("")
        replyEmoticonPath = null
        binding.replyAttachImageContainer.visibility = View.GONE
    }

    /**
     * Waits for the next layout pass so the inserted row exists, and removes the listener first so
     * it runs once. Positions are converted to viewport terms by subtracting the toolbar bottom; a
     * fully visible row causes no scroll.
     */
    private fun moveScrolltoReply(replyUuid: String) {
        binding.rvReply.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.rvReply.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                getReplyView(replyUuid)?.run {
                    val xy = IntArray(2)
                    getLocationOnScreen(xy)

                    // Example: a row at screen y 1500 with height 200 and statusToolbarHeight 184
                    // gives top 1316 and bottom 1516; with a viewport of 1000 it scrolls to 1500 +
                    // scrollY - 184.
                    val top = xy[1] - statusToolbarHeight
                    val bottom = (xy[1] + height) - statusToolbarHeight

                    if ((top >= 0) && (bottom <= binding.svScroller.height)) {
                        return
                    }

                    binding.svScroller.smoothScrollTo(0, xy.get(1) + binding.svScroller.scrollY - statusToolbarHeight)
                }
            }
        })
    }

    /**
     * Uses the adapter position of the comment whose currentId matches as the child index in
     * rvReply; it returns null when no comment has that id.
     */
    private fun getReplyView(replyUuid: String): View? {
        for (i in 0 until replyAdapter.itemCount) {
            if (replyAdapter.items[i] is PostCommentDto) {
                if (replyUuid == (replyAdapter.items[i] as PostCommentDto).currentId) {
                    return binding.rvReply.getChildAt(i)
                }
            }
        }
        return null
    }
    //endregion

    //region Downloads
    private var permissionHelper: PermissionHelper.Builder? = null

    /**
     * Stores the file for onPermissionsGranted. On API 23 and above, PermissionHelper checks the
     * write permission with this activity as listener; older versions proceed straight away.
     */
    private fun performDownload(downloadFile: SimpleFile) {
        itemDownloadFile = downloadFile

        if (Build.VERSION.SDK_INT >= 23) {
            permissionHelper = PermissionHelper.with(this)

            permissionHelper?.run {
                setListener(this@HomeworkSubmitDetailActivity)
                setPermissions(writePermission().toArrayList())
                check()
            }
        } else {
            onPermissionsGranted()
        }
    }

    private var itemDownloadFile: SimpleFile? = null
    //endregion

    private fun goHomeworkSubmitActivity() {
        // Passes the current post and submission URIs, read from the viewmodel at click time.
        startActivity(Intent(this, HomeworkSubmitActivity::class.java).apply {
            putExtra("postUri", binding.viewmodel?.postUri?.value)
            putExtra("homeworkUserUri", binding.viewmodel?.homeworkUserUri?.value)
        })
    }

    /**
     * After the sticker is removed, the button stays enabled only for non-blank text.
     */
    private fun deleteReplyAttachFile() {
        binding.replyAttachImageContainer.visibility = View.GONE
        replyEmoticonPath = null
        binding.btnRegReply.isEnabled = !binding.etReply.text.isNullOrBlank()
    }


    /**
     * Works only when the root is a ConstraintLayout; otherwise it returns false and leaves
     * isStartLoading unchanged. Showing returns true, and hiding returns whether a tagged overlay
     * was found and removed.
     */
    fun showStartLoading(isShow: Boolean = true) = when (binding.root) {
        is ConstraintLayout -> {
            isStartLoading = isShow
            val targetLayout = binding.root as ConstraintLayout
            when (isShow) {
                true -> {
                    // The tag lets the hide branch find the overlay, and the generated id lets the
                    // ConstraintSet target it.
                    val loadingView = View.inflate(this, R.layout.view_loading_start_post_detail_homework_submit, null).apply {
                        tag = "start_loading"
                        id = View.generateViewId()
                        // Height 0 lets the constraints below stretch the overlay from the toolbar
                        // bottom to the parent bottom.
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
                    }
                    targetLayout.addView(loadingView)

                    ConstraintSet().run {
                        clone(targetLayout)
                        connect(loadingView.id, ConstraintSet.TOP, R.id.toolbar, ConstraintSet.BOTTOM)
                        connect(loadingView.id, ConstraintSet.BOTTOM, targetLayout.id, ConstraintSet.BOTTOM)
                        applyTo(targetLayout)
                    }
                    true
                }
                false -> {
                    // find returns the first child carrying the tag.
                    val targetLoadingView = targetLayout.children.find {
                        it.tag == "start_loading"
                    }

                    targetLoadingView?.run {
                        targetLayout.removeView(this)
                        true
                    } ?: false
                }
            }
        }
        else -> false
    }
}
