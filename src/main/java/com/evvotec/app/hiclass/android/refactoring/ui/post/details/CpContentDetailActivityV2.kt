/*
 * Shows a CP board post by handing its own views to BaseDetailActivityV2 through the overridden
 * properties, which the base class uses to drive replies, stickers, scrolling and loading. The
 * post body is fetched as HTML into a WebView with the user's bearer token, while the toolbar
 * title follows the loaded post's category. Teachers get a share menu that opens member selection
 * with the post's id, title, stripped text and category. Edit and delete from the toolbar are
 * deliberately inert on this screen.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post.details

import android.view.MenuItem
import android.webkit.WebView
import android.widget.Space
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityCpContentDetailV2Binding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.ext.contentRemoveHtmlTag
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel
import com.evvotec.app.hiclass.android.refactoring.ui.common.share.ShareSelectMemberActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView
import com.evvotec.app.hiclass.android.ui.common.activity.BaseDetailActivityV2
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.finishSwipe
import com.evvotec.app.hiclass.android.net.model.MyInfo

class CpContentDetailActivityV2 : BaseDetailActivityV2<ActivityCpContentDetailV2Binding>() {
    override val layoutId: Int
        get() = R.layout.activity_cp_content_detail_v2
    override val webViewDetail: WebView
        get() = binding.wvContents
    override val postType: PostType
        get() = PostType.CP_BOARD
    override val replyRecyclerView: RecyclerView
        get() = binding.rvReply
    override val replyContainer: PostDetailReplyView
        get() = binding.replyView
    override val stickerContainer: StickerKeyboardView
        get() = binding.stickerContainer
    override val parentScrollView: NestedScrollView
        get() = binding.svScroller
    override val replyHeaderView: ReplyHeaderView
        get() = binding.vReplyHeader
    /**
     * This layout has no reply spacer or title view, so the base class receives null for both.
     */
    override val replyContainerSpace: Space?
        get() = null
    override val titleView: TextView?
        get() = null
    /**
     * These getters return lazily cached views, so the binding must already be inflated when the
     * base class first calls them.
     */
    override fun getToolbarView() = toolbarViewLazy
    override fun getToolbarTitleView() = toolbarTitleViewLazy
    override fun getLoadingView() = loadingViewLazy

    private val toolbarViewLazy by lazy { binding.toolbar.toolbar }
    private val toolbarTitleViewLazy by lazy { binding.toolbar.toolbarTitle }
    private val loadingViewLazy by lazy { binding.layoutLoading.loading }

    /**
     * Only teachers get the share menu; a null title becomes an empty string in both branches.
     */
    override fun initToolbarText(title: String?) {
        if (MyInfo.getInstance().isTeacher()) {
            initToolbar(R.menu.menu_share, title ?: "")
        } else {
            initToolbar(title ?: "")
        }
    }

    /**
     * The base setup runs first so these additions apply to views it has already prepared.
     */
    override fun initViews() {
        super.initViews()
        binding.onDownloadClicked = initDownloadListener()
        binding.rvFiles.layoutManager = LinearLayoutManager(this)

        binding.replyView.isFileAttachUsed = false
        binding.replyView.isSecretModeUsed = false
        // The action view is registered as a lifecycle observer so it follows this activity's
        // lifecycle events.
        lifecycle.addObserver(binding.actionView)

        binding.replyView.setReplyThumbView(binding.replyThumb)
    }

    override fun initViewModel() {
        super.initViewModel()
        // Each post update resets the title to its category name, or to an empty string when the
        // post has no category.
        postViewModel.post.observe(this) {
            setTitle(it.category?.name ?: "")
        }
    }

    /**
     * Both toolbar post actions do nothing here, overriding whatever the base class would do.
     */
    override fun onEditPostFromToolbarMenu() = Unit

    override fun onDeletePostFromToolbarMenu() = Unit

    /**
     * Without an idToken the page is requested with no Authorization header. For uuid "abc" the
     * request goes to the API domain followed by /v2/posts/abc/html.
     */
    override fun loadWebView(uuid: String) {
        val headers: MutableMap<String, String> = HashMap()
        AppMain.prefs.idToken?.let {
            headers["Authorization"] = "Bearer $it"
        }
        binding.wvContents.loadUrl(
            "${HICLASS_API_DOMAIN}/v2/posts/${uuid}/html",
            headers
        )
    }

    /**
     * Only home and share are handled here; every other id still falls through and is reported as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finishSwipe()
            }
            R.id.menu_share -> {
                // If no post has loaded yet, tapping share does nothing.
                postViewModel.post.value?.let {
                    // A missing post id, title or category name returns early through super
                    // without opening the share screen, while a missing thumbnail or category id
                    // is sent as an empty string.
                    startActivity(
                        ShareSelectMemberActivity.create(
                            context = this,
                            data = ChatShareModel.CpBoardModel(
                                shareType = ChatShareModel.ShareType.CP_BOARD,
                                postId = it.currentId ?: return super.onOptionsItemSelected(item),
                                title = it.postTitle ?: return super.onOptionsItemSelected(item),
                                content = it.postContent.contentRemoveHtmlTag(this),
                                thumbnail = it.shareThumbnail ?: "",
                                category = it.category?.name ?: return super.onOptionsItemSelected(item),
                                cpId = it.category?.currentId ?: ""
                            ),
                            isOnlyManager = true
                        )
                    )

                }
            }
        }

        // Reached for every item id, matched or not, so the menu event is always consumed here
        // unless an early return above used the super result.
        return true
    }
}
