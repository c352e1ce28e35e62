package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository

/**
 * 유저의 근무 시간에 대한 상태를 업데이트한다.
 *
 */
class UpdateUserIsOnlyWorkTimeUseCase(private val repository: NewUserRepository) {
    /**
     * 유저의 근무 시간에 대한 상태를 업데이트한다.
     *
     */
    suspend operator fun invoke(isOnlyWorkTime: Boolean) =
        repository.updateUserIsOnlyWorkTime(isOnlyWorkTime)
}
