/*
 * Exposes the reservation update as one suspend call that passes every argument, in the same
 * order, to the repository's patchHitalkReservation and returns its Result<ReservationModel>
 * unchanged. It adds no validation, mapping or error handling of its own.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationHitalkMessageModel
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationModel
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationRoomType
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationTargetModel
import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository
import java.time.LocalDateTime

class UpdateHitalkReservationUseCase(
    private val hitalkRepository: HitalkRepository
) {
    /**
     * As an operator invoke, callers write useCase(...) directly. Every parameter is nullable, and
     * roomId defaults to null so it can be left out.
     */
    suspend operator fun invoke(
        scheduleId: String?,
        classId: String?,
        reservationDateTime: LocalDateTime?,
        messages: List<ReservationHitalkMessageModel>?,
        targets: List<ReservationTargetModel>?,
        roomType: ReservationRoomType?,
        roomId: String? = null
    ): Result<ReservationModel> =
        hitalkRepository.patchHitalkReservation(
            scheduleId,
            classId,
            reservationDateTime,
            messages,
            targets,
            roomType,
            roomId
        )
}
