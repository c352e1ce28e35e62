package com.evvotec.app.hiclass.android.ui.common.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostCommentDto
import com.evvotec.app.hiclass.android.net.model.PushTarget
import com.evvotec.app.hiclass.android.net.model.getTermsTitle
import com.evvotec.app.hiclass.android.net.model.getTermsUrl
import com.evvotec.app.hiclass.android.net.model.isNeedTermsConfirm
import com.evvotec.app.hiclass.android.refactoring.ui.post.ReadConfirmationActivity
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel
import com.evvotec.app.hiclass.android.ui.common.EventTermsAgreeDialog
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.adapter.OnReplyClickListener
import com.evvotec.app.hiclass.android.ui.common.adapter.ReplyAdapter
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationV2View
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.main.PostViewModel
import com.evvotec.app.hiclass.android.ui.main.SearchViewModel
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.PermissionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * 상세 화면 중복기능 구현
 *
 *  - 번역
 *  - 댓글
 *  - 파일
 *  - 권한 처리
 */
abstract class BaseDetailActivityV2<BINDING : ViewDataBinding> : BaseActivity(), CoroutineScope, PermissionListener {
    companion object

    @Suppress("PropertyName")
    var replyContainer: PostDetailReplyView? = null

    @Suppress("PropertyName")
    var stickerContainer: StickerKeyboardView? = null

    var translateView: TranslationV2View? = null

    /**
     * Lazy so ViewModelProvider is not created until the activity is attached; all these view
     * models are scoped to this activity.
     */
    protected val postViewModel by lazy { ViewModelProvider(this).get(PostViewModel::class.java) }
    protected val postDetailViewModel by lazy { ViewModelProvider(this).get(PostDetailViewModel::class.java) }
    protected val searchViewModel by lazy { ViewModelProvider(this).get(SearchViewModel::class.java) }

    protected val translateViewModel by lazy { ViewModelProvider(this).get(TranslationViewModel::class.java) }

    protected val getClassSubscribeUseCase by inject<GetClassSubscribeUseCase>()

    var postUri: String? = null

    /**
     * Lazy, so toolbarView must be ready by first access.
     */
    protected val statusToolbarHeight by lazy { getStatusToolbarHeight(toolbarView) }

    /**
     * Both extras fall back to an empty string when absent.
     */
    private val initCommentId by extraParams("", "extra_comment_id")

    private val highlightKeyword by extraParams("", "extra_highlight_keyword")

    /**
     * The adapter's callbacks capture the activity during construction. replyContainer,
     * stickerContainer and postUri are read when a callback fires, so any of them may still be
     * null then and the action is skipped.
     */
    @Suppress("LeakingThis")
    private val replyAdapter = ReplyAdapter().apply {
        deleteOnly = true
        actionProfileDetail = true
        // Wrapped in runOnUiThread so the view calls run on the main thread whichever thread calls
        // the listener.
        hideKeyboardListener = {
            runOnUiThread {
                stickerContainer?.hide()
                replyContainer?.getReplyEditText()?.apply {
                    hideKeyboard(this)
                }
            }
        }
        listener = object : OnReplyClickListener {
            override fun onItemClicked(v: View, item: PostCommentDto) {
                replyContainer?.also { container ->
                    container.writeReReply(item)
                }
            }

            override fun onShowReReplyClicked(v: View, item: PostCommentDto) {
                // Re-comments are fetched only when both the post URI and the comment id are
                // known.
                postUri?.also { uri ->
                    item.currentId?.also { id ->
                        postViewModel.fetchReComments(uri, id, item.user?.userName)
                    }
                }
            }

            override fun onItemModifyClicked(v: View, item: PostCommentDto) {
                // commentModifyForResult is declared below this adapter, but it is only read when
                // a modify click happens, long after construction, so the declaration order does
                // not matter here.
                commentModifyForResult.launch(CommentEditActivity.createIntent(this@BaseDetailActivityV2, item))
            }

            override fun onItemDeleteClicked(v: View, item: PostCommentDto) {
                item.currentId?.also {
                    postViewModel.fetchdelComment(it)
                }
            }

            override fun onItemFileClicked(v: View, file: File) {
                clickReplyFile(file)
            }

            override fun onItemComplainClicked(v: View, item: PostCommentDto) {
            }
        }
    }

