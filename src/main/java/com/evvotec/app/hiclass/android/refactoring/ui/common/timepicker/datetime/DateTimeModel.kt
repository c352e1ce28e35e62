/*
 * Holds a picked date and its Korean month-day-weekday label, formatted once at construction.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.datetime

import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class DateTimeModel(
    val date: LocalDate
) {
    val display: String = date.format(DateTimeFormatter.ofPattern("MM월 dd일 (eee)"))
}
