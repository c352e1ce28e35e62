/*
 * Shows one education-info post: the base detail activity drives replies, files, likes and
 * stickers through the view getters this class supplies, and a getter returning null turns that
 * part off. onCreate must assign the binding before anything reads those getters. Loading runs in
 * two steps: once layout is ready the view model fetches the post, and its post LiveData then
 * loads the post's HTML into the WebView, while the posts LiveData fills a list of related items.
 * Tapping a related item opens a new instance of this same activity with that item's link and
 * title.
 */
package com.evvotec.app.hiclass.android.ui.eduinfo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityEduInfoDetailBinding
import com.evvotec.app.hiclass.android.databinding.ItemDetailInfosBinding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.HICLASS_WEB_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.observerGlobalLayout
import com.evvotec.app.hiclass.android.ui.setWebViewDirectorySuffix
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.ui.common.BaseWebViewClient
import com.evvotec.app.hiclass.android.ui.common.FullscreenableChromeClient
import com.evvotec.app.hiclass.android.ui.common.activity.LikeUsersActivity
import com.evvotec.app.hiclass.android.ui.common.post.BasePostDetailActivity
import com.evvotec.app.hiclass.android.ui.common.post.OnPostDetailListener
import com.evvotec.app.hiclass.android.ui.common.sticker.OnStatusChangedListener
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.main.PostViewModel
import com.evvotec.app.hiclass.android.utils.CommonUtils

class EduInfoDetailActivity : BasePostDetailActivity() {

    /**
     * Every getter below reads this, so calling one before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityEduInfoDetailBinding

    override fun getScrollView(): NestedScrollView
        = binding.svScroller

    override fun getFileRecyclerView(): RecyclerView
        = binding.rvFiles

    override fun getReplyRecyclerView(): RecyclerView
        = binding.rvReply

    /**
     * The Nothing? return type means this can only ever return null, so the base class gets no
     * attach button; the other Nothing? getters work the same way.
     */
    override fun getReplyAttachButton(): Nothing?
        = null

    override fun getReplyAttachImageContainer(): FrameLayout
        = binding.replyAttachImageContainer

    override fun getReplyAttachFileContainer(): Nothing?
        = null

    override fun getReplyAttachFileNameView(): Nothing?
        = null

    override fun getReplyAttachImageView(): ImageView
        = binding.ivThumb

    override fun getReplyEditTextView(): EditText
        = binding.etReply

    override fun getRegReplyButton(): Button
        = binding.btnRegReply

    override fun getSecretReplyButton(): Nothing?
        = null

    override fun getReReplyReceiverContainer(): LinearLayout
        = binding.replyReceiverContainer

    override fun getReReplyReceiverView(): TextView
        = binding.tvReplyReceiver

    /**
     * A plain property named viewModel would produce a JVM getter getViewModel() that clashes with
     * the override below, so its getter is renamed to viewModelProp.
     */
    @get:JvmName("viewModelProp") val viewModel: PostViewModel?
        get() = binding.viewmodel
    override fun getViewModel(): PostViewModel? = viewModel

    override fun getToolbarView(): Toolbar = run { binding.toolbar.toolbar }

    override fun getToolbarTitleView(): TextView = run { binding.toolbar.toolbarTitle }

    override fun getBannerView(): Nothing?
        = null

    override fun getStickerContainer(): StickerKeyboardView = run { binding.stickerContainer }

    override fun getLoadingView(): View = run { binding.layoutLoading.loading }

    /**
     * 교육정보 목록 노출 어뎁터
     */
    private val infosAdapter = InfosAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setWebViewDirectorySuffix()
        // The content view and binding must exist before the view model is attached and before
        // initViews and initViewModel use the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edu_info_detail)
        binding.viewmodel = ViewModelProvider(this).get(PostViewModel::class.java)
        binding.lifecycleOwner = this

