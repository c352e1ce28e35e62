/*
 * Holds one student's attendance record for a detail screen and builds, once at construction, the
 * author label exposed as insertedInfo.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail

import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.UserType
import java.time.LocalDate
import java.time.LocalDateTime

data class AttendanceContentDetailModel(
    val isConfirmed: Boolean,
    val insertedUserName: String?,
    val insertedUserType: UserType? = null,
    val insertedTimestamp: LocalDateTime,
    val studentId: String,
    val classId: String,
    val isUpdated : Boolean,

    val studentName: String,
    val attendanceDate: LocalDate,
    val isNullInsertUser: Boolean = false,
    val attendanceType: Constants.AttendanceKind,
    val attendanceConfirmType: Constants.AttendanceConfirmType? = null,
    val reason: String,
    val files: List<File>,
    val memo : String? = null
) {
    /**
     * When isNullInsertUser is set, a fixed placeholder label is used and the other inserted-user
     * fields are ignored.
     */
    private val writeUserName: String = if (isNullInsertUser) "(알수없음)" else {
        // A teacher is labelled by their own name, e.g. "Kim" with display name "T" gives "Kim T".
        if (insertedUserType == UserType.TEACHER) {
            insertedUserName + " " + insertedUserType?.displayName
        } else {
            // Any other author is shown through the student, e.g. "Lee", "P", "Park" gives "Lee P
            // (Park)".
            val displayName = insertedUserType?.displayName ?: ""
            "$studentName $displayName ($insertedUserName)"
        }
    }

    val insertedInfo = writeUserName
}
