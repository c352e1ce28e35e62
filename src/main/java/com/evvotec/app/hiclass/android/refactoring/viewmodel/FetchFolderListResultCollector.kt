/*
 * Applies a folder-list search response. On Success it maps the embedded board folders into both
 * the folder list and the current board detail, then reports the outcome and hides loading.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.BoardFolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for fetching folder list.
 */
private class FetchFolderListResultCollector<T>(
        private val viewModel: ClassBoardSettingDetailViewModel,
        private val onCompleted: ((Boolean) -> Unit)?) : FlowCollector<ApiResponse<BoardFolder.SearchResponse>> {
    override suspend fun emit(value: ApiResponse<BoardFolder.SearchResponse>) {

        var result = false
        if (value is ApiResponse.Success) {
            result = true

            // Becomes null when _embedded or boardFolders is missing.
            viewModel._folderList.value = value.value._embedded?.boardFolders?.map { it.mapper() }

            // Is skipped if no board detail is held; otherwise a missing _embedded gives
            // folderList an emptyList() while _folderList is null.
            viewModel.boardDetail.value?.folderList = value.value._embedded?.boardFolders?.map { it.mapper() } ?: emptyList()
        }

        onCompleted?.invoke(result)
        viewModel._showLoading.value = NewBaseViewModel.LoadingState.Hide
    }
}
