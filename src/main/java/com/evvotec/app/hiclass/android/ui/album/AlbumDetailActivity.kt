/*
 * Shows one album post in a detail screen built on BasePostDetailActivity. The activity inflates a
 * data-bound layout and passes its views to the base class through the getter overrides. All
 * loading goes through PostViewModel. After the first layout pass it fetches the post and the
 * sticker packs. The post observer then checks class membership, deletion and version, works out
 * the user's role, and decides whether the more menu appears. A local broadcast receiver refetches
 * the post when it is updated elsewhere. Menu items and taps on like, scrap and reply buttons lead
 * to view-model calls or base-class helpers.
 */
package com.evvotec.app.hiclass.android.ui.album

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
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
import com.evvotec.app.hiclass.android.databinding.ActivityAlbumDetailBinding
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostType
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
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.ui.main.PostViewModel
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.ui.showToast

class AlbumDetailActivity : BasePostDetailActivity() {
    private val TAG by lazy { "AlbumDetailActivity" }

    private lateinit var binding: ActivityAlbumDetailBinding

    /**
     * Registered in onCreate and unregistered in onDestroy through LocalBroadcastManager, so it
     * only hears in-process broadcasts. An update broadcast triggers a refetch only when its
     * postUri extra equals this screen's postUri. The translation is reset on every update
     * broadcast, even one for another post.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                if ("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST".equals(it.action)) {
                    val postUri = it.getStringExtra("postUri")
                    // The extra is null-checked first, so equals is called on a non-null string;
                    // if this screen's postUri is null the comparison is false and nothing is
                    // refetched.
                    if (postUri != null && postUri.equals(this@AlbumDetailActivity.postUri)) {
                        binding.viewmodel?.fetchRead(postUri)
                    }
                    // 번역 결과 숨기기
                    binding.translateViewModel?.resetTranslation()
                } else if ("com.evvotec.app.hiclass.android.INTENT_ACTION_RESET_TRANSLATE" == it.action) {
                    binding.translateViewModel?.resetTranslation()
                }
            }
        }
    }

    /**
     * The Nothing? return type means this override can only ever yield null, so this screen has no
     * banner view.
     */
    override fun getBannerView(): Nothing? = null
    /**
     * binding is lateinit, so this getter and the ones below throw
     * UninitializedPropertyAccessException if called before setContentView assigns binding in
     * onCreate.
     */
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
     * JvmName renames the property getter to viewModelProp. Without it, the getter would compile
     * to the same JVM signature as the getViewModel() override below, and the two would clash.
     */
    @get:JvmName("viewModelProp") val viewModel: PostViewModel?
        get() = binding.viewmodel
    override fun getViewModel(): PostViewModel? = viewModel

    override fun getToolbarView(): Toolbar = run { binding.toolbar.toolbar }
    override fun getToolbarTitleView(): TextView = run { binding.toolbar.toolbarTitle }

    override fun getStickerContainer(): StickerKeyboardView = run { binding.stickerContainer }
    override fun getLoadingView(): View = run { binding.layoutLoading.loading }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before every other use of binding in this class, including the view getters
        // and the receiver.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album_detail)

        // Defaults to false when the extra is absent. The flag later disables the class-name link.
        isFromClassPage = intent.getBooleanExtra("extra_from_school_page", false)

        // ViewModelProvider(this) scopes both view models to this activity, so they are shared
        // with the layout and kept across configuration changes.
        binding.viewmodel = ViewModelProvider(this).get(PostViewModel::class.java)
        binding.translateViewModel = ViewModelProvider(this).get(TranslationViewModel::class.java)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when the
        // view models emit.
        binding.lifecycleOwner = this

        // initViews runs before initViewModel, so listeners and counters are in place before any
        // observer can fire.
        initToolbar(PostType.ALBUM.displayName())
        initViews()
        initViewModel()

