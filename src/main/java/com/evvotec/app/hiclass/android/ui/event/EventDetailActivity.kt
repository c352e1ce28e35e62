/*
 * Shows an event post in a data-bound layout, and renders the event body in a WebView. The body
 * comes from the web domain or from the API domain, depending on the post's eventView field.
 * BasePostDetailActivity handles replies, likes, scraps and stickers; this class gives it views
 * through the getter overrides and gets count updates back through an OnPostDetailListener.
 * onCreate wires views and listeners before initViewModel starts observing, and the network
 * fetches wait until the first layout pass. Button clicks are dispatched in onClicked by view id.
 */
package com.evvotec.app.hiclass.android.ui.event

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebSettings
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityEventDetailBinding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.HICLASS_WEB_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.isNeedTermsConfirm
import com.evvotec.app.hiclass.android.net.model.getTermsTitle
import com.evvotec.app.hiclass.android.net.model.getTermsUrl
import com.evvotec.app.hiclass.android.net.model.setNeedTermsConfirm
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.setWebViewDirectorySuffix
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.ui.common.BaseWebViewClient
import com.evvotec.app.hiclass.android.ui.common.EventTermsAgreeDialog
import com.evvotec.app.hiclass.android.ui.common.FullscreenableChromeClient
import com.evvotec.app.hiclass.android.ui.common.activity.LikeUsersActivity
import com.evvotec.app.hiclass.android.ui.common.post.BasePostDetailActivity
import com.evvotec.app.hiclass.android.ui.common.post.OnPostDetailListener
import com.evvotec.app.hiclass.android.ui.common.sticker.OnStatusChangedListener
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.main.PostViewModel
import com.evvotec.app.hiclass.android.utils.CommonUtils

class EventDetailActivity : BasePostDetailActivity() {

