/*
 * Builds three snapping wheels: AM/PM, hour and minute. setArgument jumps them to the given time,
 * and the confirm button reads the centred row of each wheel and combines them. The hour and
 * minute wheels are positioned from the middle of their adapters plus the list index, while the
 * AM/PM wheel holds only its two entries and is positioned by index. No range check is made, so
 * any time can be confirmed.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.evvotec.app.hiclass.android.databinding.ViewTimepickerBinding
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.time.HourAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.time.HourModel
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.time.MinutesAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.time.MinutesModel
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.time.Period
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.time.PeriodAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.time.PeriodType
import java.time.LocalTime

/**
 * Time picker of HiclassPickerDialog: an AM/PM wheel, a looping 12-hour wheel (1..12) and a
 * looping minute wheel. The result is the 24-hour LocalTime they make together.
 */
class TimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private var binding: ViewTimepickerBinding = ViewTimepickerBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val periodList = listOf(Period.AM, Period.PM)
    /**
     * Hour h sits at list index h - 1.
     */
    private val hourList = (1..12).map { HourModel(it, PeriodType.Hour12(Period.NONE)) }
    /**
     * Minute m sits at index m, which scrollToTime uses directly as the offset.
     */
    private val minutesList = (0..59).map { MinutesModel(it) }

    private val periodAdapter: PeriodAdapter by lazy { PeriodAdapter() }
    private val hourAdapter: HourAdapter by lazy { HourAdapter(hourList) }
    private val minutesAdapter: MinutesAdapter by lazy { MinutesAdapter(minutesList) }

    private val periodSnapHelper: SnapHelper by lazy { LinearSnapHelper() }
    private val hourSnapHelper: SnapHelper by lazy { LinearSnapHelper() }
    private val minutesSnapHelper: SnapHelper by lazy { LinearSnapHelper() }

    init {
        initView()
        initListener()
    }

    private fun initView() {
        listOf(
            Triple(binding.rvPeriod, periodAdapter, periodSnapHelper),
            Triple(binding.rvHour, hourAdapter, hourSnapHelper),
            Triple(binding.rvMinutes, minutesAdapter, minutesSnapHelper)
        ).forEach { (recyclerView, adapter, snapHelper) ->
            recyclerView.layoutManager = SlowLinearLayoutManager(context, recyclerView, SlowLinearLayoutManager.OnPaddingUpdateListener { })
            recyclerView.adapter = adapter
            // Snapping stops each wheel with one row centred, and getSnapPosition reads that row.
            snapHelper.attachToRecyclerView(recyclerView)
        }
        // Only two rows. The layout manager's padding lets both of them reach the centre.
        periodAdapter.submitList(periodList)
        // The looping wheels start from the middle, as in DateTimePickerView.
        binding.rvHour.scrollToPosition(hourAdapter.itemCount / 2)
        binding.rvMinutes.scrollToPosition(minutesAdapter.itemCount / 2)
    }

    private fun initListener() {
        listOf(binding.rvPeriod, binding.rvHour, binding.rvMinutes).forEach { recyclerView ->
            val itemTouchListener = OnPickerItemTouchListener()
            // Any movement of a wheel re-enables taps on its rows, so a new tap is accepted once
            // the previous scroll has moved the wheel.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    itemTouchListener.enableItemTouch()
                }
            })
            recyclerView.addOnItemTouchListener(itemTouchListener)
        }
    }

    fun setArgument(argument: Bundle?) {
        // A missing time falls back to now.
        val selectTime = argument?.getSerializable(HiclassPickerDialog.ARG_SELECT_TIME) as? LocalTime ?: LocalTime.now()
        // A title missing from the bundle leaves the text empty.
        binding.tvTitle.text = argument?.getString(HiclassPickerDialog.ARG_TITLE)
        scrollToTime(selectTime)
    }

    fun setListener(onDismiss: () -> Unit, onSelectTime: (LocalTime) -> Unit) {
        // Only cancel and confirm are wired; this view has no other-date button.
        binding.btnCancel.setOnClickListener { onDismiss() }
        // The confirmed time is read from the wheels at the moment of the click.
        binding.btnConfirm.setOnClickListener { onSelectTime(selectedTime) }
    }

    private fun getSnapPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val view: View = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(view)
    }

    /**
     * The period row's position indexes periodList directly, while the hour and minute positions
     * go through getRealItem.
     */
    private val selectedPeriod: Period
        get() = periodAdapter.currentList[getSnapPosition(periodSnapHelper, binding.rvPeriod)]

    private val selectedHour: HourModel
        get() = hourAdapter.getRealItem(getSnapPosition(hourSnapHelper, binding.rvHour))

    private val selectedMinutes: MinutesModel
        get() = minutesAdapter.getRealItem(getSnapPosition(minutesSnapHelper, binding.rvMinutes))

    /**
     * 12 AM is 0 o'clock and 12 PM is 12 o'clock.
     */
    private val selectedTime: LocalTime
        get() {
            // Example: 7 on the hour wheel with PM gives 7 % 12 + 12 = 19; with AM it gives 7.
            val hour = selectedHour.value % 12 + if (selectedPeriod == Period.PM) 12 else 0
            return LocalTime.of(hour, selectedMinutes.value)
        }

    private fun scrollToTime(time: LocalTime) {
        // Hours 0..11 select AM and 12..23 select PM.
        binding.rvPeriod.scrollToPosition(periodList.indexOf(if (time.hour < 12) Period.AM else Period.PM))
        // Example: hour 0 becomes 12 (index 11) and hour 13 becomes 1 (index 0), which is the
        // reverse of selectedTime.
        val hour12 = if (time.hour % 12 == 0) 12 else time.hour % 12
        val hourIndex = hourList.indexOfFirst { it.value == hour12 }
        binding.rvHour.scrollToPosition(hourAdapter.itemCount / 2 + hourIndex)
        // Example: 13:05 puts the minute wheel at itemCount / 2 + 5.
        binding.rvMinutes.scrollToPosition(minutesAdapter.itemCount / 2 + time.minute)
    }
}
