/*
 * Shows a note post in detail by handing the views of its data-bound layout to
 * BaseDetailActivityV2, which drives the web content, replies, stickers and translation. When
 * postViewModel delivers the post, the school type is read from the post's parent, used to set the
 * screen title, and later passed to the edit screen. Initialization adds the action and
 * translation views as lifecycle observers and updates a note-detail counter in preferences.
 */
package com.evvotec.app.hiclass.android.ui.announce.v2

import android.view.View
import android.webkit.WebView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityNoteDetailV2Binding
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.displayNoteName
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.ReplyHeaderView
import com.evvotec.app.hiclass.android.refactoring.ui.search.ShowPrevReplyButton
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView
import com.evvotec.app.hiclass.android.ui.common.activity.BaseDetailActivityV2
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationV2View

class NoteDetailActivityV2 : BaseDetailActivityV2<ActivityNoteDetailV2Binding>() {

    /**
     * Stays NONE until the post is observed, so editing before then passes NONE.
     */
    private var schoolType: SchoolType = SchoolType.NONE

    override val layoutId: Int get() = R.layout.activity_note_detail_v2

    /**
     * Each of these is resolved from binding on first use and then cached, so binding must be set
     * before the toolbar or loading getters are called.
     */
    private val toolbarViewLazy by lazy { binding.toolbar.toolbar }
    private val toolbarTitleViewLazy by lazy { binding.toolbar.toolbarTitle }
    private val loadingViewLazy by lazy { binding.layoutLoading.loading }

    override val webViewDetail: WebView get() = binding.webView
    override val titleView: TextView? get() = null
    override val postType: PostType get() = PostType.NOTE
    override val replyRecyclerView: RecyclerView get() = binding.rvReply
    override val replyContainer: PostDetailReplyView get() = binding.replyView
    override val replyContainerSpace: Space get() = binding.bottomSpace
    override val stickerContainer: StickerKeyboardView get() = binding.stickerContainer
    override val parentScrollView: NestedScrollView get() = binding.rvContent
    override val translateView: TranslationV2View get() = binding.vTranslate
    override val replyHeaderView: ReplyHeaderView get() = binding.vReplyHeader
    override val replyShowPrevReplyButton: ShowPrevReplyButton get() = binding.btnShowPrevReply
    override fun getToolbarView(): Toolbar = toolbarViewLazy
    override fun getToolbarTitleView(): TextView = toolbarTitleViewLazy
    override fun getLoadingView(): View = loadingViewLazy

    /**
     * The given title is ignored. The toolbar starts empty, and the post observer in initViewModel
     * sets the school-specific title.
     */
    override fun initToolbarText(title: String?) {
        initToolbar("")
    }

    override fun initViewModel() {
        super.initViewModel()
        // A missing parent or school type becomes "", which valueOf rejects with
        // IllegalArgumentException. That case and any unknown name both fall back to NONE.
        postViewModel.post.observe(this, Observer<PostDto> { dto ->
            schoolType = (try {
                SchoolType.valueOf(dto.parent?.schoolType ?: "")
            } catch (e: IllegalArgumentException) {
                SchoolType.NONE
            })

            setTitle(schoolType.displayNoteName())
        })
    }


    override fun initViews() {
        super.initViews()
        // Registered so these views receive this activity's lifecycle events.
        lifecycle.addObserver(binding.actionView)
        lifecycle.addObserver(binding.vTranslate)

        // Runs each time views are initialized.
        AppMain.prefs.setNoteDetailCount()

        binding.replyView.apply {
            setReplyThumbView(binding.replyThumb)
        }
    }

    override fun onDeletePostFromToolbarMenu() {
        // The delete confirmation uses the announce delete string.
        showDialogDeletePost(R.string.delete_announce)
    }

    override fun onEditPostFromToolbarMenu() {
        // Passes the current school type under "extra_school_type" so NoteWriteActivityV2 opens
        // with it.
        goEditPost(NoteWriteActivityV2::class.java) {
            it.putExtra("extra_school_type", schoolType)
        }
    }
}
