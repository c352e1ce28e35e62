/*
 * Pairs a year number with its label; four-digit years get no padding.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.month

data class YearModel(
    val value: Int,
) {
    val display: String = "%2d년".format(value)
}
