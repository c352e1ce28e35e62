/*
 * Wraps the embedded holiday list with link and page data; each part may be null.
 */
package com.evvotec.app.hiclass.android.net.model

data class CalenderHolidayDto(
    val _embedded: CalenderHolidays?,
    val _links: Linkz?,
    val page: Page?
)
