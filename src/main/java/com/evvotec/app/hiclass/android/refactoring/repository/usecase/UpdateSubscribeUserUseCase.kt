/*
 * Passes a subscribed user's membership fields straight to NewClassRepository.updateSubscribeUser
 * and returns its Result unchanged.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository

public class UpdateSubscribeUserUseCase(
    private val classRepository: NewClassRepository
) {
    /**
     * Only userId has no default; the others default to null, so callers can use named arguments
     * to pass just the fields they set.
     */
    public suspend operator fun invoke(
        userId: String?,
        memberClassNumber: String? = null,
        memberChildName: String? = null,
        memberStatus: String? = null,
        memberRole: String? = null,
        clazz: String? = null,
        user: String? = null
    ): Result<Unit> {
        return classRepository.updateSubscribeUser(
            userId,
            memberClassNumber,
            memberChildName,
            memberStatus,
            memberRole,
            clazz,
            user
        )
    }
}
