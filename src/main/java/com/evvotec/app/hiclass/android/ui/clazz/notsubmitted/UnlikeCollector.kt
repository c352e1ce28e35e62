/*
 * Ignores the emitted Boolean and broadcasts an unliked state for postUri, with the like count
 * lowered by one.
 */
package com.evvotec.app.hiclass.android.ui.clazz.notsubmitted

import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

import kotlinx.coroutines.flow.FlowCollector

internal class UnlikeCollector(
    private val item: PostDto,
    private val postUri: String
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // The count is clamped at zero: a null or 0 count stays 0, and 5 becomes 4.
        val likeCount = item.likeCount ?: 0L
        BroadcastManager.sendLike(
            postUri,
            false,
            (if (likeCount > 0L) likeCount - 1L else 0L).toInt()
        )
    }
}
