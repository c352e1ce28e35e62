/*
 * Wraps the chat-room search on HitalkRepository in three calling styles. invoke returns a cold
 * Flow that emits one response. execute suspends on the IO dispatcher and returns the ApiResponse
 * directly. executeNotFlow returns a Result and does no dispatcher switch of its own.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PostSearchChatRoom
import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class PostSearchChatRoomUseCase(
    private val hitalkRepository: HitalkRepository,
) {

    operator fun invoke(sender: String, classId: String, receiver: List<String>): Flow<ApiResponse<PostSearchChatRoom.Response>>{

        return flow {
            // Nothing runs until the Flow is collected, and each collection repeats the request;
            // flowOn moves only this upstream block to IO.
            emit(hitalkRepository.postSearchChatRoom(sender, classId, receiver))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unlike invoke, this accepts null arguments and passes them to the repository unchanged.
     */
    suspend fun execute(sender: String?, classId: String?, receiver: List<String>?): ApiResponse<PostSearchChatRoom.Response> {
        return withContext(Dispatchers.IO) {
            hitalkRepository.postSearchChatRoom(sender, classId, receiver)
        }
    }

    /**
     * The call runs on the caller's coroutine context, because this method adds no withContext.
     */
    suspend fun executeNotFlow(sender: String?, classId: String?, receiver: List<String>?): Result<PostSearchChatRoom.Response> {
        return hitalkRepository.postSearchChatRoomResult(sender, classId, receiver)
    }
}
