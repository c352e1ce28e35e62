/*
 * Holds the configuration of one meal home-screen widget in a single state flow and lets a
 * settings screen load, edit and save it. setAppWidgetId loads the stored setting for the widget,
 * or builds a fresh one from the widget's provider class. Each setter copies the current value,
 * changes one field and emits the copy. fetchSchoolSearchHistory waits until a widget id is
 * present before marking the stored school. fetchTodayMeal reads the chosen school, and
 * saveMealAppWidgetSetting writes a snapshot of the current value to storage.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import android.appwidget.AppWidgetManager
import android.content.Context

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.AppWidgetSize
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.TodayMeal
import com.evvotec.app.hiclass.android.refactoring.database.entities.AppWidgetEntity
import com.evvotec.app.hiclass.android.refactoring.model.SchoolSearchHistoryModel
import com.evvotec.app.hiclass.android.refactoring.model.TodayMealModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetMealAppWidgetUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSchoolSearchHistoryUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetTodayMealUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostMealAppWidgetUseCase
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.utils.Logr

import java.io.EOFException

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MealAppWidgetViewModel(
    private val context: Context,
    private val getSchoolSearchHistory: GetSchoolSearchHistoryUseCase,
    private val getTodayMeal: GetTodayMealUseCase,
    private val getMealAppWidget: GetMealAppWidgetUseCase,
    private val postMealAppWidget: PostMealAppWidgetUseCase,
): NewBaseViewModel() {
    /**
     * The fields are mutable vars, but the setters change a copy and emit that. A StateFlow drops
     * a value equal to its current one, so emitting the same instance after changing it in place
     * would not reach collectors.
     */
    data class WidgetSetting(
        var appWidgetId: Int? = null,
        var appWidgetSize: AppWidgetSize = AppWidgetSize.NONE,
        var schoolId: String? = null,
        var schoolName: String? = null,
        var isDarkMode: Boolean = false,
        var opacity: Int = 100
    ) {
        /**
         * Light mode above 40 percent opacity uses the light-background assets. Dark mode, or any
         * opacity of 40 or less, uses the dark variant. For example, light mode at opacity 40
         * gives img_logo_dark. The text colour and calendar icon use the same threshold.
         */
        val logoResId: Int get() = if (!isDarkMode && opacity > 40) R.drawable.img_logo else R.drawable.img_logo_dark
        fun getTextColor(context: Context): Int = ContextCompat.getColor(context, if (!isDarkMode && opacity > 40) R.color.color_212121 else R.color.white)
        /**
         * Depends only on dark mode; opacity has no effect here.
         */
        fun getGuideTextColor(context: Context): Int = ContextCompat.getColor(context, if (isDarkMode) R.color.color_a0a0a0 else R.color.text_txt_03)
        val emptyResId: Int get() = if (isDarkMode) R.drawable.ic_exclamation_circle_dark else R.drawable.ic_exclamation_circle
        val thumbEmptyResId: Int get() = if (isDarkMode) R.drawable.ic_plate_dark else R.drawable.ic_plate
        val thumbBackgroundResId: Int get() = if (isDarkMode) R.drawable.bg_rounded_r8_meal_thumb_dark else R.drawable.bg_rounded_r8_meal_thumb
        val appWidgetBackgroundResId: Int get() = if (isDarkMode) R.drawable.bg_appwidget_dark else R.drawable.bg_appwidget_light
        val calendarIconResId: Int get() = if (!isDarkMode && opacity > 40) R.drawable.ic_calendar_month else R.drawable.ic_calendar_month_dark
    }

    /**
     * Starts with a null appWidgetId, which is the value fetchSchoolSearchHistory waits to see
     * replaced.
     */
    private val mutableWidgetSetting = MutableStateFlow(WidgetSetting())
    val widgetSetting: StateFlow<WidgetSetting> = mutableWidgetSetting.asStateFlow()
    /**
     * Stays null until fetchSchoolSearchHistory finishes. Until then setCurrentSchool cannot
     * resolve a school name.
     */
    private val mutableSchoolSearchHistory = MutableStateFlow<List<SchoolSearchHistoryModel>?>(null)

    /**
     * Every value the use case's flow emits replaces the whole setting. If the flow fails, a fresh
     * setting is built instead.
     */
    fun setAppWidgetId(id: Int) {
        viewModelScope.launch {
            // Falls back to a fresh setting when nothing is stored for this widget
            getMealAppWidget(id)
                .catch { initWidgetSetting(id) }
                .collect {
                    if (it == null) initWidgetSetting(id) else mutableWidgetSetting.emit(it)
                }
        }
    }

    /**
     * Size comes from the provider's short class name: a name containing
     * MealLargeAppWidgetProvider gives LARGE, and any other name gives SMALL. If anything throws,
     * such as a null provider info for an unknown id, the size is NONE.
     */
    private fun initWidgetSetting(appWidgetId: Int) {
        val setting = try {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId)
            val providerInfoString = appWidgetInfo.provider.shortClassName
            WidgetSetting(
                appWidgetId = appWidgetId,
                appWidgetSize = if (providerInfoString.contains("MealLargeAppWidgetProvider")) AppWidgetSize.LARGE else AppWidgetSize.SMALL,
            )
        } catch (e: Exception) {
            Logr.e("MealAppWidgetViewModel", "initWidgetSetting(): exception=$e")
            WidgetSetting(appWidgetId = appWidgetId, appWidgetSize = AppWidgetSize.NONE)
        }

        // Emits in a coroutine because this function is not suspending, although its callers run
        // inside one.
        viewModelScope.launch {
            mutableWidgetSetting.emit(setting)
        }
    }

    fun getWidgetSize() = mutableWidgetSetting.value.appWidgetSize

    fun setCurrentSchool(id: String?) {
        viewModelScope.launch {
            val setting = mutableWidgetSetting.value.copy().apply {
                schoolId = id
                // A null id clears both the id and the name. An id that is missing from the loaded
                // history keeps the id but leaves the name null.
                schoolName = id?.let { mutableSchoolSearchHistory.value?.firstOrNull { it.schoolId == id }?.schoolName }
            }
            mutableWidgetSetting.emit(setting)
        }
    }

    fun getCurrentSchoolId() = mutableWidgetSetting.value.schoolId

    fun setDarkMode(isDark: Boolean) {
        viewModelScope.launch {
            val darkMode = mutableWidgetSetting.value.copy().apply { isDarkMode = isDark }
            mutableWidgetSetting.emit(darkMode)
        }
    }

    fun isDarkMode() = mutableWidgetSetting.value.isDarkMode

    fun setOpacity(percents: Int) {
        viewModelScope.launch {
            val setting = mutableWidgetSetting.value.copy().apply { opacity = percents }
            mutableWidgetSetting.emit(setting)
        }
    }

    fun getOpacity() = mutableWidgetSetting.value.opacity

    /**
     * On failure, both the state and the callback get an empty list. On success, the user's own
     * schools come first, with record id 0, followed by the history entries. Duplicate school ids
     * are kept as they are.
     */
    fun fetchSchoolSearchHistory(onResult: ((List<SchoolSearchHistoryModel>) -> Unit)?) {
        viewModelScope.launch {
            getSchoolSearchHistory.invoke()
                .catch {
                    mutableSchoolSearchHistory.value = emptyList()
                    onResult?.invoke(emptyList())
                }
                .collect {
                    val list = ArrayList<SchoolSearchHistoryModel>()
                    list.addAll(ClassViewModel.g_arrMySchool.map {
                        SchoolSearchHistoryModel(0, it.schoolId, it.schoolName, it.schoolImagePath, null, null)
                    })
                    list.addAll(it)

                    // Marks the stored school so the list opens with it selected, once setAppWidgetId has read it
                    // (a school chosen before that would be overwritten by the stored or fresh setting).
                    mutableWidgetSetting.first { it.appWidgetId != null }
                    mutableWidgetSetting.value.schoolId?.let { school ->
                        list.firstOrNull { school == it.schoolId }?.isSelected = true
                    }

                    mutableSchoolSearchHistory.value = list
                    onResult?.invoke(list)
                }
        }
    }

    /**
     * Passes null when no school is chosen, when the uuid is missing, on a flow error or on any
     * other response type. A GenericError wrapping an EOFException yields an empty TodayMealModel
     * instead. With no school chosen, the callback runs synchronously.
     */
    fun fetchTodayMeal(onResult: (TodayMealModel?) -> Unit) {
        // The school id is read once, before launching, so a later change does not affect this
        // request.
        val schoolId = mutableWidgetSetting.value.schoolId

        if (schoolId == null) {
            onResult(null)
        } else {
            viewModelScope.launch {
                val uuid = MyInfo.getInstance().uuid
                if (uuid == null) {
                    onResult(null)
                } else {
                    getTodayMeal.invoke(schoolId, uuid)
                        .catch { onResult(null) }
                        .collect {
                            val model = when (it) {
                                is ApiResponse.Success<TodayMeal> -> it.value.mapper(isDarkMode())
                                is ApiResponse.GenericError -> if (it.error is EOFException) TodayMealModel() else null
                                else -> null
                            }
                            onResult(model)
                        }
                }
            }
        }
    }

    fun saveMealAppWidgetSetting() {
        // The snapshot is taken before launching, so changes made after this call are not saved. A
        // missing widget id is stored as 0.
        val widgetSetting = mutableWidgetSetting.value
        // NonCancellable: the screen finishes right after this call, and clearing the view model then
        // cancelled an insert that Room had not yet started on its own thread, losing the setting.
        viewModelScope.launch(NonCancellable) {
            postMealAppWidget(
                AppWidgetEntity(
                    widgetSetting.appWidgetId ?: 0,
                    widgetSetting.appWidgetSize,
                    widgetSetting.schoolId,
                    widgetSetting.schoolName,
                    widgetSetting.isDarkMode,
                    widgetSetting.opacity,
                )
            )
        }
    }
}
