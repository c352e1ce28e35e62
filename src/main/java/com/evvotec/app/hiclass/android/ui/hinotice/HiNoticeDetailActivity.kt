/*
 * Shows one notice post: the post body is rendered as server HTML in a WebView, and likes, scrap,
 * replies and a sticker keyboard sit below it. The layout is inflated through data binding, and
 * the base detail activity gets its views back through the overriding getters. Those getters
 * return null where this screen supplies no view. The order in onCreate matters: the binding and
 * its view model are set first, then the toolbar, views and view model observers are set up, and
 * only then are the read and sticker fetches started. Click handling goes through onClicked, which
 * dispatches on the view id; like, scrap and reply results come back through the listener set in
 * initViews.
 */
package com.evvotec.app.hiclass.android.ui.hinotice

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityHinoticeDetailBinding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.isNeedTermsConfirm
import com.evvotec.app.hiclass.android.net.model.getTermsTitle
import com.evvotec.app.hiclass.android.net.model.getTermsUrl
import com.evvotec.app.hiclass.android.net.model.setNeedTermsConfirm
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.ReplyHeaderView
import com.evvotec.app.hiclass.android.ui.common.BaseWebViewClient
import com.evvotec.app.hiclass.android.ui.common.EventTermsAgreeDialog
import com.evvotec.app.hiclass.android.ui.common.activity.LikeUsersActivity
import com.evvotec.app.hiclass.android.ui.common.post.BasePostDetailActivity
import com.evvotec.app.hiclass.android.ui.common.post.OnPostDetailListener
import com.evvotec.app.hiclass.android.ui.common.sticker.OnStatusChangedListener
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.main.PostViewModel
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.ui.finishSwipe
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.observerGlobalLayout
import com.evvotec.app.hiclass.android.ui.setOnSwipeListener
import com.evvotec.app.hiclass.android.ui.setWebViewDirectorySuffix
import com.evvotec.app.hiclass.android.ui.showKeyboard

class HiNoticeDetailActivity : BasePostDetailActivity() {

    private lateinit var binding: ActivityHinoticeDetailBinding

    /**
     * The JvmName renames the generated private getter so it does not clash on the JVM with the
     * overriding getToolbarView method below; the next two properties do the same for their
     * getters.
     */
    @get:JvmName("lazyToolbarView")
    private val toolbarView by lazy { binding.toolbar.toolbar }
    @get:JvmName("lazyToolbarTitleView")
    private val toolbarTitleView by lazy { binding.toolbar.toolbarTitle }
    @get:JvmName("lazyStickerContainer")
    private val stickerContainer by lazy { binding.stickerContainer }
    private val loadingView by lazy { binding.layoutLoading.loading }

