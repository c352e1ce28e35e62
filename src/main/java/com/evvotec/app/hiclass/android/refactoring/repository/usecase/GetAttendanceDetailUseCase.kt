/*
 * Fetches one attendance record by id and maps it, wrapping any thrown exception in a Result
 * instead of propagating it.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository

class GetAttendanceDetailUseCase(
    private val classRepository: NewClassRepository
) {
    suspend operator fun invoke(attendanceId: String) = run {
        runCatching {
            classRepository
                .getAttendanceDetail(attendanceId)
                .mapper()
        }
    }
}
