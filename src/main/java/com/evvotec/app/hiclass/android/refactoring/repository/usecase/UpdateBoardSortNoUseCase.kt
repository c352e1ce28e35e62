/*
 * Sends a new board ordering for one class to NewClassRepository.updateBoardSortNo and returns the
 * repository's Flow of ApiResponse.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PostBoard
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.flow.Flow

/**
 * 보드 순서 업데이트
 */
class UpdateBoardSortNoUseCase(private val classRepository: NewClassRepository) {
    suspend operator fun invoke(classId: String, data: PostBoard.SortNoRequest): Flow<ApiResponse<Unit>> {
        // classId and the SortNoRequest go through unchanged; this use case adds no checks and
        // does not collect the returned flow.
        return classRepository.updateBoardSortNo(classId, data)
    }
}
