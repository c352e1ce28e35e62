/*
 * Minute value whose display is padded to two digits, e.g. 5 becomes "05".
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.time

data class MinutesModel(val value: Int) {
    val display: String = String.format("%02d", value)
}
