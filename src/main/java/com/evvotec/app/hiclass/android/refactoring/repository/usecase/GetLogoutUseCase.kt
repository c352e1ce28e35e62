/*
 * Asks the repository to log out and reduces its reply to one flag.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository

class GetLogoutUseCase(
    private val repository: NewUserRepository,
) {
    suspend operator fun invoke(): Result<Boolean> {
        // A failed request counts as "not logged out"
        val response = repository.getLogout().getOrNull()
        // This Result is always a success, holding false when the request failed or the reply was
        // null.
        return Result.success(response?.isLogout ?: false)
    }
}
