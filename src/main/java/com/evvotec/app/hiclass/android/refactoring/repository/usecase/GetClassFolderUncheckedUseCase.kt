/*
 * Passes class, board and folder ids to NewClassRepository.getClassFolderUnchecked and returns its
 * ApiResponse as is, whose Boolean may be null.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository

class GetClassFolderUncheckedUseCase(private val classRepository: NewClassRepository) {
    suspend operator fun invoke(classId: String, boardId: String, folderId: String): ApiResponse<Boolean?> {
        return classRepository.getClassFolderUnchecked(classId, boardId, folderId)
    }
}
