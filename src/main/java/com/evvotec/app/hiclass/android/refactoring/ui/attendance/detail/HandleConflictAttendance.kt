/*
 * Decides what happens when an attendance is about to be modified. It asks the view model whether
 * the attendance conflicts, then shows a blocking popup or opens the modify screen. It suspends,
 * so it must run in a coroutine.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceModifyActivity
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

suspend fun AttendanceContentDetailActivity.handleConflictAttendance() {

    val isConflictedAttendance = contentDetailViewModel.checkConflictAttendance()

    // A null result means no popup is shown and no screen is started.
    isConflictedAttendance?.let {
        if (it) {
            val message = getString(R.string.popup_message_conflict_attendance)
            // Confirming the non-cancelable popup broadcasts a request to refresh attendances
            // instead of opening the editor.
            val confirmAction = Runnable { BroadcastManager.sendRefreshAttendances() }

            this@handleConflictAttendance.showMessagePopup(
                message,
                isCancelable = false,
                runAction = confirmAction
            )
        } else {
            // With no conflict, opens the modify screen for this activity's attendanceId.
            startActivity(AttendanceModifyActivity.create(this@handleConflictAttendance, attendanceId))
        }
    }
}
