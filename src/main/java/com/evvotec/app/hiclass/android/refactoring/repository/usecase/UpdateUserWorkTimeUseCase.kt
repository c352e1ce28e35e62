/*
 * Passes a work-time start and end to the user repository and returns its Result unchanged,
 * without checking either string.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository

class UpdateUserWorkTimeUseCase(private val repository: NewUserRepository) {
    suspend operator fun invoke(startTime: String, endTime: String): Result<Unit> {
        return repository.updateUserWorkTime(startTime, endTime)
    }
}
