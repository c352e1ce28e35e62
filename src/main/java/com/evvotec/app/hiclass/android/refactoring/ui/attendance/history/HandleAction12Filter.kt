/*
 * Does the same attendanceId match against a ReceiveDeleteAttendance action as
 * HandleAction11Filter, written with a block body. Any other action type fails the cast.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.history

internal class HandleAction12Filter(
    private val action: AttendanceHistoryViewModel.AttendanceHistoryAction
): (AttendanceHistoryModel) -> Boolean {

    override fun invoke(model: AttendanceHistoryModel): Boolean {
        return model.attendanceId ==
                (action as AttendanceHistoryViewModel.AttendanceHistoryAction.ReceiveDeleteAttendance).attendanceId
    }
}
