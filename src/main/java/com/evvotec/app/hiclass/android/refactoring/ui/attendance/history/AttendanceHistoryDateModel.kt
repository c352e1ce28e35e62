/*
 * Wraps one LocalDate as an attendance history entry and formats its display text once, at
 * construction.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.history

import com.evvotec.app.hiclass.android.refactoring.ext.toFormatter
import java.time.LocalDate

data class AttendanceHistoryDateModel(
    val date: LocalDate,
) : IAttendanceHistory {

    val textDate = date.toFormatter("yyyy.MM.dd (E)")

}
