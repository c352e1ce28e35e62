/*
 * Displays a single home-letter post (PostType.ALARM) on top of BasePostDetailActivity, handing
 * the base class its views through getter overrides. onCreate binds the layout, attaches a
 * PostViewModel, builds the toolbar, and then runs initViews and initViewModel in that order.
 * After the first layout pass it calls fetchRead with postUri. Each post emitted by the view model
 * either closes the screen, if the post was deleted, or loads its body into a WebView from the
 * API. Share, scrap and reply actions go through the view model and the base class.
 */
package com.evvotec.app.hiclass.android.ui.homeletters

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebSettings
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityHomeLettersDetailBinding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.ext.contentRemoveHtmlTag
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.RollingBannerView
import com.evvotec.app.hiclass.android.refactoring.ui.common.share.ShareSelectMemberActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailActivity
import com.evvotec.app.hiclass.android.ui.common.post.BasePostDetailActivity
import com.evvotec.app.hiclass.android.ui.common.post.OnPostDetailListener
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.ui.main.PostViewModel
import com.evvotec.app.hiclass.android.ui.setWebViewDirectorySuffix
import kotlin.DeprecationLevel

@Deprecated(message = "HomeLettersDetailActivityV2", level = DeprecationLevel.WARNING)
class HomeLettersDetailActivity : BasePostDetailActivity() {
    private lateinit var binding: ActivityHomeLettersDetailBinding
    /**
     * Read from the "extra_from_school_page" intent extra in onCreate. When true, tapping the name
     * opens no school detail screen.
     */
    private var isFromSchoolPage = false

    override fun getScrollView(): NestedScrollView
        = binding.svScroller

    override fun getReReplyReceiverContainer(): LinearLayout
        = binding.replyReceiverContainer

    override fun getReReplyReceiverView(): TextView
        = binding.tvReplyReceiver

    override fun getRegReplyButton(): Button
        = binding.btnRegReply

    /**
     * A Nothing? return type can only be null, so this screen supplies no view for the reply
     * attachment, secret reply and plain banner slots.
     */
    override fun getReplyAttachButton(): Nothing?
        = null

    override fun getReplyAttachImageContainer(): Nothing?
        = null

    override fun getReplyAttachImageView(): Nothing?
        = null

    override fun getReplyAttachFileContainer(): Nothing?
        = null

    override fun getReplyAttachFileNameView(): Nothing?
        = null

    override fun getSecretReplyButton(): Nothing?
        = null

    override fun getFileRecyclerView(): RecyclerView
        = binding.rvFiles

    /**
     * The JVM getter is renamed because a property named viewModel would otherwise compile to
     * getViewModel(), clashing with the override below. The value is null until onCreate assigns
     * binding.viewmodel. Reading it before binding is set throws, since binding is lateinit.
     */
    @get:JvmName("viewModelProp") val viewModel: PostViewModel?
        get() = binding.viewmodel
    override fun getViewModel(): PostViewModel? = viewModel

    override fun getReplyRecyclerView(): RecyclerView
        = binding.rvReply

    override fun getReplyEditTextView(): EditText
        = binding.etReply

    override fun getToolbarView(): Toolbar = run {
        binding.toolbar.toolbar
    }
    override fun getToolbarTitleView(): TextView = run {
        binding.toolbar.toolbarTitle
    }
    override fun getStickerContainer(): StickerKeyboardView? = run {
        null
    }

    override fun getLoadingView(): View = run {
        binding.layoutLoading.loading
    }

    override fun getBannerView(): Nothing?
        = null

    override fun getRollingBannerView(): RollingBannerView
        = binding.viewRollingBanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setWebViewDirectorySuffix()

        // binding must be assigned first because every getter override above reads from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_letters_detail)
        isFromSchoolPage = intent.getBooleanExtra("extra_from_school_page", false)
        // The view model is attached before initViews and initViewModel run, because both read
        // binding.viewmodel.
        binding.viewmodel = ViewModelProvider(this).get(PostViewModel::class.java)
        binding.lifecycleOwner = this

        // Only teachers get the share menu, which onOptionsItemSelected handles. Everyone else
        // gets the title alone.
        if (MyInfo.getInstance().isTeacher()) {
            initToolbar(R.menu.menu_share, PostType.ALARM.displayName())
        } else {
            initToolbar(PostType.ALARM.displayName())
        }

        initViews()
        binding.rvFiles.setHasFixedSize(true)
        initViewModel()

        // The listener removes itself first so fetchRead runs once, after the first layout. If
        // postUri is null at that moment, nothing is fetched.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                postUri?.let {
                    binding.viewmodel?.fetchRead(it)
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()

