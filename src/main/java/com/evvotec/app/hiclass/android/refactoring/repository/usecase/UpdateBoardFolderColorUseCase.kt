/*
 * Forwards a board folder color change to NewClassRepository.updateBoardFolderColor and returns
 * its Flow of ApiResponse unchanged.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.flow.Flow

class UpdateBoardFolderColorUseCase(private val classRepository: NewClassRepository) {
    suspend operator fun invoke(folderId: String, folderColor: String): Flow<ApiResponse<Unit>> {
        // Both strings pass through with no check here, and the flow is returned without being
        // collected.
        return classRepository.updateBoardFolderColor(folderId, folderColor)
    }
}
