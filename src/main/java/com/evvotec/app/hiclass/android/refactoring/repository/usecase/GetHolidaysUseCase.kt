/*
 * Fetches holidays between two dates by sending both as yyyyMMdd strings to postHolidays and
 * mapping the embedded calendar holidays. Both overloads wrap the call in runCatching, so errors
 * come back as a failed Result. A response without embedded holidays gives an empty list.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.response.PostHoliDays
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class GetHolidaysUseCase(
    private val classRepository: NewClassRepository
) {
    suspend operator fun invoke(
        start: LocalDate,
        end: LocalDate
    ) = runCatching {
        // The request list holds the start date first, then the end date.
        classRepository.postHolidays(
            body = PostHoliDays.Request(
                listOf(
                    start.format(DateTimeFormatter.ofPattern("yyyyMMdd")),
                    end.format(DateTimeFormatter.ofPattern("yyyyMMdd"))
                )
            )
        ).let { response ->
            response._embedded?.calenderHolidays?.map { it.mapper() }.orEmpty()
        }
    }

    // From the first day of this month to the last day of next month
    suspend operator fun invoke() = runCatching {
        // Uses the device's default time zone to decide today.
        val now = LocalDate.now()
        val startDate = now.withDayOfMonth(1)
        // withDayOfMonth(lengthOfMonth()) picks the true last day. For example, any day in January
        // of a leap year gives an end of February 29.
        val endDate = now.plusMonths(1).let { it.withDayOfMonth(it.lengthOfMonth()) }
        classRepository.postHolidays(
            body = PostHoliDays.Request(
                listOf(
                    startDate.format(DateTimeFormatter.ofPattern("yyyyMMdd")),
                    endDate.format(DateTimeFormatter.ofPattern("yyyyMMdd"))
                )
            )
        ).let { response ->
            response._embedded?.calenderHolidays?.map { it.mapper() }.orEmpty()
        }
    }
}
