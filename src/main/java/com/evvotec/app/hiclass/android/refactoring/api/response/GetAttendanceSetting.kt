/*
 * Carries two nullable flags, attendanceUsed and attendanceFileUsed, with no mapping step.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class GetAttendanceSetting {
    data class Response(
        val attendanceUsed: Boolean?,
        val attendanceFileUsed: Boolean?
    )
}
