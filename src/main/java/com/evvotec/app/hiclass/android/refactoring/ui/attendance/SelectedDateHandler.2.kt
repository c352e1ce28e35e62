/*
 * Forwards a date picked by the user to the activity's attendance detail view model as a
 * SelectedDate action.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import java.time.LocalDate

class SelectedDateHandler(
    private val activity: AttendanceWriteActivity
) : Function1<LocalDate, Unit> {
    override fun invoke(date: LocalDate) {
        activity.attendanceDetailViewModel
            .sendAction(
                AttendanceDetailViewModel.AttendanceDetailAction
                    .SelectedDate(date)
            )
    }
}
