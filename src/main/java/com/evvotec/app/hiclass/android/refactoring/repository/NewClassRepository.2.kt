package com.evvotec.app.hiclass.android.refactoring.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.evvotec.app.hiclass.android.net.model.PostStatus
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetSurveyRead
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.api.safeCallNotFLow
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.database.SearchHistoryDatabase
import com.evvotec.app.hiclass.android.refactoring.database.dao.SearchHistoryDao
import com.evvotec.app.hiclass.android.refactoring.database.entities.SearchHistoryEntity
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel
import com.evvotec.app.hiclass.android.refactoring.model.NewPostModel
import com.evvotec.app.hiclass.android.refactoring.model.SurveyReadModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailSearchViewModel
import com.evvotec.app.hiclass.android.utils.SharedPreferencesHelper
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Serves class-detail search, post and survey data from ApiService, and keeps the local search
 * history in SearchHistoryDatabase.
 */
class NewClassRepository(
    private val service: ApiService,
    private val appPreferences: SharedPreferencesHelper,
    private val searchHistoryDatabase: SearchHistoryDatabase,
) {


    /**
     * Saves a search to the recent history, capped at 10 entries by evicting the oldest one when a
     * new keyword/type pair is added.
     */
    suspend fun insertSearchHistory(query: ClassDetailSearchViewModel.Query) {
        // Nothing is stored while auto-save of recent history is turned off in preferences.
        if (!appPreferences.autoSaveRecentlyHistory) return

        val newHistory = query.toSearchHistoryEntity()
        val dao: SearchHistoryDao = searchHistoryDatabase.searchHistoryDao()

        val list: List<SearchHistoryEntity> = dao.selectHistories()

        val exist: SearchHistoryEntity? = dao.selectHistories(
            keyword = newHistory.keyword,
            searchType = newHistory.searchType
        )

        // 현재 저장된 검색 기록 10개 이상이고 새롭게 저장할 검색기록이 없을 경우 오래된 기록 삭제
        if (list.size >= 10 && exist == null) {
            // Only one row is removed. With 10 saved entries this leaves 9, and the insert brings
            // it back to 10. A repeated keyword adds no row, so nothing is evicted.
            list.minWithOrNull(compareBy { it.lastUpdateDate })?.let { oldHistory ->
                dao.deleteHistory(oldHistory.id)
            }
        }

        if (exist != null) {
            // Reusing the existing id and refreshing lastUpdateDate makes a repeated search count
            // as newest, so it is the last candidate for eviction.
            newHistory.apply {
                lastUpdateDate = LocalDateTime.now()
                id = exist.id
            }
        }

        dao.insertHistory(newHistory)
    }

    suspend fun getClassDetailSearch(
        query: ClassDetailSearchViewModel.Query,
        postFilter: ClassDetailSearchViewModel.Filter,
        searchFilter: ClassDetailSearchViewModel.SearchFilter
    ): Flow<PagingData<ClassDetailResultModel>> = withContext(Dispatchers.IO) {
        // The factory builds a new paging source each time, since Paging needs a fresh source
        // after every invalidation. Pages hold 20 items, with no placeholders.
        Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = {
                classDetailSearchSource(
                    query = query,
                    postFilter = postFilter,
                    searchFilter = searchFilter
                )
            }
        ).flow
    }

    suspend fun getPosts(
        postType: List<PostType>? = null,
        del: Boolean = false,
        posted: List<Long>? = null,
        postStatus: List<PostStatus>? = null,
        mode: String = "main",
        sort: String = "posted,desc",
        personal: Boolean? = null,
        size: Int? = null,
        page: Long? = null,
    ): ApiResponse<List<NewPostModel>> = safeCallNotFLow {
        // A response without _embedded or posts gives an empty list, not an error.
        service.awaitPostSearch(
            postType = postType,
            del = del,
            posted = posted,
            postStatus = postStatus,
            mode = mode,
            sort = sort,
            personal = personal,
            size = size,
            page = page
        )
            ._embedded
            ?.posts
            ?.map { it.mapper() } ?: emptyList()
    }

    suspend fun getSurveySearch(
        viewType: String,
        surveyStatus: String,
        classIds: List<String>? = null
    ): Flow<PagingData<SurveyReadModel>> = withContext(Dispatchers.IO) {
        Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = {
                surveySearchSource(
                    viewType = viewType,
                    surveyStatus = surveyStatus,
                    classIds = classIds,
                )
            }
        ).flow
    }

    suspend fun getSurveyRead(surveyId: String): ApiResponse<GetSurveyRead.Response> = safeCallNotFLow {
        service.awaitSurveyRead(
            surveyId = surveyId,
        )
    }

    suspend fun getSurveyReadV2(surveyId: String): ApiResponse<GetSurveyRead.Response> = safeCallNotFLow {
        service.awaitSurveyReadV2(
            surveyId = surveyId,
        )
    }

    suspend fun getSurveyAnswerReadContents(surveyId: String): ApiResponse<SurveyAnswer.GetReadContents> =
        safeCallNotFLow {
            service.awaitSurveyReadContents(surveyId)
        }

}
