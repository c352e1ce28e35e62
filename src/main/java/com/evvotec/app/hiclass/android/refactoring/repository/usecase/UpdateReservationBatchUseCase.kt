/*
 * Forwards a batch reservation update to HitalkRepository and returns only whether it succeeded or
 * failed.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationSendType
import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository

public class UpdateReservationBatchUseCase(
    private val hitalkRepository: HitalkRepository
) {
    public suspend operator fun invoke(
        sendType: ReservationSendType?,
        targets: List<String>?
    ): Result<Unit> {
        // map { } passes a failure through unchanged and replaces any success value with Unit.
        return hitalkRepository.patchReservationBatch(
            sendType,
            targets
        ).map { }
    }
}
