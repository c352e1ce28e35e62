/*
 * Checks one post-detail response. A successful response whose del flag is true posts the
 * localized deleted-post message to errorMessageAfterFinish. Any other successful response reports
 * false through the optional result callback. Every non-success response posts error code 500.
 */
package com.evvotec.app.hiclass.android.ui.main

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.PostDetailDto
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

// PostViewModel.isDeletedPost()의 collect 콜백 lambda. result 파라미터와 viewModel을 capture.
// 삭제된 글이면 메시지를 띄우고 종료, 아니면 result(false) 호출.
internal class IsDeletedPostCollector<T>(
    private val viewModel: PostViewModel,
    private val result: ((Boolean) -> Unit)?
) : FlowCollector<ApiResponse<PostDetailDto>>{
    override suspend fun emit(response: ApiResponse<PostDetailDto>) {
        when(response ){
            is ApiResponse.Success -> {
                // del is nullable, so a null flag counts as not deleted and falls through to
                // result(false).
                if (response.value.del == true) {
                    viewModel.errorMessageAfterFinish.postValue(
                        AppMain.instance.getString(
                            R.string.deleted_post
                        )
                    )
                } else {
                    // result is only ever called with false; when it is null, a live post signals
                    // nothing.
                    result?.invoke(false)
                }
            }
            else ->{
                viewModel.errorCode.postValue(500)
            }
        }
    }
}
