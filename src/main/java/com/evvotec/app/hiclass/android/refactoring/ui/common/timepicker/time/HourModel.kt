/*
 * Hour value with a period type, padded to two digits, so 7 shows "07".
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.time

data class HourModel(
    val value: Int,
    val periodType: PeriodType = PeriodType.Hour24,
) {
    val display: String = String.format("%02d", value)
}
