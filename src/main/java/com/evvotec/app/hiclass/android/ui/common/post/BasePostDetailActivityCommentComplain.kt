/*
 * Applies a comment-report result once the activity is resumed: it removes the reported reply,
 * lowers the reply count, and sends the new count to the listener and the broadcast.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import androidx.activity.result.ActivityResult
import androidx.lifecycle.withResumed

import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.utils.CommonUtils

/**
 * 댓글 신고 결과 확장 함수
 */
internal suspend fun BasePostDetailActivity.handleCommentComplainResult(result: ActivityResult) {
    lifecycle.withResumed {
        // With no intent or uri there is nothing to remove, so the count stays unchanged.
        val data = result.data ?: return@withResumed
        val replyUri = data.getStringExtra("uri") ?: return@withResumed
        val replyId = CommonUtils.getLastIndexString(replyUri, "/")
        replyAdapter.deleteReply(replyId)
        replyCount--
        listener?.onReply(replyCount)
        BroadcastManager.sendReply(postUri, replyCount)
    }
}
