/*
 * Passes a chat-usage update to the user repository and returns its Result unchanged.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import com.evvotec.app.hiclass.android.refactoring.ui.consulation.ConsultationIsUseChatModel

class UpdateUserIsUseChatUseCase(private val newUserRepository: NewUserRepository) {
    /**
     * This method lacks operator, so callers must call invoke(data) by name.
     */
    suspend fun invoke(data: ConsultationIsUseChatModel): Result<Unit> {
        return newUserRepository.patchUserIsUseChat(data)
    }
}
