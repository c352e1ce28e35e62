/*
 * Shows the fragment's loading dialog over its root view when invoked, ignoring the collector.
 * HideLoadDialogCollector hides the same dialog.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PostClassSubscribeViews

import kotlinx.coroutines.flow.FlowCollector

class ShowLoadDialogCollector(private val fragment: PostListFragment) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<PostClassSubscribeViews.Response>>) {
        fragment.showLoadDialog(fragment.binding.rootView)
    }
}