    /**
     * Assigned in onCreate before anything else uses it; every getter, listener and click branch
     * below reads it.
     */
    private lateinit var binding: ActivityEventDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so it takes effect before the layout and its WebView are
        // inflated.
        this.setWebViewDirectorySuffix()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_detail)
        // The view model is scoped to this activity, so it survives configuration changes;
        // getViewModel hands the same instance to the base class.
        binding.viewmodel = ViewModelProvider(this).get(PostViewModel::class.java)
        binding.lifecycleOwner = this

        // The title starts as the EVENT post type's display name; the post observer may replace it
        // once the event is known to be closed.
        initToolbar(PostType.EVENT.displayName(), canMain = true)
        initViews()
        initViewModel()

        // Load the post once the layout is ready
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Global layout fires on every relayout, so the listener removes itself first and
                // the fetches run only once.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // With a null postUri, only sticker packs are fetched and the post is never
                // requested here.
                postUri?.let {
                    binding.viewmodel?.fetchRead(it)
                }
                binding.viewmodel?.fetchStickerPacks()
            }
        })
    }

    /**
     * Suppression covers the JavaScript setting enabled on wvContents below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        super.initViews()

        // Keeps the emoticon button's selected state matching whether the sticker keyboard is
        // visible.
        binding.stickerContainer.setListener(object : OnStatusChangedListener {
            override fun onStatusChanged() {
                binding.btnEmoticon.isSelected = binding.stickerContainer.isShowing
            }
        })

        // Zero counts are shown until onReply and onLike deliver values.
        binding.likeCount = 0
        binding.replyCount = 0

        val settings = binding.wvContents.settings
        // Every load goes to the network rather than the cache, so reopened events show current
        // content.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.javaScriptEnabled = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        // With loadWithOverviewMode, pages wider than the view are scaled out to fit its width.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        // Compatibility mode lets an HTTPS page load some HTTP sub-resources instead of blocking
        // all of them.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        binding.wvContents.webViewClient = BaseWebViewClient(this)
        binding.wvContents.webChromeClient = FullscreenableChromeClient(this)

        // The base class calls these after reply, like and scrap actions. onLike re-enables
        // btnLike, which onClicked disables while a like or unlike request is pending.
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
        // replyAdapter must already exist after super.initViews(), or the !! throws. runOnUiThread
        // lets the adapter call this from any thread.
        replyAdapter!!.hideKeyboardListener = {
            runOnUiThread {
                binding.stickerContainer.hide()
                binding.etReply.hideKeyboard()
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Runs on every post update; null values are skipped.
        binding.viewmodel?.post?.observe(this, {
            it ?: return@observe
            // A deleted post closes the screen after the user dismisses the message, and nothing
            // is loaded into the WebView.
            if (it.del == true) {
                showMessagePopup(getString(R.string.deleted_post), runAction = { finish() })
                return@observe
            }

            // Only changes the title; a closed event still loads its content below.
            if (it.isClosed == true) {
                setTitle(getString(R.string.closed_event))
            }

            // Only the exact string "VUE" selects the web page; any other value, including null,
            // loads the API endpoint.
            if (it.eventView == "VUE") {
                // Web-rendered event page: credentials go in the query string
                postUri?.let { uri ->
                    val trimPostUri = CommonUtils.getLastIndexString(uri, "/")
                    val headers = HashMap<String, String>()
                    AppMain.prefs.idToken?.let {
                        headers["Authorization"] = "Bearer $it"
                    }
                    AppMain.prefs.userUuid?.let {
                        headers["Hiclass-User-ID"] = it
                    }
                    // Identity values come from MyInfo and are sent as query parameters on the web
                    // URL.
                    binding.wvContents.loadUrl(
                        "$HICLASS_WEB_DOMAIN/mobile/event/$trimPostUri?uuid=${(MyInfo.instance.uuid)}&idToken=${MyInfo.instance.idToken}&userType=${MyInfo.instance.userType?.name}"
                    )
                }
            } else {
                // The API branch sends the bearer token and user id as HTTP headers; each header
                // is added only when its stored preference is non-null.
                postUri?.let { uri ->
                    val trimPostUri = CommonUtils.getLastIndexString(uri, "/")
                    val headers = HashMap<String, String>()
                    AppMain.prefs.idToken?.let {
                        headers["Authorization"] = "Bearer $it"
                    }
                    AppMain.prefs.userUuid?.let {
                        headers["Hiclass-User-ID"] = it
                    }
                    // Headers passed to loadUrl go with this request.
                    binding.wvContents.loadUrl(
                        "${HICLASS_API_DOMAIN}/v2/posts/${trimPostUri}/event", headers
                    )
                }
            }
        })
    }

    /**
     * This layout supplies no banner, secret-reply button or file list view.
     */
    override fun getBannerView() = null

    override fun getSecretReplyButton() = null

    override fun getFileRecyclerView() = null

    override fun getScrollView() = binding.svScroller
    override fun getReplyRecyclerView() = binding.rvReply
    override fun getReplyAttachButton() = binding.btnReplyAttach
    override fun getReplyAttachImageContainer() = binding.replyAttachImageContainer
    override fun getReplyAttachImageView() = binding.ivThumb
    override fun getReplyAttachFileContainer() = binding.replyAttachFileContainer
    override fun getReplyAttachFileNameView() = binding.tvReplyAttachFilename
    override fun getReplyEditTextView() = binding.etReply
    override fun getRegReplyButton() = binding.btnRegReply
    override fun getReReplyReceiverContainer() = binding.replyReceiverContainer
    override fun getReReplyReceiverView() = binding.tvReplyReceiver
    override fun getViewModel() = binding.viewmodel
    override fun getReplyHeaderView() = binding.vReplyHeader

    /**
     * The toolbar and loading views live in included layouts and are reached through their nested
     * bindings.
     */
    override fun getToolbarView(): Toolbar = run { binding.toolbar.toolbar }
    override fun getToolbarTitleView(): TextView = run { binding.toolbar.toolbarTitle }

    override fun getStickerContainer(): StickerKeyboardView = run { binding.stickerContainer }
    override fun getLoadingView(): View = run { binding.layoutLoading.loading }


    /**
     * Inflates the share menu; returning true makes it visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.share, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Shares a plain-text link under the web domain's /share/ path, built from the same
            // trimmed post id that the content URLs use. With a null postUri, nothing happens.
            R.id.menu_share -> postUri?.let {
                val trimPostUri = CommonUtils.getLastIndexString(it, "/")
                val intent = Intent(Intent.ACTION_SEND)

                intent.putExtra(Intent.EXTRA_TEXT, HICLASS_WEB_DOMAIN+"/share/$trimPostUri")

                intent.type = "text/plain"
                startActivity(Intent.createChooser(intent, null))
            }
        }

        // The base class still receives every item, including share, after the handling above.
        return super.onOptionsItemSelected(item)
    }

    fun onClicked(v: View) {
        when (v.id) {
            R.id.btn_del_reply_receiver -> {
                removeReReplyReceiver()
            }
            R.id.btn_emoticon -> {
                // The emoticon button does nothing until sticker packs are loaded. After that it
                // toggles between the system keyboard and the sticker panel.
                binding.stickerContainer.stickerProvider?.stickerPacks ?: return
                if (binding.stickerContainer.isShowing) {
                    binding.etReply.showKeyboard()
                } else {
                    binding.stickerContainer.show(binding.etReply)
                }
            }

            R.id.btn_like -> {
                postUri?.let { pUri ->
                    MyInfo.instance.userHref?.let { uHref ->
                        binding.isLike?.let { isLike ->
                            v.isEnabled = false
                            if (!isLike) {
                                binding.viewmodel?.fetchLike(pUri, uHref)
                            } else {
                                binding.viewmodel?.fetchUnlike(pUri, uHref)
                            }
                        }
                    }
                }
            }
            R.id.btn_reg_reply -> {
                // The keyboard and sticker panel are closed before the reply checks run.
                binding.etReply.hideKeyboard()
                binding.root.requestFocus()

                if (binding.stickerContainer.isShowing) {
                    binding.stickerContainer.hide()
                }
                // The callback gives two flags. When isOver is true, the reply is blocked with a
                // message. When isTermIgnored is true and the post needs terms confirmation, the
                // terms dialog is shown before replying.
                binding.viewmodel?.isCommentsOver { isOver, isTermIgnored ->
                    if (isOver) {
                        showMessagePopup(getString(R.string.comment_max_3_entered))
                    } else {
                        // Terms must be agreed to before the first reply
                        if (postDto != null && postDto!!.isNeedTermsConfirm() && isTermIgnored) {
                            EventTermsAgreeDialog(this,
                                postDto?.getTermsTitle(),
                                postDto?.getTermsUrl(),
                                object : EventTermsAgreeDialog.OnConfirmListener {
                                    override fun onConfirmed() {
                                        // Clearing the flag on the local post makes later replies
                                        // on this screen skip the dialog, whatever isTermIgnored
                                        // reports.
                                        postDto?.setNeedTermsConfirm(false)
                                        // regReply is posted to the main thread in case the dialog
                                        // calls back from elsewhere.
                                        runOnUiThread {
                                            regReply()
                                        }
                                    }
                                }).show()
                        } else {
                            regReply()
                        }
                    }
                }
            }
            R.id.btn_reply_attach -> showFileSelectDialog()
            R.id.btn_reply_attach_file_del,
            R.id.btn_reply_attach_image_del -> {
                deleteReplyAttachFile()
            }

            R.id.btn_scrap -> {
                postUri?.let { pUri ->
                    MyInfo.instance.userHref?.let { uHref ->
                        binding.isScrap?.let { isScrap ->
                            if (!isScrap) {
                                // Toggles the scrap: an unscrapped post is scrapped, and a
                                // scrapped one is unscrapped. If isScrap is null, the tap is
                                // ignored.
                                binding.viewmodel?.fetchScrap(pUri, uHref)
                            } else {
                                binding.viewmodel?.fetchUnscrap(pUri, uHref)
                            }
                        }
                    }
                }
            }

            R.id.tv_like_count -> {
                postUri?.let {
                    // Opens the list of users who liked this post, with "EVENT" as the post type
                    // string.
                    startActivity(LikeUsersActivity.createIntent(v.context, it, "EVENT"))
                }
            }
        }
    }


}
