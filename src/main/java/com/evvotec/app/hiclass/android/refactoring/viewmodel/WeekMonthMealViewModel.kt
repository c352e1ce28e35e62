/*
 * Builds two fixed paging lists at construction, weekly ranges starting late December 2020 and
 * monthly entries starting January 2021, both ending at the end of next month, and loads their
 * meal data lazily on request. A screen sets the school through setSearchQuery, and
 * searchWeeklyMeal and searchMonthlyMeal read the school id from that query. Both searches skip
 * the request when the entry's meals are already non-null, and both switch the shared loading
 * state on and off around the call. Loaded meals are stored on the model objects themselves, so
 * the clear methods reset them in place, at most once per second. Likes and the school search
 * history go through their use cases, with results handed back through callbacks.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.exception.DeletedPostException
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.model.MealListModel
import com.evvotec.app.hiclass.android.refactoring.model.MealMonthlyModel
import com.evvotec.app.hiclass.android.refactoring.model.MealWeeklyModel
import com.evvotec.app.hiclass.android.refactoring.model.SchoolSearchHistoryModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteSchoolSearchHistoryUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteUserLikeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSchoolSearchHistoryUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostUserLikeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.SearchMealMonthlyUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.SearchMealWeeklyUseCase
import com.evvotec.app.hiclass.android.refactoring.util.EventWrapper
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.utils.DateUtils
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.ceil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class WeekMonthMealViewModel(
    private val searchMealWeekly: SearchMealWeeklyUseCase,
    private val searchMealMonthly: SearchMealMonthlyUseCase,
    private val postUserLike: PostUserLikeUseCase,
    private val deleteUserLike: DeleteUserLikeUseCase,
    private val getSchoolSearchHistory: GetSchoolSearchHistoryUseCase,
    private val deleteSchoolSearchHistory: DeleteSchoolSearchHistoryUseCase,
) : NewBaseViewModel() {

    /**
     * Holds the chosen school; the searches in this view model read only schoolId.
     */
    data class SearchQuery(
        var schoolName: String? = null,
        var schoolId: String? = null)

    /**
     * setSearchQuery replaces the whole value instead of mutating it, so collectors of searchQuery
     * see each change.
     */
    private val _searchQuery = MutableStateFlow(SearchQuery())
    val searchQuery: StateFlow<SearchQuery> = _searchQuery.asStateFlow()

    /**
     * Filled once in init and never replaced afterwards; only the meals field of its items
     * changes, so positions stay stable.
     */
    private val _weeklyMeals = MutableStateFlow<List<MealWeeklyModel>>(listOf())

    /**
     * Index of the week containing today; stays 0 if no week matches.
     */
    private val _weeklyTodayPosition = MutableStateFlow(0)

    private val _monthlyMeals = MutableStateFlow<List<MealMonthlyModel>>(listOf())

    /**
     * Null until setAppWidgetId is called, which is what hasAppWidgetId reports.
     */
    private val appWidgetId = MutableStateFlow<Int?>(null)

    /**
     * Throttle flags for the clear methods; while false, a clear call returns without doing
     * anything.
     */
    private var isAvailableClearWeeklyMeal = false
    private var isAvailableClearMonthlyMeal = false

    fun setAppWidgetId(id: Int) {
        this.appWidgetId.value = id
    }

    fun hasAppWidgetId(): Boolean {
        return appWidgetId.value != null
    }

    init {
        initWeeklyData()
        initMonthlyData()

        // The flags are enabled only after both lists have been built.
        isAvailableClearWeeklyMeal = true
        isAvailableClearMonthlyMeal = true
    }

    private fun initWeeklyData() {
        val items = mutableListOf<MealWeeklyModel>()
        // This date is the day before the first week, so the first item runs from 2020-12-28 to
        // 2021-01-03.
        val startDate = LocalDate.of(2020, 12, 27)
        val endDate = YearMonth.now().plusMonths(1).atEndOfMonth()
        // Day span divided by seven, rounded up; with an end date of 2021-01-31 the span is 35
        // days, giving 5 weeks and a last week ending 2021-01-31.
        val weeks = ceil(ChronoUnit.DAYS.between(startDate, endDate) / 7.toDouble()).toInt()

        val todayMillis = DateUtils.getTodayMillis()

        // Timestamps are midnight in the system zone, so each week's end timestamp is the start of
        // its last day, not the end of it.
        var date = startDate.atStartOfDay(ZoneId.systemDefault())
        for (i in 0 until weeks) {
            val startWeekDate = date.plusDays(1)
            val startTimestamp = startWeekDate.toInstant().toEpochMilli()
            date = date.plusWeeks(1)
            val endTimestamp = date.toInstant().toEpochMilli()
            val startNewsDate = DateUtils.getMealWeekDate(startTimestamp)
            val endNewsDate = DateUtils.getMealWeekDate(endTimestamp)

            items.add(
                MealWeeklyModel(
                    startDate = startWeekDate.toLocalDate(),
                    endDate = date.toLocalDate(),
                    startTimeStamp = startTimestamp,
                    endTimeStamp = endTimestamp,
                    displayDate = "$startNewsDate ~ $endNewsDate"
                )
            )

            // Weeks don't overlap, because each start is the previous end plus one day, so at most
            // one index matches.
            if (startTimestamp <= todayMillis && todayMillis <= endTimestamp) {
                _weeklyTodayPosition.value = i
            }
        }

        _weeklyMeals.value = items
    }

    fun clearWeeklyMealAll() {
        if (!isAvailableClearWeeklyMeal) {
            return
        }
        isAvailableClearWeeklyMeal = false

        // Resets the cached meals on the shared items; the next searchWeeklyMeal for them goes
        // back to the network.
        _weeklyMeals.value.filter { it.meals != null }
            .forEach {
                it.meals = null
            }

        // Re-enables clearing after one second; calls within that window do nothing.
        viewModelScope.launch {
            delay(1000)
            isAvailableClearWeeklyMeal = true
        }
    }

    /**
     * getOrNull returns null for an out-of-range position instead of throwing.
     */
    fun getWeeklyMeal(position: Int): MealWeeklyModel? {
        return _weeklyMeals.value.getOrNull(position)
    }

    fun getWeeklyMealCount(): Int {
        return _weeklyMeals.value.count()
    }

    /**
     * Returns -1 when no week contains the date.
     */
    fun getWeeklyPosition(date: LocalDate): Int {
        return _weeklyMeals.value.indexOfFirst { it.isBetween(date) }
    }

    fun getWeeklyTodayPosition(): Int {
        return _weeklyTodayPosition.value
    }

    fun setSearchQuery(
        schoolId: String?,
        schoolName: String?
    ) {
        viewModelScope.launch {
            _searchQuery.emit(
                SearchQuery(
                    schoolName = schoolName,
                    schoolId = schoolId
                )
            )
        }
    }

    fun searchWeeklyMeal(source: MealWeeklyModel, onCompleted: (() -> Unit)?) {
        viewModelScope.launch {
            // A week that is already loaded gets its callback at once, with no loader and no
            // request.
            if (source.meals != null) {
                onCompleted?.invoke()
                return@launch
            }

            _showLoading.value = LoadingState.Show

            val schoolId = _searchQuery.value.schoolId
            val startDate = source.searchPosted
            // Without a school id the loader is hidden and the coroutine ends without calling
            // onCompleted.
            searchMealWeekly.invoke(schoolId ?: run { _showLoading.value = LoadingState.Hide; return@launch }, startDate)
                .catch {
                    _showLoading.value = LoadingState.Hide
                }
                .collect { apiResponse ->
                    when (apiResponse) {
                        is ApiResponse.Success -> {
                            val data = apiResponse.value

                            val meals = data._embedded?.postMealWeeks?.map { it.mapper() }

                            val items = mutableListOf<MealListModel>()
                            // Walks seven days from the week's start, one per iteration, matching
                            // API meals by their posted date.
                            var posted = source.startDate
                            // Days 5 and 6 appear in the list only when the API returned a meal
                            // for them.
                            repeat(7) {
                                val meal = meals?.firstOrNull { posted?.isEqual(it.posted) == true }
                                if (meal != null) {
                                    items.add(meal)
                                } else {
                                    // Weekdays without a meal get an empty placeholder
                                    if (it in 0..4) {
                                        val dateWithDayOfWeek = DateUtils.getDateWithDayOfWeek(posted)
                                        // viewType 1 and the fixed postId mark this item as a
                                        // placeholder rather than a real post.
                                        val emptyMeal = MealListModel(
                                            viewType = 1,
                                            postId = "view_type_empty",
                                            posted = posted,
                                            isToday = posted?.isEqual(LocalDate.now()),
                                            displayDate = dateWithDayOfWeek
                                        )
                                        items.add(emptyMeal)
                                    }
                                }
                                posted = posted?.plusDays(1)
                            }

                            // Storing the list on the source caches it, so the early return at the
                            // top applies next time.
                            source.meals = items.toList()

                            onCompleted?.invoke()
                        }
                        is ApiResponse.GenericError -> {
                        }
                        else -> {
                        }
                    }

                    // Runs for every response type, so error responses also hide the loader but
                    // leave meals null.
                    _showLoading.value = LoadingState.Hide
                }
        }
    }

    private fun initMonthlyData() {
        val items = mutableListOf<MealMonthlyModel>()
        // Month count includes both ends: with an end of 2021-03-31, MONTHS.between gives 2, plus
        // 1 makes 3 entries (Jan, Feb, Mar).
        var date = LocalDate.of(2021, 1, 1)
        val endDateMonth = YearMonth.now().plusMonths(1).atEndOfMonth()
        val months = ChronoUnit.MONTHS.between(date, endDateMonth) + 1
        // Produces keys such as "202103"; each label is the month number followed by 월.
        val formatter = DateTimeFormatter.ofPattern("yyyyMM")

        repeat(months.toInt()) {
            items.add(
                MealMonthlyModel(
                    date, formatter.format(date), "${date.monthValue}월"
                )
            )
            date = date.plusMonths(1)
        }

        _monthlyMeals.value = items
    }

    fun clearMonthlyMealAll() {
        if (!isAvailableClearMonthlyMeal) {
            return
        }
        isAvailableClearMonthlyMeal = false

        // Resets the stored day meals in place, with the same one-second throttle as the weekly
        // clear.
        _monthlyMeals.value.filter { it.dayMeals != null }
            .forEach {
                it.dayMeals = null
            }

        viewModelScope.launch {
            delay(1000)
            isAvailableClearMonthlyMeal = true
        }
    }

    fun getMonthlyPosition(date: LocalDate): Int {
        // Matches the exact date, and entries hold the first day of each month, so any other day
        // of the month gives -1.
        val mealMonthlyModel = _monthlyMeals.value.firstOrNull { it.date == date }
        return if (mealMonthlyModel != null) {
            _monthlyMeals.value.indexOf(mealMonthlyModel)
        } else {
            -1
        }
    }

    fun getMonthlyMeal(position: Int): MealMonthlyModel? {
        return _monthlyMeals.value.getOrNull(position)
    }

    fun getMonthlyMealCount(): Int {
        return _monthlyMeals.value.count()
    }

    fun searchMonthlyMeal(source: MealMonthlyModel, onCompleted: ((List<MealListModel>?) -> Unit)?) {
        viewModelScope.launch {
            // For a month whose dayMeals are already set, the callback receives null rather than a
            // list.
            if (source.dayMeals != null) {
                onCompleted?.invoke(null)
                return@launch
            }

            _showLoading.value = LoadingState.Show

            val schoolId = _searchQuery.value.schoolId
            val yyyyMM = source.yyyyMM
            // As in the weekly search, a missing school id hides the loader and ends without a
            // callback.
            searchMealMonthly.invoke(schoolId ?: run { _showLoading.value = LoadingState.Hide; return@launch }, yyyyMM!!)
                .catch {
                    _showLoading.value = LoadingState.Hide
                }
                .collect { apiResponse ->
                    when (apiResponse) {
                        is ApiResponse.Success -> {
                            val data = apiResponse.value

                            val meals = data._embedded?.postMealMonths?.map { it.mapper() }

                            // A missing embedded list is passed on as an empty list, so a fresh
                            // load always hands the callback a non-null value.
                            onCompleted?.invoke(meals ?: listOf())
                        }
                        is ApiResponse.GenericError -> {
                        }
                        else -> {
                        }
                    }

                    // Hidden after every response; error responses never reach onCompleted.
                    _showLoading.value = LoadingState.Hide
                }
        }
    }

    /**
     * isLike chooses between adding and removing the like; onResult gets the use case's boolean,
     * or false on any thrown error.
     */
    fun userLike(isLike: Boolean, postId: String?, onResult: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            val postURL = "${HICLASS_API_DOMAIN}/posts/${postId}"
            // Without a user link the coroutine ends and onResult is never called.
            val userURL = MyInfo.instance.userHref ?: return@launch
            if (isLike) {
                postUserLike.invoke(userURL, postURL)
                    .catch {
                        // A deleted post also raises a 404 error event, in addition to reporting
                        // false.
                        if (it is DeletedPostException) {
                            _errorCode.postValue(EventWrapper(404))
                        }
                        onResult?.invoke(false)
                    }
                    .collect {
                        onResult?.invoke(it)
                    }
            } else {
                deleteUserLike.invoke(userURL, postURL)
                    .catch {
                        onResult?.invoke(false)
                    }
                    .collect {
                        onResult?.invoke(it)
                    }
            }
        }
    }

    fun fetchSchoolSearchHistory(onResult: ((List<SchoolSearchHistoryModel>) -> Unit)?) {
        viewModelScope.launch {
            getSchoolSearchHistory.invoke()
                .catch {
                    // error
                    onResult?.invoke(emptyList())
                }
                .collect { result ->
                    val searchHistories = mutableListOf<SchoolSearchHistoryModel>()
                    // The user's own schools come first as viewType 0 entries, and the fetched
                    // history is appended after them.
                    for ((i, view) in ClassViewModel.g_arrMySchool.withIndex()) {
                        if (i < 20) { // 최대 20개까지만 노출함
                            searchHistories.add(
                                SchoolSearchHistoryModel(
                                    viewType = 0,
                                    schoolId = view.schoolId,
                                    schoolName = view.schoolName,
                                    schoolImagePath = view.schoolImagePath
                                )
                            )
                        }
                    }
                    searchHistories.addAll(result)
                    onResult?.invoke(searchHistories)
                }
        }
    }

    /**
     * The caller gets no result or error from this deletion, and no history list is reloaded here.
     */
    fun removeSchoolSearchHistory(schoolId: String) {
        viewModelScope.launch {
            deleteSchoolSearchHistory.invoke(schoolId)
        }
    }
}
