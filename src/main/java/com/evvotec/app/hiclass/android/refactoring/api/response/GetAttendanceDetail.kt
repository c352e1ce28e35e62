/*
 * Describes the attendance detail payload and its error codes, and converts the payload to
 * AttendanceContentDetailModel through mapper. The conversion flattens the nested student and
 * inserting user into single fields. It parses the date string, converts insertedTimestamp with
 * toLocalDateTime, and replaces missing files with an empty list.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.ext.toLocalDateTime
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail.AttendanceContentDetailModel
import java.time.LocalDate

class GetAttendanceDetail {
    /**
     * Each constant carries its numeric value in errorCode; nothing here maps a code back to a
     * constant.
     */
    enum class ErrorCode(val errorCode: Int) {
        INVALID_CLASS_SUBSCRIBE(406),
        DELETED_STUDENT(412),
        OFF_ATTENDANCE(417),
        DELETED(428)
    }

    data class Response(
        val attendanceId: String,
        val classId: String,
        val student: Student,
        val attendanceDate: String,
        val attendanceType: Constants.AttendanceKind,
        val attendanceConfirmType: Constants.AttendanceConfirmType? = null,
        val insertedTimestamp: Long,
        val confirmTimestamp: Long? = null,
        val updatedTimestamp: Long? = null,
        val reason: String,
        val memo: String? = null,
        val insertedUser: InsertedUser?,
        val files: List<File>? = null,
        val isConfirmed: Boolean
    ) : BaseResponse<AttendanceContentDetailModel>() {

        override fun mapper(): AttendanceContentDetailModel {
            // isUpdated needs updatedTimestamp present and different from insertedTimestamp, so
            // 1000 and 1000 give false; attendanceDate must be ISO yyyy-MM-dd or LocalDate.parse
            // throws; a null insertedUser sets isNullInsertUser and leaves name and type null.
            return AttendanceContentDetailModel(
                isConfirmed = isConfirmed,
                insertedUserName = insertedUser?.userName,
                insertedUserType = insertedUser?.userType,
                insertedTimestamp = insertedTimestamp.toLocalDateTime(),
                studentId = student.studentId,
                classId = classId,
                isUpdated = (updatedTimestamp != null && updatedTimestamp != insertedTimestamp),
                studentName = student.studentName,
                attendanceDate = LocalDate.parse(attendanceDate),
                attendanceType = attendanceType,
                attendanceConfirmType = attendanceConfirmType,
                isNullInsertUser = (insertedUser == null),
                reason = reason,
                files = files ?: emptyList(),
                memo = memo
            )
        }

        /**
         * Only studentId and studentName reach the model; studentNo is not read by mapper.
         */
        data class Student(
            val studentId: String,
            val studentNo: Int,
            val studentName: String
        )

        /**
         * mapper reads only userName and userType; userId and memberChildName are not read here.
         */
        data class InsertedUser(
            val userId: String,
            val userName: String? = null,
            val memberChildName: String? = null,
            val userType: UserType? = null
        )
    }

}
