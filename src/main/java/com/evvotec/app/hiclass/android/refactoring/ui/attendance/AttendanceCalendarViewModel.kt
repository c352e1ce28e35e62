/*
 * Builds the day cells of one month for an attendance calendar and tells the screen which month
 * arrows to enable. getCalendars loads the month's holidays through getHolyDays, which caches them
 * per month, then turns each date from the attendance use case into a cell, with dates outside the
 * shown month becoming spaces. For MEMBER, only a short window of business days starting today is
 * selectable, and the arrow state is worked out from where that window ends. Every other role gets
 * all weekdays that are not holidays, with both arrows enabled.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.refactoring.model.CalendarDayModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetAttendanceCalendarUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetHolidaysUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update

class AttendanceCalendarViewModel(
    private val getAttendanceCalendarUseCase: GetAttendanceCalendarUseCase,
    private val getHolidaysUseCase: GetHolidaysUseCase,
) : NewBaseViewModel() {

    // Holidays cached per month, keyed by the first day of the month
    private val _holDays: MutableStateFlow<HashMap<LocalDate, List<CalendarHoliDayModel>>> =
        MutableStateFlow(hashMapOf())
    private suspend fun getHolyDays(date: LocalDate): List<CalendarHoliDayModel> {
        // The cache key is the month's first day, so any date in a month finds the same entry.
        var holidays = _holDays.value[date.withDayOfMonth(1)] ?: emptyList()
        // An empty list counts as a miss. A month with no holidays, or one whose fetch failed, is
        // therefore requested again on every call.
        if (holidays.isNotEmpty()) {
            return holidays
        }
        // The request covers the first to the last day of the month. A failed result is stored as
        // an empty list.
        holidays = getHolidaysUseCase(
            date.withDayOfMonth(1),
            date.withDayOfMonth(date.lengthOfMonth())
        ).getOrNull() ?: emptyList()

        // The map is changed in place and the same instance is returned, so the new entry lives in
        // the object the flow already holds.
        _holDays.update {
            it[date.withDayOfMonth(1)] = holidays
            it
        }
        return holidays
    }

    data class AttendanceCalendarUIState(
        val error: Throwable? = null,
        val canPrevMonth: Boolean = false,
        val canNextMonth: Boolean = false
    )

    /**
     * The flow has no replay. Collectors subscribed at emit time get the state, and with one extra
     * slot and DROP_OLDEST, tryEmit never fails, so only the newest pending state is kept.
     */
    private val _attendanceCalendarUiState: MutableSharedFlow<AttendanceCalendarUIState> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val attendanceCalendarUiState: SharedFlow<AttendanceCalendarUIState> = _attendanceCalendarUiState.asSharedFlow()

    /**
     * Emits an arrow state as a side effect before returning the cells. isNow marks the cell equal
     * to selectedDate.
     */
    suspend fun getCalendars(
        date: LocalDate,
        memberRole: MemberRole,
        selectedDate: LocalDate
    ): List<CalendarDayModel> {
        val holidays = getHolyDays(date)
        return when (memberRole) {
            MemberRole.MEMBER -> {
                val today = LocalDate.now()
                var now = today
                // Business days (no weekends or holidays) passed before reaching the shown month
                var count = 0
                // Walks forward from today until the month matches the shown month. For example,
                // if today is Wednesday the 28th of a 30-day month, Thursday and Friday are
                // counted, and the walk stops on Saturday the 1st with count 2.
                if (now.month != date.month) {
                    // Holidays are looked up only for today's month and are used for every day of
                    // the walk.
                    val beforeHolidays = getHolyDays(now)
                    while (now.month != date.month) {
                        now = now.plusDays(1)
                        if (now.dayOfWeek == DayOfWeek.SATURDAY ||
                            now.dayOfWeek == DayOfWeek.SUNDAY ||
                            beforeHolidays.count { it.localDate == now } == 1
                        ) {
                            continue
                        }
                        count++
                    }
                }

                // Advance to the last business day that is still selectable
                val nextAttendanceDateCount = 6 - count + if (holidays.count { it.localDate == now } == 1) 1 else 0
                // Continuing the example, 6 - 2 = 4 steps from Saturday the 1st skip Sunday and
                // land on Monday 3, then Tue 4, Wed 5 and Thu 6, so the window ends on the 6th. In
                // the current month count is 0, so the window runs six business days past today. A
                // negative count makes repeat run zero times.
                repeat(nextAttendanceDateCount) {
                    now = now.plusDays(1)
                    while (
                        now.dayOfWeek == DayOfWeek.SATURDAY ||
                        now.dayOfWeek == DayOfWeek.SUNDAY ||
                        holidays.count { it.localDate == now } == 1
                    ) {
                        now = now.plusDays(1)
                    }
                }
                val monthLogs = getAttendanceCalendarUseCase(date)

                val calendarDays = monthLogs.map {
                    if (it.year == date.year && it.month == date.month) {
                        CalendarDayModel(
                            displayDay = it.dayOfMonth.toString(),
                            dayType = when {
                                // Days before today are never selectable, whatever else holds.
                                today > it -> CalendarDayModel.DayType.GRAY
                                // More than six business days before the shown month means the
                                // window ended before it.
                                it > now || count > 6 -> CalendarDayModel.DayType.GRAY
                                else -> {
                                    // Inside the window, weekends and listed holidays stay gray
                                    // and only the remaining days are BLACK.
                                    when (it.dayOfWeek) {
                                        DayOfWeek.SATURDAY, DayOfWeek.SUNDAY -> CalendarDayModel.DayType.GRAY
                                        else -> {
                                            if (holidays.any { holiday ->
                                                    it == holiday.localDate
                                                }) CalendarDayModel.DayType.GRAY else CalendarDayModel.DayType.BLACK
                                        }
                                    }
                                }
                            },
                            date = it,
                            fullDayString = it.toString(),
                            isNow = selectedDate == it
                        )
                    } else {
                        // Dates from neighbouring months that pad the grid become empty spaces.
                        CalendarDayModel.createSpace()
                    }
                }

                // Counts the BLACK cells of the shown month. Seven or more means the whole window
                // is visible, so both arrows are disabled.
                val selectableDayCount = calendarDays.count {
                    it.isSpace.not() && it.dayType != CalendarDayModel.DayType.GRAY
                            && date.month == it.date.month
                }
                if (selectableDayCount >= 7) {
                    _attendanceCalendarUiState.tryEmit(
                        AttendanceCalendarUIState(
                            canNextMonth = false,
                            canPrevMonth = false
                        )
                    )
                    calendarDays
                } else {
                    // When the window ends in today's month, the end day picks the arrow. For
                    // example, if today is Saturday the 10th, the window ends on Monday the 19th
                    // with six BLACK days, and since 19 > 15, next is enabled.
                    if (today.month == now.month) {
                        if (now.dayOfMonth > 15){
                            _attendanceCalendarUiState.tryEmit(
                                AttendanceCalendarUIState(
                                    canNextMonth = true,
                                    canPrevMonth = false
                                )
                            )
                        } else {
                            _attendanceCalendarUiState.tryEmit(
                                AttendanceCalendarUIState(
                                    canNextMonth = false,
                                    canPrevMonth = true
                                )
                            )
                        }
                    } else {
                        // When the window ends in another month, next is enabled while the shown
                        // month comes before the window's end month, and otherwise previous is
                        // enabled.
                        if(now.isAfter(today)){
                            if(now.withDayOfMonth(1) > date.withDayOfMonth(1)){
                                _attendanceCalendarUiState.tryEmit(
                                    AttendanceCalendarUIState(
                                        canNextMonth = true,
                                        canPrevMonth = false
                                    )
                                )
                            } else {
                                _attendanceCalendarUiState.tryEmit(
                                    AttendanceCalendarUIState(
                                        canNextMonth = false,
                                        canPrevMonth = true
                                    )
                                )
                            }
                        }else {
                            // Reached only when the window end is not after today; next is
                            // enabled.
                            _attendanceCalendarUiState.tryEmit(
                                AttendanceCalendarUIState(
                                    canNextMonth = true,
                                    canPrevMonth = false
                                )
                            )
                        }
                    }
                    calendarDays
                }
            }

            else -> {
                // Roles other than MEMBER have no window, so both arrows stay enabled.
                _attendanceCalendarUiState.tryEmit(
                    AttendanceCalendarUIState(
                        canNextMonth = true,
                        canPrevMonth = true
                    )
                )
                // Same mapping as for members, but with no date limit: only weekends and listed
                // holidays are gray.
                getAttendanceCalendarUseCase(date).map {
                    if (it.year == date.year && it.month == date.month) {
                        CalendarDayModel(
                            displayDay = it.dayOfMonth.toString(),
                            dayType = when (it.dayOfWeek) {
                                DayOfWeek.SATURDAY -> CalendarDayModel.DayType.GRAY
                                DayOfWeek.SUNDAY -> CalendarDayModel.DayType.GRAY
                                else -> {
                                    if (holidays.any { holiday -> it == holiday.localDate }) CalendarDayModel.DayType.GRAY else CalendarDayModel.DayType.BLACK
                                }
                            },
                            date = it,
                            fullDayString = it.toString(),
                            isNow = selectedDate == it
                        )
                    } else {
                        CalendarDayModel.createSpace()
                    }
                }
            }
        }
    }
}
