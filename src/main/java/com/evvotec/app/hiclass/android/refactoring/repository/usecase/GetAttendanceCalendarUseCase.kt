/*
 * Builds the list of dates for a Sunday-first month grid. It starts with the trailing days of the
 * previous month that fill the first week, then adds every day of the given month. No padding is
 * added after the last day.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import java.time.DayOfWeek
import java.time.LocalDate

/**
 * 출결관리 캘린더 뷰
 */
class GetAttendanceCalendarUseCase {
    operator fun invoke(
        current: LocalDate,
    ): List<LocalDate> {
        return getCalendars(current)
    }

    private fun getCalendars(currentMonth: LocalDate): List<LocalDate> {
        var firstDayOfMonth = currentMonth.withDayOfMonth(1)
        val lastDayOfMonth = currentMonth.withDayOfMonth(currentMonth.lengthOfMonth())
        // Sunday maps to 0 and Monday to Saturday keep their ISO values 1 to 6, so this number
        // equals the count of leading cells.
        val firstDayOfWeek = dayOfWeekValueFirstSunday(firstDayOfMonth)

        val totalDays = mutableListOf<LocalDate>()

        var previousMonth = currentMonth.minusMonths(1)
        var date = previousMonth.withDayOfMonth(previousMonth.lengthOfMonth())

        // 1일부터 시작하는 요일 다를 경우 전 달 날은 해당 요일까지 합치기
        if (firstDayOfWeek != 0) {
            // A month starting on Wednesday gives 3, so day runs 2, 1, 0 and adds the previous
            // month's last three dates in ascending order.
            for (day in (firstDayOfWeek - 1).toLong() downTo 0) {
                date = date.withDayOfMonth(date.lengthOfMonth() - day.toInt())
                totalDays.add(date)
            }
        }

        // 이번달 날 넣기
        while (!firstDayOfMonth.isAfter(lastDayOfMonth)) {
            totalDays.add(firstDayOfMonth)
            firstDayOfMonth = firstDayOfMonth.plusDays(1)
        }

        return totalDays
    }

    private fun dayOfWeekValueFirstSunday(day: LocalDate): Int {
        return if (day.dayOfWeek.value == DayOfWeek.SUNDAY.value) {
            0
        } else {
            day.dayOfWeek.value
        }
    }


}
