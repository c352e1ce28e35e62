/*
 * Turns a folder lookup response into a deleted flag for the callback. It is true for a success
 * marked deleted or for a 404 error.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard
import kotlinx.coroutines.flow.FlowCollector

private class FolderDeletionCollector(
    private val onDeleted: (Boolean) -> Unit
) : FlowCollector<ApiResponse<GetClassBoard.Response.Folder>> {

    override suspend fun emit(value: ApiResponse<GetClassBoard.Response.Folder>) {
        // A null isDel, a null or non-404 code, and any other response kind all give false.
        val deleted = when (value) {
            is ApiResponse.Success -> value.value.isDel == true
            // A 404 means the folder no longer exists.
            is ApiResponse.GenericError -> value.code?.equals(404) ?: false
            else -> false
        }
        onDeleted(deleted)
    }
}
