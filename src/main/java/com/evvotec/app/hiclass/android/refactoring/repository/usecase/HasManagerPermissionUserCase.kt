/*
 * Checks whether a user holds a managing role in a class by asking NewClassRepository for that
 * user's subscriptions to the class, passing only MANAGER and OWNER as roles.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository

class HasManagerPermissionUserCase(
    private val classRepository: NewClassRepository,
) {
    suspend operator fun invoke(classId: String, userId: String): Result<Boolean> {
        return try {
            val result = classRepository.postClassSubscribes(
                classId = classId,
                userId = userId,
                memberRole = listOf(MemberRole.MANAGER, MemberRole.OWNER)
            )
            // True when at least one subscription comes back and false on an empty list; any
            // exception from the request or from reading the response becomes Result.failure.
            return Result.success(result._embedded.clazzSubscribes.isNotEmpty())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
