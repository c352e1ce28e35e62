/*
 * Sends a new folder ordering for one board to NewClassRepository.updateBoardFolderSortNo and
 * returns the repository's Flow of ApiResponse.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PostBoardFolder
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.flow.Flow

class UpdateBoardFolderSortNoUseCase(private val classRepository: NewClassRepository) {
    suspend operator fun invoke(boardId: String, data: PostBoardFolder.SortNoRequest): Flow<ApiResponse<Unit>> {
        // The SortNoRequest is forwarded untouched with boardId; any ordering rules are left to
        // the repository, and the flow is not collected here.
        return classRepository.updateBoardFolderSortNo(boardId, data)
    }
}
