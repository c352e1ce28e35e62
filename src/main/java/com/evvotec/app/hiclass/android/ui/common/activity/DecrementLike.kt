/*
 * Lowers a post action's like count by one without going below zero, marks it unliked, and
 * broadcasts the result for the activity's post.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

class DecrementLike(private val activity: BaseDetailActivityV2<*>) : (PostDetailActionView.PostDetailAction) -> Unit {

    override fun invoke(action: PostDetailActionView.PostDetailAction) {
        // Example: a count of 0 becomes -1, is clamped back to 0, and the like row is hidden.
        var likeCount = action.likeCount - 1
        if (0 > likeCount) {
            likeCount = 0
        }
        action.likeCount = likeCount
        action.isLike = false
        action.isVisibleLike = likeCount > 0
        BroadcastManager.sendLike(activity.postUri, false, likeCount)
    }

}