    /**
     * Registered as a property initializer so it runs during construction;
     * registerForActivityResult must be called before the activity reaches STARTED. The edited
     * comment is read from ActivityHolder, and the result intent is only checked for non-null.
     */
    private val commentModifyForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            val postComment = ActivityHolder.getData("intent.extra.key.comment") as PostCommentDto?
            if (postComment != null) replyAdapter.updateReply(postComment)
        }
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.evvotec.app.hiclass.android.INTENT_ACTION_RESET_TRANSLATE" -> {
                    translateViewModel.resetTranslation()
                    translateView?.resetTransStatus()

                    // If the post is not loaded yet, neither the web view nor the title is
                    // restored.
                    postViewModel.getPost().value?.also { post ->
                        post.currentId?.also { uuid ->
                            showLoadDialog()
                            // The loading dialog is shown before the reload starts.
                            loadWebView(uuid)
                        }
                        post.postTitle?.also { title ->
                            getTitleView()?.text = title
                        }
                    }
                }
                "com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST" -> {
                    intent.getStringExtra("postUri")?.also {
                        // Only the last path segment of each URI is compared, so an update for the
                        // same post matches even when the URI prefixes differ.
                        if (CommonUtils.getLastIndexString(it, "/").equals(CommonUtils.getLastIndexString(postUri, "/"))) {
                            // Refetches with the URI from the broadcast, not with postUri.
                            postViewModel.fetchRead(it, getPostType().isSortedFiles, false)
                        }
                    }
                    // Translation is reset on every update broadcast, even when it concerns
                    // another post.
                    translateViewModel.resetTranslation()
                    translateView?.resetTransStatus()
                }
                "com.evvotec.app.hiclass.android.INTENT_ACTION_USER_ALLERGY_UPDATE" -> {
                    // Unlike the update case, nothing happens here, including the translation
                    // reset, until postUri is set.
                    postUri?.also { uri ->
                        postViewModel.fetchRead(uri, getPostType().isSortedFiles, false)
                        translateViewModel.resetTranslation()
                        translateView?.resetTransStatus()
                    }
                }
            }
        }
    }

    private val onPostReplyListener = object : PostDetailReplyView.OnPostReplyListener {
        override fun onAttachFile() {
            showFileSelectDialog()
        }

        override fun performReply(replyAttachFile: File?, replyEmoticonPath: String?) {
            // 사용자가 게시글 안에서 약관 다이얼로그에 대한 동의여부 처리
            val post = postViewModel.getPost().value
            // When the post requires terms agreement, the reply is sent only from the dialog's
            // confirm callback. Closing the dialog any other way sends nothing.
            if (post != null && post.isNeedTermsConfirm()) {
                postViewModel.getPost().value?.let {
                    EventTermsAgreeDialog(
                        this@BaseDetailActivityV2,
                        it.getTermsTitle(),
                        it.getTermsUrl(),
                        object : EventTermsAgreeDialog.OnConfirmListener {
                            override fun onConfirm() {
                                this@BaseDetailActivityV2.performReply(replyAttachFile, replyEmoticonPath)
                            }
                        }
                    ).show()
                }
            } else {
                this@BaseDetailActivityV2.performReply(replyAttachFile, replyEmoticonPath)
            }
        }

        // The caller fills in the dialog through fetch before it is shown.
        override fun showTwoButtonDialogSecretReply(fetch: (TwoButtonDialog) -> Unit) {
            val dialog = TwoButtonDialog(this@BaseDetailActivityV2)
            fetch(dialog)
            dialog.show()
        }

        override fun showOneButtonDialogSecretReReply(fetch: (OneButtonDialog) -> Unit) {
            val dialog = OneButtonDialog(this@BaseDetailActivityV2)
            fetch(dialog)
            dialog.show()
        }
    }

    private val onPostActionListener = object : PostDetailActionView.OnPostActionListener {
        override fun onClickedLike() {
            // Like and scrap toggle from the state currently held in postDetailAction. If the URI,
            // the user href or that state is missing, the click does nothing.
            postUri?.also { uri ->
                MyInfo.instance.userHref?.also { userHref ->
                    postDetailViewModel.postDetailAction.value?.also { item ->
                        if (!item.isLike)
                            postViewModel.fetchLike(uri, userHref)
                        else
                            postViewModel.fetchUnlike(uri, userHref)
                    }
                }
            }
        }

        override fun onClickedLikeCount() {
            postUri?.also { uri ->
                startActivity(
                    LikeUsersActivity.createIntent(
                        this@BaseDetailActivityV2,
                        uri,
                        getPostType().name
                    )
                )
            }
        }

        override fun onClickedScrap() {
            postUri?.also { uri ->
                MyInfo.instance.userHref?.also { userHref ->
                    postDetailViewModel.postDetailAction.value?.also { item ->
                        if (!item.isScrap)
                            postViewModel.fetchScrap(uri, userHref)
                        else
                            postViewModel.fetchUnscrap(
                                uri,
                                userHref
                            )
                    }
                }
            }
        }

        override fun onClickRead() {
            // read 조회 - 전체멤버 조회
            if ((postViewModel.getPost().value?.postReadUserCount ?: 0L) == 0L) {
                postViewModel.getPost().value?.parentUri?.let { parentUri ->
                    lifecycleScope.launch {
                        getClassSubscribeUseCase(parentUri)
                    }
                }
                // 알림 받은 사용자 조회 - 원글
            } else {
                postViewModel.getPost().value?.parentUri?.also { parentUri ->
                    startActivity(
                        ReadConfirmationActivity.create(
                            this@BaseDetailActivityV2,
                            postUri = parentUri,
                            writeUri = postUri.toString(),
                            boardType = postViewModel.getPost().value?.board?.boardId,
                            pushTarget = PushTarget.valueOf(
                                postViewModel.getPost().value?.pushTarget.toString()),
                            postType = getPostType(),
                            postTitle = postViewModel.getPost().value?.postTitle.toString(),
                            isReadConfirmNotice = when (postViewModel.getPost().value?.parent?.classStatus) {
                                "ACTIVATE" -> true
                                else -> false
                            }
                        )
                    )
                }
            }
        }
    }
}
