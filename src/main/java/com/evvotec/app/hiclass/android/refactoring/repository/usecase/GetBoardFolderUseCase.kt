/*
 * Fetches a board folder by a possibly null id and returns the repository's result directly, with
 * no wrapping or mapping.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository

class GetBoardFolderUseCase(
    private val classRepository: NewClassRepository
) {
    suspend operator fun invoke(
        folderId: String?,
    ) = classRepository.getBoardFolder(folderId)
}