        // This runs on every onStart, so the screen event is logged again each time the user
        // returns to this screen.
        sendScreenEvent("가정통신문", "가정통신문 상세 화면", PostType.ALARM)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_share) {
            // If currentId, parentId, postTitle or subTitle is null, the event is consumed and no
            // share screen opens. A missing thumbnail falls back to an empty string instead.
            postDto?.run {
                val shareData = ChatShareModel.SchoolPostModel(
                    shareType = ChatShareModel.ShareType.ALARM,
                    postId = currentId ?: return true,
                    schoolId = parentId ?: return true,
                    title = postTitle ?: return true,
                    content = postContent.contentRemoveHtmlTag(this@HomeLettersDetailActivity),
                    thumbnail = shareThumbnail ?: "",
                    category = subTitle ?: return true
                )
                startActivity(ShareSelectMemberActivity.create(this@HomeLettersDetailActivity, shareData, true))
            }
        }

        // Other menu items, and the share item once the share screen has started, fall through to
        // the base handling.
        return super.onOptionsItemSelected(item)
    }

    override fun initViews() {
        super.initViews()

        // The reply count shows 0 until the base class reports a count through onReply.
        binding.replyCount = 0

        // Clearing the cache and history and turning off caching makes each loadWebView call fetch
        // the body from the server again.
        binding.wvContents.apply {
            clearCache(true)
            clearHistory()

            settings.apply {
                cacheMode = WebSettings.LOAD_NO_CACHE
                builtInZoomControls = false // 줌 인 / 아웃 가능 여부
                displayZoomControls = false // 줌 컨트롤 표시 여부
                javaScriptEnabled = true // 자바스크립트 가능
                useWideViewPort = true //setUseWideViewPort - html의 width element 지원
                loadWithOverviewMode = true // setLoadWithOverviewMode - 컨텐츠가 웹뷰보다 클 경우 스크린 크기에 맞춘다,
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // https 페이지에서 http 이미지 등은 로드, 스크립트는 차단
            }
        }

        // Likes are ignored here. The reply count and scrap state are mirrored into the binding,
        // and onClicked reads binding.isScrap to decide between scrap and unscrap.
        setListener(object : OnPostDetailListener {
            override fun onLike(count: Int, isLike: Boolean) {

            }

            override fun onReply(count: Int) {
                binding.replyCount = count
            }

            override fun onScrap(isScrap: Boolean) {
                binding.isScrap = isScrap
            }
        })

        binding.onDownloadClicked = initDownloadListener()
        // A tap opens the school detail screen only when this screen was not opened from a school
        // page and the loaded post has a parentUri. Before the post arrives, the tap does nothing.
        binding.tvName.setOnClickListener {
            if (!isFromSchoolPage) {
                binding.viewmodel?.post?.value?.parentUri?.let {
                    val intent = Intent(this, ClassDetailActivity::class.java).apply {
                        putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, "SCHOOL")
                        putExtra(MainClassFragment.EXTRA_INFO_URL, it)
                    }
                    startActivityForResult(intent, MainClassFragment.REQUEST_SEARCH)
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // A deleted post shows a popup and finishes the activity when the popup's action runs.
        // Otherwise each emission reloads the WebView for currentId, and a null currentId skips
        // the load.
        binding.viewmodel?.post?.observe(this@HomeLettersDetailActivity, Observer {
            if (it.del == true) {
                showMessagePopup(getString(R.string.deleted_post), runAction = {
                    finish()
                })
            } else {
                it.currentId?.let { currentId ->
                    loadWebView(currentId)
                }
            }
        })
    }

    private fun loadWebView(uuid: String) {
        // The Authorization header is added only when an idToken exists. Without one, the request
        // is sent with an empty header map.
        val headers = HashMap<String, String>().apply {
            AppMain.prefs.idToken?.let {
                put("Authorization", "Bearer $it")
            }
        }

        // For example, a uuid of "abc" loads HICLASS_API_DOMAIN followed by
        // "/v2/posts/abc/nohtml".
        binding.wvContents.loadUrl(HICLASS_API_DOMAIN + "/v2/posts/$uuid/nohtml", headers)
    }

    /**
     * Routes clicks by view id. Ids not listed here are ignored.
     */
    fun onClicked(v: View) {
        when(v.id) {
            R.id.btn_reg_reply -> {
                // The keyboard is hidden and focus moves to the root view before the reply is
                // submitted through the base regReply.
                binding.etReply.hideKeyboard()
                binding.root.requestFocus()
                regReply()
            }
            R.id.btn_del_reply_receiver -> {
                removeReReplyReceiver()
            }
            R.id.btn_scrap -> {
                // Nothing happens if postUri, the user's href or the scrap state is unknown. The
                // scrap state stays null until onScrap has reported once.
                val postUri = postUri ?: return
                val email = MyInfo.getInstance().userHref ?: return
                val isScrap = binding.isScrap ?: return

                // Toggles the scrap: false scraps the post and true unscraps it. The new state
                // comes back through onScrap.
                if (!isScrap) {
                    binding.viewmodel?.fetchScrap(postUri, email)
                } else {
                    binding.viewmodel?.fetchUnscrap(postUri, email)
                }
            }
        }
    }
}
