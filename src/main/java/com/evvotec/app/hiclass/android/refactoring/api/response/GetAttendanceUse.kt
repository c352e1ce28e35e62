/*
 * Carries one nullable attendanceUsed flag, so callers must handle a null value.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class GetAttendanceUse {
  data class Response(
    val attendanceUsed: Boolean?
  )
}
