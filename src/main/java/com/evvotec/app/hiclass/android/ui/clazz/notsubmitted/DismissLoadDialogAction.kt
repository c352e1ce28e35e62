/*
 * Dismisses the given NotSubmittedActivity's load dialog when invoked, and ignores both the
 * collector and the error. Its suspend signature matches the action that Flow.onCompletion
 * accepts.
 */
package com.evvotec.app.hiclass.android.ui.clazz.notsubmitted

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PostClassSubscribeViews

import kotlinx.coroutines.flow.FlowCollector

internal class DismissLoadDialogAction(private val activity: NotSubmittedActivity) :
    suspend (FlowCollector<ApiResponse<PostClassSubscribeViews.Response>>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ApiResponse<PostClassSubscribeViews.Response>>,
        error: Throwable?
    ) {
        activity.dismissLoadDialog()
    }
}
