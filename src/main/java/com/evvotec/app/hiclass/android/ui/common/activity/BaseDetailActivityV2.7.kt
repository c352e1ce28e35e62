package com.evvotec.app.hiclass.android.ui.common.activity

import androidx.core.net.toUri
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.Direction
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.OrderBy
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.constants.BoardStatus
import com.evvotec.app.hiclass.android.refactoring.ext.generateEmptyNotePostTitle
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.ReplyHeaderView
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.adapter.ReplyAdapter
import com.evvotec.app.hiclass.android.ui.finishSwipe
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.PermissionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseDetailActivityV2<BINDING: ViewDataBinding> : BaseActivity(), CoroutineScope, PermissionListener {

    companion object {

        /**
         * The delay is in milliseconds.
         */
        const val TIME_INTERVAL_SHOW_LOADING: Long = 300
    }

    var postUri: String? = null
    private var isWebViewLoading: Boolean = false
    private var isWriter: Boolean = false
    /**
     * This stays MEMBER until a class post passes the access checks.
     */
    private var memberRole : MemberRole? = MemberRole.MEMBER

    open var replyHeaderView: ReplyHeaderView? = null

    private val replyAdapter = ReplyAdapter()

    fun setPostData(postData: PostDto) {
        val postType = try {
            // A null or unknown postType falls back to NONE, because valueOf throws
            // IllegalArgumentException for names not in the enum.
            PostType.valueOf(postData.postType ?: "")
        } catch (e: IllegalArgumentException) {
            PostType.NONE
        }
        val isClass = postType.isClass()

        if (isClass) {
            val postParentUuid = postData.parent?.currentId ?: ""
            if (!ClassViewModel.hasMyClass(postParentUuid)) {
                // When reloadMySubscribe() returns true, the method exits without the popup and
                // the screen stays open.
                if (reloadMySubscribe()) return

                showMessagePopup(
                    getString(R.string.no_subscribe_class),
                    onComplete = { finishSwipe() }
                )
                return
            }
        }

        if (postData.del == true) {
            showMessagePopup(
                getString(R.string.deleted_post), onComplete = {
                    postUri?.let {
                        // The delete broadcast is sent only when postUri is already non-null, and
                        // it uses board and folder ids from the view model, not from postData.
                        BroadcastManager.sendDelPost(
                            getPostType(),
                            it,
                            postViewModel.getPost().value?.board?.boardId,
                            postViewModel.getPost().value?.folder?.folderId
                        )
                    }
                    runOnUiThread {
                        finishSwipe()
                    }
                }
            )
            return
        }

        initToolbarText(postData.board?.boardName)

        // Comparing self hrefs means a null href on either side makes the user not the writer.
        isWriter = postData.insertedUser?._links?.self?.href?.equals(MyInfo.instance.userHref) == true

        if (postData.isRead == false) {
            postData._links?.self?.href?.let { postHref ->
                postUri = postHref.toUri().buildUpon()
                    .clearQuery()
                    .build()
                    .toString()
                MyInfo.instance.userHref?.let { userHref ->
                    postViewModel.fetchReadUser(postHref, userHref)
                }
            }
        }

        // 회원의 역할별 읽기/댓글 쓰기 권한
        var userRole: String? = null
        var enableApplyList = false
        // 클래스 활성 상태 여부
        var checkDuckStatus = postData.parent?.classStatus == "ACTIVATE"
        if (isClass) {
            postData.parent?.currentId?.let { classId ->
                ClassViewModel.getClassSubscribeViewByClassId(classId)?.let { subscribeView ->
                    val memberRole = try {
                        // An unknown or missing role is treated as an ordinary member.
                        MemberRole.valueOf(subscribeView.memberRole ?: "")
                    } catch (e: IllegalArgumentException) {
                        MemberRole.MEMBER
                    }
                    userRole =
                        when (memberRole) {
                            MemberRole.OWNER, MemberRole.MANAGER -> {
                                "TEACHER"
                            }
                            else -> {
                                if (UserType.STUDENT == MyInfo.instance.userType) {
                                    "STUDENT"
                                } else {
                                    // 보호자와 그 외
                                    "PARENTS"
                                }
                            }
                        }
                }
            }
            // A null userRole (no subscribe view for the class) falls to the else branch, so
            // access then rests on board status alone. A null read flag counts as allowed.
            enableApplyList =
                BoardStatus.ACTIVATE == postData.board?.boardStatus &&
                        when (userRole) {
                            "PARENTS" -> postData.board?.isReadParents != false
                            "STUDENT" -> postData.board?.isReadStudent != false
                            else -> true
                        }
        }

        if (isClass && enableApplyList) {
            postData.parentUri?.let {
                replyAdapter.classUri = it
            }

            // 글 쓴 사람 아니면서 완료 타입 아닌 건 접근 불가
            if (!isWriter && "COMPLETE" != postData.postStatus) {
                showMessagePopup(
                    getString(R.string.no_access_permission),
                    onComplete = { finishSwipe() }
                )
                return
            }

            // Only an explicit false denies here, so a null userType list lets the reader through.
            if (!isWriter && postData.userType?.contains(userRole) == false) {
                showMessagePopup(
                    getString(R.string.no_access_permission),
                    onComplete = { finishSwipe() }
                )
                return
            }

            // This assigns the class property, not the local memberRole from the subscribe-view
            // lookup above, which exists only inside that lambda.
            memberRole = ClassViewModel.getMemberRoleByClassId(
                postData.parent?.currentId ?: "")
            postDetailViewModel.setIsWrite(isPostByManager(postData.writeUser))

            // 컨텐츠 로딩
            postData.currentId?.let {
                isWebViewLoading = true
                loadWebView(it)
            }

            if (postData.parent?.classStatus == "ACTIVATE") {
                // Owners, managers and the writer get the same menus; any other reader gets share
                // only.
                val resId = if (memberRole == MemberRole.OWNER || memberRole == MemberRole.MANAGER) { // 매니저 or 오너 일 경우 전체 보이도록
                    if (postData.postStatus == "COMPLETE") {
                        R.menu.menu_more_share
                    } else {
                        R.menu.more
                    }
                } else if (!isWriter) {
                    R.menu.menu_share
                } else {
                    if (postData.postStatus == "COMPLETE") {
                        R.menu.menu_more_share
                    } else {
                        R.menu.more
                    }
                }
                setMenuResourceId(resId)
                invalidateOptionsMenu()
            }

            if (postData.postType == "NOTE"
                && postData.postTitle.isNullOrBlank()) {
                postData.posted?.let {
                    postData.parent?.schoolType?.let { schoolTypeName ->
                        val schoolType = try {
                            SchoolType.valueOf(schoolTypeName)
                        } catch (e: IllegalArgumentException) {
                            SchoolType.NONE
                        }
                        // The title is generated only when both posted and the parent's schoolType
                        // exist; an unknown school type maps to NONE.
                        postData.postTitle = generateEmptyNotePostTitle(it.toLong(), schoolType)
                    }
                }
            }
        } else if (isClass) {
            showMessagePopup(
                getString(R.string.no_access_permission),
                onComplete = { finishSwipe() }
            )
            return
        }

        // 클래스가 비활성화 일 경우에는 댓글 쓰기 권한 막음
        replyAdapter.setEnabled(checkDuckStatus || !isClass && postData.isUsedComment == true)
        // The && binds tighter than ||, so an active class enables replies whatever isUsedComment
        // says, and a non-class post needs isUsedComment to be exactly true.
        replyAdapter.postWriterUuid = postData.insertedUserId

        if (webViewDetail != null) {
            postData.currentId?.let {
                isWebViewLoading = true
                loadWebView(it)
            }
        }

        postDetailViewModel.setPostUri(postUri.toString())

        // Broadcast Send
        BroadcastManager.sendReply(
            postUri,
            postData.commentCount?.toInt() ?: 0
        )
        BroadcastManager.sendLike(
            postUri,
            postData.isLike ?: false,
            postData.likeCount?.toInt() ?: 0
        )

        // Post 상태 처리
        val postDetailAction = PostDetailActionView.PostDetailAction().apply {
            this.enableLike =
                checkDuckStatus ||
                    (!isClass && postType.isLikeUsed())
            this.likeCount = postData.likeCount?.toInt() ?: 0
            this.isLike = postData.isLike ?: false
            this.isEnableReply =
                checkDuckStatus ||
                    (!isClass && postData.isUsedComment == true)
            // The count shows as 0 whenever comments are off, even if commentCount is positive.
            this.replyCount =
                if (postData.isUsedComment == true) {
                    postData.commentCount?.toInt() ?: 0
                } else {
                    0
                }
            if (postData.board != null) {
                usedLike = postData.board?.isUsedLike ?: false
                // The like count is visible only when likes are used and the count is above 0, so
                // a null count hides it.
                visibleLike = usedLike && (postData.likeCount ?: 0L) > 0L
                if (postData.board?.isUsedComment == true) {
                    // A null userRole, as for non-class posts, hides the reply control.
                    visibleReply = when(userRole) {
                        "TEACHER" -> {
                            true
                        }
                        "PARENTS" -> {
                            postData.board?.isCommentParents ?: false
                        }
                        "STUDENT" -> {
                            postData.board?.isCommentStudent ?: false
                        }
                        else -> {
                            false // 댓글을 작성할 수 없음
                        }
                    }
                    // A null postCommentWritePos counts as allowed, so only an explicit false
                    // disables writing.
                    isEnableReply = isEnableReply && (postData.postCommentWritePos ?: true)
                } else {
                    visibleReply = false
                }
            } else {
                // A class post without a board keeps the flags set at the top of this block.
                if (!isClass) {
                    usedLike = postType.isLikeUsed()
                    // For non-class posts without a board, this replaces the enableLike computed
                    // above.
                    enableLike = usedLike
                    visibleLike = usedLike && (postData.likeCount ?: 0L) > 0L
                    visibleReply = postData.isUsedComment
                    isEnableReply = isEnableReply && (postData.postCommentWritePos ?: true)
                }
            }
            this.isScrap = postData.isScrap ?: false
            this.enableScrap =
                checkDuckStatus ||
                    (!isClass && postType.isScrapUsed())
        }

        postDetailViewModel.setPostDetailAction(postDetailAction)

        if (replyRecyclerView != null) {
            if (postData.isUsedComment == true) {
                if (getInitCommentId().isNotEmpty()) {
                    postViewModel.setCommentOrderBy(OrderBy.LATEST)
                    // A target comment id switches to LATEST order and fetches comments on both
                    // sides of that id, so the comment can be shown in place.
                    postViewModel.fetchCommentsById(
                        CommonUtils.getLastIndexString(
                            postUri
                        ), getInitCommentId(), Direction.BOTH
                    )
                } else {
                    // 댓글 정렬 방법 설정
                    replyHeaderView?.setOrderBy(OrderBy.LATEST)
                }
            }
        }

        lifecycleScope.launch {
            // With the 300 ms delay, the loading indicator is hidden only after the content has
            // started loading. lifecycleScope cancels the job if the activity is destroyed.
            delay(TIME_INTERVAL_SHOW_LOADING)
            showStartLoading(false)
        }
    }

}
