/*
 * Shows a collapsible weekday-only calendar for choosing a consultation date, using the period and
 * per-day entries from a SurveyAnswer consultation. setData parses the date bounds and opens a
 * month, and setCalendar(year, month) then fills CalendarAdapter with Day slots, marking days that
 * have an unapplied entry as selectable. Tapping such a day runs setSelectedDate, which updates
 * the header, marks the adapter row, collapses the calendar and then reports the date to
 * OnSelectListener. The view mirrors a host's lifecycle events in its own registry, and the
 * throttled header-click flow runs in that lifecycleScope.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemSurveyCalendarDayBinding
import com.evvotec.app.hiclass.android.databinding.ViewSurveyConsultationCalendarBinding
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.ext.click
import com.evvotec.app.hiclass.android.refactoring.ext.throttleFirst
import java.time.DateTimeException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.max
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SurveyConsultationCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {

    /**
     * Backs getLifecycle; it advances only when onLifecycleEvent is called by a host owner this
     * view observes.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    private val binding = ViewSurveyConsultationCalendarBinding
        .inflate(LayoutInflater.from(context), this, true)

    private var data: SurveyAnswer.GetReadContents.Consultation? = null
    private var listener: SurveyConsultationCalendarView.OnSelectListener? = null

    /**
     * Both bounds are dereferenced with !! in setCalendar(year, month), so the data needs
     * dateStart and dateEnd before any month is built.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null

    /**
     * Moving cursor: reset to the first of the shown month, then walked forward one day per grid
     * slot.
     */
    private var calendar = LocalDateTime.now()
    private var currentYear = LocalDateTime.now().year
    private var currentMonth = LocalDateTime.now().monthValue

    private val adapter = CalendarAdapter()

    /**
     * ON_ANY delivers every host event so the registry follows the host's state; on ON_CREATE the
     * binding also gets the host as its lifecycle owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
        if (event == Lifecycle.Event.ON_CREATE) {
            binding.lifecycleOwner = owner
        }
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    /**
     * Parses the bounds as yyyy-MM-dd. If selectDate is present, it opens that month and
     * preselects the day without notifying the listener, and the early return skips opening the
     * dateStart month. With neither value set, no grid is built.
     */
    fun setData(data: SurveyAnswer.GetReadContents.Consultation?) {
        this.data = data
        this.data?.dateStart?.also {
            this@SurveyConsultationCalendarView.startDate =
                LocalDate.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        }
        this.data?.dateEnd?.also {
            this@SurveyConsultationCalendarView.endDate =
                LocalDate.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        }
        this.data?.selectDate?.also {
            setCalendar(it)
            post {
                // getDay returns null for a weekend or a date outside the grid, and then nothing
                // is preselected.
                this@SurveyConsultationCalendarView.adapter.getDay(it)?.also {
                    setSelectedDate(it, true)
                }
            }
            return
        }
        this.data?.dateStart?.also {
            setCalendar(it)
        }
    }

    fun setListener(l: SurveyConsultationCalendarView.OnSelectListener) {
        this.listener = l
    }

    fun setDisplayPeriod(period: String?) {
        binding.tvPeriod.text = period
    }

    /**
     * Prev and next step one month; the header toggles the calendar, and throttleFirst(300) drops
     * repeat clicks inside that window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.rvCalendar.itemAnimator = null
        binding.rvCalendar.adapter = adapter

        binding.clSelectDate.click()
            .throttleFirst(300)
            .onEach {
                showCalendar(binding.clContent.visibility != View.VISIBLE)
            }
            .launchIn(lifecycleScope)

        binding.ibtnPrev.setOnClickListener {
            setCalendar(-1)
        }

        binding.ibtnNext.setOnClickListener {
            setCalendar(1)
        }
    }

    /**
     * Header text comes only from a filled Day; Constants.DAY_OF_WEEK is indexed with the
     * java.time value, which is 1 to 5 here because weekends never enter the grid.
     */
    private fun setSelectedDate(item: Day, initOnly: Boolean = false) {
        item.dayOfWeek?.let { day ->
            val title = String.format("%d월 %d일 (%s)",
                item.month,
                item.monthOfDay,
                context.getString(Constants.DAY_OF_WEEK[day])
            )
            binding.tvTitle.text = title
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.blue))
        }
        adapter.setSelect(item)

        // With initOnly false the calendar collapses first, and the listener gets a zero-padded
        // date once the collapse has run, so month 3 and day 7 give "-03-07".
        if (!initOnly) {
            showCalendar(false) {
                listener?.onSelected(String.format("%d-%02d-%02d",
                    item.year,
                    item.month,
                    item.monthOfDay
                ))
            }
        }
    }

    /**
     * Does nothing when the calendar is already in the requested state, and then onAnimationEnd is
     * never invoked. The divider colour changes at once. Visibility and arrow rotation (180 when
     * open, 0 when closed) change on the next post, and the callback is posted after them.
     */
    private fun showCalendar(isVisible: Boolean, onAnimationEnd: (() -> Unit)? = null) {
        if ((binding.clContent.visibility == View.VISIBLE) != isVisible) {
            binding.vDividerTop.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (isVisible) {
                        R.color.black_333
                    } else {
                        R.color.color_23000000
                    }
                )
            )
            post {
                if (isVisible) {
                    binding.clContent.visibility = View.VISIBLE
                    binding.ivArrow.rotation = 180f
                    binding.clContent.post(onAnimationEnd?.let { Runnable { it.invoke() } })
                } else {
                    binding.clContent.visibility = View.GONE
                    binding.ivArrow.rotation = 0f
                    binding.clContent.post(onAnimationEnd?.let { Runnable { it.invoke() } })
                }
            }
        }
    }

    /**
     * Reads only the first two dash-separated parts as year and month and ignores any day. toInt
     * throws NumberFormatException on non-numeric parts.
     */
    private fun setCalendar(date: String) {
        val list = date.split("-")
        list.elementAtOrNull(0)?.also { year ->
            list.elementAtOrNull(1)?.also { month ->
                setCalendar(year.toInt(), month.toInt())
            }
        }
    }

    /**
     * Shifts the month by value and wraps across one year boundary: month 1 with -1 becomes month
     * 0, which turns into month 12 of the previous year.
     */
    private fun setCalendar(value: Int) {
        currentMonth += value
        if (currentMonth < 1) {
            currentYear--
            currentMonth = 12
        } else if (currentMonth > 12) {
            currentYear++
            currentMonth = 1
        }
        setCalendar(currentYear, currentMonth)
    }

    private fun setCalendar(year: Int, month: Int) {
        currentYear = year
        currentMonth = month

        // An impossible year or month falls back to the current date.
        calendar = try {
            LocalDateTime.of(year, month, 1, 0, 0, 0)
        } catch (e: DateTimeException) {
            LocalDateTime.now()
        }

        binding.tvCurrentMonth.text =
            context.getString(R.string.calendar_title, calendar.year, calendar.monthValue)

        val items: MutableList<Day> = mutableListOf()

        // java.time numbers Monday 1 to Sunday 7. Subtracting that value moves to the preceding
        // Sunday, so a Wednesday (3) goes back three days. A Saturday or Sunday start stays put.
        var day = calendar.dayOfWeek.value // 1일의 요일
        if (day == 6 || day == 7) day = 0 // 토, 일요일인 경우 이동하지 않음

        // 오늘 날짜
        val curYear = LocalDateTime.now().year
        val curMonth = LocalDateTime.now().monthValue
        val curDay = LocalDateTime.now().dayOfMonth

        calendar = calendar.minusDays(day.toLong()) // 시작 요일을 일요일로 세팅

        // Weekend days use up an iteration without adding a slot, so any 35 consecutive days give
        // exactly 25 slots, five Monday-to-Friday rows.
        for (i in 0 until 35) { // 5주치
            val dayOfWeek = calendar.dayOfWeek.value
            if (dayOfWeek == 6 || dayOfWeek == 7) {
                calendar = calendar.plusDays(1) // 토, 일요일인 경우 달력에 넣지 않음
                continue
            }

            // A slot outside the shown month keeps all-null fields and renders as a blank
            // placeholder.
            Day().also { day ->
                if (currentYear == calendar.year && currentMonth == calendar.monthValue) 
                // 해당 년, 월의 일자인 경우만 추가, 나머지는 빈 아이템으로
                {
                    day.year = calendar.year
                    day.month = calendar.monthValue
                    day.monthOfDay = calendar.dayOfMonth
                    day.dayOfWeek = dayOfWeek
                    day.isToday = day.year == curYear && day.month == curMonth && day.monthOfDay == curDay
                    
                    // A day is selectable when its "yyyy-MM-dd" entry holds at least one value
                    // whose isApply is false; a null isApply does not count.
                    data?.items?.forEach {
                        if (it.key == day.toDayString()) {
                            day.isConsulting = it.value.any { value ->
                                value.isApply == false
                            }
                        }
                    }
                }
            }.also {
                calendar = calendar.plusDays(1)
                items.add(it)
            }
        }

        adapter.items = items

        // Prev shows only while the shown month starts after startDate. Next shows while the first
        // of the following month is on or before endDate, so an endDate on the 15th of the shown
        // month hides Next.
        val currentStart = LocalDate.of(year, month, 1)
        val currentEnd = LocalDate.of(year, month, 1).plusMonths(1)

        binding.ibtnPrev.visibility = if (currentStart > startDate!!) View.VISIBLE else View.GONE
        binding.ibtnNext.visibility = if (currentEnd <= endDate!!) View.VISIBLE else View.GONE
    }

    /**
     * Data class equality compares every field, including the flags, which is what setSelect
     * relies on.
     */
    data class Day(
        var year: Int? = null,
        var month: Int? = null,
        var monthOfDay: Int? = null,
        var dayOfWeek: Int? = null,

        var isToday: Boolean = false,
        var isConsulting: Boolean = false,
        var isSelected: Boolean = false
    ) {
        /**
         * Null fields format as "null", so blank placeholders never match a real date key.
         */
        fun toDayString(): String {
            return String.format("%d-%02d-%02d",
                year,
                month,
                monthOfDay
            )
        }
    }

    inner class CalendarAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Copies the new slots into the existing list and signals a change over the larger of the
         * old and new sizes.
         */
        var items: MutableList<Day> = mutableListOf()
            set(value) {
                val origin = field.size
                field.clear()
                field.addAll(value)
                notifyItemRangeChanged(0, max(origin, field.size))
            }

        /**
         * Returns the first slot with the matching date string, or null.
         */
        fun getDay(date: String): Day? {
            return items.firstOrNull { it.toDayString() == date }
        }

        /**
         * Flags the matching slot and clears any previously selected one, notifying only rows
         * whose flag changed.
         */
        fun setSelect(selectedDay: Day) {
            items.forEachIndexed { index, day ->
                if (selectedDay == day) {
                    day.isSelected = true
                    notifyItemChanged(index)
                } else {
                    if (day.isSelected) {
                        day.isSelected = false
                        notifyItemChanged(index)
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return DayViewHolder(
                ItemSurveyCalendarDayBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        /**
         * The cast holds because onCreateViewHolder only creates DayViewHolder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as DayViewHolder).onBind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class DayViewHolder(private val binding: ItemSurveyCalendarDayBinding)
            : RecyclerView.ViewHolder(binding.root) {

            /**
             * Set once per holder and reads whichever Day is bound at click time; blank and
             * non-consulting days ignore taps.
             */
            init {
                binding.root.setOnClickListener {
                    binding.item?.also { item ->
                        if (item.isConsulting) {
                            setSelectedDate(item)
                        }
                    }
                }
            }

            fun onBind(item: Day) {
                binding.item = item
            }
        }
    }

    /**
     * Receives the chosen date as a zero-padded year-month-day string after the calendar has
     * collapsed.
     */
    interface OnSelectListener {
        fun onSelected(date: String)
    }
}
