/*
 * Gives the user's chat room list two ways: invoke emits the repository's ApiResponse once on
 * Dispatchers.IO, while execute calls a different repository method and wraps any thrown exception
 * in a Result.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel
import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetChattingRoomListUseCase(private val hitalkRepository: HitalkRepository) {

    // 내 채팅방 리스트
    operator fun invoke(): Flow<ApiResponse<List<HitalkRoomModel>>> = flow {
        // Runs inside the flow builder, so no request is made until the flow is collected.
        val response = hitalkRepository.getMyChattingRooms()
        emit(response)
    }.flowOn(Dispatchers.IO)

    suspend fun execute(): Result<List<HitalkRoomModel>> = runCatching {
        hitalkRepository.getChattingRooms()
    }
}
