/*
 * Asks HitalkRepository to resend the reservation for one schedule.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository

class ResendReservationHitalkUseCase(
    private val hitalkRepository: HitalkRepository,
) {

    suspend operator fun invoke(scheduleId: String): Result<Unit> {
        // map { } turns the repository's success value into Unit and passes a failure through
        // unchanged.
        return hitalkRepository.patchHitalkReservationResend(scheduleId).map { }
    }
}
