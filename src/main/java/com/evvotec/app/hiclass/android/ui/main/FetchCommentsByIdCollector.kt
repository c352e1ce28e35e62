/*
 * Stamps each received comments page with the requested comment id and direction, attaches the
 * view model's current post and a display name to every embedded comment, then publishes the page
 * through postComments.
 */
package com.evvotec.app.hiclass.android.ui.main

import com.evvotec.app.hiclass.android.net.model.Direction
import com.evvotec.app.hiclass.android.net.model.PostCommentsDto
import kotlinx.coroutines.flow.FlowCollector

// PostViewModel.fetchCommentsById()의 collect 콜백 lambda.
// 외부 상태(commentId, direction)를 클로저 capture로 잡아둠.
internal class FetchCommentsByIdCollector<T>(
    private val viewModel: PostViewModel,
    private val commentId: String,
    private val direction: Direction
) : FlowCollector<PostCommentsDto>{
    override suspend fun emit(dto: PostCommentsDto) {
        dto.commentId = commentId
        dto.direction = direction
        // A null _embedded or comments list skips this enrichment, but the page is still
        // published.
        dto._embedded?.comments?.forEach { it.post = viewModel.post.value
            it.displayUserName = viewModel.getCommentUserNameWithIfNeedWriterIcon(it) }
        viewModel.postComments.value = dto
    }
}
