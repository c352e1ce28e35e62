/*
 * Builds two snapping wheels, one for years and one for months. setArgument reads the range, title
 * and flags from a Bundle, fills the year wheel and jumps both wheels to the chosen month;
 * setListener wires the buttons. The selection is read back from the row each snap helper reports
 * as centred, so it only has meaning once the wheels are laid out. With the check on, each time a
 * wheel stops, the selection is compared with the first days of the minimum and maximum months and
 * moved back if it falls outside.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.evvotec.app.hiclass.android.databinding.ViewMonthpickerBinding
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.month.MonthAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.month.MonthModel
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.month.YearAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.month.YearModel
import java.time.LocalDate

/**
 * Month picker of HiclassPickerDialog: a year wheel from the minimum to the maximum date's year and
 * a looping month wheel. The result is the first day of the selected month. With the invalid check
 * on (the default), a month outside minimum..maximum is scrolled back to the nearest allowed one.
 */
class MonthPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private var binding: ViewMonthpickerBinding = ViewMonthpickerBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * The twelve months, 1..12, given to the month adapter.
     */
    private val monthList = (1..12).map { MonthModel(it) }

    private val yearAdapter: YearAdapter by lazy { YearAdapter() }
    private val monthAdapter: MonthAdapter by lazy { MonthAdapter(monthList) }

    private val yearSnapHelper: SnapHelper by lazy { LinearSnapHelper() }
    private val monthSnapHelper: SnapHelper by lazy { LinearSnapHelper() }

    /**
     * These defaults last until setArgument replaces them.
     */
    private var minDate: LocalDate = LocalDate.now().withDayOfMonth(1)
    private var maxDate: LocalDate = LocalDate.now()
    /**
     * Set from ARG_SHOULD_INVALID_CHECK. When false, any year and month on the wheels can be
     * confirmed.
     */
    private var shouldInvalidCheck = true

    init {
        initView()
        initListener()
    }

    private fun initView() {
        listOf(
            Triple(binding.rvYear, yearAdapter, yearSnapHelper),
            Triple(binding.rvMonth, monthAdapter, monthSnapHelper)
        ).forEach { (recyclerView, adapter, snapHelper) ->
            recyclerView.layoutManager = SlowLinearLayoutManager(context, recyclerView, SlowLinearLayoutManager.OnPaddingUpdateListener { })
            recyclerView.adapter = adapter
            // The snap helper stops each wheel with one row centred, and that row is what
            // getSnapPosition reads. The layout manager's padding lets the first and last rows
            // reach the centre.
            snapHelper.attachToRecyclerView(recyclerView)
        }
        // Months are counted from this position: January sits at itemCount / 2, which is why
        // scrollToMonth adds monthValue - 1.
        binding.rvMonth.scrollToPosition(monthAdapter.itemCount / 2)
    }

    private fun initListener() {
        listOf(binding.rvYear, binding.rvMonth).forEach { recyclerView ->
            val itemTouchListener = OnPickerItemTouchListener()
            // Each wheel has its own tap listener, and any movement of the wheel re-enables its
            // taps.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    itemTouchListener.enableItemTouch()
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // This runs for either wheel, so changing only the year can also move the
                    // month wheel.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && shouldInvalidCheck) {
                        val selected = selectedDate
                        // The bounds are the first days of their months, matching selectedDate,
                        // which is always day 1. Example: with the maximum on the 20th of a month,
                        // selecting the following month scrolls back to the maximum month, while
                        // the maximum month itself stays selected.
                        val valid = selected.coerceIn(minDate.withDayOfMonth(1), maxDate.withDayOfMonth(1))
                        if (selected != valid) scrollToMonth(valid)
                    }
                }
            })
            recyclerView.addOnItemTouchListener(itemTouchListener)
        }
    }

    fun setArgument(argument: Bundle?) {
        // Missing dates fall back to this month; a missing check flag means the check is on.
        val selectMonth = argument?.getSerializable(HiclassPickerDialog.ARG_SELECT_MONTH) as? LocalDate ?: LocalDate.now()
        // Example: with no bundle, the selected month, maximum and minimum are all today, so only
        // the current month passes the check.
        maxDate = argument?.getSerializable(HiclassPickerDialog.ARG_MAX_DATE) as? LocalDate ?: maxOf(selectMonth, LocalDate.now())
        minDate = argument?.getSerializable(HiclassPickerDialog.ARG_MIN_DATE) as? LocalDate ?: minOf(selectMonth, maxDate)
        // getBoolean's default of true applies when the key is absent.
        shouldInvalidCheck = argument?.getBoolean(HiclassPickerDialog.ARG_SHOULD_INVALID_CHECK, true) ?: true
        binding.tvTitle.text = argument?.getString(HiclassPickerDialog.ARG_TITLE)
        // The other-date button stays hidden unless the bundle asks for it.
        binding.btnOther.isVisible = argument?.getBoolean(HiclassPickerDialog.ARG_USE_OTHER_BUTTON, false) ?: false

        // The year list must be submitted before scrolling, since scrollToMonth looks the year up
        // in the adapter's current list.
        yearAdapter.submitList((minDate.year..maxDate.year).map { YearModel(it) })
        scrollToMonth(selectMonth)
    }

    fun setListener(onDismiss: () -> Unit, onSelectDate: (LocalDate) -> Unit, onSelectOtherDate: () -> Unit) {
        binding.btnCancel.setOnClickListener { onDismiss() }
        // The confirmed date is read from the wheels at the moment of the click.
        binding.btnConfirm.setOnClickListener { onSelectDate(selectedDate) }
        binding.btnOther.setOnClickListener { onSelectOtherDate() }
    }

    private fun getSnapPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int {
        // Returns NO_POSITION when the wheel has no layout manager or no row is centred.
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val view: View = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(view)
    }

    private val selectedDate: LocalDate
        get() {
            // The year row's position indexes the submitted list directly. The month row's
            // position goes through getRealItem.
            val year = yearAdapter.currentList[getSnapPosition(yearSnapHelper, binding.rvYear)]
            val month = monthAdapter.getRealItem(getSnapPosition(monthSnapHelper, binding.rvMonth))
            return LocalDate.of(year.value, month.value, 1)
        }

    private fun scrollToMonth(date: LocalDate) {
        // A year missing from the submitted list leaves the year wheel where it is and moves only
        // the month wheel.
        val yearIndex = yearAdapter.currentList.indexOfFirst { it.value == date.year }
        if (yearIndex != -1) {
            binding.rvYear.scrollToPosition(yearIndex)
        }
        // Example: March lands at itemCount / 2 + 2. scrollToPosition jumps there without
        // animating.
        binding.rvMonth.scrollToPosition(monthAdapter.itemCount / 2 + date.monthValue - 1)
    }
}
