/*
 * Error handler for a folder-list search flow. It reports false to the optional callback and hides
 * the view model's loading indicator without touching the folder list.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.BoardFolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error action for fetching folder list.
 */
private class FetchFolderListErrorAction(
        private val onCompleted: ((Boolean) -> Unit)?,
        private val viewModel: ClassBoardSettingDetailViewModel) {

    suspend operator fun invoke(collector: FlowCollector<ApiResponse<BoardFolder.SearchResponse>>,
                        cause: Throwable) {

        onCompleted?.invoke(false)
        viewModel._showLoading.value = NewBaseViewModel.LoadingState.Hide
    }
}
