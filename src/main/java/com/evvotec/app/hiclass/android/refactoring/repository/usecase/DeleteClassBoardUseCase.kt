/*
 * Deletes a class board by id by delegating to the repository and returning its Flow of
 * ApiResponse as it is, with no error handling added here.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.flow.Flow

class DeleteClassBoardUseCase(
    private val classRepository: NewClassRepository
) {
    suspend operator fun invoke(boardId: String): Flow<ApiResponse<Unit>> {
        return classRepository.deleteBoard(boardId)
    }
}
