/*
 * For each emitted value, true or false, broadcasts the post as liked with its like count plus
 * one. A null count sends 1, and 4 sends 5.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

import kotlinx.coroutines.flow.FlowCollector

class LikeCountCollector(
    private val postUri: String,
    private val item: PostDto
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        BroadcastManager.sendLike(postUri, true, ((item.likeCount ?: 0L) + 1L).toInt())
    }
}
