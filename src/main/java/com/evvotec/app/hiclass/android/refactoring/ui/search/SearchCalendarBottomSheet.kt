/*
 * A bottom sheet shows one month as a calendar grid and lets the user step through months with two
 * arrow buttons. The field `now` holds the displayed month. Each arrow click shifts it by one
 * month and calls generateCalendar. That method rebuilds the whole list of CalendarDayModel cells
 * and submits it to a CalendarAdapter built around the ClassDetailSearchViewModel shared through
 * Koin. The binding is created in onCreateView, so every helper here must run only after it.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.BottomFragmentSearchCalendarBinding
import com.evvotec.app.hiclass.android.refactoring.model.CalendarDayModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailSearchViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.time.DayOfWeek
import java.time.LocalDate

class SearchCalendarBottomSheet : BottomSheetDialogFragment() {

    companion object {

        fun create(): SearchCalendarBottomSheet {
            return SearchCalendarBottomSheet()
        }
    }

    protected lateinit var binding: BottomFragmentSearchCalendarBinding

    /**
     * This holds the displayed month; only its year and month are used. plusMonths clamps the day,
     * so Jan 31 plus one month becomes Feb 28 or 29, which is harmless because each build starts
     * from day 1.
     */
    private var now: LocalDate = LocalDate.now()

    private val classDetailSearchViewModel: ClassDetailSearchViewModel by sharedViewModel()
    private val calendarAdapter: CalendarAdapter by lazy {
        CalendarAdapter(classDetailSearchViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.bottom_fragment_search_calendar, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        afterViewCreated()
    }

    fun initViews() {
        binding.rvCalendar.adapter = calendarAdapter
        // With the animator cleared, each month's list replaces the previous one without change
        // animations.
        binding.rvCalendar.itemAnimator = null
    }

    fun initListener() {

        binding.ivRight.setOnClickListener {
            now = now.plusMonths(1)
            generateCalendar()
        }
        binding.ivLeft.setOnClickListener {
            now = now.minusMonths(1)
            generateCalendar()
        }
    }

    fun afterViewCreated() {
        generateCalendar()
    }

    private fun generateCalendar() {
        // This local copy shadows the field, and the lines below read the same month through
        // either name.
        val now = now
        val year = this.now.year
        val month = this.now.monthValue

        binding.tvMonth.text = "${year}년 ${month}월"

        var calendar = mutableListOf<CalendarDayModel>()
        // Leading blanks so the first day sits under its weekday in a Sunday-first grid
        var startDate = now.withDayOfMonth(1).let {
            // DayOfWeek.value runs from Monday=1 to Sunday=7, so Sunday maps to zero blanks. A
            // month starting on Wednesday (3) gets three blanks for Sunday, Monday and Tuesday.
            val dayToStart = if (it.dayOfWeek.value == DayOfWeek.SUNDAY.value) 0 else it.dayOfWeek.value
            for (i in 0 until dayToStart) {
                calendar.add(CalendarDayModel.createSpace())
            }
            it
        }
        val endDate = now.withDayOfMonth(now.lengthOfMonth())
        // The loop covers day 1 through lengthOfMonth inclusive, so a non-leap February adds 28
        // day cells after the blanks.
        do {
            val day = startDate.dayOfMonth.toString()
            val stringDate = startDate.toString()
            val type = when(startDate.dayOfWeek) {
                DayOfWeek.SUNDAY -> CalendarDayModel.DayType.RED
                DayOfWeek.SATURDAY -> CalendarDayModel.DayType.BLUE
                else -> CalendarDayModel.DayType.BLACK
            }
            // This compares against the real today rather than `now`, so only the month containing
            // today gets a flagged cell.
            val currentDate = LocalDate.now() == startDate
            calendar.add(CalendarDayModel(day, type, startDate, stringDate, false, currentDate))
            startDate = startDate.plusDays(1)
        } while (startDate.isAfter(endDate).not())

        calendarAdapter.submitList(calendar)
    }
}
