/*
 * Applies a board-detail fetch response to the shared view model. A Success is mapped once, stored
 * as the board detail, and its folderList is published as the folder list.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for fetching board details.
 */
private class FetchBoardDetailResultCollector<T>(private val onCompleted: ((Boolean) -> Unit)?,
                                                 private val viewModel: ClassBoardSettingDetailViewModel) : FlowCollector<ApiResponse<GetClassBoard.ReadResponse>> {
    override suspend fun emit(value: ApiResponse<GetClassBoard.ReadResponse>) {
        // The view model is updated only when onCompleted is non-null; with a null callback, even
        // a Success leaves board detail and folders unchanged.
        onCompleted?.let {
            var result = false
            if (value is ApiResponse.Success) {
                value.value.mapper().let {
                    viewModel._boardDetail.value = it
                    viewModel._folderList.value = it.folderList
                    result = true
                }
            }

            // Reports true only if a Success was mapped and stored, and false for any other
            // response.
            it.invoke(result)
        }

        // Hidden after every response, whether or not a callback was given.
        viewModel._showLoading.value = NewBaseViewModel.LoadingState.Hide
    }
}
