/*
 * Configures an album post detail screen by giving the shared detail base class the concrete views
 * from the generated layout binding, with the post type fixed to ALBUM. Most getters read the
 * binding on every access, while the toolbar, toolbar title and loading view are looked up once
 * and cached. Startup runs the base view setup before adding lifecycle observers. The toolbar
 * menu's delete and edit actions lead to an album-specific confirm message and to the album write
 * screen.
 */
package com.evvotec.app.hiclass.android.ui.album.v2

import android.view.View
import android.webkit.WebView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityAlbumDetailV2Binding
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.ReplyHeaderView
import com.evvotec.app.hiclass.android.refactoring.ui.search.ShowPrevReplyButton
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView
import com.evvotec.app.hiclass.android.ui.common.activity.BaseDetailActivityV2
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationV2View

class AlbumDetailActivityV2 : BaseDetailActivityV2<ActivityAlbumDetailV2Binding>() {
	override val layoutId: Int
		get() = R.layout.activity_album_detail_v2

	override val webViewDetail: WebView
		get() = binding.webView

	override val postType: PostType
		get() = PostType.ALBUM

	override val replyRecyclerView: RecyclerView
		get() = binding.rvReply

	override val replyContainer: PostDetailReplyView
		get() = binding.replyView

	override val replyContainerSpace: Space
		get() = binding.bottomSpace

	override val stickerContainer: StickerKeyboardView
		get() = binding.stickerContainer

	/**
	 * Always null, because this layout gives the base class no separate title view.
	 */
	override val titleView: TextView?
		get() = null

	/**
	 * The value is resolved on the first call and reused after that, so the binding must already
	 * be set before the toolbar is first requested.
	 */
	private val toolbarViewLazy = lazy { binding.toolbar.toolbar }
	override fun getToolbarView(): Toolbar
		= toolbarViewLazy.value

	private val toolbarTitleViewLazy = lazy { binding.toolbar.toolbarTitle }
	override fun getToolbarTitleView(): TextView
		= toolbarTitleViewLazy.value

	override val translateView: TranslationV2View
		get() = binding.vTranslate

	override val parentScrollView: NestedScrollView
		get() = binding.rvContent

	private val loadingViewLazy = lazy { binding.layoutLoading.loading }
	override fun getLoadingView(): View
		= loadingViewLazy.value

	override val replyHeaderView: ReplyHeaderView
		get() = binding.vReplyHeader
	
	override val replyShowPrevReplyButton: ShowPrevReplyButton
		get() = binding.btnShowPrevReply

	/**
	 * When no title is given, this falls back to the post type's display name, so a null title
	 * still produces a toolbar label.
	 */
	override fun initToolbarText(title: String?) {
		initToolbar(title ?: this.postType.displayName())
	}

	override fun initViewModel() {
		super.initViewModel()
	}

	/**
	 * The base setup runs first. The action and translate views are then registered to receive
	 * this activity's lifecycle events, and the reply input is handed the thumbnail view from the
	 * same layout.
	 */
	override fun initViews() {
		super.initViews()
		lifecycle.addObserver(binding.actionView)
		lifecycle.addObserver(binding.vTranslate)
		binding.replyView.setReplyThumbView(binding.replyThumb)
	}

	override fun onDeletePostFromToolbarMenu() {
		showDialogDeletePost(R.string.delete_album)
	}

	override fun onEditPostFromToolbarMenu() {
		goEditPost(AlbumWriteActivityV2::class.java)
	}

}
