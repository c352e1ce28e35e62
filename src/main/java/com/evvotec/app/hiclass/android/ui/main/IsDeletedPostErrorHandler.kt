/*
 * Reports any exception from the post-detail flow as error code 500, the same code
 * IsDeletedPostCollector posts for non-success responses, so observers see both failures alike.
 */
package com.evvotec.app.hiclass.android.ui.main

import com.evvotec.app.hiclass.android.net.model.PostDetailDto
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

// PostViewModel.isDeletedPost()의 catch 콜백 lambda. 에러 시 errorCode에 500을 전달.
internal class IsDeletedPostErrorHandler(
    private val viewModel: PostViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<PostDetailDto>>, e: Throwable) {
        viewModel.errorCode.postValue(500)
    }
}
