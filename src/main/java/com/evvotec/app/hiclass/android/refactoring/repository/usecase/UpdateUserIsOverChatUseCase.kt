package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import com.evvotec.app.hiclass.android.refactoring.ui.consulation.ConsultationIsOverChatModel

/**
 * 챗 통화가 종료되었는지 여부를 업데이트하는 Use Case
 *
 * @property newUserRepository 사용자 Repository
 */
class UpdateUserIsOverChatUseCase(
    private val newUserRepository: NewUserRepository
) {
    /**
     * Suspends on the caller's context with no dispatcher switch, so the caller picks the thread.
     */
    suspend operator fun invoke(data: ConsultationIsOverChatModel) =
        newUserRepository.patchUserIsOverChat(data)
}