        // The "title" extra wins; without it the EDUCATION display name is used. initViewModel may
        // later replace it with the parent's infoTitle.
        initToolbar(
            title = intent?.getStringExtra("title") ?: PostType.EDUCATION.displayName()
        )

        initViews()
        binding.rvFiles.setHasFixedSize(true)
        initViewModel()

        // Sticker packs are always requested here, but the post itself is read only when postUri
        // is non-null.
        binding.observerGlobalLayout() {
            postUri?.let { binding.viewmodel?.fetchRead(it) }
            binding.viewmodel?.fetchStickerPacks()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so coming back to the screen from another activity logs the
        // event again.
        AppMain.instance.analyticsEvent("교육정보", "교육정보 상세 화면")
    }

    override fun initViews() {
        super.initViews()

        // Keeps the emoticon button's selected state in step with whether the sticker keyboard is
        // showing.
        binding.stickerContainer.setListener(object : OnStatusChangedListener {
            override fun onStatusChanged() {
                binding.btnEmoticon.isSelected = binding.stickerContainer.isShowing
            }
        })
        // Both counts start at zero and are replaced when the listener below receives values.
        binding.likeCount = 0
        binding.replyCount = 0

        binding.wvContents.apply {
            settings.apply {
                // With no cache, every load fetches the HTML again, so edits to the post show up
                // on the next visit.
                cacheMode = WebSettings.LOAD_NO_CACHE
                builtInZoomControls = false
                displayZoomControls = false
                javaScriptEnabled = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                useWideViewPort = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            webViewClient = BaseWebViewClient(this@EduInfoDetailActivity)
            webChromeClient = FullscreenableChromeClient(this@EduInfoDetailActivity)
        }

        binding.rvInfos.apply {
            layoutManager = LinearLayoutManager(this@EduInfoDetailActivity)
            adapter = infosAdapter
        }

        // These callbacks copy server results into binding variables. onLike also re-enables the
        // like button that onClicked disables before each request.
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
    }

    override fun initViewModel() {
        super.initViewModel()
        binding.viewmodel?.apply {
            post.observe(this@EduInfoDetailActivity) {
                it?.let { post ->
                    if (post.del == true) {
                        showMessagePopup(getString(R.string.deleted_post), getString(R.string.confirm), null, { finish() })
                    } else {
                        postUri?.let { link ->
                            val id = CommonUtils.getLastIndexString(link, "/")
                            val headers = HashMap<String, String>()
                            // The Authorization header is added only when an idToken is stored;
                            // otherwise the page is requested without it.
                            AppMain.prefs.idToken?.let {
                                headers["Authorization"] = "Bearer $it"
                            }
                            binding.wvContents.loadUrl(
                                "${HICLASS_API_DOMAIN}/v2/posts/$id/html",
                                headers
                            )
                        }
                        // Re-runs toolbar setup so the parent's infoTitle replaces whatever title
                        // was set in onCreate.
                        post.parent?.infoTitle?.let {
                            initToolbar(it)
                        }
                    }
                }
            }

            posts.observe(this@EduInfoDetailActivity) {
                it?.let {
                    it._embedded?.posts?.let { posts ->
                        if (posts.size > 0) {
                            binding.infoContainer.visibility = View.VISIBLE
                            infosAdapter.items = posts
                        }
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.share, menu)
        return true
    }

    /**
     * Only the share item is handled here, and the call still falls through to super. When postUri
     * is null, nothing is shared and no analytics event is sent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_share -> {
                postUri?.let {
                    val idx = CommonUtils.getLastIndexString(it, "/")
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "${HICLASS_WEB_DOMAIN}/share/${idx}"
                    )
                    // Shares plain text only; the link has the form HICLASS_WEB_DOMAIN/share/<id>,
                    // and a null chooser title leaves the title to the system.
                    intent.type = "text/plain"
                    startActivity(Intent.createChooser(intent, null))
                    // 사용자 정의 태깅 정보 보내기
                    AppMain.instance.analyticsEvent("교육정보_공유", "교육정보 상세 화면")
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun onClicked(v: View) {
        // Handles clicks by view id, so any view with an unlisted id is ignored.
        when (v.id) {
            R.id.btn_del_reply_receiver -> {
                removeReReplyReceiver()
            }
            R.id.btn_emoticon -> {
                // Ignored until sticker packs have loaded. After that it toggles: when the sticker
                // keyboard is already showing, focus returns to the text keyboard on etReply.
                if (binding.stickerContainer.stickerProvider?.stickerPacks == null) return
                if (binding.stickerContainer.isShowing) {
                    binding.etReply.showKeyboard()
                } else {
                    binding.stickerContainer.show(binding.etReply)
                }
            }
            R.id.btn_reg_reply -> {
                // 전송 버튼을 누르게 되면 키보드 단속 시켜야 함
                binding.etReply.hideKeyboard()
                binding.root.requestFocus()
                if (binding.stickerContainer.isShowing) {
                    binding.stickerContainer.hide()
                }
                regReply()
            }
            R.id.btn_reply_attach_image_del -> {
                deleteReplyAttachFile()
            }
            R.id.btn_like -> {
                val postLink = postUri
                val userLink = MyInfo.instance.userHref
                // A like needs both links and a known isLike; if any is missing, the tap does
                // nothing.
                if (postLink == null || userLink == null) return
                val isLike = binding.isLike?: return

                // Disabled so repeated taps cannot send overlapping requests; onLike turns it back
                // on.
                v.isEnabled = false
                if (!isLike)
                    binding.viewmodel?.fetchLike(postLink, userLink)
                else
                    binding.viewmodel?.fetchUnlike(postLink, userLink)
            }
            R.id.btn_scrap -> {
                val postLink = postUri
                val userLink = MyInfo.instance.userHref
                if (postLink == null || userLink == null) return
                val isScrap = binding.isScrap ?: return

                // Unlike the like button, scrap is not disabled while its request runs.
                if (!isScrap)
                    binding.viewmodel?.fetchScrap(postLink, userLink)
                else
                    binding.viewmodel?.fetchUnscrap(postLink, userLink)
            }
            R.id.tv_like_count -> {
                val uri = postUri ?: return
                // Opens the list of users who liked this post, using the "EDUCATION" type string.
                startActivity(LikeUsersActivity.createIntent(v.context, uri, "EDUCATION"))
            }
        }
    }

    /**
     * Declared inner so that item clicks can call the outer activity's startActivity.
     */
    inner class InfosAdapter : RecyclerView.Adapter<InfosAdapter.ViewHolder>() {
        var items: ArrayList<PostDto> = ArrayList()
            set(value) {
                // Replacing the list triggers notifyDataSetChanged, which rebinds every row; items
                // are not merged.
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding: ItemDetailInfosBinding =
                ItemDetailInfosBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // isLast is true only for the final position: with three items, only position 2 gets
            // true.
            holder.onBind(items[position], position == items.size - 1)
        }

        inner class ViewHolder(val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root) {
            fun onBind(item: PostDto, isLast: Boolean) {
                dataBinding.setVariable(74, item)
                // Receives !isLast, so every row except the last gets true. executePendingBindings
                // then applies both values right away, so a recycled row does not briefly show the
                // previous item.
                dataBinding.setVariable(37, !isLast)
                dataBinding.executePendingBindings()
                // A new listener is set on each bind, so a recycled row always opens its current
                // item. The link extra can be null when the item has no post href.
                itemView.setOnClickListener {
                    val intent = Intent(itemView.context, EduInfoDetailActivity::class.java)
                    intent.putExtra("link", item._links?.post?.href)
                    item.parent?.infoTitle?.let { intent.putExtra("title", it) }
                    startActivity(intent)
                }
            }
        }
    }

}
