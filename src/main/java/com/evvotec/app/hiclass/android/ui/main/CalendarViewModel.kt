/*
 * Builds the calendar screen's data in two flows. For a date range, it fetches holidays through a
 * repository callback and then fetches post-existence flags through a coroutine flow, merging both
 * into a per-day map published on `calendar`. For one day, it pages through all posts into
 * `tempDayPosts` and uses a generation counter to drop stale pages. It then orders the posts as
 * class calendar, school calendar, then the rest, and publishes them on `dayPosts`. Both flows
 * share one loading indicator, which `postHandler` hides after a delay.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.os.Handler

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.CalenderHoliday
import com.evvotec.app.hiclass.android.net.model.PostStatus
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.model.CalendarPostExistsModel
import com.evvotec.app.hiclass.android.refactoring.model.CalendarPostModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ExistsPostsUserCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetPostsUseCase
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.utils.DateUtils
import com.evvotec.app.hiclass.android.utils.Logr

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CalendarViewModel(
    private val existsPostsUserCase: ExistsPostsUserCase,
    private val getPostsUseCase: GetPostsUseCase,
) : BaseViewModel() {

    /**
     * Keyed by the day string from DateUtils.getDate_yyyyMMdd for posts and by a holiday's
     * yyyymmdd for holidays, so both sources must produce the same format to land on one entry.
     */
    var calendar = MutableLiveData<Map<String, DayPosts>>()
    /**
     * Written only by fetchCalender's callback and read by getCalendarData; a null or empty
     * response leaves the previous range's holidays in place.
     */
    private var holidays: List<CalenderHoliday>? = null

    var dayPosts = MutableLiveData<ArrayList<CalendarPostModel>>()
    var tempDayPosts: ArrayList<CalendarPostModel>? = null
    /**
     * Incremented by each public fetchDayPosts call; every page request captures it and ignores
     * its result once a newer day has been requested.
     */
    private var dayPostsGeneration = 0

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this view model,
     * so runDismissLoading and the next-page requests run there.
     */
    val postHandler = Handler()

    private val runDismissLoading = Runnable {
        isLoading().value = false
    }

    private fun showLoading() {
        // Cancelling the pending hide keeps a just-finished step from hiding the indicator of the
        // step that starts right after it.
        postHandler.removeCallbacks(runDismissLoading)
        isLoading().value = true
    }

    fun dismissLoading() {
        postHandler.removeCallbacks(runDismissLoading)
        // Hiding waits 500 ms and replaces any earlier pending hide, so quick chained requests
        // such as holidays then post flags show one continuous indicator.
        postHandler.postDelayed(runDismissLoading, 500)
    }

    fun fetchCalender(
        startYear: Int, startMonth: Int, startDay: Int,
        endYear: Int, endMonth: Int, endDay: Int,
    ) {
        showLoading()
        // For example, 2024, 3, 5 formats to "20240305"; only month and day are zero-padded.
        val date1 = String.format("%d%02d%02d", startYear, startMonth, startDay)
        val date2 = String.format("%d%02d%02d", endYear, endMonth, endDay)
        HiClassRepository.getInstance()
            .calenderHolidaySearch(
                null,
                null,
                null,
                listOf(date1, date2),
                null,
                null,
                null
            ) { _, calenderHolidayDto ->
                if (null != calenderHolidayDto) {
                    calenderHolidayDto._embedded?.run {
                        calenderHolidays?.run {
                            holidays = this
                        }
                    }
                }
                dismissLoading()

                // Runs only after the holiday callback, so getCalendarData sees the holidays for
                // this range.
                fetchPostCalender(startYear, startMonth, startDay, endYear, endMonth, endDay)
            }
    }

    private fun fetchPostCalender(
        startYear: Int, startMonth: Int, startDay: Int,
        endYear: Int, endMonth: Int, endDay: Int,
    ) {
        showLoading()
        val timeStart = LocalDateTime.of(startYear, startMonth, startDay, 0, 0, 0, 0)
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()

        val timeEnd = LocalDateTime.of(endYear, endMonth, endDay, 23, 59, 59, 0)
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()

        val postTypes = listOf(
            PostType.NOTE,
            PostType.ALBUM,
            PostType.BOARD,
            PostType.NOTICE,
            PostType.ALARM,
            PostType.ALARM_PLUS,
            PostType.ALARM_EDU_OFFICE,
            PostType.CALENDAR_SCHOOL,
            PostType.CALENDAR_CLASS,
            PostType.HOMEWORK,
        )

        // collectLatest cancels handling of an earlier emission when a newer response arrives, so
        // only the latest calendar map is posted.
        viewModelScope.launch {
            existsPostsUserCase.invoke(
                listOf(timeStart, timeEnd),
                postTypes
            ).collectLatest { response ->
                if (response is ApiResponse.Success) {
                    calendar.postValue(
                        getCalendarData(response.value)
                    )
                    dismissLoading()
                } else {
                    dismissLoading()
                }
            }
        }
    }

    /**
     * The first post seen for a day fixes that day's isPosted flag, and later posts on the same
     * day are skipped. A holiday counts only with a date and a self link. It marks an existing
     * day, or else adds DayPosts(true, false). For example, a post on 20240305 plus a holiday on
     * the same day gives one entry with hasHoliday true.
     */
    fun getCalendarData(posts: List<CalendarPostExistsModel>? = null): Map<String, DayPosts> {
        val res = HashMap<String, DayPosts>()
        posts?.let {
            it.forEach {
                val yyyyMMdd = DateUtils.getDate_yyyyMMdd(it.posted)
                if (!res.containsKey(yyyyMMdd)) {
                    val dayPosts = DayPosts(false, it.isPosted)
                    res[yyyyMMdd] = dayPosts
                }
            }
        }
        holidays?.let {
            it.forEach {
                val yyyyMMdd = it.yyyymmdd
                if (null != yyyyMMdd
                    && null != it._links?.calenderHoliday?.href
                ) {
                    val dayPosts = res[yyyyMMdd]

                    if (dayPosts != null) {
                        dayPosts.hasHoliday = true
                    } else {
                        res[yyyyMMdd] = DayPosts(true, false)
                    }
                }
            }
        }

        return res
    }


    fun fetchDayPosts(
        year: Int, month: Int, day: Int,
    ) {
        Logr.i("CalendarTest", "fetchDayPosts $year / $month / $day")

        // Without a class URI no request is made, and only the delayed hide runs.
        if (ClassViewModel.getUri(null, true).isNullOrEmpty()) {
            dismissLoading()
            return
        }
        isLoading().value = true

        val timeStart = LocalDateTime.of(year, month, day, 0, 0, 0, 0)
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()

        val timeEnd = LocalDateTime.of(year, month, day, 23, 59, 59, 999_999_999)
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()

        // Clearing the buffer and bumping the generation must happen before the first page is
        // requested, so results from an earlier day cannot mix in.
        tempDayPosts = null
        dayPostsGeneration++

        fetchDayPosts(timeStart, timeEnd, 0)
    }


    private fun fetchDayPosts(
        timeStart: Long, timeEnd: Long, page: Long,
    ) {
        val generation = dayPostsGeneration
        val postTypes = listOf(
            PostType.NOTE,
            PostType.ALBUM,
            PostType.BOARD,
            PostType.NOTICE,
            PostType.ALARM,
            PostType.ALARM_PLUS,
            PostType.ALARM_EDU_OFFICE,
            PostType.CALENDAR_SCHOOL,
            PostType.CALENDAR_CLASS,
            PostType.HOMEWORK,
        )

        // Pages are 20 posts each, starting at page 0, and cover only COMPLETE posts of the listed
        // types.
        viewModelScope.launch {
            getPostsUseCase.invoke(
                postTypes,
                false,
                listOf(timeStart, timeEnd),
                listOf(PostStatus.COMPLETE),
                "MAIN",
                null,
                true,
                20,
                page,
            ).collect { response ->
                if (generation != dayPostsGeneration) return@collect
                if (response is ApiResponse.Success) {
                    if (response.value.isNotEmpty()) {
                        if (tempDayPosts == null) {
                            tempDayPosts = ArrayList()
                        }
                        tempDayPosts?.addAll(response.value.map { e ->
                            CalendarPostModel.mapper(e)
                        })
                        // Request the next page until an empty page is returned
                        postHandler.post {
                            if (generation == dayPostsGeneration) {
                                fetchDayPosts(timeStart, timeEnd, page + 1)
                            }
                        }
                    } else {
                        // An empty page ends paging. If the first page is empty, tempDayPosts
                        // stays null and an empty list is published.
                        performResponsePosts()
                    }
                } else {
                    dismissLoading()
                }
            }
        }
    }


    /**
     * Sets dayPosts.value directly, which LiveData allows only on the main thread, and then
     * schedules hiding the loading indicator.
     */
    fun performResponsePosts() {

        val list = ArrayList<CalendarPostModel>()

        tempDayPosts?.run {

            forEach {
                // Types other than the two calendar types get -1 and are appended in arrival
                // order; calendar posts are moved toward the front.
                val insertPosition: Int = getInsertPosition(it.postType, list)
                if (insertPosition < 0) {
                    list.add(it)
                } else {
                    if (list.size > 0) {
                        list.add(insertPosition, it)
                    } else {
                        list.add(it)
                    }
                }
            }
        }
        dayPosts.value = list
        dismissLoading()
    }

    /**
     * For the list [CLASS, SCHOOL, NOTE], a CLASS post gets index 1, before the first SCHOOL, and
     * a SCHOOL post gets index 2, before the first other type. Posts of the same type therefore
     * keep their arrival order.
     */
    private fun getInsertPosition(
        insertPostType: PostType,
        posts: ArrayList<CalendarPostModel>
    ): Int {

        // 기본 캘린더 모델인 경우에만.
        // "반캘린더" > "학교캘린더" > { "나머지 타입" }
        // 위 순서 유지.
        if (PostType.CALENDAR_CLASS == insertPostType
            || PostType.CALENDAR_SCHOOL == insertPostType
        ) {
            // Walks past the leading calendar entries and stops at the first entry that should
            // come after the post being inserted.
            posts.forEachIndexed { index, postModel ->
                when (postModel.postType) {
                    PostType.CALENDAR_CLASS -> {
                    }

                    // "학교캘린더" > { that we are inserting }
                    PostType.CALENDAR_SCHOOL -> {
                        if (PostType.CALENDAR_CLASS == insertPostType) {
                            return index
                        }
                    }

                    //  { "나머지 타입" }
                    else -> {
                        return index
                    }
                }
            }
            // "반캘린더" > { that we are inserting }
            return posts.size
        } else {
            // -1 tells performResponsePosts to append at the end.
            return -1
        }
    }

}
