/*
 * Likes or unlikes a post from the post list, disabling the tapped view while the request flow
 * runs and broadcasting the new like state.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import android.view.View
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

internal suspend fun PostListFragment.toggleLike(
    view: View,
    isLike: Boolean,
    postUri: String,
    userUri: String,
    item: PostDto
) {
    // Both branches re-enable the view in onCompletion, which runs whether the flow succeeds or
    // fails.
    view.isEnabled = false
    if (!isLike) {
        newPostViewModel.postUserLike(postUri, userUri)
            .catch(DeletedPostErrorHandler(this, item)::invoke)
            .onCompletion(ReEnableViewHandler(view)::invoke)
            .collect(LikeCountCollector(postUri, item))
    } else {
        newPostViewModel.deleteUserLike(postUri, userUri)
            .catch(PrintErrorHandler()::invoke)
            .onCompletion { view.isEnabled = true }
            .collect {
                // Like count never goes below zero
                val count = item.likeCount?.run { if (this > 0L) this - 1L else 0L } ?: 0L
                // For example, a likeCount of 3 broadcasts 2, while 0 or null broadcasts 0.
                BroadcastManager.sendLike(postUri, false, count.toInt())
            }
    }
}
