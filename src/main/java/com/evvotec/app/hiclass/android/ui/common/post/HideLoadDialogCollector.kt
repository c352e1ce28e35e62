/*
 * Hides the fragment's loading dialog over its root view whenever invoked. The collector and
 * throwable are ignored, so the dialog closes for any error passed in.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PostClassSubscribeViews

import kotlinx.coroutines.flow.FlowCollector

class HideLoadDialogCollector(private val fragment: PostListFragment) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<PostClassSubscribeViews.Response>>,
        e: Throwable
    ) {
        fragment.hideLoadDialog(fragment.binding.rootView)
    }
}
