package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.ui.attendance.CalendarHoliDayModel
import java.time.DayOfWeek
import java.time.LocalDate

class GetWorkingDayWithNowUseCase {

    /**
     * 현재 날짜가 휴일일 경우 다음 평일을 받기 위한 유즈케이스.
     */
    operator fun invoke(holidays: List<CalendarHoliDayModel>): LocalDate {
        // Starts from today on the device clock. For example, a Saturday with no matching holidays
        // moves forward two days and returns Monday.
        var now = LocalDate.now()
        // 토일 이거나 평일이지만 휴일일경우 다음 날짜로 이동
        while (now.dayOfWeek == DayOfWeek.SATURDAY || now.dayOfWeek == DayOfWeek.SUNDAY ||
            holidays.singleOrNull { it.localDate == now } != null
        ) {
            now = now.plusDays(1)
        }

        return now
    }
}
