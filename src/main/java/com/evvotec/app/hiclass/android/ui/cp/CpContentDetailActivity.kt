/*
 * Shows one content post in a web view, with likes, scraps, stickers, replies and sharing on top
 * of the shared post-detail screen. The getter overrides hand the layout's views to
 * BasePostDetailActivity, and a null return marks a feature this screen leaves out. onCreate
 * builds the binding first, then runs initViews and initViewModel, then waits for the first layout
 * before fetching. The PostViewModel's post drives the web view and title. Like, reply and scrap
 * counts come back through OnPostDetailListener into binding variables that the layout reads.
 */
package com.evvotec.app.hiclass.android.ui.cp

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityCpContentDetailBinding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.getTermsTitle
import com.evvotec.app.hiclass.android.net.model.getTermsUrl
import com.evvotec.app.hiclass.android.net.model.isNeedTermsConfirm
import com.evvotec.app.hiclass.android.net.model.setNeedTermsConfirm
import com.evvotec.app.hiclass.android.refactoring.ext.contentRemoveHtmlTag
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel
import com.evvotec.app.hiclass.android.refactoring.ui.common.share.ShareSelectMemberActivity
import com.evvotec.app.hiclass.android.ui.common.BaseWebViewClient
import com.evvotec.app.hiclass.android.ui.common.EventTermsAgreeDialog
import com.evvotec.app.hiclass.android.ui.common.FullscreenableChromeClient
import com.evvotec.app.hiclass.android.ui.common.activity.LikeUsersActivity
import com.evvotec.app.hiclass.android.ui.common.post.BasePostDetailActivity
import com.evvotec.app.hiclass.android.ui.common.post.OnPostDetailListener
import com.evvotec.app.hiclass.android.ui.common.sticker.OnStatusChangedListener
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.main.PostViewModel
import com.evvotec.app.hiclass.android.ui.observerGlobalLayout
import com.evvotec.app.hiclass.android.ui.setOnSwipeListener
import com.evvotec.app.hiclass.android.ui.setWebViewDirectorySuffix
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.utils.CommonUtils
import java.util.HashMap

class CpContentDetailActivity : BasePostDetailActivity() {

    companion object {
        const val EXTRA_FROM_CP_PAGE = "extra_from_cp_page"
    }


