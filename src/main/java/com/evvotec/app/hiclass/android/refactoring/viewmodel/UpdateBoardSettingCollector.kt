/*
 * Turns the result of a board-setting update into callbacks. Success or empty success reports
 * true, and generic errors with code 404, 418 or 428 go to their own handlers. Every other outcome
 * reports false.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateBoardSettingCollector constructor(
    private val onCompleted: ((Boolean) -> Unit)?,
    private val onNotFound: () -> Unit,
    private val invalidError: () -> Unit,
    private val preconditionError: () -> Unit,
    private val model: ClassBoardSettingDetailViewModel
) : FlowCollector<ApiResponse<Unit>> {
    override suspend fun emit(value: ApiResponse<Unit>) {
        when (value) {
            is ApiResponse.Success, is ApiResponse.EmptySuccess -> onCompleted?.invoke(true)
            is ApiResponse.GenericError -> when (value.code) {
                // For these three codes, onCompleted is not called at all.
                404 -> onNotFound()
                418 -> invalidError()
                428 -> preconditionError()
                else -> onCompleted?.invoke(false)
            }

            else -> onCompleted?.invoke(false)
        }
        // Runs after every response, so the view model's loading indicator is hidden whatever the
        // outcome, even when onCompleted is null.
        model._showLoading.value = NewBaseViewModel.LoadingState.Hide
    }
}
