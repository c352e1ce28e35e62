/*
 * Holds one attendance record for the history list. Every display value is derived once, at
 * construction, from the constructor fields: the kind's resource id, the writer label, the submit
 * line, the formatted date and whether a memo is shown.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.history

import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.ext.toFormatter
import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class AttendanceHistoryModel(

    val attendanceId: String,
    val studentName: String,
    val isConfirmed: Boolean,
    val attendanceDate: LocalDate,
    val classId: String,
    val reason: String,
    val fileExists: Boolean,
    val memo: String? = null,
    val isNullInsertUser: Boolean = false,
    val insertedUserType: UserType? = null,
    val insertedUserName: String?,
    val attendanceKind: Constants.AttendanceKind,
    // 교사측 출결 확인여부
    val attendanceConfirmType : Constants.AttendanceConfirmType? = null
) : IAttendanceHistory {
    val resourceIdAttendanceKind = attendanceKind.resourceId

    /**
     * The unknown-writer placeholder takes priority over the user type. A teacher shows the
     * inserted name and role, while anyone else shows the student name, the role (empty when null)
     * and the inserted name in parentheses.
     */
    val writeUserName = if (isNullInsertUser) {
        "(알수없음)"
    } else {
        if (insertedUserType == UserType.TEACHER) {
            "${insertedUserName} ${insertedUserType?.displayName}"
        } else {
            "${studentName} ${insertedUserType?.displayName.orEmpty()} (${insertedUserName})"
        }
    }

    /**
     * The weekday text from ofPattern follows the default locale. The writer label is appended
     * after a slash.
     */
    val submitInfo = "${attendanceDate.format(DateTimeFormatter.ofPattern("MM.dd (E)"))} / ${writeUserName}"
    val textDate = attendanceDate.toFormatter("yyyy.MM.dd (E)")
    /**
     * A memo made only of whitespace counts as absent, so it stays hidden.
     */
    val isVisibleMemo = !memo.isNullOrBlank()

}
