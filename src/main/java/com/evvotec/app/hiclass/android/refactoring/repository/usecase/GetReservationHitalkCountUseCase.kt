/*
 * Forwards a reservation count request to the hitalk repository and returns its Result unchanged,
 * with roomId defaulting to null.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository

class GetReservationHitalkCountUseCase(private val hitalkRepository: HitalkRepository) {
    suspend operator fun invoke(roomId: String? = null): Result<Int> = hitalkRepository.getReservationCount(roomId)
}
