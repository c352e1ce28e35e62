package com.evvotec.app.hiclass.android.ui.common.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.ContextMenu
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.Direction
import com.evvotec.app.hiclass.android.net.model.PostCommentDto
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.constants.query.BannerQuery
import com.evvotec.app.hiclass.android.refactoring.ext.click
import com.evvotec.app.hiclass.android.refactoring.ext.throttleFirst
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.setOnSwipeListener
import com.evvotec.app.hiclass.android.ui.shouldOverrideUrlLoadingWithWhiteList
import com.evvotec.app.hiclass.android.ui.showToast
import com.evvotec.app.hiclass.android.ui.common.adapter.ReplyAdapter
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationV2View
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.PermissionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Base for post detail screens: a WebView body, a paged reply list, translation, a rolling banner
 * and a file-click bridge. Subclasses supply the views through the get* accessors, and most may
 * return null.
 */
abstract class BaseDetailActivityV2<BINDING: ViewDataBinding> : BaseActivity(), CoroutineScope, PermissionListener {

    companion object

    internal var postUri: String? = null

    private var isWebViewLoading: Boolean = false

    private lateinit var replyAdapter: ReplyAdapter

    internal fun checkSubscribeWithEditPost() {
        // Editing opens only if the post is confirmed not deleted.
        getPostViewModel().isDeletedPost(complete = {
            if (!it) onEditPostFromToolbarMenu()
        })
    }

    override fun onCreateContextMenu(menu: ContextMenu?, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)

