/*
 * Forwards a scheduled Hitalk request (class, send time, messages, user id, targets, room type and
 * optional room) to the repository and returns its Result unchanged.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationHitalkMessageModel
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationModel
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationRoomType
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationTargetModel
import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository
import java.time.LocalDateTime

class PostReservationHitalkUseCase(private val hitalkRepository: HitalkRepository) {
    /**
     * roomId defaults to null, so callers may leave it out; each argument is passed on in declared
     * order, and no dispatcher switch happens here.
     */
    suspend operator fun invoke(
        classId: String,
        reservationDateTime: LocalDateTime,
        messages: List<ReservationHitalkMessageModel>,
        userId: String,
        targets: List<ReservationTargetModel>,
        roomType: ReservationRoomType,
        roomId: String? = null
    ): Result<ReservationModel> = hitalkRepository.postReservationHitalk(
        classId,
        reservationDateTime,
        messages,
        userId,
        targets,
        roomType,
        roomId
    )
}
