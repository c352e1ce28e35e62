/*
 * Hands a class id and the optional includeDeactivate flag straight to the repository and returns
 * its Flow of ApiResponse-wrapped board lists; a null flag is forwarded as it is, so the
 * repository decides what it means.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.flow.Flow

class ClassDetailBoardUseCase(
    private val classRepository: NewClassRepository
) {
    suspend operator fun invoke(classId: String, includeDeactivate: Boolean? = null): Flow<ApiResponse<List<ClassBoardModel>>> {
        return classRepository.getBoard(classId, includeDeactivate)
    }
}
