/*
 * Sends or deletes the user's like on a post through the new-post view model, suspending until the
 * chosen flow completes.
 */
package com.evvotec.app.hiclass.android.ui.clazz.notsubmitted

import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.ui.more.LikeCollector

import kotlinx.coroutines.flow.catch

/**
 * Registers the like when the post is not liked yet, otherwise removes it.
 **/
suspend fun NotSubmittedActivity.updatePostLike(
    isLike: Boolean,
    postUri: String,
    userUri: String,
    item: PostDto,
) {
    // catch handles only upstream failures, so an exception thrown inside the collector still
    // propagates to the caller.
    if (!isLike) {
        newPostViewModel.postUserLike(postUri, userUri)
            .catch(likeErrorHandler())
            .collect(LikeCollector(postUri, item))
    } else {
        newPostViewModel.deleteUserLike(postUri, userUri)
            .catch(unlikeErrorHandler())
            .collect(UnlikeCollector(item, postUri))
    }
}
