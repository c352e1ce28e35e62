/*
 * Checks whether a user belongs to a class by requesting that user's class subscriptions with
 * MANAGER, OWNER and MEMBER as roles, so a plain member counts as well as managers and owners.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository

class HasSubscribeUseCase(
    private val classRepository: NewClassRepository,
) {
    suspend operator fun invoke(classId: String, userId: String): Result<Boolean> {
        return try {
            val result = classRepository.postClassSubscribes(
                classId = classId,
                userId = userId,
                memberRole = listOf(MemberRole.MANAGER, MemberRole.OWNER, MemberRole.MEMBER)
            )
            // True for any non-empty subscription list and false for an empty one; any exception
            // thrown by the request or while reading the response is returned as Result.failure.
            return Result.success(result._embedded.clazzSubscribes.isNotEmpty())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
