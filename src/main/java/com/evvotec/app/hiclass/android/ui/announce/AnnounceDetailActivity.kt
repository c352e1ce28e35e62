/*
 * Shows the detail screen for one note-type post. It binds a PostViewModel and a
 * TranslationViewModel to the data-bound layout, fetches the post after the first layout pass, and
 * renders the post body in a WebView loaded with a bearer token. When the post arrives, the
 * observer in initViewModel checks class subscription, deletion, version, status and push target.
 * It then either closes the screen behind a popup or loads the content and enables the operator
 * menu. memberRole, isOwnerOrManager and schoolType are set in that observer and later read by the
 * options menu and the delete dialog, so they only reflect the post once it has loaded.
 */
package com.evvotec.app.hiclass.android.ui.announce

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebSettings
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.databinding.ActivityAnnounceDetailBinding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.displayNoteName
import com.evvotec.app.hiclass.android.net.model.isClassNotice
import com.evvotec.app.hiclass.android.refactoring.ui.post.NewClassDetailActivity
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.Menu
import com.evvotec.app.hiclass.android.ui.common.MenuPopup
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.activity.LikeUsersActivity
import com.evvotec.app.hiclass.android.ui.common.post.BasePostDetailActivity
import com.evvotec.app.hiclass.android.ui.common.post.OnPostDetailListener
import com.evvotec.app.hiclass.android.ui.common.sticker.OnStatusChangedListener
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationView
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.ui.main.PostViewModel
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.showToast

class AnnounceDetailActivity : BasePostDetailActivity() {

    /**
     * Assigned by DataBindingUtil in onCreate. Every view getter below reads it, so none of them
     * may run before setContentView.
     */
    private lateinit var binding: ActivityAnnounceDetailBinding
    /**
     * Read from the intent extra in onCreate; when true, tapping the class name does nothing.
     */
    private var isFromClassPage = false
    /**
     * Set to true in the post observer when the parent class is one this user manages; together
     * with a COMPLETE status it decides whether the pin or unpin item appears.
     */
    private var isOwnerOrManager = false
    private val TAG by lazy { AnnounceDetailActivity::class.java.simpleName }

    override fun getToolbarView(): Toolbar = run { binding.toolbar.toolbar }
    override fun getToolbarTitleView(): TextView = run { binding.toolbar.toolbarTitle }
    override fun getStickerContainer(): StickerKeyboardView = run { binding.stickerContainer }
    override fun getLoadingView(): View = run { binding.layoutLoading.loading }

    /**
     * Starts as MEMBER and is raised to OWNER when the post's writer is the current user,
     * otherwise to MANAGER when the class is managed; only OWNER gets the edit menu item.
     */
    private var memberRole = MemberRole.MEMBER
    /**
     * Parsed from the parent's schoolType string in the post observer; it chooses the screen title
     * and the wording of the delete confirmation.
     */
    private var schoolType = SchoolType.NONE

