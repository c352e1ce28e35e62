/*
 * Shows the activity's load dialog when invoked and ignores the collector. Its signature matches
 * the action that Flow.onStart accepts, so used there it runs before any upstream values.
 */
package com.evvotec.app.hiclass.android.ui.clazz.notsubmitted

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PostClassSubscribeViews

import kotlinx.coroutines.flow.FlowCollector

internal class ShowLoadDialogAction(private val activity: NotSubmittedActivity) :
    suspend (FlowCollector<ApiResponse<PostClassSubscribeViews.Response>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<PostClassSubscribeViews.Response>>) {
        activity.showLoadDialog()
    }
}
