/*
 * Pairs a calendar date with the holiday name shown for it.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import java.time.LocalDate

data class CalendarHoliDayModel(
    val localDate: LocalDate,
    val name: String,
)
