/*
 * Turns a class-board delete response into a callback result. Either success variant reports true,
 * a 404 error calls notFound instead, and other error codes report false. Loading is hidden after
 * each response.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for deleting a class board.
 */
private class DeleteBoardResultCollector<T>(
        private val onCompleted: ((Boolean) -> Unit)?,
        private val notFound: () -> Unit,
        private val viewModel: ClassBoardSettingDetailViewModel) : FlowCollector<ApiResponse<Unit>> {
    override suspend fun emit(value: ApiResponse<Unit>) {
        when (value) {
            is ApiResponse.EmptySuccess,
            is ApiResponse.Success -> onCompleted?.invoke(true)
            is ApiResponse.GenericError -> when (value.code) {
                // A 404 goes only to notFound, so onCompleted gets neither true nor false for that
                // code.
                404 -> notFound.invoke()    // not found
                else -> onCompleted?.invoke(false)
            }
        }

        viewModel._showLoading.value = NewBaseViewModel.LoadingState.Hide
    }

}
