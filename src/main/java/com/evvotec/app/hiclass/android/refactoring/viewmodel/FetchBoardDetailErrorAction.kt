/*
 * Error handler for a board-detail fetch flow. It reports false to the optional callback and hides
 * the loading indicator, leaving the view model's board detail and folder list as they were.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error action for fetching board details.
 */
private class FetchBoardDetailErrorAction(
        private val onCompleted: ((Boolean) -> Unit)?,
        private val viewModel: ClassBoardSettingDetailViewModel) {
    suspend operator fun invoke(
            collector: FlowCollector<ApiResponse<GetClassBoard.ReadResponse>>,
            cause: Throwable) {

        onCompleted?.invoke(false)
        viewModel._showLoading.value = NewBaseViewModel.LoadingState.Hide
    }
}
