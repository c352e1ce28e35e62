/*
 * Shows a month calendar grid with a list of the posts for the selected day, and refreshes both as
 * the user pages months or as posts and classes change elsewhere in the app. The setCalendar
 * overloads build the Day cells for the displayed month and hand them to CalendarAdapter. They
 * then ask CalendarViewModel for holiday and post flags covering the whole grid range. The
 * calendar observer in initViewModel merges those flags back into the same Day objects and rebinds
 * them. Choosing a day goes through CalendarAdapter.selectDay, whose setter fetches that day's
 * posts into DetailAdapter, and a tap on a post opens the detail screen for its PostType.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.CalendarDayTitleItemBinding
import com.evvotec.app.hiclass.android.databinding.CalendarDetailContentsItemBinding
import com.evvotec.app.hiclass.android.databinding.CalendarItemBinding
import com.evvotec.app.hiclass.android.databinding.FragmentMainCalendarBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.classUri
import com.evvotec.app.hiclass.android.net.model.convertClass
import com.evvotec.app.hiclass.android.net.model.goDetailActivityWithClassPostType
import com.evvotec.app.hiclass.android.net.model.clazz.Clazz
import com.evvotec.app.hiclass.android.refactoring.model.CalendarPostModel
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.HomeLettersDetailActivityV2
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.MealsDetailActivityV2
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.SchoolNoticeDetailActivityV2
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.ClassListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.eduinfo.EduInfoDetailActivity
import com.evvotec.app.hiclass.android.ui.event.EventDetailActivity
import com.evvotec.app.hiclass.android.ui.homeletters.HomeLetterPlusDetailActivity
import com.evvotec.app.hiclass.android.ui.schedule.ScheduleDetailActivity
import com.evvotec.app.hiclass.android.ui.schedule.ScheduleWriteActivity
import com.evvotec.app.hiclass.android.utils.Logr
import java.io.Serializable
import java.time.DateTimeException
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters.lastDayOfMonth
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainCalendarFragment : BaseFragment(), View.OnClickListener {

    private val TAG by lazy { "MainCalendarFragment" }

    private val viewmodel: CalendarViewModel by viewModel()

    private var loadingView: View? = null

    private var adapter: CalendarAdapter? = null
    private lateinit var binding: FragmentMainCalendarBinding
    private lateinit var detailAdapter: DetailAdapter

    /**
     * Holds the first day of the displayed month after every setCalendar call; onSelected reads
     * its year and month the first time the tab is shown.
     */
    private var calendar: LocalDateTime = LocalDateTime.now()    // month
    /**
     * Year and month currently displayed; the prev and next buttons, swipe refresh and broadcasts
     * all rebuild from these values, and they are saved in onSaveInstanceState.
     */
    private var currentYear = LocalDateTime.now().year
    private var currentMonth = LocalDateTime.now().monthValue

    /**
     * The date treated as today for highlighting and for the today button; it is refreshed only in
     * onSelected and restored from saved state.
     */
    private var yearOfToday = LocalDateTime.now().year
    private var monthOfToday = LocalDateTime.now().monthValue
    private var dayOfToday = LocalDateTime.now().dayOfMonth

    /**
     * Becomes true on the first onSelected(true) call and never goes back to false; it stops later
     * selections from rebuilding, and broadcast refreshes are ignored until it is set.
     */
    private var isFirstEnter = false

    /**
     * Listens for local broadcasts registered in onCreateView and updates the calendar in place
     * without recreating the fragment.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            when (intent.action) {
                "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_CREATE",
                "com.evvotec.app.hiclass.android.INTENT_ACTION_SCHOOL_SCRIBE_CREATE",
                "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_SCRIBE_CREATE" -> {
                    // Class creation and subscription changes can alter which classes may post, so
                    // the grid is reloaded and the write button re-evaluated, but only once the
                    // tab has been shown.
                    if (isFirstEnter) {
                        setCalendar(currentYear, currentMonth)
                        updateWriteButton()
                    }
                }
                "com.evvotec.app.hiclass.android.INTENT_ACTION_NEW_POST",
                "com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST" -> {
                    // postDate is epoch milliseconds; a missing extra reads as 0 and is ignored,
                    // otherwise the calendar jumps to the month of the post in the device time
                    // zone.
                    val date = intent.getLongExtra("postDate", 0)
                    if (date > 0) {
                        val dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(date), ZoneId.systemDefault())
                        setCalendar(dateTime.year, dateTime.monthValue)
                    }
                }
                "com.evvotec.app.hiclass.android.INTENT_ACTION_DEL_POST" -> {
                    // Only the Day cells change here, without a server call; the view is refreshed
                    // only when deleteItem found and removed the id.
                    val postUri = intent.getStringExtra("postUri")
                    if (postUri != null) {
                        adapter?.let {
                            if (it.deleteItem(postUri)) {
                                it.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a saved state, the first build waits for onSelected; with one, the restored
        // month is rebuilt right away.
        if (savedInstanceState != null) {
            yearOfToday = savedInstanceState.getInt("yearOfToday")
            monthOfToday = savedInstanceState.getInt("monthOfToday")
            dayOfToday = savedInstanceState.getInt("dayOfToday")
            currentYear = savedInstanceState.getInt("currentYear")
            currentMonth = savedInstanceState.getInt("currentMonth")
            setCalendar(currentYear, currentMonth)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated through a copy of the activity's inflater with the
        // AppTheme_Light_NoActionBar_older theme applied; without an attached activity it falls
        // back to the plain context inflater, which has no theme override.
        binding = activity?.let {
            val inflater = it.layoutInflater.cloneInContext(ContextThemeWrapper(it, R.style.AppTheme_Light_NoActionBar_older))
            FragmentMainCalendarBinding.inflate(inflater, container, false)
        } ?: FragmentMainCalendarBinding.inflate(LayoutInflater.from(context), container, false)

        // When hosted by MainCalendarActivity, the calendar container's top margin is set to 0.
        if (requireContext() is MainCalendarActivity) {
            val calendarContainer = binding.calendarContainer
            (calendarContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
        }

        adapter = CalendarAdapter()
        binding.rvCalendar.run {
            adapter = this@MainCalendarFragment.adapter
            setHasFixedSize(true)
        }

        binding.btnToday.run {
            setOnClickListener(this@MainCalendarFragment)
        }
        binding.btnPrev.setOnClickListener(this@MainCalendarFragment)
        binding.btnNext.setOnClickListener(this@MainCalendarFragment)

        binding.ivFloating.setOnClickListener(this@MainCalendarFragment)

        // Sets the grid's parallax to the selected row so that row stays visible as the app bar
        // collapses. Heights cancel out, giving 1 − row/(weekCount − 1), where rows include the
        // title row. Example: a seven-entry title row plus 35 day cells gives 42 items and
        // weekCount 6; a selected position of 21 is row 3, so collapseHeight is 3/5 = 0.6 and the
        // multiplier is 0.4.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            adapter?.let {
                val selectDayPosition = it.getSelectDayPosition()
                // -1 means no selected Day is in the current items, in which case the multiplier
                // is left as it was.
                if (selectDayPosition != -1) {
                    val items = it.items
                    val size = items?.size ?: 0
                    val weekCount = size / 7

                    val collapseHeight = ((appBarLayout.measuredHeight / (weekCount - 1f)) / appBarLayout.measuredHeight * (selectDayPosition / 7)).toFloat()
                    (binding.rvCalendar.layoutParams as CollapsingToolbarLayout.LayoutParams).parallaxMultiplier = 1f - collapseHeight
                }
            }
        })

        detailAdapter = DetailAdapter()
        binding.rvDetail.layoutManager = LinearLayoutManager(context)
        binding.rvDetail.adapter = detailAdapter

        // Runs before initViewModel so the write button reflects the class list even before any
        // data arrives.
        updateWriteButton()

        initViewModel()

        val filter = IntentFilter()
        filter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_NEW_POST")
        filter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST")
        filter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_DEL_POST")
        filter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_CREATE")
        filter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_SCHOOL_SCRIBE_CREATE")
        filter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_SCRIBE_CREATE")
        // The receiver is registered here and unregistered in onDestroyView.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, filter)

        // Pull to refresh rebuilds the displayed month; the isLoading observer later stops the
        // spinner instead of showing the loading view.
        binding.swipeRefresh.setOnRefreshListener {
            setCalendar(currentYear, currentMonth)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The receiver is removed before super so it cannot touch the binding after the view is
        // gone.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    private fun initViewModel() {
        // The map is keyed by date text, and each value supplies the hasHoliday and isPosted flags
        // for that day.
        viewmodel.calendar.observe(viewLifecycleOwner, { map ->
            if (map.isNullOrEmpty()) return@observe
            adapter?.let { adapter ->
                val items = adapter.items
                if (items != null) {
                    // Title rows (view_type 0) have no date and are skipped. The rest are updated
                    // in place, so selectDay, which points at one of these objects, sees the new
                    // flags.
                    items.filter { it.view_type != 0 }.forEach {
                        // The key is a four-digit year followed by a two-digit month and day, so
                        // month 3, day 5 ends in "0305".
                        val date = String.format("%d%02d%02d", it.year, it.month, it.month_of_day)
                        map[date]?.let { post ->
                            it.hasHolidays = post.hasHoliday
                            if (post.hasHoliday) {
                                // 현재 비활성화 날짜에서는 휴일 색상을 변경 안함
                                if (it.is_not_used == false) {
                                    it.text_color = R.color.calendar_holiday
                                }
                            }
                            it.isPosted = post.isPosted
                        }
                    }
                    // setItems adds the title rows again itself, so they are filtered out here to
                    // avoid duplicates; it also clears the highlighted view, which the next bind
                    // restores.
                    adapter.setItems(ArrayList(items.filter { it.view_type != 0 }))
                }
            }
        })
        viewmodel.dayPosts.observe(viewLifecycleOwner, {
            setDetailPosts(it)
        })

        // While a pull to refresh is running, its own spinner stands in for the loading view, so
        // the loading view is neither shown nor hidden for that cycle.
        viewmodel.isLoading.observe(viewLifecycleOwner, {
            if (it) {
                if (!binding.swipeRefresh.isRefreshing) {
                    showLoading()
                }
            } else {
                if (binding.swipeRefresh.isRefreshing) {
                    binding.swipeRefresh.isRefreshing = false
                } else {
                    showLoading(false)
                }
            }
        })
    }

    /**
     * Only teachers who manage at least one activated class see the floating write button;
     * everyone else has it hidden.
     */
    private fun updateWriteButton() {
        val userType = MyInfo.getInstance().userType
        if (userType == UserType.TEACHER) {
            binding.ivFloating.visibility = if (getManagerClass().isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            binding.ivFloating.visibility = View.GONE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("currentYear", currentYear)
        outState.putInt("currentMonth", currentMonth)

        outState.putInt("yearOfToday", yearOfToday)
        outState.putInt("monthOfToday", monthOfToday)
        outState.putInt("dayOfToday", dayOfToday)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Clearing the selection first makes the next bind pick today's cell as the selected
            // day.
            R.id.btn_today -> {
                adapter?.selectDay = null
                setCalendar(yearOfToday, monthOfToday)
            }
            R.id.btn_prev -> {
                // The app bar is expanded before paging so the new month's grid is visible rather
                // than left collapsed on the old row.
                binding.appbar.setExpanded(true, true)
                setCalendar(-1)
            }
            R.id.btn_next -> {
                binding.appbar.setExpanded(true, true)
                setCalendar(1)
            }
            R.id.iv_floating -> {
                showClassPicker()

                AppMain.getInstance().analyticsEvent("새글쓰기", "메인 달력 탭 화면")
            }
        }
    }

    /**
     * Called with isSelect when this tab's selection changes. Only the first selection while
     * attached builds the calendar; later ones keep the month the user left. The date of today is
     * captured at that moment.
     */
    override fun onSelected(isSelect: Boolean) {
        if (!isAdded) return
        if (isSelect) {
            if (isFirstEnter) return
            isFirstEnter = true

            val now = LocalDateTime.now()
            yearOfToday = now.year
            monthOfToday = now.monthValue
            dayOfToday = now.dayOfMonth
            currentYear = calendar.year
            currentMonth = calendar.monthValue

            setCalendar(currentYear, currentMonth)
        }
    }

    /**
     * Callers pass -1 or 1, and the month wraps across one year boundary: month 1 with -1 becomes
     * month 12 of the previous year, and month 12 with +1 becomes month 1 of the next.
     */
    private fun setCalendar(offset: Int) {
        currentMonth += offset
        if (currentMonth < 1) {
            --currentYear
            currentMonth = 12
        } else if (currentMonth > 12) {
            ++currentYear
            currentMonth = 1
        }
        setCalendar(currentYear, currentMonth)
    }

    private fun setCalendar(year: Int, month: Int) {
        setCalendar(year, month, dayOfToday)
    }

    /**
     * Builds a whole-week grid for the month, including leading and trailing days of neighbouring
     * months, and requests data for the full grid span.
     */
    private fun setCalendar(year: Int, month: Int, selectDay: Int) {
        currentYear = year
        currentMonth = month
        // A year and month that LocalDateTime rejects, such as month 13, make the grid fall back
        // to the current date-time.
        calendar = try {
            LocalDateTime.of(year, month, 1, 0, 0, 0)
        } catch (e: DateTimeException) {
            LocalDateTime.now()
        }
        binding.tvMonth.text = getString(R.string.calendar_title, calendar.year, calendar.monthValue)

        val newDays = ArrayList<Day>()
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday. Stepping back that many days
        // from the 1st lands on a Sunday, so every row starts on Sunday.
        val firstDayOfWeek = calendar.dayOfWeek.value
        val totalDaysOfMonth = calendar.with(lastDayOfMonth()).dayOfMonth
        val totalDays = firstDayOfWeek + totalDaysOfMonth
        var daysCount = totalDays
        // Pads to a multiple of 7. Example: a 30-day month starting on a Wednesday (3) gives
        // totalDays 33 and 33 % 7 = 5, so 2 cells are added for 35 cells, five rows from the
        // Sunday three days before the 1st.
        if (totalDays % 7 > 0) daysCount += 7 - (totalDays % 7)
        Logr.i("CalendarTest", "calendar $firstDayOfWeek / $totalDaysOfMonth")
        calendar = calendar.minusDays(firstDayOfWeek.toLong())
        Logr.i("CalendarTest", "calendar $calendar")
        for (i in 0 until daysCount) {
            val day = Day()
            day.year = calendar.year
            day.month = calendar.monthValue
            day.month_of_day = calendar.dayOfMonth
            day.day_of_week = calendar.dayOfWeek.value
            // Cells of neighbouring months are flagged is_not_used and greyed out. Later code uses
            // that flag to skip holiday colouring, selection and clicks.
            if (day.month != currentMonth) {
                day.is_not_used = true
                day.is_today = false
                day.text_color = R.color.calendar_disable
            } else {
                if (day.year == yearOfToday && day.month == monthOfToday && day.month_of_day == dayOfToday) {
                    day.text_color = R.color.calendar_today
                    day.is_today = true
                } else {
                    day.is_today = false
                    // Value 6 is Saturday, with the weekend colour, and 7 is Sunday, with the
                    // holiday colour; a holiday flag from the server may later recolour weekdays.
                    when (calendar.dayOfWeek.value) {
                        1, 2, 3, 4, 5 -> day.text_color = R.color.calendar_normal
                        6 -> day.text_color = R.color.calendar_weekend
                        7 -> day.text_color = R.color.calendar_holiday
                    }
                }
            }

            calendar = calendar.plusDays(1)
            newDays.add(day)
        }
        // Rewinds the daysCount steps taken by the loop, minus the leading offset, so calendar
        // ends on the 1st of the displayed month again, as onSelected expects.
        calendar = calendar.minusDays((daysCount - firstDayOfWeek).toLong())
        adapter?.setItems(newDays)

        // The range runs from the first to the last grid cell, so neighbouring-month days shown in
        // the grid also receive flags.
        viewmodel.fetchCalender(newDays[0].year, newDays[0].month, newDays[0].month_of_day,
                newDays[newDays.size - 1].year, newDays[newDays.size - 1].month, newDays[newDays.size - 1].month_of_day)
    }

    private fun setDetailPosts(posts: ArrayList<CalendarPostModel>?) {
        detailAdapter.items = posts
    }

    fun setLoadingView(loadingView: View?) {
        this.loadingView = loadingView
    }

    /**
     * An external loading view set through setLoadingView takes priority; without one, the
     * BaseFragment load dialog is shown or hidden over the fragment root.
     */
    private fun showLoading(isShow: Boolean = true) {
        loadingView?.let {
            it.visibility = if (isShow) View.VISIBLE else View.GONE
        } ?: if (isShow) {
            showLoadDialog(binding.root as ViewGroup)
        } else {
            hideLoadDialog(binding.root as ViewGroup)
        }
    }

    /**
     * Returns the activated classes, taken from the newest available classes, that the user
     * manages, converted to Clazz. Returns an empty list when there are none, which hides the
     * write button and suppresses the picker.
     */
    private fun getManagerClass() : List<Clazz> {
        val newestClass = ClassViewModel.getNewestClass(ClassViewModel.getAvailableClass())
        if (newestClass.isNullOrEmpty()) return emptyList()

        return newestClass.filter { it.classStatus == "ACTIVATE" && ClassViewModel.isManageClass(it.classUri()) }.map { it.convertClass() }
    }

    private fun showClassPicker() {
        val classList = getManagerClass()

        if (classList.isNotEmpty()) {
            // Picking a class opens ScheduleWriteActivity with that class's uri and name; the
            // index from the dialog maps straight into classList, since the dialog received the
            // same order.
            val dialog = ClassListDialog(requireContext())
            dialog.title = getString(R.string.select_class)
            dialog.setItems(ArrayList(classList))
            dialog.setItemClickListener(object: OnListDialogItemClickListener{
                override fun onItemClick(position: Int) {
                    classList[position].run {
                        val intent = Intent(requireContext(), ScheduleWriteActivity::class.java)
                        intent.putExtra("classUri", classUri())
                        intent.putExtra("className", className)
                        startActivity(intent)
                    }
                }
            })
            dialog.show()
        }
    }

    /**
     * One grid cell. view_type 0 marks a weekday title row and 1 a date. Cells are mutable because
     * the flags and colours are filled in after the server reply, while the adapter is holding the
     * object.
     */
    data class Day(
            var view_type: Int = 1,
            var year: Int = 0,
            var month: Int = 0,
            var month_of_day: Int = 0,
            var day_of_week: Int = 0,
            var day_of_week_title: String = "",
            var is_today: Boolean = false,
            var is_not_used: Boolean = false,
            var text_color: Int = 0,
            var posts: ArrayList<String>? = null,
            var isPosted: Boolean = false,
            var hasHolidays: Boolean = false
    )

    /**
     * Holds the title row followed by the day cells in one flat list, laid out by the
     * RecyclerView's layout manager, and tracks the selected day and its highlighted view.
     */
    inner class CalendarAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Built once per adapter from the string resources in Constants.DAY_OF_WEEK, and reused at
         * the head of every item list.
         */
        val dayOfWeekTitle = ArrayList<Day>()
        val items = ArrayList<Day>()

        init {
            // 요일 타이틀 생성
            Constants.DAY_OF_WEEK.forEach {
                dayOfWeekTitle.add(Day(view_type = 0, day_of_week_title = getString(it)))
            }
        }

        var selectDayView: View? = null
        /**
         * Assigning a day with posts triggers fetchDayPosts, whose result reaches DetailAdapter
         * through the dayPosts observer. Assigning one without posts clears the list, and
         * assigning null leaves the list as it is.
         */
        var selectDay: Day? = null
            set(value) {
                field = value
                value?.let {
                    if (it.isPosted) {
                        viewmodel.fetchDayPosts(it.year, it.month, it.month_of_day)
                    } else {
                        setDetailPosts(null)
                    }
                }
            }

        // 요일 주를 아래의 타입으로 사용
        private val VIEW_TYPE_DAY_TITLE = 0x0
        private val VIEW_TYPE_DAY = 0x1

        inner class DayViewHolder(private val dataBinding: CalendarItemBinding) : RecyclerView.ViewHolder(dataBinding.root) {
            /**
             * The Day is stored in the tag so the click listener reads the cell's current item
             * rather than the one captured when the listener was set.
             */
            fun onBind(item: Day) {
                itemView.tag = item

                dataBinding.setVariable(74, item)
                dataBinding.executePendingBindings()
                
                if (item.is_not_used) {
                    // 해당 월에 포함되지 않는 날짜
                    dataBinding.tvDay.background = null
                } else {
                    // Selection is matched by day of month only, which is why setItems clamps the
                    // selected day to fit the new month. Reassigning selectDay to the freshly
                    // built Day keeps getSelectDayPosition accurate and fetches that day's posts
                    // through the setter.
                    if (selectDay != null) {
                        if (item.month_of_day == selectDay!!.month_of_day) {
                            selectDay = item
                            selectDayView = dataBinding.tvDay
                            dataBinding.tvDay.background = ContextCompat.getDrawable(itemView.context, R.drawable.calendar_selected_bg)
                        }
                    } else {
                        // With no selection yet, today's cell becomes the selection and gets the
                        // today-specific background.
                        if (item.is_today) {
                            selectDay = item
                            selectDayView = dataBinding.tvDay
                            dataBinding.tvDay.background = ContextCompat.getDrawable(itemView.context, R.drawable.calendar_today_selected_bg)
                        } else {
                            dataBinding.tvDay.background = null
                        }
                    }
                }

                dataBinding.vHasPosts.visibility = if (item.isPosted) View.VISIBLE else View.GONE

                itemView.setOnClickListener { clickedView ->
                    if (clickedView.tag is Day) {
                        (clickedView.tag as Day).also {
                            // Greyed-out neighbouring-month cells ignore taps. Otherwise the old
                            // highlight is cleared before the new one is drawn, and the app bar
                            // collapses to show the post list.
                            if (it.is_not_used == false) {
                                selectDayView?.background = null
                                selectDay = it

                                selectDayView = dataBinding.tvDay
                                selectDayView?.background = ContextCompat.getDrawable(clickedView.context,
                                        if (it.is_today) R.drawable.calendar_today_selected_bg else R.drawable.calendar_selected_bg)

                                binding.appbar.setExpanded(false, true)
                            }
                        }
                    }
                }
            }
        }

        inner class DayTitleViewHolder(private val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root) {

            fun onBind(item: Day) {
                dataBinding.setVariable(74, item)
                dataBinding.executePendingBindings()
            }
        }

        /**
         * Returns view_type as stored in each Day, so 0 gives a DayTitleViewHolder and any other
         * value a DayViewHolder.
         */
        override fun getItemViewType(position: Int): Int {
            return items[position].view_type
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                VIEW_TYPE_DAY_TITLE -> {
                    DayTitleViewHolder(CalendarDayTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }
                else -> {
                    DayViewHolder(CalendarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }
            }
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder.itemViewType == VIEW_TYPE_DAY_TITLE) {
                (holder as DayTitleViewHolder).onBind(items[position])
            } else {
                (holder as DayViewHolder).onBind(items[position])
            }
        }

        /**
         * Always prepends the title row, so callers must pass day cells only. The held highlight
         * view is dropped because the recycled views no longer match it; the next bind sets it
         * again.
         */
        fun setItems(newItems: ArrayList<Day>) {
            items.clear()
            // 요일 타이틀을 먼저 추가
            items.addAll(dayOfWeekTitle)
            // 새로운 날짜들 추가
            items.addAll(newItems)

            notifyDataSetChanged()

            selectDayView?.let {
                it.background = null
            }
            selectDayView = null

            selectDay?.let { selectDay ->
                var hasSameDay = false

                // Only current-month cells are checked; return@forEach merely skips to the next
                // element, so the scan simply runs to the end.
                newItems.forEach {
                    if (!it.is_not_used) {
                        if (selectDay.month_of_day == it.month_of_day) {
                            hasSameDay = true
                            return@forEach
                        }
                    }
                }

                // Example: day 31 selected and moving to a 30-day month sets it to 30. The field
                // is changed on the existing object, so the setter does not fire; posts are
                // fetched when bind reassigns the selection.
                if (!hasSameDay) {
                    // 선택된 날짜가 현재 월에 없으면 현재 월의 마지막 날로 설정
                    selectDay.month_of_day = LocalDateTime.of(currentYear, currentMonth, 1, 0, 0, 0).with(lastDayOfMonth()).dayOfMonth
                }
            }
        }

        /**
         * Day is a data class, so indexOf compares all field values rather than identity; the
         * result is -1 when nothing matches or when selectDay is null.
         */
        fun getSelectDayPosition(): Int {
            return items.indexOf(selectDay)
        }

        fun deleteItem(postUri: String) : Boolean {
            // The post id is the text after the last slash, so "a/b/123" gives "123", and a uri
            // without a slash is used whole.
            val postId = postUri.substring(postUri.lastIndexOf("/") + 1, postUri.length)
            var isDeleted = false
            items.forEach {
                // 글작성 없는 값은 null로 설정되어있음
                it.posts?.let { posts ->
                    for (post in posts) {
                        if (postId == post) {
                            // The loop breaks right after the removal because the same list is
                            // being iterated; only the first matching id per day is removed.
                            posts.remove(post)
                            isDeleted = true
                            break
                        }
                    }
                }
            }
            return isDeleted

        }
    }

    inner class DetailAdapter : RecyclerView.Adapter<DetailAdapter.ContentsViewHolder>() {

        /**
         * Setting the list refreshes the rows and shows the empty-state text when the value is
         * null or empty.
         */
        var items: ArrayList<CalendarPostModel>? = null
            set(value) {
                field = value
                notifyDataSetChanged()

                binding.tvEmpty.visibility = if (value?.isNotEmpty() == true) View.GONE else View.VISIBLE
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentsViewHolder {
            return ContentsViewHolder(CalendarDetailContentsItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * A null list counts as empty, so onBindViewHolder is only reached when items is set.
         */
        override fun getItemCount() = items?.size ?: 0

        override fun onBindViewHolder(holder: ContentsViewHolder, position: Int) {
            holder.onBind(items!![position])
        }

        inner class ContentsViewHolder(private val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root) {
            fun onBind(item: CalendarPostModel) {
                dataBinding.setVariable(74, item)
                dataBinding.executePendingBindings()

                // Taps do nothing when the post has no uri. Otherwise the PostType chooses the
                // detail screen; class post types go through the shared
                // goDetailActivityWithClassPostType helper with the post version.
                itemView.setOnClickListener { _itemView ->
                    item.postUri?.let {
                        when (item.postType) {
                            PostType.NOTE, PostType.ALBUM, PostType.HOMEWORK, PostType.BOARD -> _itemView.context.goDetailActivityWithClassPostType(it, item.version, item.postType.name)
                            PostType.NOTICE -> goDetailActivity(_itemView.context, it, item.postType.name, SchoolNoticeDetailActivityV2::class.java)
                            PostType.ALARM, PostType.ALARM_EDU_OFFICE -> goDetailActivity(_itemView.context, it, item.postType.name, HomeLettersDetailActivityV2::class.java)
                            PostType.ALARM_PLUS -> goDetailActivity(_itemView.context, it, item.postType.name, HomeLetterPlusDetailActivity::class.java)
                            // Meals need the posting time and the parent uri as schoolUri on top
                            // of the usual link extras, so the intent is built here instead of
                            // through goDetailActivity.
                            PostType.MEAL -> {
                                val intent = Intent(_itemView.context, MealsDetailActivityV2::class.java)
                                intent.putExtra("link", it)
                                intent.putExtra("extra_post_uri", it)
                                intent.putExtra("postType", item.postType as Serializable)
                                intent.putExtra("posted", item.posted as Serializable)
                                intent.putExtra("schoolUri", item.parentUri)
                                _itemView.context.startActivity(intent)
                            }
                            PostType.EDUCATION -> goDetailActivity(_itemView.context, it, item.postType.name, EduInfoDetailActivity::class.java)
                            PostType.EVENT -> goDetailActivity(_itemView.context, it, item.postType.name, EventDetailActivity::class.java)
                            PostType.CALENDAR_SCHOOL, PostType.CALENDAR_CLASS -> goDetailActivity(_itemView.context, it, item.postType.name, ScheduleDetailActivity::class.java)
                            else -> {
                                // 처리 못함
                            }
                        }
                    }
                }
            }
        }

        /**
         * The uri is sent under both "link" and "extra_post_uri", and the type under both
         * "postType" and "extra.post.type", so the different detail screens each find the key they
         * read; title is added only when given.
         */
        private fun goDetailActivity(context: Context, link: String, postType: String? = null, cls: Class<*>, title : String? = null) {
            val intent = Intent(context, cls)
            intent.putExtra("link", link)
            intent.putExtra("extra_post_uri", link)
            postType?.let {
                intent.putExtra("postType", it)
                intent.putExtra("extra.post.type", it)
            }
            title?.let {
                intent.putExtra("title", it)
            }
            context.startActivity(intent)
        }
    }
}
