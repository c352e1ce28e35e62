/*
 * Error handler for a class-board delete flow: reports false to the optional callback, then hides
 * the view model's loading indicator.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error action for deleting a class board.
 */
private class DeleteBoardErrorAction(private val onCompleted: ((Boolean) -> Unit)?, private val viewModel: ClassBoardSettingDetailViewModel) {
    suspend operator fun invoke(
            collector: FlowCollector<ApiResponse<Unit>>,
            cause: Throwable) {

        onCompleted?.invoke(false)
        // Runs whether or not a callback was given, so loading ends on this path.
        viewModel._showLoading.value = NewBaseViewModel.LoadingState.Hide
    }
}
