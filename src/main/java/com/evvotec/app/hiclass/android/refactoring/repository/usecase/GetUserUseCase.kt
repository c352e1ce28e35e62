/*
 * Fetches a user by UUID from NewUserRepository and wraps the outcome in a Result, so callers get
 * either the UserDto or the exception the lookup threw instead of having it propagate.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.net.model.UserDto
import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository

class GetUserUseCase(private val userRepository: NewUserRepository) {

    suspend operator fun invoke(uuid: String): Result<UserDto> {
        return try {
            return Result.success(userRepository.getUserByUUID(uuid = uuid))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
