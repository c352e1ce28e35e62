/*
 * Fetches reservation models from the hitalk repository for an optional room and returns the
 * repository's Result as is.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationModel
import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository

class GetReservationHitalkListUseCase(private val hitalkRepository: HitalkRepository) {
    /**
     * A null roomId, the default, is passed straight through.
     */
    suspend operator fun invoke(roomId: String? = null): Result<List<ReservationModel>> = hitalkRepository.getReversionHitalkList(roomId)
}
