/*
 * Maps a PostType to a request type string and makes the repository's remind call inside a cold
 * flow run on Dispatchers.IO, emitting its single ApiResponse.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 알림, 게시물 등록시 알림 발송
 */
class PostRemindUseCase(val classRepository: NewClassRepository) {

    /**
     * Not suspend: calling it only builds the flow, so nothing is sent until the flow is
     * collected.
     */
    operator fun invoke(
        postType: PostType,
        postId: String,
        message: String?,
        users: List<String>
    ): kotlinx.coroutines.flow.Flow<ApiResponse<Unit>> {
        return flow {
            // Only HOMEWORK, ALBUM, NOTE and BOARD are accepted; any other PostType throws
            // RuntimeException during collection, before the repository is called.
            val type = when (postType) {
                PostType.HOMEWORK -> "postRemindHomework"
                PostType.ALBUM -> "postRemindAlbum"
                PostType.NOTE -> "postRemindNote"
                PostType.BOARD -> "postRemindBoard"
                else -> throw RuntimeException("not supported postType [$postType]")
            }
            val response = classRepository.postRemindPostType(
                type,
                postId,
                message,
                users
            )
            emit(response)
        }.flowOn(Dispatchers.IO)
    }
}
