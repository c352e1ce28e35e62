/*
 * Holds a nullable list of CalenderHoliday items, nested inside CalenderHolidayDto as _embedded.
 */
package com.evvotec.app.hiclass.android.net.model

data class CalenderHolidays(
    val calenderHolidays: List<CalenderHoliday>?
)
