/*
 * Hands the logout-all request to the user repository and returns its Result unchanged.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository

class PostLogoutAllUseCase(private val repository: NewUserRepository) {
    suspend operator fun invoke(): Result<Unit> = repository.postLogoutAll()
}
