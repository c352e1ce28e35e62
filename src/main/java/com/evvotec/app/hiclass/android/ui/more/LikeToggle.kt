/*
 * Switches a post's like state for a user and tells the rest of the app through BroadcastManager.
 * If the post is not liked, it sends a like request; otherwise it sends an unlike request. Errors
 * and completion go to separate handlers.
 */
package com.evvotec.app.hiclass.android.ui.more

import android.view.View
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion

class LikeToggle(
  private val view: View,
  private val isLike: Boolean,
  private val activity: MoreScrapActivity,
  private val postUri: String,
  private val userUri: String,
  private val item: PostDto
) {
  suspend fun toggle() {
    // Disabled before the request starts; the completion handlers are given this view.
    view.isEnabled = false
    if (!isLike) {
      activity.newPostViewModel.postUserLike(postUri, userUri)
        .catch(UserLikeErrorHandler(activity))
        .onCompletion(UserLikeCompletionHandler(view))
        .collect(UserLikeCollector(postUri, item))
    } else {
      activity.newPostViewModel.deleteUserLike(postUri, userUri)
        .catch(DeleteUserLikeErrorHandler())
        .onCompletion(DeleteUserLikeCompletionHandler(view))
        .collect {
          // A missing count is treated as zero.
          val currentCount = item.likeCount ?: 0L
          // Floors at zero, so 3 broadcasts 2, while 0 or null broadcasts 0 and never -1.
          val likeCount = if (currentCount > 0L) currentCount - 1 else 0L
          BroadcastManager.sendLike(postUri, false, likeCount.toInt())
        }
    }
  }
}
