/*
 * Wraps HitalkRepository.getChatUsers in three invoke overloads: a Flow on Dispatchers.IO and a
 * suspend list, both turning a failed Result into an empty list, plus a suspend call returning the
 * Result untouched.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.response.GetChatUsers
import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetChatUsersUseCase(private val hitalkRepository: HitalkRepository) {

    // 서버에서 유저 리스트 불러옴
    operator fun invoke(userId: String, classId: String): Flow<List<GetChatUsers.Response.ChatUser>> = flow {
        emit(hitalkRepository.getChatUsers(userId, classId).getOrNull() ?: listOf())
    }.flowOn(Dispatchers.IO)

    // 유저 리스트 가져옴
    suspend operator fun invoke(userId: String): List<GetChatUsers.Response.ChatUser> {
        return hitalkRepository.getChatUsers(userId).getOrNull() ?: listOf()
    }

    /**
     * Calls with one String or two non-null Strings resolve to the overloads above, which need no
     * defaults; this one is chosen when keyword is passed or classId is nullable.
     */
    suspend operator fun invoke(userId: String, classId: String? = null, keyword: String? = null): Result<List<GetChatUsers.Response.ChatUser>> {
        return hitalkRepository.getChatUsers(userId, classId, keyword)
    }
}
