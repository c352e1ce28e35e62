/*
 * Passes a ConsultationModel straight to NewUserRepository.patchUserCallTime, with no Flow
 * wrapper, dispatcher change or error handling of its own.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import com.evvotec.app.hiclass.android.refactoring.ui.consulation.ConsultationModel

/**
 * 사용자의 콜 소요 시간을 업데이트하는 Use Case
 *
 */
class UpdateUserCallTimeUseCase(
    private val newUserRepository: NewUserRepository
) {
    /**
     * The return type is inferred from patchUserCallTime; callers must be inside a coroutine, and
     * any exception it throws reaches them unchanged.
     */
    suspend operator fun invoke(data: ConsultationModel) =
        newUserRepository.patchUserCallTime(data)
}
