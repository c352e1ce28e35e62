/*
 * Pairs a month number with its label, space-padded to width two.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.month

data class MonthModel(
    val value: Int,
) {
    val display: String = "%2d월".format(value)
}
