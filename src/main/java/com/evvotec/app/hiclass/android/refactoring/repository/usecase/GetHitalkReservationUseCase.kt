/*
 * Fetches a Hitalk reservation by schedule id, delegating straight to HitalkRepository and
 * returning its result as is.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository

class GetHitalkReservationUseCase(private val hitalkRepository: HitalkRepository) {
    suspend operator fun invoke(scheduleId: String) =
        hitalkRepository.getHitalkReservation(scheduleId)
}
