/*
 * Deletes a board folder by id through the repository and hands back its Flow of ApiResponse
 * unchanged; this class adds no error mapping, so outcomes are left to whoever collects it.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.flow.Flow

class DeleteBoardFolderUseCase(
    private val classRepository: NewClassRepository
) {
    suspend operator fun invoke(folderId: String): Flow<ApiResponse<Unit>> {
        return classRepository.deleteBoardFolder(folderId = folderId)
    }
}
