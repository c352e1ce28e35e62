/*
 * Passes a ConsultationModel straight to NewUserRepository.patchUserChatTime; it has the same
 * shape as the call-time use case, and only the repository method differs.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import com.evvotec.app.hiclass.android.refactoring.ui.consulation.ConsultationModel

/**
 * 사용자의 챗 소요 시간을 업데이트하는 UseCase
 *
 */
class UpdateUserChatTimeUseCase(
    private val newUserRepository: NewUserRepository,
) {
    /**
     * Runs on the caller's dispatcher, since no flowOn or withContext is applied here; the return
     * type follows patchUserChatTime.
     */
    suspend operator fun invoke(data: ConsultationModel) =
        newUserRepository.patchUserChatTime(data)
}