        getWebViewDetail()?.let { webView ->
            val hr = webView.hitTestResult
            // Only link anchors get a Copy item. The click returns false when the link has no URL.
            if (hr != null && hr.type == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                menu?.add(R.string.copy)?.setOnMenuItemClickListener {
                    hr.extra?.let {
                        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.copy), it))

                        showToast(this, getString(R.string.msg_copy))
                        true
                    } ?: false
                }
            }
        }
    }

    protected open fun initViews() {
        getWebViewDetail()?.let {
            setOnSwipeListener(this, getParentScrollView(), it)
        }
        getReplyRecyclerView()?.apply {
            layoutManager = LinearLayoutManager(this@BaseDetailActivityV2)
            adapter = replyAdapter
        }

        getWebViewDetail()?.let { webView ->
            registerForContextMenu(webView)
        }

        getTranslateView()?.apply {
            setOnTranslationListener(object : TranslationV2View.TranslationListener {
                override fun onTranslationContent(title: String, url: String) {
                    showLoadDialog()
                    getTitleView()?.apply {
                        text = title
                    }
                    loadTranslateWebView(url)
                }

                override fun onOriginalContent() {
                    // Reloads the post by its current id and restores its title, replacing the
                    // translated content.
                    getPostViewModel().post.value?.apply {
                        currentId?.let { uuid ->
                            showLoadDialog()
                            loadWebView(uuid)
                        }

                        postTitle?.let { title ->
                            getTitleView()?.apply { text = title }
                        }
                    }
                }

                override fun onSetLanguage() {
                    showLanguageDialog()
                }
            })
        }

        // Loads the next page of replies once the content is scrolled to the bottom
        getParentScrollView().setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            getRollingBannerView()?.triggerBanner()

            v?.let { view ->
                getPostViewModel().post.value?.let {
                    // Fires only on posts with comments enabled, once scrolled to the end. For
                    // example, child bottom 2000 <= height 800 + scrollY 1200.
                    if (it.isUsedComment == true && (view.getChildAt(0).bottom <= (view.height + view.scrollY))
                    ) {
                        if (!replyAdapter.isLoading && replyAdapter.hasNextComment) {
                            postUri?.let { puid ->
                                val lastItem = replyAdapter.items.lastOrNull()
                                if (lastItem != null && lastItem is PostCommentDto) {
                                    // Set before fetching so later scroll events don't start a
                                    // second page request.
                                    replyAdapter.isLoading = true
                                    replyAdapter.startLoad()
                                    // Posted so the scroll to the bottom runs after the loading
                                    // row has been added.
                                    getParentScrollView().post {
                                        getParentScrollView().fullScroll(View.FOCUS_DOWN)
                                    }
                                    // Pages downward, using the last loaded comment's id as the
                                    // cursor.
                                    getPostViewModel().fetchCommentsById(CommonUtils.getLastIndexString(puid), lastItem.currentId, Direction.DOWN)
                                }
                            }
                        }
                    }
                }
            }
        }

        // The reply container follows the activity lifecycle.
        getReplyContainer()?.let { lifecycle.addObserver(it) }

        getWebViewDetail()?.let {
            // History and cache are cleared and caching is turned off, so each load fetches the
            // post again.
            it.clearCache(true)
            it.clearHistory()
            val webSettings = it.settings
            with(webSettings) {
                cacheMode = WebSettings.LOAD_NO_CACHE
                builtInZoomControls = false
                displayZoomControls = false
                // JavaScript is required for the AOSHandler bridge and the page scripts.
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            it.run {
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)

                        // The dialog dismissal in the polling collector reads this flag.
                        isWebViewLoading = false

                        // Every 350 ms, compares the WebView's content height with the previous
                        // sample. When two samples match and are nonzero (e.g. 0, 800, 800), the
                        // page is taken as settled: the view is resized and the loading dialog can
                        // close.
                        lifecycleScope.launch {
                            var beforeSize = 0
                            flow {
                                while (true) {
                                    delay(350)
                                    val currentSize = view?.contentHeight
                                    currentSize?.let { size ->
                                        if (size == beforeSize && size != 0 && beforeSize != 0) {
                                            view?.run {
                                                if (measuredHeight != size) {
                                                    // The WebView's parent must use
                                                    // LinearLayout.LayoutParams, or this cast throws.
                                                    // The height is in pixels: with contentHeight 800
                                                    // and scale 3.0, it becomes 2400.
                                                    layoutParams =
                                                        (layoutParams as LinearLayout.LayoutParams)
                                                            .apply { this.height = size * scale.toInt() }
                                                }
                                            }

                                            // False means the page is settled. True is still
                                            // emitted after it on every tick, and only false
                                            // triggers a dismissal.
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
                                        // A new load may have started since this page finished, so
                                        // its dialog is left open until that load settles.
                                        if (!isWebViewLoading)
                                            dismissLoadDialog()
                                    }
                                }
                            }
                        }
                    }

                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        if (url != null) {
                            view?.shouldOverrideUrlLoadingWithWhiteList(Uri.parse(url))
                        }
                        // Always returning true keeps the WebView from navigating by itself, so
                        // every link goes through the whitelist handler.
                        return true
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        request?.url?.let { view?.shouldOverrideUrlLoadingWithWhiteList(it) }
                        // Same handling as the String overload, for the request-based callback.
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

                            clickFile(contentType, originalPath, convertPath)
                        }

                    }),
                    "AOSHandler"
                )
            }

        }

        getRollingBannerView()?.apply {
            isSingleMode = true
            setParentNestedScrollView(getParentScrollView(), false)
            // The banner follows the activity lifecycle, and scroll events above call
            // triggerBanner.
            lifecycle.addObserver(this)
            setQuery(BannerQuery.ContentDetail)
        }

        // Loads earlier replies when the "show previous replies" button is clicked
        getReplyShowPrevReplyButton()?.apply {
            click(this)?.throttleFirst(300L)?.onEach {
                // Requires both the adapter and the button to be idle, and the 300 ms throttle
                // drops repeated taps.
                if (!replyAdapter.isLoading && getReplyShowPrevReplyButton()?.isLoading == false) {
                    postUri?.let { puid ->
                        val firstItem = replyAdapter.items.firstOrNull()
                        if (firstItem != null && firstItem is PostCommentDto) {
                            replyAdapter.isLoading = true
                            getReplyShowPrevReplyButton()?.isLoading = true
                            // Pages upward from the first loaded comment.
                            getPostViewModel().fetchCommentsById(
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
     * Analytics failures are printed and swallowed so they never break the screen. PostType.NONE
     * reports the default detail screen name.
     */
    protected fun sendScreenEvent(name: String, screen: String, postType: PostType) {
        try {
            AppMain.getInstance().analyticsEvent(name, screen) {
                when (postType) {
                    PostType.NONE -> getString(R.string.screen_detail_post_default)
                    else -> postType.name
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class PostBridge(private val postBridgeListener: PostBridgeListener) {

        @JavascriptInterface
        fun onClicked(originalPath: String?, convertPath: String?, contentType: String?) {
            postBridgeListener.onClicked(originalPath, convertPath, contentType)
        }

        interface PostBridgeListener {
            fun onClicked(originalPath: String?, convertPath: String?, contentType: String?)
        }
    }

}
