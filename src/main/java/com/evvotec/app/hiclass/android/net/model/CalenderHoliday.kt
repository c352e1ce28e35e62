/*
 * Describes one holiday by year, month, day, name and a yyyymmdd string.
 */
package com.evvotec.app.hiclass.android.net.model

data class CalenderHoliday(
    val year: Int?,
    val month: Int?,
    val day: Int?,
    val name: String?,
    val yyyymmdd: String?,
    val _links: Linkz?
)