    private lateinit var binding: ActivityCpContentDetailBinding
    /**
     * Every getter reads the lateinit binding, so any call made before setContentView assigns it
     * in onCreate throws UninitializedPropertyAccessException.
     */
    override fun getToolbarView(): Toolbar = run { binding.toolbar.toolbar }
    override fun getToolbarTitleView(): TextView = run { binding.toolbar.toolbarTitle }
    override fun getStickerContainer(): StickerKeyboardView = run { binding.stickerContainer }
    override fun getLoadingView(): View = run { binding.layoutLoading.loading }
    override fun getScrollView(): NestedScrollView
        = binding.svScroller
    override fun getFileRecyclerView(): RecyclerView
        = binding.rvFiles
    override fun getReplyRecyclerView(): RecyclerView
        = binding.rvReply
    override fun getReplyAttachImageContainer(): View
        = binding.replyAttachImageContainer
    override fun getReplyAttachImageView(): ImageView
        = binding.ivThumb
    /**
     * Returning null here, and in the other nullable getters, means this layout has no such view.
     */
    override fun getReplyAttachButton(): View?
        = null
    override fun getReplyAttachFileContainer(): View?
        = null
    override fun getReplyAttachFileNameView(): TextView?
        = null
    override fun getReplyEditTextView(): EditText
        = binding.etReply
    override fun getRegReplyButton(): Button
        = binding.btnRegReply
    override fun getReReplyReceiverContainer(): View
        = binding.replyReceiverContainer
    override fun getReReplyReceiverView(): TextView
        = binding.tvReplyReceiver
    /**
     * Kotlin would compile this property's getter to getViewModel(), which clashes with the
     * override below, so the JVM name is changed to keep both.
     */
    @get:JvmName("viewModelProp") val viewModel: PostViewModel?
        get() = binding.viewmodel
    override fun getViewModel(): PostViewModel? = viewModel
    override fun getBannerView(): ImageView?
        = null
    override fun getSecretReplyButton(): View?
        = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContentView inflates the layout, which holds the web view.
        this.setWebViewDirectorySuffix()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cp_content_detail)
        binding.viewmodel = ViewModelProvider(this).get(PostViewModel::class.java)
        // Lets LiveData expressions in the layout refresh while this activity is alive.
        binding.lifecycleOwner = this


        // Only teachers get the share menu, so only they can reach the share branch of
        // onOptionsItemSelected.
        if (MyInfo.getInstance().isTeacher()) {
            initToolbar(R.menu.menu_share, "")
        } else {
            initToolbar("")
        }

        // initViews and initViewModel must run after the binding and view model exist, because
        // both read binding.viewmodel.
        initViews()
        initViewModel()

        // Fetching waits for the first global layout. Nothing is read when postUri is null, but
        // sticker packs are still fetched.
        binding.observerGlobalLayout() {
            this.postUri?.let {
                binding.viewmodel?.fetchRead(it)
            }
            binding.viewmodel?.fetchStickerPacks()
        }

        // The adapter may call this from another thread, so hiding the sticker panel and keyboard
        // is posted to the UI thread.
        replyAdapter.hideKeyboardListener = {
            runOnUiThread {
                binding.stickerContainer.hide()
                binding.etReply.hideKeyboard()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        setOnSwipeListener(binding.wvContents)

        // From the CP page, the author name is plain colored text. From anywhere else it becomes a
        // borderless ripple link to the CP detail screen.
        if (intent?.getBooleanExtra(EXTRA_FROM_CP_PAGE, false) == true) {
            binding.tvName.setTextColor(ContextCompat.getColor(this, R.color.text_permission))
        } else {
            binding.tvName.setTextColor(ContextCompat.getColor(this, R.color.blue_p))
            // If the theme attribute or resource is missing, the exception is only printed and the
            // name keeps no ripple background.
            try {
                val outValue = TypedValue()
                theme.resolveAttribute(
                    R.attr.selectableItemBackgroundBorderless,
                    outValue,
                    true
                )
                binding.tvName.setBackgroundResource(outValue.resourceId)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
            // Nothing opens until postDto and its parent id are known.
            binding.tvName.setOnClickListener {
                postDto?.parent?.currentId?.let {
                    startActivity(CpDetailActivity.createIntent(this, it.toString()))
                }
            }
        }

        // Keeps the emoticon button's selected state in step with whether the sticker panel is
        // showing.
        binding.stickerContainer.setListener(object : OnStatusChangedListener {
            override fun onStatusChanged() {
                binding.btnEmoticon.isSelected = binding.stickerContainer.isShowing
            }
        })

        // The counts start at 0 until the listener below reports real values.
        binding.likeCount = 0
        binding.replyCount = 0

        // setting web view
        val settings = binding.wvContents.settings
        // With no cache, each load of the post HTML goes back to the server.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.javaScriptEnabled = true
        settings.useWideViewPort = false
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        // Compatibility mode lets passive http subresources such as images load inside https
        // pages, while active ones such as scripts are blocked.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // The chrome client takes the activity so web content can go fullscreen.
        binding.wvContents.webViewClient = BaseWebViewClient(this)
        binding.wvContents.webChromeClient =
            FullscreenableChromeClient(this@CpContentDetailActivity)

        // listener
        setListener(object : OnPostDetailListener {
            override fun onReply(count: Int) {
                binding.replyCount = count
            }

            // Re-enables the like button that onClicked disabled, so a second tap can't be sent
            // before the result arrives.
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
    }

    /**
     * Only R.id.menu_share is handled here, and every path ends in the superclass call.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_share) {
            // If the post, its id, title or category name is missing, no share screen opens.
            // Missing cpId and thumbnail become empty strings instead.
            val post = binding.viewmodel?.post?.value ?: return super.onOptionsItemSelected(item)
            val model = ChatShareModel.CpBoardModel(
                shareType = ChatShareModel.ShareType.CP_BOARD,
                postId = post.currentId ?: return super.onOptionsItemSelected(item),
                cpId = post.category?.currentId ?: "",
                title = post.postTitle ?: return super.onOptionsItemSelected(item),
                content = post.postContent.contentRemoveHtmlTag(this),
                thumbnail = post.shareThumbnail ?: "",
                category = post.category?.name ?: return super.onOptionsItemSelected(item)
            )
            startActivity(ShareSelectMemberActivity.create(this, model, true))
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Single click handler for the layout's buttons, dispatched by view id.
     */
    fun onClicked(v: View) {
        when (v.id) {
            R.id.btn_emoticon -> {
                // Ignored until fetchStickerPacks has filled the provider.
                if (binding.stickerContainer.stickerProvider?.stickerPacks == null) {
                    return
                }
                // The button toggles: while the panel shows, tapping brings the keyboard back;
                // otherwise the panel opens for the reply field.
                if (binding.stickerContainer.isShowing) {
                    binding.etReply.showKeyboard()
                } else {
                    binding.stickerContainer.show(binding.etReply)
                }
            }
            R.id.btn_reg_reply -> {
                // Focus moves to the root so the reply field loses it before sending.
                binding.etReply.hideKeyboard()
                binding.root.requestFocus()
                if (binding.stickerContainer.isShowing) {
                    binding.stickerContainer.hide()
                }
                // 이벤트 약관 팝업 표시
                postDto?.let {
                    // If the post still needs event terms, the reply is held until the dialog is
                    // confirmed. On confirm the flag is cleared so the next send skips the dialog.
                    if (it.isNeedTermsConfirm()) {
                        EventTermsAgreeDialog(
                            this,
                            termsTitle = it.getTermsTitle(),
                            termsUrl = it.getTermsUrl(),
                            listener = object : EventTermsAgreeDialog.OnConfirmListener {
                                override fun onConfirmed() {
                                    postDto?.let {
                                        it.setNeedTermsConfirm(false)
                                    }
                                    // regReply is posted to the UI thread because the dialog's
                                    // callback thread isn't fixed here.
                                    runOnUiThread {
                                        regReply()
                                    }
                                }
                            }).show()
                        // Returning here stops the reply from being sent right away when terms are
                        // still unconfirmed.
                        return
                    }
                }
                regReply()
            }
            R.id.btn_reply_attach_image_del -> deleteReplyAttachFile()
            R.id.btn_del_reply_receiver -> removeReReplyReceiver()
            R.id.btn_like -> {
                // Needs both a post uri and the user's href. While isLike is still null the tap
                // does nothing.
                if (this.postUri != null && MyInfo.getInstance().userHref != null) {
                    this.binding.isLike?.let {
                        // The button stays disabled until onLike reports the new state.
                        v.isEnabled = false
                        if (!it) {
                            binding.viewmodel?.fetchLike(
                                this.postUri!!,
                                MyInfo.getInstance().userHref!!
                            )
                        } else {
                            binding.viewmodel?.fetchUnlike(
                                this.postUri!!,
                                MyInfo.getInstance().userHref!!
                            )
                        }
                    }
                }
            }
            R.id.btn_scrap -> {
                if (this.postUri != null && MyInfo.getInstance().userHref != null) {
                    // Same toggle as like: a false isScrap sends a scrap, a true one an unscrap.
                    // Here the button is not disabled while the request is out.
                    this.binding.isScrap?.let {
                        if (!it) {
                            binding.viewmodel?.fetchScrap(
                                this.postUri!!,
                                MyInfo.getInstance().userHref!!
                            )
                        } else {
                            binding.viewmodel?.fetchUnscrap(
                                this.postUri!!,
                                MyInfo.getInstance().userHref!!
                            )
                        }
                    }
                }
            }
            // Opens the list of users who liked the post, tagged with the "CP_BOARD" type.
            R.id.tv_like_count -> {
                this.postUri?.let {
                    startActivity(LikeUsersActivity.createIntent(v.context, it, "CP_BOARD"))
                }
            }
        }
    }

    /**
     * Every post update from the view model passes through this observer. Null posts are skipped.
     */
    override fun initViewModel() {
        super.initViewModel()
        binding.viewmodel?.post?.observe(this, Observer { dto ->
            dto ?: return@Observer
            // A deleted post shows a message, and confirming it closes the screen, so nothing
            // below runs.
            if (dto.del == true) {
                showMessagePopup(getString(R.string.deleted_post), getString(R.string.confirm), null, {
                    finish()
                }, false)
                return@Observer
            }
            // The HTML comes from the API domain, using the part of postUri that
            // getLastIndexString takes by "/" as the post segment.
            this@CpContentDetailActivity.postUri?.run {
                val fileUri = CommonUtils.getLastIndexString(this, "/")
                val headers = HashMap<String, String>()
                // The Authorization header is only added when an id token is stored. Otherwise the
                // page is requested without it.
                AppMain.getPrefs().idToken?.let { headers.put("Authorization", "Bearer $it") }
                binding.wvContents.loadUrl(HICLASS_API_DOMAIN + "/v2/posts/${fileUri}/html", headers)
            }

            // The check keeps the " / " prefix from being added twice when the observer runs again
            // on the same object. For example, "2 hours ago" becomes " / 2 hours ago" once and
            // then stays that way.
            if (dto.displayPosted?.startsWith(" / ") != true) {
                dto.displayPosted = " / ${dto.displayPosted}"
            }

            // The screen title is the category name, or blank when there is none.
            title = dto.category?.name ?: ""
        })
    }
}
