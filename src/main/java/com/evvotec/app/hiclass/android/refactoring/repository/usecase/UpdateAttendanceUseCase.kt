/*
 * Builds an attendance update request and sends it through NewClassRepository.patchAttendance,
 * reporting the outcome as a Result instead of an exception. Both invoke overloads format the
 * date, wrap each File, assemble a PatchAttendances.Request and patch the record named by
 * attendanceId. They differ only in whether attendanceConfirmType is set on the request. Success
 * carries Unit, so whatever patchAttendance returns is discarded.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchAttendances
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.coroutines.cancellation.CancellationException

/**
 * 출결 사유 생성 및 수정
 */
class UpdateAttendanceUseCase(private val classRepository: NewClassRepository) {
    /**
     * Chosen when the caller passes attendanceConfirmType, which has no default here; calls that
     * leave it out resolve to the overload below.
     */
    suspend operator fun invoke(
        attendanceId: String,
        studentId: String,
        attendanceDate: LocalDate,
        attendanceType: Constants.AttendanceKind,
        reason: String,
        files: List<File>,
        memo: String? = null,
        attendanceConfirmType: Constants.AttendanceConfirmType
    ): Result<Unit> {
        // Every step, including date formatting, runs inside try, so any throw other than
        // cancellation comes back as Result.failure instead of propagating.
        return try {
            // The pattern gives a four-digit year and zero-pads month and day, so month 3, day 5
            // is sent ending in -03-05.
            val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val date = attendanceDate.format(dateFormat)
            // One request file per input File, in the same order; an empty list sends an empty
            // files list.
            val requestFiles = files.map {
                PatchAttendances.Request.File(it)
            }
            val data = PatchAttendances.Request(
                studentId = studentId,
                attendanceType = attendanceType,
                reason = reason,
                files = requestFiles,
                attendanceDate = date,
                attendanceConfirmType = attendanceConfirmType,
                memo = memo,
            )
            // Success is reported only if this call returns without throwing.
            classRepository.patchAttendance(attendanceId = attendanceId, body = data)
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation reaches the caller instead of being turned
            // into Result.failure by the catch below.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 확인 유형 없이 요청 (요청의 기본 확인 유형 사용)
     */
    suspend operator fun invoke(
        attendanceId: String,
        studentId: String,
        attendanceDate: LocalDate,
        attendanceType: Constants.AttendanceKind,
        reason: String,
        files: List<File>,
        memo: String? = null
    ): Result<Unit> {
        // Same steps as the overload above, except that attendanceConfirmType is never passed to
        // the request.
        return try {
            val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val date = attendanceDate.format(dateFormat)
            val requestFiles = files.map {
                PatchAttendances.Request.File(it)
            }
            val data = PatchAttendances.Request(
                studentId = studentId,
                attendanceType = attendanceType,
                reason = reason,
                files = requestFiles,
                attendanceDate = date,
                memo = memo,
            )
            classRepository.patchAttendance(attendanceId = attendanceId, body = data)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