    /**
     * Handles local broadcasts registered in onCreate. UPDATE_POST refetches only when its postUri
     * extra equals this screen's postUri, but it resets the translation for every such broadcast.
     * RESET_TRANSLATE only resets the translation.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.run {
                if (action == "com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST") {
                    getStringExtra("postUri")?.let {
                        // Example: a broadcast carrying another post's uri skips the refetch, yet
                        // still clears the current translation on the next line.
                        if (it == postUri) binding.viewmodel?.fetchRead(it)
                    }
                    binding.translateViewModel?.resetTranslation()
                } else if (action == "com.evvotec.app.hiclass.android.INTENT_ACTION_RESET_TRANSLATE") {
                    binding.translateViewModel?.resetTranslation()
                }
            }
        }
    }

    override fun getScrollView(): NestedScrollView
        = binding.svScroller

    override fun getFileRecyclerView(): RecyclerView
        = binding.rvFiles

    override fun getReplyRecyclerView(): RecyclerView
        = binding.rvReply

    override fun getReplyAttachButton(): ImageButton
        = binding.btnReplyAttach

    override fun getReplyAttachImageContainer(): FrameLayout
        = binding.replyAttachImageContainer

    override fun getReplyAttachImageView(): ImageView
        = binding.ivThumb

    override fun getReplyAttachFileContainer(): LinearLayout
        = binding.replyAttachFileContainer

    override fun getReplyAttachFileNameView(): TextView
        = binding.tvReplyAttachFilename

    override fun getReplyEditTextView(): EditText
        = binding.etReply

    override fun getRegReplyButton(): Button
        = binding.btnRegReply

    override fun getReReplyReceiverContainer(): LinearLayout
        = binding.replyReceiverContainer

    override fun getReReplyReceiverView(): TextView
        = binding.tvReplyReceiver

    override fun getSecretReplyButton(): ImageButton
        = binding.btnSecret

    /**
     * The JvmName keeps this property's getter from colliding on the JVM with the getViewModel()
     * override below, which simply returns it.
     */
    @get:JvmName("viewModelProp") val viewModel: PostViewModel?
        get() = binding.viewmodel
    override fun getViewModel(): PostViewModel? = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_announce_detail)
        isFromClassPage = intent.getBooleanExtra("extra_from_school_page", false)

        // Both view models come from this activity's ViewModelProvider, so they survive
        // configuration changes along with the activity.
        binding.setViewmodel(ViewModelProvider(this).get(PostViewModel::class.java))
        val translationViewModel = ViewModelProvider(this).get(TranslationViewModel::class.java).apply {
            // NO_HTML selects plain-text translation for this screen.
            translationType.value = TranslationView.TranslateType.NO_HTML
        }
        binding.translateViewModel = translationViewModel
        // Needed so that LiveData used in the layout's binding expressions updates the views.
        binding.lifecycleOwner = this
        initToolbar("")
        // initViews runs before initViewModel, so the detail listener and reply adapter settings
        // are in place before any observer fires.
        initViews()
        initViewModel()
        val filter = IntentFilter().apply {
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_RESET_TRANSLATE")
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter)
        // The listener removes itself before doing anything else, so the post and sticker packs
        // are fetched once, after the first layout pass, and not on every relayout.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                postUri?.run { binding.viewmodel?.fetchRead(this) }
                binding.viewmodel?.fetchStickerPacks()
            }
        })
        // Bumps a stored counter of opened note details in the app preferences.
        AppMain.prefs.setNoteDetailCount()
    }

    override fun onStart() {
        super.onStart()
        sendScreenEvent("알림장", "알림장 상세 화면", PostType.NOTE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate; without it the receiver would outlive the
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    override fun initViews() {
        super.initViews()
        // The translation view observes this activity's lifecycle and receives its lifecycle
        // events.
        lifecycle.addObserver(binding.vTranslate)
        binding.stickerContainer.setListener(object : OnStatusChangedListener {
            override fun onStatusChanged() {
                // Keeps the emoticon button's selected state in step with whether the sticker
                // panel is showing.
                binding.btnEmoticon.isSelected = binding.stickerContainer.isShowing
            }
        })
        // Counts start at zero until the detail listener reports real values.
        binding.likeCount = 0
        binding.replyCount = 0

        // Clearing cache and history, together with LOAD_NO_CACHE below, makes the content come
        // from the server on each load.
        binding.wvContents.clearCache(true)
        binding.wvContents.clearHistory()

        val settings: WebSettings = binding.wvContents.settings
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        // JavaScript and DOM storage are enabled for the loaded content page; wide viewport plus
        // overview mode scale the page to fit the screen width.
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        // Compatibility mode lets the WebView load some insecure subresources on a secure page
        // instead of blocking all of them.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // The base activity reports reply, like and scrap results here. onLike also re-enables the
        // like button, which the btn_like click disables while a request is pending.
        setListener(object : OnPostDetailListener {
            override fun onReply(count: Int) {
                binding.replyCount = count
            }

            override fun onLike(count: Int, isLike: Boolean) {
                binding.likeCount = count
                binding.isLike = isLike
                binding.btnLike.isEnabled = true
            }

            override fun onScrap(isScrap: Boolean) {
                binding.isScrap = isScrap
            }
        })

        binding.onDownloadClicked = initDownloadListener()

        // Sets the reply adapter's isDeleteOnly flag for this screen.
        replyAdapter.isDeleteOnly = true

        // Opens the class detail screen for the post's parentUri. Nothing happens when the screen
        // was opened from the class page or when no post has loaded yet.
        binding.tvName.setOnClickListener {
            if (isFromClassPage) return@setOnClickListener
            binding.viewmodel?.post?.value?.parentUri?.let {
                val intent = Intent(this, NewClassDetailActivity::class.java)
                intent.putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, "CLASS")
                intent.putExtra(MainClassFragment.EXTRA_INFO_URL, it)
                startActivityForResult(intent, MainClassFragment.REQUEST_SEARCH)
            }
        }
    }

    override fun getBannerView(): Nothing?
        = null

    override fun initViewModel() {
        super.initViewModel()

        // When a pin change completes, this updates the loaded post's isTop, broadcasts the
        // top-post change for notes, and shows the matching toast.
        searchViewModel.notifyTopPost.observe(this) {
            viewModel?.post?.value?.isTop = it
            BroadcastManager.sendUpdateTopPost(PostType.NOTE)

            if (it) {
                showToast(getString(R.string.post_pin_add_complete_message))
            } else {
                showToast(getString(R.string.post_pin_remove_complete_message))
            }
        }

        viewModel?.run {
            post.observe(this@AnnounceDetailActivity) {
                // A missing parent gives an empty id, which fails hasMyClass and closes the
                // screen.
                val currentId = it?.parent?.currentId ?: ""
                if (!ClassViewModel.hasMyClass(currentId)) {
                    val msg = getString(R.string.no_subscribe_class)
                    showMessagePopup(msg, getString(R.string.confirm), null, { finish() }, false)
                    return@observe
                }

                // The checks run in a fixed order: subscription first, then deletion, then
                // version. Each failure shows a popup that finishes the activity and stops the
                // observer.
                if (it.del == true) {
                    val msg = getString(R.string.deleted_post)
                    showMessagePopup(msg, getString(R.string.confirm), null, { finish() }, false)
                    return@observe
                }

                if (it.version == "V2") {
                    val msg = getString(R.string.post_v2_not_supported_alert_message)
                    showMessageNotCancelablePopup(msg, getString(R.string.confirm), { finish() })
                    return@observe
                }

                // valueOf throws IllegalArgumentException for an unknown or empty name, so a
                // missing schoolType ("") falls back to NONE.
                schoolType =
                    try {
                        SchoolType.valueOf(it.parent?.schoolType ?: "")
                    } catch (e: IllegalArgumentException) {
                        SchoolType.NONE
                    }

                title = schoolType.displayNoteName()

                it.parentUri?.let { classUri ->
                    if (ClassViewModel.isManageClass(classUri)) {
                        isOwnerOrManager = true
                    }
                }

                var isWriter = false

                // The post is the user's own when the writer's currentId equals MyInfo's uuid;
                // this also sets binding.isWriter below.
                it.insertedUser?.currentId?.let { writerId ->
                    if (writerId == MyInfo.instance.uuid) {
                        memberRole = MemberRole.OWNER
                        isWriter = true
                    }
                }

                binding.isWriter = isWriter

                // MANAGER is only assigned while the role is still MEMBER, so an OWNER role is not
                // lowered to MANAGER.
                if (memberRole == MemberRole.MEMBER) {
                    it.parentUri?.let { classUri ->
                        if (ClassViewModel.isManageClass(classUri)) {
                            memberRole = MemberRole.MANAGER
                        }
                    }
                }

                // True only for an OWNER or MANAGER whose class status is exactly "ACTIVATE"; a
                // null status gives false.
                val isClassOperator =
                    it.parent?.classStatus?.let { status ->
                        "ACTIVATE" == status &&
                                (memberRole == MemberRole.OWNER || memberRole == MemberRole.MANAGER)
                    } ?: false

                // Non-operators must pass two gates: the post must be COMPLETE, and its push
                // target must match their user type. Operators skip both.
                if (!isClassOperator) {
                    if (it.postStatus != "COMPLETE") {
                        val msg = getString(R.string.no_access_permission)
                        showMessagePopup(msg, getString(R.string.confirm), null, { finish() }, false)
                        return@observe
                    }
                    // Members may only read posts sent to their own user type
                    val userType =
                        if (UserType.STUDENT != MyInfo.instance.userType) UserType.PARENTS else UserType.STUDENT
                    val pushTarget = it.pushTarget
                    // Examples: a PARENTS user sees "ALL" and "PARENTS" but not "STUDENT"; a null
                    // or unrecognised pushTarget always blocks.
                    val invalid =
                        when (pushTarget) {
                            "ALL" -> false
                            "STUDENT" -> userType != UserType.STUDENT
                            "PARENTS" -> userType != UserType.PARENTS
                            else -> true
                        }
                    if (invalid) {
                        val msg = getString(R.string.no_access_permission)
                        showMessagePopup(msg, getString(R.string.confirm), null, { finish() }, false)
                        return@observe
                    }
                }
                // The body is only loaded once every access check has passed and the post has a
                // currentId.
                it.currentId?.run { loadWebView(this) }

                // Shows the more button and rebuilds the options menu, which makes R.id.menu_more
                // available to onOptionsItemSelected.
                if (isClassOperator) {
                    isMoreButton = true
                    invalidateOptionsMenu()
                }
                // A null useLike counts as enabled. The like count stays hidden when liking is off
                // or the count is null or 0.
                val useLike = it.useLike ?: true
                binding.btnLike.visibility = if (useLike) View.VISIBLE else View.GONE
                binding.tvLikeCount.visibility =
                    if (useLike && (it.likeCount ?: 0L) > 0L) View.VISIBLE else View.GONE
            }
            // When isUpdated emits true, a delete broadcast for notes is sent with this postUri
            // and the screen closes; nothing happens while postUri is null.
            isUpdated.observe(this@AnnounceDetailActivity) {
                if (it) {
                    postUri?.run {
                        BroadcastManager.sendDelPost(PostType.NOTE, this)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Loads the post content endpoint for the given id. The Authorization header is added only
     * when an id token is stored; otherwise the URL is requested without it.
     */
    private fun loadWebView(uuid: String) {
        val headers = HashMap<String, String>()
        AppMain.prefs.idToken?.run { headers["Authorization"] = "Bearer $this" }
        binding.wvContents.loadUrl("${HICLASS_API_DOMAIN}/v2/posts/$uuid/content", headers)
    }

    /**
     * The popup list is rebuilt on each tap: edit for OWNER, delete always, and pin or unpin,
     * according to isTop, only when the post is COMPLETE and isOwnerOrManager is set.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_more) {
            val list = arrayListOf<Menu>()

            if (memberRole == MemberRole.OWNER)
                list.add(Menu(getString(R.string.post_edit), R.drawable.btn_edit_selector))

            list.add(Menu(getString(R.string.post_delete), R.drawable.btn_delete_selector))

            if (viewModel?.post?.value?.postStatus == "COMPLETE" && isOwnerOrManager) {
                if (viewModel?.post?.value?.isTop == true) {
                    list.add(Menu(getString(R.string.post_remove_top), R.drawable.ico_noti_n))
                } else {
                    list.add(Menu(getString(R.string.post_add_top), R.drawable.ico_noti_n))
                }
            }

            val dialog = MenuPopup(this)
            dialog.setItems(list)
            dialog.setItemClickListener(object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    val item = list[position]
                    // Items are dispatched by comparing their displayed text to the string
                    // resources, so each label must resolve to distinct text.
                    when (item.text) {
                        getString(R.string.post_add_top) -> {
                            showAlertPostPin(true)
                        }
                        getString(R.string.post_remove_top) -> {
                            showAlertPostPin(false)
                        }
                        getString(R.string.post_delete) -> {
                            deleteAnnounce()
                        }
                        getString(R.string.post_edit) -> {
                            // Posts containing images and tables open the editor only after a
                            // confirmation dialog; cancelling does nothing.
                            if (postDto?.imageAndTable == true) {
                                val dialog = TwoButtonDialog(this@AnnounceDetailActivity)
                                dialog.setMessage(getString(R.string.image_table_not_edit))
                                dialog.setPositiveButtonText(getString(R.string.confirm))
                                dialog.setPositiveButtonAction { goWriteActivity() }
                                dialog.setNegativeButtonText(getString(R.string.cancel))
                                dialog.setNegativeButtonAction { }
                                dialog.show()
                            } else {
                                goWriteActivity()
                            }
                        }
                    }
                }
            })

            // The popup is anchored under the menu_more view, so it needs that menu item to be
            // showing.
            dialog.showAsDropDown(findViewById(R.id.menu_more))
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Confirming marks the loaded post as deleted with push turned off and sends it through
     * fetchUpdate. The isUpdated observer then broadcasts the deletion and closes. Nothing is sent
     * when postDto or its currentId is null.
     */
    fun deleteAnnounce() {
        val dialog = TwoButtonDialog(this)
        dialog.setMessage(
            getString(
                if (this.schoolType.isClassNotice()) R.string.delete_class_notice
                else R.string.delete_announce
            )
        )
        dialog.setPositiveButtonText(getString(R.string.yes))
        dialog.setPositiveButtonAction {
            postDto?.run {
                del = true
                pushUsed = false
                currentId?.let { binding.viewmodel?.fetchUpdate(it, this) }
            }
        }
        dialog.setNegativeButtonText(getString(R.string.no))
        dialog.setNegativeButtonAction { }
        dialog.show()
    }

    /**
     * Dispatches clicks by view id; ids not listed are ignored.
     */
    fun onClicked(v: View) {
        when (v.id) {
            // Opens the read-confirmation list for this post, passing posted, classUri and
            // pushTarget only when the loaded post has them, then logs an analytics event.
            R.id.btn_read -> {
                val intent = Intent(this, ConfirmListActivity::class.java)
                intent.putExtra("link", postUri)
                postDto?.let {
                    it.posted?.let { posted -> intent.putExtra("posted", posted) }

                    it.parentUri?.let { classUri -> intent.putExtra("classUri", classUri) }

                    it.pushTarget?.let { pushTarget -> intent.putExtra("pushTarget", pushTarget) }
                }
                startActivity(intent)
                AppMain.instance.analyticsEvent("알림장_수신확인", "알림장 상세 화면")
            }
            R.id.btn_reply_attach -> showFileSelectDialog()
            R.id.btn_reply_attach_file_del,
            R.id.btn_reply_attach_image_del -> {
                deleteReplyAttachFile()
            }
            R.id.btn_reg_reply -> {
                // The keyboard and the sticker panel are both closed, and focus moves to the root,
                // before the reply is sent.
                binding.etReply.hideKeyboard()
                binding.root.requestFocus()
                if (binding.stickerContainer.isShowing) binding.stickerContainer.hide()
                regReply()
            }
            // Toggles between the sticker panel and the soft keyboard for the reply field.
            R.id.btn_emoticon -> {
                if (binding.stickerContainer.isShowing) {
                    binding.etReply.showKeyboard()
                } else {
                    binding.stickerContainer.show(binding.etReply)
                }
            }
            R.id.btn_secret -> {
                performSecretReplyMode(v)
            }
            R.id.btn_del_reply_receiver -> {
                removeReReplyReceiver()
            }
            // Liking needs postUri, the user's href and a known isLike state; otherwise the click
            // does nothing. The button stays disabled until onLike reports back.
            R.id.btn_like -> {
                postUri?.run {
                    MyInfo.instance.userHref?.let { userHref ->
                        binding.isLike?.let {
                            v.isEnabled = false
                            if (!it) {
                                binding.viewmodel?.fetchLike(this, userHref)
                            } else {
                                binding.viewmodel?.fetchUnlike(this, userHref)
                            }
                        }
                    }
                }
            }
            // Scrap toggles the same way as like, but the button is not disabled while the request
            // is pending.
            R.id.btn_scrap -> {
                postUri?.run {
                    MyInfo.instance.userHref?.let { userHref ->
                        binding.isScrap?.let {
                            if (!it) {
                                binding.viewmodel?.fetchScrap(this, userHref)
                            } else {
                                binding.viewmodel?.fetchUnscrap(this, userHref)
                            }
                        }
                    }
                }
            }
            // Opens the list of users who liked this post, with the type passed as "NOTE".
            R.id.tv_like_count -> {
                postUri?.run {
                    startActivity(LikeUsersActivity.createIntent(v.context, this, "NOTE"))
                }
            }
        }
    }

    /**
     * Opens the editor for this post with its link, plus the class uri, class name and school type
     * when the loaded post has them.
     */
    fun goWriteActivity() {
        val intent = Intent(this, AnnounceWriteActivity::class.java)
        intent.putExtra("link", postUri)
        postDto?.parentUri?.let { classUri -> intent.putExtra("classUri", classUri) }
        postDto?.parent?.className?.let { className -> intent.putExtra("className", className) }
        postDto?.parent?.schoolType?.let { schoolType -> intent.putExtra("schoolType", schoolType) }
        startActivity(intent)
    }
}
