/*
 * Asks the repository to pin a room by id and reports the outcome as a Result instead of throwing.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository
import retrofit2.HttpException

class AddPinRoomUseCase(
    private val hitalkRepository: HitalkRepository
) {
    suspend operator fun invoke(roomId: String): Result<Unit> {
        return runCatching {
            val response = hitalkRepository.patchAddPinRoom(roomId)
            if (response.isSuccessful.not()) {
                // A non-2xx status becomes an HttpException, which runCatching turns into a failed
                // Result.
                throw HttpException(response)
            }
        }
    }
}
