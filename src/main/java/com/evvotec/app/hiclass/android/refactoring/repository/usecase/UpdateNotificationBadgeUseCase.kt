/*
 * Wraps the notification badge patch in a cold Flow that emits the repository's single ApiResponse
 * and runs the call on Dispatchers.IO.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UpdateNotificationBadgeUseCase(private val userRepository: NewUserRepository) {
    operator fun invoke(badgeCount: Int = 0, badgeCheck: Boolean = true): Flow<ApiResponse<Unit>> = flow {
        // invoke itself does not suspend; the repository call happens only when the flow is
        // collected, and the arguments are passed in reverse order, badgeCheck before badgeCount.
        emit(userRepository.patchNotificationBadges(badgeCheck, badgeCount))
    }.flowOn(Dispatchers.IO)
}
