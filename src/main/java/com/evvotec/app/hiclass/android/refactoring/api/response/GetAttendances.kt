/*
 * Models a paged attendance list response and turns each entry into an AttendanceHistoryModel.
 * Response pairs an optional embedded attendance list with page data. Each Attendance extends
 * BaseResponse, and its mapper flattens the nested student and inserting user into one flat model.
 * The mapper also parses the date text into a LocalDate.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.history.AttendanceHistoryModel
import java.time.LocalDate

class GetAttendances {
  /**
   * _embedded may be null, leaving only page data and no attendance list to map.
   */
  data class Response(
    val _embedded: Embedded?,
    val page: PageResponse,
  ) {
    data class Embedded(
      val attendances: List<Attendance>
    )

    data class Attendance(
      val attendanceId: String,
      val classId: String,
      val student: Student,
      val attendanceDate: String,
      val attendanceType: Constants.AttendanceKind,
      val attendanceConfirmType: Constants.AttendanceConfirmType? = null,
      val reason: String,
      val insertedUser: InsertedUser?,

      val fileExists: Boolean,

      val memo: String? = null,

      val isConfirmed: Boolean,
    ): BaseResponse<AttendanceHistoryModel>() {
      /**
       * LocalDate.parse accepts only ISO yyyy-MM-dd text and throws DateTimeParseException
       * otherwise, so a malformed attendanceDate fails this mapping.
       */
      override fun mapper(): AttendanceHistoryModel {
        return AttendanceHistoryModel(
          attendanceId = attendanceId,
          studentName  = student.studentName,
          isConfirmed      = isConfirmed,
          reason       = reason,
          attendanceDate  = LocalDate.parse(attendanceDate),
          attendanceKind = attendanceType,
          attendanceConfirmType = attendanceConfirmType,
          memo = memo,

          // a missing inserting user means the entry was created automatically
          isNullInsertUser        = insertedUser == null,
          insertedUserName       = insertedUser?.userName,
          insertedUserType   = insertedUser?.userType,

          fileExists       = fileExists,
          classId    = classId,
        )
      }
    }

    data class Student(
      val studentId: String,
      val studentNo: Int,
      val studentName: String,
      val isUsed: Boolean,
      val notUsedTimestamp: Long? = null,
    )

    data class InsertedUser(
      val userName: String? = null,
      val userType: UserType? = null,
    )
  }
}
