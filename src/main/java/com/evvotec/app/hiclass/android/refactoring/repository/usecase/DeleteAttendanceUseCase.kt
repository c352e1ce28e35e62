/*
 * Deletes an attendance by id and reports the outcome as a Result, so errors thrown by the call
 * become failures instead of propagating.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import retrofit2.HttpException

class DeleteAttendanceUseCase(
    private val classRepository: NewClassRepository
) {
    suspend operator fun invoke(attendanceId: String): Result<Unit> {
        return runCatching {
            val response = classRepository.deleteAttendance(
                attendanceId = attendanceId
            )
            if (response.isSuccessful) {
                // The labelled return exits only the runCatching lambda, giving
                // Result.success(Unit).
                return@runCatching
            } else {
                throw HttpException(response)
            }
        }
    }
}
