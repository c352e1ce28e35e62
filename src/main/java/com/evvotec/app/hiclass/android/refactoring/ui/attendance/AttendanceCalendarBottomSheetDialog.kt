/*
 * Shows a month calendar in a bottom sheet, lets the user page between months and hands the picked
 * date to the caller before closing. Callers build it through create, which stores the initially
 * selected date in the arguments, and register setOnClickDate before showing it. onViewCreated
 * attaches the adapter and observes the view model's state before afterViewCreated requests the
 * first month. The field now tracks the displayed month; each arrow shifts it and generateCalendar
 * loads that month's days, while the view model's state enables or disables the arrows.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.BottomFragmentAttendanceCalendarBinding
import com.evvotec.app.hiclass.android.net.model.MemberRole
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable
import java.time.LocalDate

/**
 * memberRole is passed through to the view model on every month change. Its default only serves
 * the system's re-creation of the sheet, which then closes.
 */
class AttendanceCalendarBottomSheetDialog(private val memberRole: MemberRole = MemberRole.MEMBER) : BottomSheetDialogFragment() {


    protected lateinit var binding: BottomFragmentAttendanceCalendarBinding

    private var onSelectDate: ((LocalDate) -> Unit)? = null

    // Required argument; fails if the fragment was created without it
    private val selectedDate: LocalDate by lazy {
        if (!Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            throw IllegalArgumentException("Illegal value type [${LocalDate::class.java}] / key [$EXTRA_SELECTED_DATE]")
        }
        arguments?.getSerializable(EXTRA_SELECTED_DATE) as LocalDate
    }
    /**
     * Holds today only until afterViewCreated replaces it with selectedDate.
     */
    private var now: LocalDate = LocalDate.now()

    private val calendarAdapter: AttendanceCalendarAdapter by lazy {
        // The date goes to the caller first, then the sheet closes.
        AttendanceCalendarAdapter { date ->
            onSelectDate?.invoke(date)
            dismiss()
        }
    }

    private val attendanceCalendarViewModel: AttendanceCalendarViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_fragment_attendance_calendar, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored by the system (e.g. on rotation), the sheet has lost its callback, so it closes.
        if (savedInstanceState != null && onSelectDate == null) dismissAllowingStateLoss()

        initViews()
        initViewModel()
        initListener()
        afterViewCreated()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetFloatingDialogTheme)
    }


    private fun initViewModel() {
        attendanceCalendarViewModel.attendanceCalendarUiState
            .onEach {
                binding.ivLeft.isEnabled = it.canPrevMonth
                binding.ivRight.isEnabled = it.canNextMonth
            }
            .launchIn(lifecycleScope)
    }

    fun initViews() {
        binding.rvCalendar.adapter = calendarAdapter
        // With no item animator, a new month's cells replace the old ones without change
        // animations.
        binding.rvCalendar.itemAnimator = null
    }


    fun initListener() {
        binding.ivRight.setOnClickListener {
            // plusMonths clamps the day, so Jan 31 becomes Feb 28 or 29; only the month matters
            // for the request.
            now = now.plusMonths(1)
            generateCalendar()
        }
        binding.ivLeft.setOnClickListener {
            now = now.minusMonths(1)
            generateCalendar()
        }
    }


    fun afterViewCreated() {
        now = selectedDate
        generateCalendar()
    }

    private fun generateCalendar() {
        // Captured before suspending: if an arrow is tapped again before getCalendars returns, now
        // moves on and the stale result is dropped. For example, tapping right twice from March
        // discards April's result once now is May.
        val month = now
        lifecycleScope.launch {
            // The originally selected date goes with every request, whichever month is shown.
            val list = attendanceCalendarViewModel.getCalendars(month, memberRole, selectedDate)
            if (month != now) return@launch
            // The header uses the month that was actually loaded, which matches now after the
            // check above.
            binding.tvMonth.text = "${month.year}년 ${month.monthValue}월"
            calendarAdapter.submitList(list)
        }
    }

    /**
     * Must be set before the sheet is shown; a restored instance has no callback and closes
     * itself.
     */
    fun setOnClickDate(clicked: (LocalDate) -> Unit) {
        onSelectDate = clicked
    }


    companion object {

        private const val EXTRA_SELECTED_DATE = "extra_selected_date"

        /**
         * selectedDate defaults to today, which also becomes the first month displayed.
         */
        fun create(memberRole: MemberRole, selectedDate: LocalDate = LocalDate.now()) =
            AttendanceCalendarBottomSheetDialog(memberRole).apply {
                arguments = bundleOf(Pair(EXTRA_SELECTED_DATE, selectedDate))
            }
    }
}
