/*
 * Defines the request body and response shape for a holiday lookup. The request carries the
 * yyyymmdd strings to look up, with paging and sort defaults. Each returned holiday is mapped into
 * a CalendarHoliDayModel holding a parsed LocalDate and its name.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.ui.attendance.CalendarHoliDayModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class PostHoliDays {
    data class Request(
        val _yyyymmdd: List<String>,
        val page: Int = 0,
        val size: Int = 1000,
        val sort: List<String> = arrayListOf(
            "year,asc",
            "month,asc",
            "day,asc",
        )
    )

    data class Response(
        val _embedded: Embedded?

    ) {
        data class Embedded(
            val calenderHolidays: List<CalenderHoliday>
        )

        data class CalenderHoliday(
            val yyyymmdd : String,
            val name : String
        ): BaseResponse<CalendarHoliDayModel>() {
            override fun mapper(): CalendarHoliDayModel {
                return CalendarHoliDayModel(
                    LocalDate.parse(yyyymmdd, DateTimeFormatter.ofPattern("yyyyMMdd")),
                    name
                )
            }
        }
    }
}
