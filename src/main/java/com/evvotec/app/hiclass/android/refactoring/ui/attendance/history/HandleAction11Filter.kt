/*
 * Matches a history item whose attendanceId equals the one carried by a ReceiveDeleteAttendance
 * action. Any other action type fails the cast.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.history

internal class HandleAction11Filter(
    private val action: AttendanceHistoryViewModel.AttendanceHistoryAction
): (AttendanceHistoryModel) -> Boolean {

    override fun invoke(model: AttendanceHistoryModel): Boolean = model.attendanceId ==
            (action as AttendanceHistoryViewModel.AttendanceHistoryAction.ReceiveDeleteAttendance).attendanceId
}
