/*
 * Forwards a board folder rename to NewClassRepository.updateBoardFolderName and returns its Flow
 * of ApiResponse unchanged.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.flow.Flow

class UpdateBoardFolderNameUseCase(private val classRepository: NewClassRepository) {
    suspend operator fun invoke(folderId: String, folderName: String): Flow<ApiResponse<Unit>> {
        // folderName is passed as given, with no trimming or empty check here; this use case does
        // not collect the flow.
        return classRepository.updateBoardFolderName(folderId, folderName)
    }
}
