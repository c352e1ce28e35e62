/*
 * Checks a board name through the repository; the repository receives the class id before the
 * optional board id.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository

class GetBoardNameCheckUseCase(
    private val classRepository: NewClassRepository
) {
    suspend operator fun invoke(
        boardId: String? = null,
        classId: String?,
        boardName: String?,
    ) = classRepository.getBoardNameCheck(classId, boardId, boardName)
}
