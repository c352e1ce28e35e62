package com.evvotec.app.hiclass.android.refactoring.repository

import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MemberStatus
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PostClassSubscribeViews
import com.evvotec.app.hiclass.android.refactoring.api.response.PostReadUsers
import com.evvotec.app.hiclass.android.refactoring.api.safeCallNotFLow
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.database.SearchHistoryDatabase
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailModel
import com.evvotec.app.hiclass.android.refactoring.model.ClassSubscribeViewsModel
import com.evvotec.app.hiclass.android.refactoring.model.EmptyRecentlySearchHistoryModel
import com.evvotec.app.hiclass.android.refactoring.model.IClassDetailSearch
import com.evvotec.app.hiclass.android.refactoring.model.NotUsedRecentlySearchHistoryModel
import com.evvotec.app.hiclass.android.refactoring.model.RecentlySearchHistorySectionModel
import com.evvotec.app.hiclass.android.refactoring.model.RecentlySearchKeywordModel
import com.evvotec.app.hiclass.android.refactoring.model.SearchType
import com.evvotec.app.hiclass.android.refactoring.model.SearchWriteDateModel
import com.evvotec.app.hiclass.android.refactoring.model.SearchWriteUserModel
import com.evvotec.app.hiclass.android.utils.SharedPreferencesHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Combines class API calls with local search-history reads and deletes, using the auto-save
 * preference to decide which search entries are shown.
 */
class NewClassRepository(
    private val service: ApiService,
    private val appPreferences: SharedPreferencesHelper,
    private val searchHistoryDatabase: SearchHistoryDatabase,
) {

    fun getClassRead(uuid: String): Flow<ClassDetailModel> = flow {
        // Emits exactly one mapped model per collection.
        service.awaitGetClassRead(uuid).mapper().let { emit(it) }
    }

    @Deprecated("replace flow -> suspend")
    fun postSearchClassSubscribeViews(classId: String? = null, userId: String? = null, page: Long = 0, size: Long = 1000, sort: List<String> = listOf("insertedTimestamp,desc")): Flow<ClassSubscribeViewsModel> = flow {
        // Emits only the first subscribe view, mapped; if `_embedded` or `clazzSubscribeViews` is
        // null, the flow completes without emitting anything.
        service.awaitPostSearchClassSubscribeViews(userUuid = userId, clazzUuid = classId, page = page, size = size, sort = sort)._embedded?.clazzSubscribeViews?.get(0)?.mapper()?.let { emit(it) }
    }

    /**
     * Roles and status are sent as their enum names; null arguments are passed through unchanged
     * rather than given defaults.
     */
    suspend fun postSearchClassSubscribeViewSearch(classId: String? = null, memberRole: List<MemberRole>? = null, memberStatus: MemberStatus? = null, page: Long? = null, size: Long? = null, sort: List<String>? = null): ApiResponse<PostClassSubscribeViews.Response> = safeCallNotFLow {
        service.awaitPostSearchClassSubscribeViews(
            memberRole = memberRole?.map { it.name },
            memberStatus = memberStatus?.name,
            clazzUuid = classId,
            page = page,
            size = size,
            sort = sort,
        )
    }

    suspend fun postReadUsersSearch(postUri: String, page: Int, size: Int, sort: String): ApiResponse<PostReadUsers.Response> = safeCallNotFLow {
        service.awaitPostReadUsersSearch(postUri = postUri, page = page, size = size, sort = sort)
    }

    suspend fun postRemindPostType(postType: String, postId: String, message: String, targetUserIds: List<String>): ApiResponse<Unit> = safeCallNotFLow {
        service.awaitPostRemindPostType(
            postType = postType,
            postId = postId,
            message = message,
            targetUserIds = targetUserIds,
        )
    }

    fun getClassDetailSearchType(): List<IClassDetailSearch> {

        val isUsedAutoSaveSearchHistory = appPreferences.autoSaveRecentlyHistory
        // Sets the flag on the shared section object before returning it, so every holder of that
        // object sees the current auto-save setting.
        RecentlySearchHistorySectionModel.isUse = isUsedAutoSaveSearchHistory

        return listOf(
            SearchWriteUserModel,
            SearchWriteDateModel,
            RecentlySearchHistorySectionModel,
        )
    }

    suspend fun getClassDetailRecentlySearchHistory(): List<IClassDetailSearch> {
        val isUsedAutoSaveSearchHistory = appPreferences.autoSaveRecentlyHistory

        val searchHistories: List<RecentlySearchKeywordModel> = searchHistoryDatabase.searchHistoryDao().selectHistories()
            .map {
                RecentlySearchKeywordModel(
                    keyword = it.keyword,
                    displayKeyword = it.displayKeyword,
                    type = SearchType.toType(it.searchType),
                    id = it.id
                )
            }.filter {
                (it.type == SearchType.WORD) || (it.type == SearchType.DATE) || (it.type == SearchType.USER)
            }
        val recentlySearchKeywordList: MutableList<IClassDetailSearch> = mutableListOf()

        // Disabled auto-save always yields only the "not used" marker, even when stored rows
        // exist. Enabled with no rows yields the "empty" marker.
        if (isUsedAutoSaveSearchHistory) {
            if (searchHistories.isEmpty()) {
                recentlySearchKeywordList.add(EmptyRecentlySearchHistoryModel)
            } else {
                // Keywords keep the order returned by `selectHistories()`.
                recentlySearchKeywordList.addAll(elements = searchHistories)
            }
        } else {
            recentlySearchKeywordList.add(NotUsedRecentlySearchHistoryModel)
        }

        return recentlySearchKeywordList
    }

    suspend fun deleteAllSearchHistory() {
        searchHistoryDatabase.searchHistoryDao().deleteAll()
    }

    /**
     * Deletes by the stored row id, which each keyword model carries as `id`.
     */
    suspend fun deleteSearchHistory(id: Int) {
        searchHistoryDatabase.searchHistoryDao().deleteHistory(id)
    }
}
