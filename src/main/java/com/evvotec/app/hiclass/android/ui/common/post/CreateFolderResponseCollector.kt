/*
 * Applies a board read that follows folder creation. On success it stores the board's folders in
 * the board view model, rebuilds the folder views and asks for a menu update. When folders are off
 * it also refreshes search. Non-success responses change nothing.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import kotlinx.coroutines.flow.FlowCollector

class CreateFolderResponseCollector(
    private val fragment: PostListFragment,
    private val folderId: String
) : FlowCollector<ApiResponse<GetClassBoard.ReadResponse>> {
    override suspend fun emit(response: ApiResponse<GetClassBoard.ReadResponse>) {
        if (response is ApiResponse.Success) {
            // A missing flag counts as folders disabled.
            val useFolder = response.value.isUsedFolder ?: false
            // Folders are only applied when the board has folders enabled
            val folders = if (useFolder) response.value.folders?.map { it.mapper() } ?: listOf() else listOf()
            fragment.classDetailBoardViewModel.setFolders(fragment.boardId, folders, useFolder)
            // Clears the container before initFolder so the rebuild starts from an empty view.
            fragment.binding.folderContainer.removeAllViews()
            // Passes the new folder id only when folders are enabled, and null otherwise.
            fragment.initFolder(if (useFolder) folderId else null)

            BroadcastManager.sendUpdateMenu()

            if(!useFolder) {
                fragment.refreshSearch()
            }
        }
    }
}
