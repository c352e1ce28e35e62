/*
 * Forwards a class's top post search, for the given post type and optional board, to
 * NewClassRepository and returns its Flow unchanged.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.net.model.ClazzTopSearchModel
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.flow.Flow

class GetClassDetailPostTopUseCase(private val classRepository: NewClassRepository) {
    /**
     * Declared suspend, so callers need a coroutine even just to obtain the Flow.
     */
    suspend operator fun invoke(classId: String, postType: PostType, boardId: String?): Flow<ApiResponse<ClazzTopSearchModel?>> {
        return classRepository.getClassPostTop(classId, postType, boardId)
    }
}
