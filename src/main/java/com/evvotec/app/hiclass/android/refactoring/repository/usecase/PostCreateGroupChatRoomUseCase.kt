/*
 * Wraps the repository's group chat room creation in a cold flow that emits exactly one
 * ApiResponse.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PostCreateGroupChatRoomUseCase(private val hitalkRepository: HitalkRepository) {

    suspend operator fun invoke(
        sender: String,
        receiver: List<String>,
        classId: String
    ): Flow<ApiResponse<ChatMessageDTO>> = flow<ApiResponse<ChatMessageDTO>> {
        // Runs only when the flow is collected, on Dispatchers.IO because of flowOn below; sender,
        // receiver list and classId pass through unchanged, and any exception reaches the
        // collector.
        emit(
            hitalkRepository.postCreateGroupChatRoom(
                sender,
                receiver,
                classId
            )
        )
    }.flowOn(
        Dispatchers.IO
    )


}
