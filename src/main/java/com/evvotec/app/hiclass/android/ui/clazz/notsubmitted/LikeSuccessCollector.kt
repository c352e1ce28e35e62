/*
 * Ignores the emitted Boolean and broadcasts a liked state for postUri, with the item's like count
 * raised by one.
 */
package com.evvotec.app.hiclass.android.ui.clazz.notsubmitted

import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

import kotlinx.coroutines.flow.FlowCollector

internal class LikeSuccessCollector(
    private val postUri: String,
    private val item: PostDto
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // A null likeCount counts as 0, so the broadcast count becomes 1; 41 becomes 42.
        BroadcastManager.sendLike(postUri, true, ((item.likeCount ?: 0L) + 1L).toInt())
    }
}
