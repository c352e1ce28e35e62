package com.evvotec.app.hiclass.android.ui.common.activity

import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.Direction
import com.evvotec.app.hiclass.android.net.model.OrderBy
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.ResponseCode
import com.evvotec.app.hiclass.android.refactoring.ext.makeHighlightString
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.ReplyHeaderView
import com.evvotec.app.hiclass.android.refactoring.ui.search.ShowPrevReplyButton
import com.evvotec.app.hiclass.android.services.StickerProvider
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.finishSwipe
import com.evvotec.app.hiclass.android.ui.showToast
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.adapter.ReplyAdapter
import com.evvotec.app.hiclass.android.utils.PermissionListener
import kotlinx.coroutines.CoroutineScope

abstract class BaseDetailActivityV2<BINDING : ViewDataBinding> : BaseActivity(), CoroutineScope, PermissionListener {

  private val replyAdapter: ReplyAdapter

  private val onPostActionListener: OnPostActionListener

  private val onPostReplyListener: OnPostReplyListener

  protected open fun initViewModel() {
    getPostDetailViewModel().setPostType(getPostType())
    // These numeric ids must match variables generated for this layout's binding. setVariable
    // ignores an id the binding does not declare.
    getBinding().setVariable(101, getPostDetailViewModel())
    getBinding().setVariable(99, onPostActionListener)
    getBinding().setVariable(102, onPostReplyListener)
    getBinding().setVariable(104, getPostViewModel())
    getBinding().setVariable(126, getTranslateViewModel())
    getBinding().lifecycleOwner = this

    getSearchViewModel()
      .notifyTopPost
      .observe(this, Observer {
        getPostViewModel().post.value?.top = it
        BroadcastManager.sendUpdateTopPost(getPostType(),
          getPostViewModel().post.value?.board?.boardId,
          getPostViewModel().post.value?.folder?.folderId)
        if (it) showToast(this, getString(R.string.post_pin_add_complete_message))
        else showToast(this, getString(R.string.post_pin_remove_complete_message))
      })

    getPostViewModel().isUpdated.observe(this, Observer {
      if (it) {
        // The deletion broadcast and finish happen only when postUri is set. Without it the screen
        // stays open.
        postUri?.let { uri ->
          BroadcastManager.sendDelPost(
            getPostType(),
            uri,
            getPostViewModel().post.value?.board?.boardId,
            getPostViewModel().post.value?.folder?.folderId
          )
          finishSwipe()
        }
      }
    })

    getPostViewModel().post
      .observe(this, Observer { dto ->
        val postType =
          try {
            // A null or unrecognised postType maps to PostType.NONE instead of throwing.
            PostType.valueOf(dto.postType ?: "")
          } catch (e: IllegalArgumentException) {
            PostType.NONE
          }

        sendScreenEvent(postType.displayName, "${postType.displayName} 상세 화면", postType)
        dto.notificationId?.notificationId?.let {
          val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
          // Cancels every shown notification whose id starts with this post's notification id
          notificationManager.activeNotifications.forEach { notification ->
            if (notification.id.toString().startsWith(it.toString())) {
              // For example, with id 12, active notifications 12, 120 and 1234 are all cancelled.
              notificationManager.cancel(notification.id)
            }
          }
        }
        setPostData(dto)
      })

    getPostViewModel().readUserUri
      .observe(this, Observer {
        BroadcastManager.sendRead(postUri, true)
      })

    getPostViewModel().scrapUri
      .observe(this, Observer {
        getPostDetailViewModel().setPostDetailAction { detail ->
          detail.isScrap = true
        }
        BroadcastManager.sendScrap(postUri, true)
      })
    getPostViewModel().unScrap
      .observe(this, Observer {
        if (it) {
          getPostDetailViewModel().setPostDetailAction { detail ->
            detail.isScrap = false
          }
          BroadcastManager.sendScrap(postUri, false)
        }
      })
    getPostViewModel().likeUri
      .observe(this, Observer {
        // Like state and count are updated locally, without reloading the post.
        getPostDetailViewModel().setPostDetailAction { detail ->
          detail.isLike = true
          detail.likeCount += 1
        }
      })
    getPostViewModel().unLike
      .observe(this, Observer {
        if (it) {
          getPostDetailViewModel().setPostDetailAction { detail ->
            detail.isLike = false
            detail.likeCount -= 1
          }
        }
      })
    getPostViewModel().errorCode
      .observe(this, Observer {
        // The reply button is re-enabled for every error code. Only the three codes below show a
        // popup.
        getReplyContainer()?.enableReplyButton()

        when (it) {
          ResponseCode.BANNED_WORD.code -> {
            showMessagePopup(getString(R.string.banned_word_message), isCancelable = false)
          }
          ResponseCode.NOT_FOUND_PARENT_COMMENT.code -> {
            showMessagePopup(getString(R.string.not_found_parent_comment_message), isCancelable = false)
          }
          ResponseCode.NOT_PERMISSION_COMMENT.code -> {
            showMessagePopup(getString(R.string.not_permission_comment_message), isCancelable = false)
          }
        }
      })

    getPostViewModel().errorMessage
      .observe(this, Observer {
        showStartLoading(false)

        OneButtonDialog(this).apply {
          setMessage(it)
          setButtonText(getString(R.string.confirm))
          setAction {
            // nothing to do
          }
          // Closing the dialog by any means also closes the screen.
          setOnDismissListener {
            finishSwipe()
          }

          // A dialog shown on a finishing or destroyed activity has no valid window, so it is
          // skipped.
          if (!isDestroyed && !isFinishing)
            show()
        }
      })

    getPostViewModel().errorMessageAfterFinish
      .observe(this, Observer {
        dismissLoadDialog()
        showMessagePopup(it, action = Runnable {
          postUri?.let { uri ->
            BroadcastManager.sendDelPost(
              getPostType(),
              uri,
              getPostViewModel().post.value?.board?.boardId,
              getPostViewModel().post.value?.folder?.folderId
            )
          }
          // finish is posted to the UI thread because the popup action may run elsewhere.
          runOnUiThread { finish() }
        }, isCancelable = false)
      })

    getPostViewModel().postComments
      .observe(this, Observer {
        when (it.direction) {
          Direction.UP -> {
            getReplyShowPrevReplyButton()?.apply {
              visibility = if (it.hasPrevByCommentId()) View.VISIBLE else View.GONE
            }
          }
          Direction.DOWN -> {
            replyAdapter.hasNextComment = it.hasNextByCommentId()
          }
          Direction.BOTH -> {
            getReplyShowPrevReplyButton()?.apply {
              visibility = if (it.hasPrevByCommentId()) View.VISIBLE else View.GONE
            }
            replyAdapter.hasNextComment = it.hasNextByCommentId()
          }
          else -> {
            getReplyShowPrevReplyButton()?.apply {
              visibility = View.GONE
            }
            replyAdapter.hasNextComment = it.hasNextByCommentId()
          }
        }

        it.commentsByCommentId?.let { list ->
          if (getHighlightKeyword().isNotEmpty()) {
            // Each item's displayComment is set in place. Newlines become <br> first. An item
            // whose toEmojiString result is null keeps its previous displayComment.
            list.map { item ->
              toEmojiString(item.comment?.replace("\n", "<br>"))?.apply {
                item.displayComment =
                  makeHighlightString(getHighlightKeyword(), isUpdated = item.isModified)
              }
            }
          }
          // 0 부터 시작하며 0일때 리스트 갱신, 그 외 페이지는 추가.
          if (replyAdapter.currentPage <= 0) {
            replyAdapter.setItems(ArrayList(list))
          } else {
            // UP pages hold earlier comments and are inserted before the existing ones. Every
            // other direction appends.
            if (it.direction == Direction.UP) {
              replyAdapter.insertReply(list)
            } else {
              replyAdapter.addReply(list)
            }
          }
        }
        // The page advances even when commentsByCommentId is null, so a later page is never
        // treated as the first one.
        replyAdapter.currentPage += 1

        // BOTH loads around one comment, so the list scrolls to it after a 1000 ms delay.
        if (it.direction == Direction.BOTH) {
          it.commentId?.let { id ->
            moveScrollToReply(id, true, 1000)
          }
        }
        // These flags are cleared after every response so the next page can be requested.
        replyAdapter.isLoading = false
        getReplyShowPrevReplyButton()?.let { button ->
          if (button.isLoading) {
            button.isLoading = false
          }
        }
        replyAdapter.completeLoad()
      })

    getPostViewModel().postReComments
      .observe(this, Observer {
        if (getPostViewModel().shouldMoveToNewReComment == true) {
          if (it.size > 0) {
            it[it.size - 1].currentId?.let { id ->
              moveScrollToReply(id, true)
            }
          }
        }
        // The flag is cleared after every delivery, so one request causes at most one scroll, to
        // the last item of the list.
        getPostViewModel().shouldMoveToNewReComment = null
        replyAdapter.addReReply(it)
      })

    getPostViewModel().commentUri
      .observe(this, Observer {
        getReplyContainer()?.apply {
          completeReply(it)?.apply {
            displayUserName = getPostViewModel().getCommentUserNameWithIfNeedWriterIcon(this)
            // 일반 댓글
            if ((this.depth ?: Long.MAX_VALUE) == 0L) {
              val orderByLatest =
                getPostViewModel().commentOrderBy.value == OrderBy.LATEST

              // The new comment is inserted in place only when sorting by latest and no older
              // comments are hidden behind the previous-reply button. If the button is absent, the
              // check is false and the else branch runs.
              if (orderByLatest && getReplyShowPrevReplyButton()?.let { button -> button.visibility != View.VISIBLE } == true) {
                replyAdapter.insertNewReply(this)
              } else {
                // Otherwise the order switches to latest and the view scrolls to the header after
                // 240 ms, once the scroll view has had time to lay out.
                getReplyHeaderView()?.apply {
                  setOrderBy(OrderBy.LATEST)
                  getParentScrollView().postDelayed(
                    {
                      getParentScrollView().smoothScrollTo(0, this.top)
                    },
                    240
                  )
                }
              }
            } else {
              postUri?.let { uri ->
                parentCommentId?.let {
                  getPostViewModel().fetchReComments(uri, it, isReplyCreatePaging = true)
                }
              }
            }
          }
          clearReplyEditor()
        }
        // The count rises even when there is no reply container or completeReply returns null.
        getPostDetailViewModel().setPostDetailAction { detail ->
          detail.commentCount += 1
        }
        dismissLoadDialog()
      })


    getPostViewModel().commentDel
      .observe(this, Observer {
        it?.apply {
          // deleteReply returns a count, and that number is subtracted from the total.
          val targetIds = replyAdapter.deleteReply(it)
          getPostDetailViewModel().setPostDetailAction { detail ->
            detail.commentCount -= targetIds
          }
        }
      })

    getPostViewModel().stickerPacks
      .observe(this, Observer {
        if (it != null) {
          stickerProvider?.update(it)
        }
      })
  }

  private var stickerProvider: StickerProvider? = null

  private var postUri: String? = null

  private var replyHeaderView: ReplyHeaderView? = null

  private var replyShowPrevReplyButton: ShowPrevReplyButton? = null

  private var replyContainer: PostDetailReplyView? = null

  companion object
}
