/*
 * Exposes the user-time lookup from NewUserRepository in two forms: a suspend call for a given
 * userId that returns the repository's Result unchanged, and a no-argument call that wraps the
 * repository's flow-based call in a Flow.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import com.evvotec.app.hiclass.android.ui.chat.room.UserTimeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetUserTimeUseCase(
    private val userRepository: NewUserRepository
) {

    /**
     * 실시간 서버 시간을 받아오기 위한 유즈케이스
     */
    suspend operator fun invoke(userId: String): Result<UserTimeModel> {
        return userRepository.getUserTime(userId)
    }

    operator fun invoke(): Flow<ApiResponse<UserTimeModel>> {
        // Cold flow: each collection calls getUserTimeByFlow once and emits that single
        // ApiResponse, while flowOn runs that call on Dispatchers.IO.
        return flow {
            emit(userRepository.getUserTimeByFlow())
        }.flowOn(Dispatchers.IO)
    }
}