    /**
     * Each lazy view and each getter reads binding, so none of them may be called before onCreate
     * assigns it; lateinit would throw on earlier access.
     */
    override fun getScrollView(): NestedScrollView = binding.nsv
    override fun getReplyRecyclerView(): RecyclerView = binding.rvReply
    /**
     * Null here and in the other null-returning getters means this screen hands the base class no
     * banner, file list, attach button or secret-reply view.
     */
    override fun getBannerView(): ImageView? = null
    override fun getReplyAttachImageContainer(): View? = binding.replyAttachImageContainer
    override fun getReplyAttachImageView(): ImageView? = binding.ivThumb
    override fun getReplyAttachFileContainer(): View? = null
    override fun getReplyAttachFileNameView(): TextView? = null
    override fun getFileRecyclerView(): RecyclerView? = null
    override fun getReplyAttachButton(): View? = null
    override fun getReplyEditTextView(): EditText = binding.etReply
    override fun getRegReplyButton(): Button = binding.btnRegReply
    override fun getSecretReplyButton(): View? = null
    override fun getReReplyReceiverContainer(): View? = binding.replyReceiverContainer
    override fun getReReplyReceiverView(): TextView? = binding.tvReplyReceiver
    /**
     * Returns the model stored on the binding, so it is null until onCreate sets it.
     */
    override fun getViewModel(): PostViewModel? = binding.viewModel
    override fun getReplyHeaderView(): ReplyHeaderView = binding.vReplyHeader
    override fun getToolbarView(): Toolbar? = toolbarView
    override fun getToolbarTitleView(): TextView? = toolbarTitleView
    override fun getStickerContainer(): StickerKeyboardView? = stickerContainer
    override fun getLoadingView(): View? = loadingView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.setWebViewDirectorySuffix()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_hinotice_detail)
        // The model is scoped to this activity, so it survives configuration changes while the
        // activity stays alive.
        binding.viewModel = ViewModelProvider(this).get(PostViewModel::class.java)
        binding.setOnDownloadClicked(initDownloadListener())
        binding.lifecycleOwner = this

        initToolbar(PostType.HINOTICE.displayName)
        initViews()
        initViewModel()

        // The fetches run from the observerGlobalLayout callback rather than inline, and the read
        // fetch is skipped when postUri is null.
        binding.observerGlobalLayout() {
            postUri?.let { binding.viewModel?.fetchRead(it) }
            binding.viewModel?.fetchStickerPacks()
        }
    }

    override fun initViews() {
        super.initViews()

        // Keeps the emoticon button's selected state equal to whether the sticker keyboard is
        // showing, whichever path opened or closed it.
        binding.stickerContainer.setListener(object : OnStatusChangedListener {
            override fun onStatusChanged() {
                binding.btnEmoticon.isSelected = binding.stickerContainer.isShowing
            }
        })

        // The counts show zero until the listener first reports values.
        binding.likeCount = 0
        binding.replyCount = 0

        listener = object : OnPostDetailListener {
            override fun onReply(count: Int) {
                binding.replyCount = count
            }

            // This also re-enables btnLike, which onClicked disables while a like or unlike
            // request is pending.
            override fun onLike(count: Int, like: Boolean) {
                binding.likeCount = count
                binding.isLike = like
                binding.btnLike.isEnabled = true
            }

            override fun onScrap(scrap: Boolean) {
                binding.isScrap = scrap
            }
        }


        binding.setOnDownloadClicked(initDownloadListener())

        // The hide calls are posted to the UI thread, so the view calls run there whichever thread
        // invokes the callback.
        replyAdapter.hideKeyboardListener = {
            runOnUiThread {
                binding.stickerContainer.hide()
                binding.etReply.hideKeyboard()
            }
        }

        initWebView()
        initRecyclerView()

        setOnSwipeListener(binding.nsv, binding.wvContents)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // This replaces the closing animation so the screen slides out to the right.
        overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_right_out)
    }

    private fun initRecyclerView() {
        binding.rvFiles.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
    }

    /**
     * The cache and history are cleared and LOAD_NO_CACHE is set, so every load fetches the HTML
     * fresh. JavaScript and DOM storage are enabled for the page, and mixed content is handled in
     * compatibility mode.
     */
    private fun initWebView() {
        binding.wvContents.apply {
            clearCache(true)
            clearHistory()

            settings.apply {
                cacheMode = WebSettings.LOAD_NO_CACHE
                builtInZoomControls = false
                displayZoomControls = false
                javaScriptEnabled = true
                useWideViewPort = false
                loadWithOverviewMode = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            webViewClient = BaseWebViewClient(this@HiNoticeDetailActivity)
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        binding.viewModel?.apply {
            post.observe(
                this@HiNoticeDetailActivity,
                Observer { post ->
                    if (post.del == true) {
                        showMessagePopup(getString(R.string.deleted_post), getString(R.string.confirm), null, { (this@HiNoticeDetailActivity).finishSwipe() }, false)
                    } else {
                        post.currentId?.let { loadWebView(it) }
                    }
                }
            )
        }
    }

    /**
     * The Authorization header is added only when an id token exists; otherwise the request goes
     * out with no extra headers. For uuid "abc" the URL is HICLASS_API_DOMAIN followed by
     * /v2/posts/abc/html.
     */
    private fun loadWebView(uuid: String) {
        val header = hashMapOf<String, String>()

        AppMain.prefs.idToken?.let { header.put("Authorization", "Bearer $it") }

        binding.wvContents.loadUrl("$HICLASS_API_DOMAIN/v2/posts/$uuid/html", header)
    }

    fun onClicked(v: View) {
        when (v.id) {
            R.id.btn_emoticon -> {
                Logr.d("csy", "onClicked!! btn_emoticon!! getStickerPacks=${binding.stickerContainer.stickerProvider?.stickerPacks}")
                // Nothing happens until the sticker packs requested in onCreate have reached the
                // provider.
                if (binding.stickerContainer.stickerProvider?.stickerPacks == null) return

                // This toggles between the two inputs: if stickers are open, the soft keyboard is
                // brought back, and otherwise the sticker keyboard opens for etReply.
                when (binding.stickerContainer.isShowing) {
                    true -> {
                        binding.etReply.showKeyboard()
                    }
                    false -> {
                        binding.stickerContainer.show(binding.etReply)
                    }
                }
            }


            R.id.btn_reg_reply -> {
                // The keyboard and stickers are dismissed and focus moves to the root, so the
                // reply field loses focus before the reply is sent.
                binding.etReply.hideKeyboard()

                binding.root.requestFocus()

                if (binding.stickerContainer.isShowing) {
                    binding.stickerContainer.hide()
                }

                // When the post needs terms consent, the reply is sent only after the dialog is
                // confirmed. Confirming clears the flag, so later replies on this post skip the
                // dialog. Cancelling sends nothing.
                if (postDto != null && postDto?.isNeedTermsConfirm() == true) {
                    val dialog = EventTermsAgreeDialog(this, postDto?.getTermsTitle(), postDto?.getTermsUrl(), object : EventTermsAgreeDialog.OnConfirmListener {
                        override fun onConfirmed() {
                            postDto?.setNeedTermsConfirm(false)

                            runOnUiThread { regReply() }
                        }
                    })

                    dialog.show()
                } else {
                    regReply()
                }
            }

            R.id.btn_reply_attach_image_del -> {
                deleteReplyAttachFile()
            }

            R.id.btn_del_reply_receiver -> {
                removeReReplyReceiver()
            }

            // The scrap button sends the opposite of the current isScrap state. It does nothing
            // until onScrap has set isScrap, or when the post uri or user href is missing.
            R.id.btn_scrap -> {
                val uri = postUri
                val href = MyInfo.instance.userHref

                if (uri != null && href != null) {
                    binding.isScrap?.let {
                        if (!it) {
                            binding.viewModel?.fetchScrap(uri, href)
                        } else {
                            binding.viewModel?.fetchUnscrap(uri, href)
                        }
                    }
                }
            }

            R.id.btn_like -> {
                val uri = postUri
                val href = MyInfo.instance.userHref

                if (uri != null && href != null) {
                    binding.isLike?.let {
                        // The button stays disabled until onLike re-enables it, so repeated taps
                        // cannot send overlapping requests. When isLike is still null, nothing is
                        // sent and the button stays enabled.
                        v.isEnabled = false
                        if (!it) {
                            binding.viewModel?.fetchLike(uri, href)
                        } else {
                            binding.viewModel?.fetchUnlike(uri, href)
                        }
                    }
                }
            }

            R.id.tv_like_count -> {
                val uri = postUri
                // Opens the list of users who liked this post, passing the type string "EVENT".
                if (uri != null) startActivity(LikeUsersActivity.createIntent(v.context, uri, "EVENT"))
            }
        }
    }
}
