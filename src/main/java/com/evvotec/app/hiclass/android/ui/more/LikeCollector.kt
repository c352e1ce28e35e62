/*
 * When a like request emits, broadcasts the post as liked with its count raised by one, whatever
 * value arrives.
 */
package com.evvotec.app.hiclass.android.ui.more

import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

import kotlinx.coroutines.flow.FlowCollector

internal class LikeCollector(
    private val postUri: String,
    private val item: PostDto
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // A null likeCount is read as 0, so the broadcast count is 1.
        BroadcastManager.sendLike(postUri,
            true,
            (item.likeCount ?: 0L).plus(1L).toInt())
    }

}
