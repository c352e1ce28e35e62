/*
 * Marks one notification as read through NewUserRepository.patchNotificationBoxesRead.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository

class UpdateNotificationBoxesReadUseCase(private val repository: NewUserRepository) {
    suspend operator fun invoke(
        notiId: String
    ): Result<Unit> {
        // The repository's Result is returned as is, with no wrapping or catching here.
        return repository.patchNotificationBoxesRead(notiId)
    }
}
