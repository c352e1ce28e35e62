/*
 * Retrieves the reservation subscribe users for a class by delegating to the hitalk repository.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationSubscribeModel
import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository

class GetReservationSubscribeUsersUseCase(
    private val hitalkRepository: HitalkRepository
) {
    /**
     * classId has no default, so callers must pass it even when it is null, and the Result comes
     * back without mapping or recovery.
     */
    suspend operator fun invoke(classId: String?): Result<List<ReservationSubscribeModel>> {
        return hitalkRepository.getReservationSubscribeUsers(classId)
    }
}
