/*
 * Screen showing a single board post and its replies, built on BaseDetailActivityV2, with postType
 * fixed to BOARD. Each override hands the base class one view from ActivityBoardDetailV2Binding.
 * The toolbar, toolbar title and loading overlay come from nested included bindings and are looked
 * up lazily on first request. initViews runs the base setup first, then registers the action and
 * translate views as lifecycle observers and links the reply view to its thumbnail. From the
 * toolbar menu, delete shows the delete-post dialog with the board string, and edit opens
 * BoardWriteActivityV2.
 */
package com.evvotec.app.hiclass.android.ui.board.v2

import android.view.View
import android.webkit.WebView
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityBoardDetailV2Binding
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.ReplyHeaderView
import com.evvotec.app.hiclass.android.refactoring.ui.search.ShowPrevReplyButton
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView
import com.evvotec.app.hiclass.android.ui.common.UntouchableFrameLayout
import com.evvotec.app.hiclass.android.ui.common.activity.BaseDetailActivityV2
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationV2View

class BoardDetailActivityV2 :
    BaseDetailActivityV2<ActivityBoardDetailV2Binding>() {

    /**
     * binding.toolbar is nullable, so the !! throws on first access if that include is absent; by
     * lazy defers the lookup until getToolbarView is first called and then keeps the result.
     */
    private val toolbarViewLazy: Toolbar by lazy { binding.toolbar!!.toolbar }
    private val toolbarTitleViewLazy by lazy { binding.toolbar!!.toolbarTitle }
    private val loadingViewLazy: UntouchableFrameLayout by lazy { binding.layoutLoading!!.loading }

    override val layoutId: Int get() {
        return R.layout.activity_board_detail_v2
    }

    override val webViewDetail: WebView get() {
        return binding.webView
    }

    /**
     * This screen supplies no separate title TextView; its title is set on the toolbar through
     * initToolbarText instead.
     */
    override val titleView: TextView? get() {
        return null
    }

    override val postType: PostType get() {
        return PostType.BOARD
    }

    override val replyRecyclerView: RecyclerView get() {
        return binding.rvReply
    }

    override val replyContainer: PostDetailReplyView get() {
        return binding.replyView
    }

    override val replyContainerSpace: Space get() {
        return binding.bottomSpace
    }

    override val stickerContainer: StickerKeyboardView get() {
        return binding.stickerContainer
    }

    override val parentScrollView: NestedScrollView get() {
        return binding.rvContent
    }

    override val translateView: TranslationV2View get() {
        return binding.vTranslate
    }

    override val replyHeaderView: ReplyHeaderView get() {
        return binding.vReplyHeader
    }

    override val replyShowPrevReplyButton: ShowPrevReplyButton get() {
        return binding.btnShowPrevReply
    }

    override fun getToolbarView(): Toolbar {
        return toolbarViewLazy
    }

    override fun getToolbarTitleView(): TextView {
        return toolbarTitleViewLazy
    }

    override fun getLoadingView(): View {
        return loadingViewLazy
    }

    /**
     * Falls back to the post type's display name when no title is given, so a null title yields
     * PostType.BOARD.displayName().
     */
    override fun initToolbarText(title: String?) {
        initToolbar(title ?: postType.displayName())
    }

    override fun initViews() {
        // The base class's view setup runs before this screen adds its own observers and reply
        // wiring.
        super.initViews()

        lifecycle.addObserver(binding.actionView)
        lifecycle.addObserver(binding.vTranslate)

        // Gives the reply view a reference to the thumbnail view from the same layout.
        binding.replyView.setReplyThumbView(binding.replyThumb)
    }

    override fun onDeletePostFromToolbarMenu() {
        showDialogDeletePost(R.string.delete_board)
    }

    /**
     * Editing reuses the board write screen, passing its class to the base class's edit flow.
     */
    override fun onEditPostFromToolbarMenu() {
        goEditPost(BoardWriteActivityV2::class.java)
    }
}
