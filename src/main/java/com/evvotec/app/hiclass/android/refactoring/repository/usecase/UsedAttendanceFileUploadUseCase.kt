/*
 * Reports whether a class's attendance setting enables attendance files, capturing errors in the
 * Result.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository

class UsedAttendanceFileUploadUseCase(
    private val classRepository: NewClassRepository
) {

    /**
     * A null flag on the setting is read as false.
     */
    suspend operator fun invoke(classId: String): Result<Boolean> = runCatching {
        classRepository.getAttendanceSetting(
            classId
        ).attendanceFileUsed ?: false
    }
}
