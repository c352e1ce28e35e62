/*
 * Wraps HitalkRepository's chatting-user-list lookup in two ways: as a cold Flow run on the IO
 * dispatcher, or as a direct suspend call.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetChattingUserList
import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetChattingUserListUseCase(private val hitalkRepository: HitalkRepository) {

    /**
     * Each collection runs the request once and emits one ApiResponse. flowOn moves that call to
     * Dispatchers.IO while the collector stays on its own context.
     */
    fun invoke(userId: String, classId: String): Flow<ApiResponse<GetChattingUserList.Response>> {
        return flow {
            emit(hitalkRepository.getChattingUserList(userId, classId))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Takes no classId and does not switch dispatchers, so it runs in the caller's coroutine
     * context.
     */
    suspend fun invoke(userId: String): ApiResponse<GetChattingUserList.Response> {
        return hitalkRepository.getChattingUserList(userId)
    }
}
