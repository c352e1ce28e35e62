/*
 * Handles a failed board setting update by reporting false to the optional callback and then
 * hiding the view model's loading indicator.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun updateBoardSettingCatch(
    onCompleted: ((Boolean) -> Unit)?,
    viewModel: ClassBoardSettingDetailViewModel,
    collector: FlowCollector<ApiResponse<Unit>>,
    throwable: Throwable
) {
    onCompleted?.invoke(false)
    // This runs whether or not a callback was given.
    viewModel._showLoading.value = NewBaseViewModel.LoadingState.Hide
}
