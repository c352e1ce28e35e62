/*
 * Half-of-day marker, with NONE used for 24-hour time; both text methods check only for AM.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.time

enum class Period {
    AM, PM, NONE;

    fun value(): String {
        return if (this == AM) "AM" else "PM"
    }

    fun display(): String {
        return if (this == AM) "오전" else "오후"
    }
}
