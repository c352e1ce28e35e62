/*
 * Passes a class id straight to the repository's getClassBoardUnchecked and returns its result
 * unchanged.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository

class GetClassUncheckedUseCase(
    private val classRepository: NewClassRepository
) {
    suspend operator fun invoke(classId: String) = classRepository.getClassBoardUnchecked(classId)
}
