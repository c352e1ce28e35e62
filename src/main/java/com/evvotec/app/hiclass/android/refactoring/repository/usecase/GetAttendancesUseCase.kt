/*
 * Requests one page of a class's attendance records with optional author, month, student-name and
 * sort filters, and returns the repository result wrapped in a Result.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class GetAttendancesUseCase(
    private val classRepository: NewClassRepository
) {

    suspend operator fun invoke(
        insertedUserId: String? = null,
        attendanceMonth: LocalDate? = null,
        studentName: String? = null,
        classId: String,
        isConfirmed: Boolean,
        page: Int = 0,
        sort: List<String>? = null,

    ) = run {
        runCatching {
            // Only the year and month are sent, as a four-digit year, a dash and a two-digit
            // month; the day is dropped and a null month stays null.
            val attendanceMonthStr = attendanceMonth?.format(DateTimeFormatter.ofPattern("yyyy-MM"))
            classRepository.getAttendances(
                classId,
                studentName,
                insertedUserId,
                attendanceMonthStr,
                isConfirmed,
                page,
                sort = sort)
        }
    }

}
