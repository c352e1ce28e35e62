/*
 * Loads an attendance's detail and returns true when its attendanceConfirmType is set and false
 * when it is null; repository errors propagate to the caller.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository

class CheckConflictAttendanceUseCase(
    private val classRepository: NewClassRepository
) {
    suspend operator fun invoke(attendanceId: String): Boolean {
        return classRepository.getAttendanceDetail(attendanceId).attendanceConfirmType != null
    }
}
