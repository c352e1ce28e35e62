/*
 * Submits an attendance record for a student in a class by packing the inputs into a
 * PostAttendances.Request and sending it through NewClassRepository, reporting either success or
 * the thrown exception as a Result<Unit>.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.refactoring.api.response.PostAttendances
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class PostAttendancesUseCase(
    private val classRepository: NewClassRepository,
) {
    suspend operator fun invoke(
        classId: String,
        studentId: String,
        attendanceDate: LocalDate,
        attendanceType: Constants.AttendanceKind,
        reason: String,
        files: List<File>,
        memo: String? = null,
        attendanceConfirmType: Constants.AttendanceConfirmType? = null,
    ): Result<Unit> {
        return try {
            classRepository.postAttendances(
                PostAttendances.Request(
                    studentId = studentId,
                    attendanceType = attendanceType,
                    reason = reason,
                    classId = classId,
                    files = files.map { PostAttendances.Request.File(it) },
                    attendanceDate = attendanceDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                    attendanceConfirmType = attendanceConfirmType,
                    memo = memo
                )
            )
            // The repository's return value is not read, so success only means postAttendances
            // returned without throwing.
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
