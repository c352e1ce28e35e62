/*
 * Forwards a new reservation time for a schedule to HitalkRepository and discards the success
 * value.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository
import java.time.LocalDateTime

public class UpdateReservationTimeUseCase(
    private val hitalkRepository: HitalkRepository
) {
    public suspend operator fun invoke(
        scheduleId: String?,
        reservationTime: LocalDateTime?
    ): Result<Unit> {
        // Nulls are passed on unchecked; map { } keeps failures and turns any success into Unit.
        return hitalkRepository.patchHitalkReservationTime(
            scheduleId,
            reservationTime
        ).map { }
    }
}
