/*
 * Copies the request's success flag into unLike and ignores the response body, so observers learn
 * only whether the unlike succeeded.
 */
package com.evvotec.app.hiclass.android.ui.main

import okhttp3.ResponseBody

// PostViewModel.fetchUnlike()의 응답 콜백 lambda.
internal class UnlikeResponseHandler(
    private val viewModel: PostViewModel
) : (Boolean, ResponseBody) -> Unit {
    override fun invoke(isSuccess: Boolean, responseBody: ResponseBody) {
        viewModel.unLike.value = isSuccess
    }
}
