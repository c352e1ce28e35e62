/*
 * Gathers school-related data access in one class. Search history and widget settings are read and
 * written through their databases' DAOs. School, subscription, meal and allergy lookups go through
 * ApiService, each wrapped in safeCall. On the two read paths, stored rows are turned into
 * SchoolSearchHistoryModel and WidgetSetting before they are returned. School search is the only
 * paged path: it returns a Pager flow that builds its data source from the keyword.
 */
package com.evvotec.app.hiclass.android.refactoring.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.refactoring.api.safeCall
import com.evvotec.app.hiclass.android.refactoring.api.response.MealAllergy
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.database.AppWidgetDatabase
import com.evvotec.app.hiclass.android.refactoring.database.SchoolSearchHistoryDatabase
import com.evvotec.app.hiclass.android.refactoring.database.entities.AppWidgetEntity
import com.evvotec.app.hiclass.android.refactoring.database.entities.SchoolSearchHistoryEntity
import com.evvotec.app.hiclass.android.refactoring.model.SchoolSearchHistoryModel
import com.evvotec.app.hiclass.android.refactoring.repository.datasource.SchoolSearchDataSource
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MealAppWidgetViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no state beyond the injected service and two databases; service is public, so code outside
 * the class can reach the same ApiService.
 */
class SchoolRepository(
    val service: ApiService,
    private val schoolSearchHistoryDatabase: SchoolSearchHistoryDatabase,
    private val appWidgetDatabase: AppWidgetDatabase
) {
    /**
     * Builds a new mutable list on each call; with no stored rows it is empty, not null.
     */
    suspend fun getSchoolSearchHistory() : MutableList<SchoolSearchHistoryModel>{
        val list = mutableListOf<SchoolSearchHistoryModel>()

        schoolSearchHistoryDatabase.schoolSearchHistoryDao().selectHistories().map {
            // Every history row gets viewType 1, and its stored schoolType string is turned back
            // into the enum by name.
            SchoolSearchHistoryModel(
                viewType = 1,
                schoolId = it.schoolId,
                schoolName = it.schoolName,
                schoolImagePath = it.schoolImagePath,
                schoolType = try {
                    // A null type becomes an empty name, which valueOf always rejects, so both
                    // null and unknown names fall through to SchoolType.NONE instead of throwing.
                    SchoolType.valueOf(it.schoolType ?: "")
                } catch (exception: IllegalArgumentException) {
                    SchoolType.NONE
                },
                schoolAddress = it.schoolAddress
            )
        }.also { history ->
            if (history.isNotEmpty()){
                list.addAll(history)
            }
        }

        return list
    }

    suspend fun insertSchoolSearchHistory(model: SchoolSearchHistoryEntity){
        return schoolSearchHistoryDatabase.schoolSearchHistoryDao().insertHistory(model)
    }

    suspend fun deleteSchoolSearchHistory(schoolId: String?){
        schoolSearchHistoryDatabase.schoolSearchHistoryDao().deleteHistory(schoolId)
    }

    /**
     * Asks for the user's subscriptions in one request: page 0, size 1000, newest first by
     * insertedTimestamp, with no schoolId filter.
     */
    suspend fun getSchoolSubscribe(userId: String) = safeCall {
        service.awaitSchoolSubscribeViewsSearch(
            schoolId = null,
            userId = userId,
            page = 0,
            size = 1000,
            sort = "insertedTimestamp,desc"
        )
    }

    /**
     * Only constructs the Pager on the IO dispatcher; pages load later, when the returned flow is
     * collected, 20 items at a time with no placeholders.
     */
    suspend fun searchSchool(searchKeyword: String) = withContext(Dispatchers.IO) {
        // The factory returns a new SchoolSearchDataSource on each call, all bound to the same
        // keyword, because Paging needs a fresh source after every invalidation.
        Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                SchoolSearchDataSource(
                    service = service,
                    searchKeyword = searchKeyword
                )
            }
        ).flow
    }

    suspend fun searchMealWeekly(
        schoolId: String,
        posted: String
    ) = safeCall {
        service.awaitWeeklyMealSearch(
            schoolId = schoolId,
            posted = posted
        )
    }

    suspend fun searchMealMonthly(
        schoolId: String,
        yyyyMM: String
    ) = safeCall {
        service.awaitMonthlyMealSearch(
            schoolId = schoolId,
            yyyyMM = yyyyMM
        )
    }

    /**
     * userId may be null here and is forwarded to the service as is.
     */
    suspend fun getMealAllergy(userId:String?) =
        safeCall {
            service.awaitGetMealAllergy(userId)
        }

    suspend fun updateMealAllergy(userId: String, data: MealAllergy) = safeCall {
        service.awaitUpdateMealAllergy(userId = userId, data = data)
    }

    suspend fun getTodayMeal(schoolId: String?, userId: String?) = safeCall {
        service.awaitGetTodayMeal(schoolId , userId)
    }

    suspend fun insertMealAppWidget(model: AppWidgetEntity) {
        appWidgetDatabase.appWidgetDao().insertAppWidget(model)
    }

    /**
     * Returns null when no row exists for appWidgetId; otherwise it copies the stored size,
     * school, dark mode and opacity into a WidgetSetting.
     */
    suspend fun getMealAppWidget(appWidgetId : Int): MealAppWidgetViewModel.WidgetSetting? {
        appWidgetDatabase.appWidgetDao().selectAppWidget(appWidgetId)?.let {
            return MealAppWidgetViewModel.WidgetSetting(
                appWidgetId = it.appWidgetId,
                appWidgetSize = it.appWidgetSize,
                schoolId = it.schoolId,
                schoolName = it.schoolName,
                isDarkMode = it.isDarkMode,
                opacity = it.opacity
            )
        } ?: return null
    }
}
