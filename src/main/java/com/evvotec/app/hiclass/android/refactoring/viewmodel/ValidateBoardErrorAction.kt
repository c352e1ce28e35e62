/*
 * Error handler for a board validation fetch. It reports false to the required callback and hides
 * the view model's loading indicator.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error action for validating a class board.
 */
private class ValidateBoardErrorAction(
        private val onCompleted: (Boolean) -> Unit,
        private val viewModel: ClassBoardSettingDetailViewModel) {
    suspend operator fun invoke(
            collector: FlowCollector<ApiResponse<GetClassBoard.ReadResponse>>,
            cause: Throwable) {

        // The callback is non-nullable here, so on this path the failure always reaches the
        // caller.
        onCompleted.invoke(false)
        viewModel._showLoading.value = NewBaseViewModel.LoadingState.Hide
    }
}
