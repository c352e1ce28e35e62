package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard
import kotlinx.coroutines.flow.FlowCollector

// On a failed request the folder is reported as not deleted.
private suspend fun validateFolderCatch(
    onDeleted: (Boolean) -> Unit,
    collector: FlowCollector<ApiResponse<GetClassBoard.Response.Folder>>,
    throwable: Throwable
) {
    // Any throwable reports false, the same result the collector gives for non-404 errors.
    onDeleted(false)
}
