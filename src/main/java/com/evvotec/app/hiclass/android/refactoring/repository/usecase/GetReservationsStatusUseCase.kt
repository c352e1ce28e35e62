/*
 * Asks the hitalk repository for the status of a list of reservations and returns its Result
 * directly.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationModel
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationStatusModel
import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository

class GetReservationsStatusUseCase(
    private val hitalkRepository: HitalkRepository)
{
    /**
     * The targets list, which may be null, is forwarded without filtering or empty checks.
     */
    suspend operator fun invoke(targets: List<ReservationModel>?): Result<List<ReservationStatusModel>> = hitalkRepository.getReservationsStatus(targets)
}
