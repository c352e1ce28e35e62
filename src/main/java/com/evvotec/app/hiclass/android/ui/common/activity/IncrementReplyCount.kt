/*
 * Adds one reply to a post action's count and broadcasts the updated count for the activity's
 * post; for example, 4 becomes 5.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

class IncrementReplyCount(private val activity: BaseDetailActivityV2<*>) : (PostDetailActionView.PostDetailAction) -> Unit {

    override fun invoke(action: PostDetailActionView.PostDetailAction) {
        action.replyCount = action.replyCount.plus(1)
        BroadcastManager.sendReply(activity.postUri, action.replyCount)
    }

}
