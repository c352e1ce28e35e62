/*
 * Separates 12-hour time, which carries a Period, from 24-hour time; timePeriod returns that
 * Period or NONE.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.time

sealed class PeriodType {
    data class Hour12(val period: Period) : PeriodType()
    object Hour24 : PeriodType()

    val timePeriod: Period
        get() = if (this is Hour12) period else Period.NONE
}
