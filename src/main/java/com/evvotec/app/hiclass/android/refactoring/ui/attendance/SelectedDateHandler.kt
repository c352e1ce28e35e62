/*
 * Wraps a picked date in a SelectedDate action and sends it to the activity's
 * attendanceDetailViewModel, so the date picker never touches view-model state directly.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import java.time.LocalDate

class SelectedDateHandler(
    private val activity: AttendanceModifyActivity
) : Function1<LocalDate, Unit> {
    override fun invoke(selectedDate: LocalDate) {
        activity.attendanceDetailViewModel.sendAction(
            AttendanceDetailViewModel.AttendanceDetailAction.SelectedDate(
                selectedDate
            )
        )
    }
}
