/*
 * Fetches notification badges from the user repository as a single-value Flow, running the
 * repository call on the IO dispatcher.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.model.NotificationBadgesModel
import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetNotificationBadgesUseCase(
    private val userRepository: NewUserRepository
) {
    /**
     * flowOn moves only the upstream flow block to IO, so values reach the collector in its own
     * context; every collection makes a new call.
     */
    operator fun invoke(): Flow<ApiResponse<NotificationBadgesModel>> {
        return flow {
            emit(userRepository.getNotificationBadges())
        }.flowOn(Dispatchers.IO)

    }
}
