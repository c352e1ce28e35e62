/*
 * A date, hour and minute picker made of three RecyclerView wheels, each snapped by its own
 * LinearSnapHelper. The value of each wheel is whatever item its snap helper currently centres,
 * and the three values combine into selectedDateTime, which the confirm button hands to the
 * caller. setArgument fills the date wheel starting from a minimum date and then scrolls all three
 * wheels to the requested date-time. Whenever a wheel comes to rest while the date is today, its
 * scroll listener moves the wheels forward so the selection is not earlier than now plus
 * differenceMinutes.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.evvotec.app.hiclass.android.databinding.ViewDatetimepickerBinding
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.datetime.DateAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.datetime.DateTimeModel
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.time.HourAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.time.HourModel
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.time.MinutesAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.time.MinutesModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.util.stream.Stream
import kotlin.streams.toList

class DateTimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Passing true attaches the inflated layout to this ConstraintLayout. Property initializers
     * and init blocks run in textual order, so binding is ready before init calls initView.
     */
    private var binding: ViewDatetimepickerBinding = ViewDatetimepickerBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var startHour = 0
    private val endHour = 23
    /**
     * This yields 24 models with values 0 to 23. startHour is only read here, during construction.
     */
    private val hourList = (startHour..endHour).map { HourModel(it) }.toList()

    private var startMinutes = 0
    private val endMinutes = 59
    /**
     * This yields 60 models with values 0 to 59.
     */
    private val minutesList = (startMinutes..endMinutes).map { MinutesModel(it) }.toList()

    /**
     * A value of zero switches off every forward-correction branch in the scroll listeners. For
     * example, 30 at 10:05 makes 10:35 the earliest accepted selection.
     */
    var differenceMinutes = 0L // 현재 시간 기준으로 DateTime의 Min Time은 differenceMinutes만큼 뒤에 있어야 한다.

    /**
     * Returns the adapter position of the view the snap helper is centring. It returns NO_POSITION
     * when the list has no layout manager or the snap helper finds no view.
     */
    private fun getSnapPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val view: View = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(view)
    }

    /**
     * Each wheel has its own OnPickerItemTouchListener, and every scroll event on a wheel calls
     * enableItemTouch on that wheel's listener.
     */
    private fun initListener() {
        val hourItemTouchListener = OnPickerItemTouchListener()
        val minuteItemTouchListener = OnPickerItemTouchListener()
        val dateItemTouchListener = OnPickerItemTouchListener()

        binding.rvHour.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                hourItemTouchListener.enableItemTouch()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This runs only when the hour wheel stops on today's date. An hour earlier than
                // the current hour is first pulled back to the current hour. If the selection is
                // then still before now plus differenceMinutes, all three wheels move to that
                // moment. For example, at 10:50 with a difference of 30, selecting 09 gives 10 and
                // then 11:20.
                if (newState ==  RecyclerView.SCROLL_STATE_IDLE && isToday()) {
                    if (isBeforeSelectHourNow()) {
                        scrollToHour(LocalTime.now().hour)

                        if (differenceMinutes != 0L && isBeforeSelectMinutesNow()) {
                            val afterNow = LocalDateTime.now().plusMinutes(differenceMinutes)
                            scrollToDate(afterNow.toLocalDate())
                            scrollToMinutes(afterNow.minute)
                            if (selectedHour.value != afterNow.hour) {
                                scrollToHour(afterNow.hour)
                            }
                        }
                    } else {
                        // When the selected hour already equals the current hour, only the
                        // minute-offset check applies.
                        if (isNowWithHour()) {
                            if (differenceMinutes != 0L && isBeforeSelectMinutesNow()) {
                                val afterNow = LocalDateTime.now().plusMinutes(differenceMinutes)
                                scrollToDate(afterNow.toLocalDate())
                                scrollToMinutes(afterNow.minute)
                                if (selectedHour.value != afterNow.hour) {
                                    scrollToHour(afterNow.hour)
                                }
                            }
                        }
                    }
                }
            }
        })

        binding.rvDate.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                dateItemTouchListener.enableItemTouch()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When the date wheel lands on today with an hour at or before the current one,
                // the hour resets to the current hour before the same minute-offset check. Because
                // afterNow can cross midnight (23:50 plus 30 gives 00:20), scrollToDate may move
                // the wheel to the next day.
                if (newState ==  RecyclerView.SCROLL_STATE_IDLE && isToday() && (isBeforeSelectHourNow() || isNowWithHour())) {
                    scrollToHour(LocalTime.now().hour)

                    if (differenceMinutes != 0L && isBeforeSelectMinutesNow()) {
                        val afterNow = LocalDateTime.now().plusMinutes(differenceMinutes)

                        scrollToDate(afterNow.toLocalDate())
                        scrollToMinutes(afterNow.minute)
                        if (selectedHour.value != afterNow.hour) {
                            scrollToHour(afterNow.hour)
                        }
                    }
                }
            }
        })

        binding.rvMinutes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                minuteItemTouchListener.enableItemTouch()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The minutes wheel corrects only when every condition holds: an offset is set,
                // the date is today, the hour is the current hour, and the selection is early. The
                // minutes wheel is re-scrolled last, and only if its value differs.
                if (newState ==  RecyclerView.SCROLL_STATE_IDLE && differenceMinutes != 0L && isToday() && isNowWithHour() && isBeforeSelectMinutesNow()) {
                    val afterNow = LocalDateTime.now().plusMinutes(differenceMinutes)

                    val localDate = afterNow.toLocalDate()
                    scrollToDate(localDate)
                    scrollToHour(afterNow.hour)

                    if (selectedMinutes.value != afterNow.minute){
                        scrollToMinutes(afterNow.minute)
                    }
                }
            }
        })

        binding.rvDate.addOnItemTouchListener(dateItemTouchListener)

        binding.rvHour.addOnItemTouchListener(hourItemTouchListener)

        binding.rvMinutes.addOnItemTouchListener(minuteItemTouchListener)
    }

    /**
     * A missing select or minimum date falls back to now, and a missing difference defaults to 0.
     * The list is submitted before scrolling because scrollToDate searches
     * dateAdapter.currentList. A select date outside the list leaves the date wheel where it is.
     */
    fun setArgument(argument: Bundle?) {
        val selectDate = argument?.getSerializable("arg_select_datetime") as? LocalDateTime ?: LocalDateTime.now()
        val title = argument?.getString("arg_title")
        val minDate = argument?.getSerializable("arg_min_datetime") as? LocalDateTime ?: LocalDateTime.now()
        differenceMinutes = argument?.getLong("arg_select_difference_min_minutes", 0L) ?: 0L

        binding.tvTitle.text = title

        submitList(minDate)

        scrollToDateTime(selectDate)
    }

    /**
     * The confirm button reads the wheels at click time, not when the picker opens.
     */
    fun setListener(onCancel: () -> Unit, onConfirm: (LocalDateTime) -> Unit) {
        binding.btnCancel.setOnClickListener { onCancel() }
        binding.btnConfirm.setOnClickListener {
            val result = selectedDateTime
            Log.e("DateTimePicker", "result $result")
            onConfirm(result)
        }
    }

    /**
     * All three wheels get the same setup: a SlowLinearLayoutManager with a no-op padding
     * listener, their lazily created adapter, and their own snap helper.
     */
    private fun initView() {
        val llManager1 = binding.rvDate.run {
            SlowLinearLayoutManager(this@DateTimePickerView.context, this, SlowLinearLayoutManager.OnPaddingUpdateListener { })
        }
        binding.rvDate.layoutManager = llManager1
        binding.rvDate.adapter = dateAdapter
        dateSnapHelper.attachToRecyclerView(binding.rvDate)

        val llManager2 = binding.rvHour.run {
            SlowLinearLayoutManager(this@DateTimePickerView.context, this, SlowLinearLayoutManager.OnPaddingUpdateListener { })
        }
        binding.rvHour.layoutManager = llManager2
        binding.rvHour.adapter = hourAdapter
        hourSnapHelper.attachToRecyclerView(binding.rvHour)

        val llManager3 = binding.rvMinutes.run {
            SlowLinearLayoutManager(this@DateTimePickerView.context, this, SlowLinearLayoutManager.OnPaddingUpdateListener { })
        }
        binding.rvMinutes.layoutManager = llManager3
        binding.rvMinutes.adapter = minutesAdapter
        minutesSnapHelper.attachToRecyclerView(binding.rvMinutes)
    }

    /**
     * The list runs from the minimum date to two years later, inclusive, so a span of 730 days
     * gives 731 entries. Only the date part of minDate is used; its time does not limit the hour
     * or minute wheels.
     */
    private fun submitList(minDate: LocalDateTime) {
        val minLocalDate = minDate.toLocalDate()
        val maxLocalDate = minLocalDate.plusYears(2)

        val dateList = Stream.iterate(minLocalDate) { it.plusDays(1) }
            .limit(ChronoUnit.DAYS.between(minLocalDate, maxLocalDate) + 1)
            .map(::DateTimeModel)
            .toList()
        dateAdapter.submitList(dateList)

        // The hour and minute wheels start at itemCount / 2, the same offset that scrollToHour and
        // scrollToMinutes add to an index.
        binding.rvMinutes.scrollToPosition(minutesAdapter.itemCount / 2)
        binding.rvHour.scrollToPosition(hourAdapter.itemCount / 2)
    }

    private val dateAdapter: DateAdapter by lazy {
        DateAdapter()
    }

    private val dateSnapHelper: SnapHelper by lazy {
        LinearSnapHelper()
    }

    private val hourAdapter: HourAdapter by lazy {
        HourAdapter(hourList)
    }
    private val hourSnapHelper: SnapHelper by lazy {
        LinearSnapHelper()
    }

    private val minutesAdapter: MinutesAdapter by lazy {
        MinutesAdapter(minutesList)
    }

    private val minutesSnapHelper: SnapHelper by lazy {
        LinearSnapHelper()
    }

    init {
        initView()
        initListener()
    }

    private val selectedDate: DateTimeModel
        get() {
            // The snap position indexes currentList directly, with no mapping.
            val snapPosition = getSnapPosition(dateSnapHelper, binding.rvDate)
            return dateAdapter.currentList[snapPosition]
        }

    internal val selectedHour: HourModel
        get() {
            val snapPosition = getSnapPosition(hourSnapHelper, binding.rvHour)
            // Unlike the date wheel, the snap position is passed through getRealItem to find the
            // model.
            return hourAdapter.getRealItem(snapPosition)
        }

    internal val selectedMinutes: MinutesModel
        get() {
            val snapPosition = getSnapPosition(minutesSnapHelper, binding.rvMinutes)
            return minutesAdapter.getRealItem(snapPosition)
        }

    /**
     * Seconds and nanoseconds are always zero in the combined result.
     */
    private val selectedDateTime: LocalDateTime
        get() {
            val selectedDate = selectedDate
            val selectedHour = selectedHour
            val selectedMinutes = selectedMinutes
            return LocalDateTime.of(
                selectedDate.date,
                LocalTime.of(
                    selectedHour.value,
                    selectedMinutes.value
                )
            )
        }

    /**
     * The wheels are scrolled in order: date, then hour, then minute.
     */
    private fun scrollToDateTime(datetime: LocalDateTime) {
        val localDate = datetime.toLocalDate()

        scrollToDate(localDate)
        scrollToHour(datetime.hour)
        scrollToMinutes(datetime.minute)
    }

    internal fun scrollToDate(localDate: LocalDate) {
        val index = dateAdapter.currentList.run {
            // filter followed by singleOrNull gives -1 both when nothing matches and when more
            // than one entry matches, and in either case the wheel is not scrolled.
            filter { it.date.isEqual(localDate) }.singleOrNull()?.let(::indexOf) ?: -1
        }
        if (index != -1) {
            binding.rvDate.scrollToPosition(index)
        }
    }

    internal fun scrollToHour(hour: Int) {
        val index = hourAdapter.currentList.run {
            filter { it.value == hour }.singleOrNull()?.let(::indexOf) ?: -1
        }
        if (index != -1) {
            // The list index is shifted by half the item count. For example, with an itemCount of
            // 1000, hour 7 at index 7 scrolls to position 507.
            binding.rvHour.scrollToPosition(getHourScrollPosition(index))
        }
    }

    internal fun scrollToMinutes(minutes: Int) {
        val index = minutesAdapter.currentList.run {
            filter { it.value == minutes }.singleOrNull()?.let(::indexOf) ?: -1
        }
        if (index != -1) {
            binding.rvMinutes.scrollToPosition(getMinutesScrollPosition(index))
        }
    }

    /**
     * With this offset, the starting position set in submitList corresponds to index 0.
     */
    private fun getHourScrollPosition(index: Int) = hourAdapter.itemCount / 2 + index

    private fun getMinutesScrollPosition(index: Int) = minutesAdapter.itemCount / 2 + index

    /**
     * isToday, isNowWithHour and isBeforeSelectHourNow each read the snapped wheel value at call
     * time and compare it with the system clock.
     */
    internal fun isToday() = selectedDate.date.isEqual(LocalDate.now())

    internal fun isNowWithHour() = selectedHour.value == LocalTime.now().hour

    internal fun isBeforeSelectHourNow() = selectedHour.value < LocalTime.now().hour

    /**
     * The comparison is strict, so a selection equal to now plus differenceMinutes passes. Because
     * the selection has zero seconds, at 10:05:30 with no offset, selecting 10:05 counts as
     * before.
     */
    internal fun isBeforeSelectMinutesNow() : Boolean {
        val afterNow = LocalDateTime.now().plusMinutes(differenceMinutes)
        return selectedDateTime.isBefore(afterNow)
    }

    private fun isEqualSelectMinutesNow() : Boolean  {
        val afterNow = LocalDateTime.now().plusMinutes(differenceMinutes)
        return selectedDateTime.isEqual(afterNow)
    }

    private fun scrollToAfterNow() {

    }
}
