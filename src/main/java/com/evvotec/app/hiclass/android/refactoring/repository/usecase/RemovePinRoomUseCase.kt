/*
 * Calls HitalkRepository to remove a room's pin, turning thrown errors into a failed Result while
 * any HTTP Response, error codes included, counts as success.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository
import retrofit2.Response

class RemovePinRoomUseCase(
    private val hitalkRepository: HitalkRepository,
) {

    suspend operator fun invoke(roomId: String): Result<Response<Void>> {
        return runCatching {
            hitalkRepository.removePinRoom(roomId)
        }
    }
}
