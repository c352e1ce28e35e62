package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import com.evvotec.app.hiclass.android.refactoring.ui.consulation.ConsultationIsUseCallModel

/**
 * 콜 사용 여부를 업데이트하는 UseCase
 *
 * @property newUserRepository 사용자 Repository 구현체
 */
class UpdateUserIsUseCallUseCase(
    private val newUserRepository: NewUserRepository
) {
    /**
     * Same direct pass-through as the other user updates; any exception from the repository
     * reaches the caller.
     */
    suspend operator fun invoke(data: ConsultationIsUseCallModel) =
        newUserRepository.patchUserIsUseCall(data)
}
