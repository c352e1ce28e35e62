/*
 * Sends a room-read patch for one room and message through HitalkRepository, catching thrown
 * errors into a Result.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository
import retrofit2.Response

class ReadAllRoomUseCase(
    private val hitalkRepository: HitalkRepository,
) {

    suspend operator fun invoke(messageId: String, roomId: String): Result<Response<Void>> {
        return runCatching {
            // The repository takes roomId first, and a non-2xx Response still comes back as
            // success.
            hitalkRepository.patchRoomRead(roomId, messageId)
        }
    }
}
