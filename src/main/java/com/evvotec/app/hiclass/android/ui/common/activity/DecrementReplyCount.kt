/*
 * Subtracts a fixed number of deleted replies from a post action's reply count and broadcasts the
 * new count for the activity's post.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

class DecrementReplyCount(private val deleteCount: Int, private val activity: BaseDetailActivityV2<*>) : (PostDetailActionView.PostDetailAction) -> Unit {

    override fun invoke(action: PostDetailActionView.PostDetailAction) {
        // Example: 5 replies with deleteCount 2 leaves 3.
        action.replyCount -= deleteCount
        BroadcastManager.sendReply(activity.postUri, action.replyCount)
    }

}
