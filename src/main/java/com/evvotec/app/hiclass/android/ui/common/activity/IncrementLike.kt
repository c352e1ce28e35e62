/*
 * Raises a post action's like count by one, marks it liked, and broadcasts the new count for the
 * activity's post.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

class IncrementLike(private val activity: BaseDetailActivityV2<*>) : (PostDetailActionView.PostDetailAction) -> Unit {

    override fun invoke(action: PostDetailActionView.PostDetailAction) {
        action.likeCount = action.likeCount.inc()
        action.isLike = true
        // Example: a count of 0 becomes 1, so the like row becomes visible.
        action.isVisibleLike = action.likeCount > 0
        BroadcastManager.sendLike(activity.postUri, true, action.likeCount)
    }

}
