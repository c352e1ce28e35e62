package com.evvotec.app.hiclass.android.ui.main

import com.evvotec.app.hiclass.android.net.model.PostCommentsDto
import kotlinx.coroutines.flow.FlowCollector

// PostViewModel.fetchCommentsById()의 catch 콜백 lambda.
// 에러는 무시하고 아무것도 emit 하지 않음.
internal class FetchCommentsByIdErrorHandler {
    /**
     * Emits nothing, so a failed fetch leaves postComments at its last value.
     */
    suspend operator fun invoke(collector: FlowCollector<PostCommentsDto>, e: Throwable) {
    }
}