        // About broadcast
        val filter = IntentFilter()
        filter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST")
        filter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_RESET_TRANSLATE")
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter)

        // The fetch waits for the first layout pass. The listener removes itself at once, so later
        // relayouts do not trigger repeated fetches.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Copying the property into a local val lets the null check smart-cast, which
                // Kotlin does not allow directly on a mutable inherited property.
                val postUri = postUri
                if (postUri != null) {
                    binding.viewmodel?.fetchRead(postUri)
                }

                // Sticker packs are fetched even when postUri is null.
                binding.viewmodel?.fetchStickerPacks()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    override fun onStart() {
        super.onStart()

        // Sends the screen event every time the activity becomes visible, not only on first
        // creation.
        sendScreenEvent("앨범", "앨범 상세 화면", PostType.ALBUM)
    }

    override fun initViews() {
        super.initViews()

        // Lets the translation view follow this activity's lifecycle events.
        lifecycle.addObserver(binding.vTranslate)

        binding.stickerContainer.let { sticker ->
            sticker.setListener(object : OnStatusChangedListener {
                override fun onStatusChanged() {
                    // Keeps the emoticon button's selected state in step with whether the sticker
                    // keyboard is shown, whichever way it was opened or closed.
                    binding.btnEmoticon.isSelected = binding.stickerContainer.isShowing
                }
            })
        }

        // Both counts show 0 until the base class reports real values through the listener below.
        binding.likeCount = 0
        binding.replyCount = 0

        setListener(object : OnPostDetailListener {
            override fun onReply(count: Int) {
                binding.replyCount = count
            }

            override fun onLike(count: Int, isLike: Boolean) {
                binding.likeCount = count
                binding.isLike = isLike
                // Re-enables the like button that onClicked disabled, so a second tap cannot be
                // sent before the first result arrives.
                binding.btnLike.isEnabled = true
            }

            override fun onScrap(isScrap: Boolean) {
                binding.isScrap = isScrap
            }
        })
        binding.onDownloadClicked = initDownloadListener()

        replyAdapter.isDeleteOnly = true

        binding.tvName.setOnClickListener {
            // When the screen was opened from a class page, tapping the name does nothing.
            if (isFromClassPage) {
                return@setOnClickListener
            }
            // Reads the cached post; before the post has loaded, parentUri is null and the tap is
            // ignored.
            val parentUri = binding.viewmodel?.post?.value?.parentUri
            if (parentUri != null) {
                val intent = Intent(this@AlbumDetailActivity, NewClassDetailActivity::class.java)
                intent.putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, "CLASS")
                intent.putExtra(MainClassFragment.EXTRA_INFO_URL, parentUri)
                startActivityForResult(intent, MainClassFragment.REQUEST_SEARCH)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // Updates isTop on the cached post in place instead of refetching, then broadcasts the
        // change and shows a pin or unpin toast.
        searchViewModel.notifyTopPost.observe(this) { isTop ->
            val post = binding.viewmodel?.post?.value
            post?.isTop = isTop
            BroadcastManager.sendUpdateTopPost(PostType.ALBUM)
            if (isTop) {
                this.showToast(getString(R.string.post_pin_add_complete_message))
            } else {
                this.showToast(getString(R.string.post_pin_remove_complete_message))
            }
        }

        // The checks run in order: class membership, deletion, then version. The first one that
        // fails shows a popup that closes the screen on dismiss and skips the rest. A null post
        // sends "" to hasMyClass.
        binding.viewmodel?.post?.observe(this) { post ->
            if (!ClassViewModel.hasMyClass(post?.parent?.currentId
                    ?: "")) {
                showMessagePopup(getString(R.string.no_subscribe_class),
                        runDismiss = {
                            finish()
                        })
                return@observe
            }

            if (post?.del == true) {
                showMessagePopup(getString(R.string.deleted_post),
                        runDismiss = {
                            finish()
                        })
                return@observe
            }

            if (post?.version == "V2") {
                showMessageNotCancelablePopup(getString(R.string.post_v2_not_supported_alert_message),
                        runDismiss = {
                            finish()
                        })
                return@observe
            }

            // Managing the post's class makes the user owner-or-manager for the pin menu, whether
            // or not they wrote the post.
            post?.parentUri?.let {
                if (ClassViewModel.isManageClass(it)) {
                    isOwnerOrManager = true
                }
            }

            // Example: a user who wrote the post in a class they manage becomes OWNER here, so the
            // MANAGER check below is skipped, and isOwnerOrManager is true. memberRole is never
            // reset to MEMBER on later emissions.
            post?.insertedUser?.currentId?.let {
                if (it.equals(MyInfo.instance.uuid)) {
                    memberRole = MemberRole.OWNER
                }
            }

            if (memberRole == MemberRole.MEMBER) {
                post?.parentUri?.let {
                    if (ClassViewModel.isManageClass(it)) {
                        memberRole = MemberRole.MANAGER
                    }
                }
            }

            // The more button is enabled only for an ACTIVATE class and an owner or manager.
            // invalidateOptionsMenu rebuilds the toolbar menu. Nothing here turns the button off
            // again.
            post?.parent?.classStatus?.let {
                if ("ACTIVATE".equals(it) && (memberRole == MemberRole.OWNER || memberRole == MemberRole.MANAGER)) {
                    isMoreButton = true
                    invalidateOptionsMenu()
                }
            }

            // Likes count as enabled when the post or its flag is null.
            var useLike = post?.useLike ?: true
            binding.btnLike.visibility = if (useLike) View.VISIBLE else View.GONE
            // Example: with useLike true, a likeCount of 0 hides the count and 3 shows it; with
            // useLike false, both the button and the count are hidden.
            binding.tvLikeCount.visibility = if (useLike && (post?.likeCount ?: 0L) > 0L) {
                View.VISIBLE
            } else {
                View.GONE
            }

        }

        // Any true value is treated as a completed delete, because deleteAlbum is this class's
        // only caller of fetchUpdate. It broadcasts the deletion of this post and closes the
        // screen.
        binding.viewmodel?.isUpdated?.observe(this) { updated ->
            if (updated) {
                postUri?.let {
                    BroadcastManager.sendDelPost(PostType.ALBUM, it)
                    finish()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The list is rebuilt on each tap, so it reflects the current role and post state. Delete
        // is always offered, edit only to OWNER, and pin or unpin only for a COMPLETE post when
        // isOwnerOrManager is true.
        if (item.itemId == R.id.menu_more) {
            val list = ArrayList<Menu>()

            if (memberRole == MemberRole.OWNER) {
                list.add(Menu(getString(R.string.post_edit), R.drawable.btn_edit_selector))
            }
            list.add(Menu(getString(R.string.post_delete), R.drawable.btn_delete_selector))

            if (binding.viewmodel?.post?.value?.postStatus == "COMPLETE" && isOwnerOrManager) {
                if (binding.viewmodel?.post?.value?.isTop == true) {
                    list.add(Menu(getString(R.string.post_remove_top), R.drawable.ico_noti_n))
                } else {
                    list.add(Menu(getString(R.string.post_add_top), R.drawable.ico_noti_n))
                }
            }

            val popup = MenuPopup(this)
            popup.items = list
            popup.setItemClickListener(object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    // Items are matched by their display text, so these four strings must stay
                    // distinct from one another.
                    val text = list[position].text
                    if (text == getString(R.string.post_add_top)) {
                        showAlertPostPin(true)
                    } else if (text == getString(R.string.post_remove_top)) {
                        showAlertPostPin(false)
                    } else if (text == getString(R.string.post_delete)) {
                        deleteAlbum()
                    } else if (text == getString(R.string.post_edit)) {
                        goWriteActivity()
                    }
                }
            })

            // Anchors the popup to the menu item's view, which exists only once the menu has been
            // inflated.
            popup.showAsDropDown(findViewById<View>(R.id.menu_more))
        }
        // Every item, including menu_more, still passes through to the base handling.
        return super.onOptionsItemSelected(item)
    }

    private fun deleteAlbum() {
        val dialog = TwoButtonDialog(this)
        dialog.setMessage(getString(R.string.delete_album))
        dialog.setPositiveButtonText(getString(R.string.yes))
        // Deletion is a soft update: it sets del to true and pushUsed to false on postDto and
        // sends it through fetchUpdate. Nothing happens if postDto or its currentId is null. The
        // isUpdated observer then closes the screen.
        dialog.setPositiveButtonAction {
            postDto?.let { post ->
                post.del = true
                post.pushUsed = false
                post.currentId?.let {
                    binding.viewmodel?.fetchUpdate(it, post)
                }
            }
        }
        dialog.setNegativeButtonText(getString(R.string.no))
        dialog.setNegativeButtonAction {
        }
        dialog.show()
    }

    /**
     * Read by the class-name tap handler in initViews.
     */
    private var isFromClassPage = false

    /**
     * Set only by the post observer and read when building the pin menu items.
     */
    private var isOwnerOrManager = false

    /**
     * Starts as MEMBER and is only raised, to OWNER or MANAGER, by the post observer.
     */
    private var memberRole = MemberRole.MEMBER

    fun onClicked(v: View) {
        when (v.id) {
            R.id.btn_like -> {
                val postUri = postUri ?: return
                val userUri = MyInfo.instance.userHref ?: return
                // binding.isLike stays null until the base class first reports like state, so taps
                // before then are ignored.
                val oldLike = binding.isLike ?: return
                // Stays disabled until onLike reports the new state.
                v.isEnabled = false
                if (!oldLike) {
                    binding.viewmodel?.fetchLike(postUri, userUri)
                } else {
                    binding.viewmodel?.fetchUnlike(postUri, userUri)
                }
            }
            R.id.btn_scrap -> {
                val postUri = postUri ?: return
                val userUri = MyInfo.instance.userHref ?: return
                // Like the like button, this waits for the scrap state to be known, but the button
                // is not disabled while the request runs.
                val isScrap = binding.isScrap ?: return
                if (!isScrap) {
                    binding.viewmodel?.fetchScrap(postUri, userUri)
                } else {
                    binding.viewmodel?.fetchUnscrap(postUri, userUri)
                }
            }
            R.id.btn_reply_attach -> {
                showFileSelectDialog()
            }
            R.id.btn_reply_attach_image_del, R.id.btn_reply_attach_file_del -> {
                deleteReplyAttachFile()
            }
            R.id.btn_secret -> {
                performSecretReplyMode(v)
            }
            R.id.btn_del_reply_receiver -> {
                removeReReplyReceiver()
            }
            R.id.btn_reg_reply -> {
                binding.etReply.hideKeyboard() // 키보드 숨기기
                // Moves focus to the root so the reply field no longer holds it after the keyboard
                // is hidden.
                binding.root.requestFocus() // 포커스 제거

                // The sticker panel is closed before sending, so it does not stay open over the
                // cleared reply.
                if (binding.stickerContainer.isShowing) {
                    binding.stickerContainer.hide()
                }
                regReply()
            }
            R.id.btn_emoticon -> {
                // Acts as a toggle: when the sticker panel is open, a tap asks for the soft
                // keyboard; otherwise it opens the panel for etReply.
                if (binding.stickerContainer.isShowing) {
                    binding.etReply.showKeyboard() // 키보드 보이기
                } else {
                    binding.stickerContainer.show(binding.etReply)  // 스티커창 보이기
                }
            }
            R.id.tv_like_count -> {
                // Ignored when postUri is null. "ALBUM" is passed as the post type to the
                // like-users screen.
                postUri?.run {
                    this@AlbumDetailActivity.startActivity(LikeUsersActivity.createIntent(v.context, this, "ALBUM"))
                }
            }
        }
    }

    /**
     * Passes postUri as "link". classUri and className are added only when the cached post has
     * them.
     */
    private fun goWriteActivity() {
        val intent = Intent(this, AlbumWriteActivity::class.java)
        intent.putExtra("link", postUri)
        postDto?.parentUri?.let {
            intent.putExtra("classUri", it)
        }
        postDto?.parent?.className?.let {
            intent.putExtra("className", it)
        }
        startActivity(intent)
    }

}
