/*
 * Shows a homework post in detail by handing this binding's views to the base detail activity
 * through overridden properties. Once the post loads, its observer works out the viewer's class
 * role and whether homework submission applies, and stores the latter in the binding. Clicks on
 * the status view open the status, submission or submission-detail screen, built from the current
 * post's self link and parent URI. The submission-detail screen reads the submit flag from the
 * binding, so it carries the value set by the observer, or null if the observer never set it.
 */
package com.evvotec.app.hiclass.android.ui.homework.v2

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityHomeworkDetailV2Binding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.ReplyHeaderView
import com.evvotec.app.hiclass.android.refactoring.ui.search.ShowPrevReplyButton
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView
import com.evvotec.app.hiclass.android.ui.common.activity.BaseDetailActivityV2
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationV2View
import com.evvotec.app.hiclass.android.ui.homework.HomeworkStatusActivity
import com.evvotec.app.hiclass.android.ui.homework.HomeworkSubmitActivity
import com.evvotec.app.hiclass.android.ui.homework.HomeworkSubmitDetailActivity

import java.io.Serializable

/**
 * 숙제 상세 화면
 */
class HomeworkDetailActivityV2 : BaseDetailActivityV2<ActivityHomeworkDetailV2Binding>() {

    protected val classViewModel: ClassViewModel by lazy {
        ViewModelProvider(this).get(ClassViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.activity_homework_detail_v2

    override val postType: PostType
        get() = PostType.HOMEWORK

    override val webViewDetail: WebView
        get() = binding.webView

    override val titleView: TextView?
        get() = null

    override val replyRecyclerView: RecyclerView?
        get() = binding.rvReply

    override val replyContainer: PostDetailReplyView?
        get() = binding.replyView

    override val replyContainerSpace: Space?
        get() = binding.bottomSpace

    override val stickerContainer: StickerKeyboardView?
        get() = binding.stickerContainer

    override val parentScrollView: NestedScrollView
        get() = binding.rvContent

    override val translateView: TranslationV2View?
        get() = binding.vTranslate

    override val replyHeaderView: ReplyHeaderView
        get() = binding.vReplyHeader

    override val replyShowPrevReplyButton: ShowPrevReplyButton?
        get() = binding.btnShowPrevReply

    /**
     * These return the lazily resolved toolbar, title and loading views, so each binding lookup
     * runs once, on the first call.
     */
    override fun getToolbarView() = toolbarViewLazy
    override fun getToolbarTitleView() = toolbarTitleViewLazy
    override fun getLoadingView() = loadingViewLazy

    private val toolbarViewLazy: Toolbar? by lazy {
        binding.toolbar.toolbar
    }

    private val toolbarTitleViewLazy: TextView? by lazy {
        binding.toolbar.toolbarTitle
    }

    private val loadingViewLazy: View? by lazy {
        binding.layoutLoading.loading
    }

    /**
     * When no title is given, the post type's display name is used, so the toolbar never gets a
     * null title.
     */
    override fun initToolbarText(title: String?) {
        initToolbar(title ?: postType.displayName())
    }

    override fun initViewModel() {
        super.initViewModel()
        // Nothing is set when the post has no parent URI or its class can't be resolved, so the
        // user type and submit flag keep their earlier values.
        postViewModel.post.observe(this, Observer { post ->
            post.parentUri
                ?.let { ClassViewModel.getClass(it) }
                ?.let {
                    // Owners and managers count as teachers. The early return leaves the submit
                    // flag unset for them, so it stays null unless something else sets it.
                    if (it.memberRole == "OWNER" || it.memberRole == "MANAGER") {
                        postDetailViewModel.setClassUserType(UserType.TEACHER)
                        return@Observer
                    }
                    // Anyone who isn't a student is treated as a parent, whatever their actual
                    // user type.
                    if (UserType.STUDENT == MyInfo.getInstance().userType) {
                        postDetailViewModel.setClassUserType(UserType.STUDENT)
                        // This reads the view model's current post rather than the observed one. A
                        // null board gives a null flag.
                        binding.isSubmitUsed =
                            postViewModel.post.value?.board?.isHomeworkSubmitUsed(UserType.STUDENT)
                    } else {
                        postDetailViewModel.setClassUserType(UserType.PARENTS)
                        binding.isSubmitUsed =
                            postViewModel.post.value?.board?.isHomeworkSubmitUsed(UserType.PARENTS)
                    }
                }
        })
    }

    override fun initViews() {
        super.initViews()
        // These views follow this activity's lifecycle.
        lifecycle.addObserver(binding.actionView)
        lifecycle.addObserver(binding.vTranslate)
        initListener()
        // This gives the reply input the thumbnail view, which it uses to show attachment
        // previews.
        binding.replyView.setReplyThumbView(
            binding.replyThumb)
    }

    override fun onDeletePostFromToolbarMenu() {
        showDialogDeletePost(R.string.delete_homework)
    }

    override fun onEditPostFromToolbarMenu() {
        goEditPost(HomeworkWriteActivityV2::class.java)
    }

    private fun initListener() {
        binding.vStatus.setOnHomeworkStatusListener(object : HomeworkStatusView.OnHomeworkStatusListener {
            override fun onHomeworkStatusClicked() {
                goHomeworkStatusActivity()
            }

            override fun onHomeworkSubmitClicked() {
                goHomeworkSubmitActivity()
            }

            override fun onHomeworkSubmitDetailClicked() {
                goHomeworkSubmitDetailActivity()
            }
        })
    }

    private fun goHomeworkStatusActivity() {
        // Each of these checks returns without opening anything if the post, its self link or its
        // parent URI is missing.
        val post = postViewModel.post.value ?: return
        val postUri = post._links?.self?.href ?: return
        val parentUri = post.parentUri ?: return
        startActivity(
            HomeworkStatusActivity.createIntent(
                this, postUri, parentUri,
                post.board?.isWriteParents ?: false,
                post.board?.isWriteStudent ?: false
            )
        )
    }

    private fun goHomeworkSubmitActivity() {
        val post = postViewModel.post.value ?: return
        val intent = Intent(this, HomeworkSubmitActivity::class.java).apply {
            // The extras are put even when null, so the receiving screen must handle a missing
            // link or class URI.
            putExtra("postUri", post._links?.self?.href)
            putExtra("classUri", post.parentUri)
        }
        startActivity(intent)
    }

    private fun goHomeworkSubmitDetailActivity() {
        val post = postViewModel.post.value ?: return
        val intent = Intent(this, HomeworkSubmitDetailActivity::class.java).apply {
            putExtra("postUri", post._links?.self?.href)
            putExtra("classUri", post.parentUri)
            // The cast routes the nullable flag through the Serializable overload, so a null flag
            // is passed on as null instead of a primitive boolean.
            putExtra("isSubmitUsed", binding.isSubmitUsed as Serializable?)
        }
        startActivity(intent)
    }
}
