/*
 * Gives the class, post, survey, board, folder, subscription and attendance screens one place to
 * call the server through `service`, and keeps the recent search history in
 * `searchHistoryDatabase`. Most methods only build a request from their arguments, turn enums into
 * their `name` strings and map the reply into app models. Two kinds of local state are involved.
 * The auto-save flag and the stored "last checked" timestamps come from `appPreferences`. The
 * current user's id comes from `AppMain.prefs`. `getClassDetailSearchType` writes the auto-save
 * flag into the shared `RecentlySearchHistorySectionModel` object, so that section shows whatever
 * the flag held at its last call. The search and survey lists are paged through Paging 3 `Pager`s,
 * and their loading happens in the data source classes.
 */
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
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.evvotec.app.hiclass.android.net.model.PostStatus
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.api.response.GetSurveyRead
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.database.dao.SearchHistoryDao
import com.evvotec.app.hiclass.android.refactoring.database.entities.SearchHistoryEntity
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel
import com.evvotec.app.hiclass.android.refactoring.model.NewPostModel
import com.evvotec.app.hiclass.android.refactoring.model.SurveyReadModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailSearchViewModel
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.evvotec.app.hiclass.android.net.model.ClassGrade
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.net.model.SurveyResponseType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents
import com.evvotec.app.hiclass.android.net.model.ClazzTopSearchModel
import com.evvotec.app.hiclass.android.net.model.PostsDto
import com.evvotec.app.hiclass.android.refactoring.api.safeCall
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.refactoring.model.SurveyReadUser
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard
import com.evvotec.app.hiclass.android.refactoring.api.response.PostBoard
import com.evvotec.app.hiclass.android.refactoring.model.FileType
import com.evvotec.app.hiclass.android.refactoring.model.IFileSeeAll
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllFileModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllPhotoModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllSort
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllType
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllVideoModel
import com.evvotec.app.hiclass.android.utils.CommonUtils
import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import com.evvotec.app.hiclass.android.refactoring.api.response.PostBoardFolder
import com.evvotec.app.hiclass.android.refactoring.api.response.UserSettingRecord
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.refactoring.api.response.PostRemind
import com.evvotec.app.hiclass.android.refactoring.repository.datasource.ClassDetailSearchDataSource
import com.evvotec.app.hiclass.android.refactoring.repository.datasource.SurveySearchDataSource
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribeDTO
import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendanceDetail
import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendanceGuide
import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendanceSetting
import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendanceUnconfirmed
import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendanceUse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendances
import com.evvotec.app.hiclass.android.refactoring.api.response.GetBoardFolderExist
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassStudentUsers
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassStudents
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchAttendances
import com.evvotec.app.hiclass.android.refactoring.api.response.PostAttendances
import com.evvotec.app.hiclass.android.refactoring.api.response.PostHoliDays
import com.evvotec.app.hiclass.android.refactoring.api.response.PostPushCheck
import com.evvotec.app.hiclass.android.refactoring.api.response.PutAttendancesFiles
import com.evvotec.app.hiclass.android.refactoring.api.response.UpdateSubscribeUser
import retrofit2.Response

/**
 * Takes its server client, preferences helper and history database from the caller and keeps no
 * other state. `service` is public, so callers can also reach the API directly.
 */
class NewClassRepository(
    val service: ApiService,
    private val appPreferences: SharedPreferencesHelper,
    private val searchHistoryDatabase: SearchHistoryDatabase,
) {

    /**
     * Builds a cold flow, so every collection sends a new request and emits exactly one mapped
     * `ClassDetailModel`. There is no safeCall wrapper, so a failed request reaches the collector
     * as an exception.
     */
    fun getClassRead(uuid: String): Flow<ClassDetailModel> = flow {
        service.awaitGetClassRead(uuid).mapper().let { emit(it) }
    }

    /**
     * With the default arguments the request asks for up to 1000 subscriptions sorted by
     * `insertedTimestamp` descending. The single emitted item is therefore the first one in that
     * requested order.
     */
    @Deprecated("replace flow -> suspend")
    fun postSearchClassSubscribeViews(classId: String? = null, userId: String? = null, page: Long = 0, size: Long = 1000, sort: List<String> = listOf("insertedTimestamp,desc")): Flow<ClassSubscribeViewsModel> = flow {
        // Emits only the first subscribe view, mapped; if `_embedded` or `clazzSubscribeViews` is
        // null or empty, the flow completes without emitting anything.
        service.awaitPostSearchClassSubscribeViews(userId = userId, classId = classId, page = page, size = size, sort = sort)._embedded?.clazzSubscribeViews?.firstOrNull()?.mapper()?.let { emit(it) }
    }

    /**
     * Each `MemberRole` and the `MemberStatus` go to the server as their enum `name`, and a null
     * filter stays null. Unlike the deprecated flow above, this returns the whole response wrapped
     * in an `ApiResponse` and does not map it.
     */
    suspend fun postSearchClassSubscribeViewSearch(classId: String? = null, memberRole: List<MemberRole>? = null, memberStatus: MemberStatus? = null, page: Long? = null, size: Long? = null, sort: List<String>? = null): ApiResponse<PostClassSubscribeViews.Response> = safeCallNotFLow {
        service.awaitPostSearchClassSubscribeViews(
            memberRole = memberRole?.map { it.name },
            memberStatus = memberStatus?.name,
            classId = classId,
            page = page,
            size = size,
            sort = sort,
        )
    }

    /**
     * The post URI goes to the service as its `_post` argument. The paging values are passed
     * through without any default.
     */
    suspend fun postReadUsersSearch(postUri: String, page: Int, size: Int, sort: String): ApiResponse<PostReadUsers.Response> = safeCallNotFLow {
        service.awaitPostReadUsersSearch(_post = postUri, page = page, size = size, sort = sort)
    }

    /**
     * The sender id comes from `AppMain.prefs.userUuid`, not from `appPreferences`. If that id is
     * null, the RuntimeException is thrown inside the safeCallNotFLow block before any request is
     * built.
     */
    suspend fun postRemindPostType(postType: String, postId: String, message: String?, targetUserIds: List<String>): ApiResponse<Unit> = safeCallNotFLow {
        service.awaitPostRemind(
            type = postType,
            body = PostRemind.Request(
            postId = postId,
            userId = AppMain.prefs.userUuid ?: throw RuntimeException("not found userId"),
            message = message,
            userIds = targetUserIds,
        ))
    }

    /**
     * Has a side effect: it copies the current auto-save preference into the `isUse` field of the
     * `RecentlySearchHistorySectionModel` object. Every holder of that object sees the new value.
     * The returned list always holds the same three entries in the same order: writer search, date
     * search, then the history section.
     */
    fun getClassDetailSearchType(): List<IClassDetailSearch> {

        val isUsedAutoSaveSearchHistory = appPreferences.autoSaveRecentlyHistory
        RecentlySearchHistorySectionModel.isUse = isUsedAutoSaveSearchHistory

        return listOf(
            SearchWriteUserModel,
            SearchWriteDateModel,
            RecentlySearchHistorySectionModel,
        )
    }

    /**
     * Turns the stored history into list items. If auto-save is off, the result is the single
     * `NotUsedRecentlySearchHistoryModel`, even when rows are still stored. If auto-save is on and
     * no usable row exists, the result is the single `EmptyRecentlySearchHistoryModel`. Otherwise
     * the result is the keyword models in the order the DAO returned them.
     */
    suspend fun getClassDetailRecentlySearchHistory(): List<IClassDetailSearch> {
        val isUsedAutoSaveSearchHistory = appPreferences.autoSaveRecentlyHistory

        // Each row keeps its database `id` as `localIndex`, and that value is what
        // `deleteSearchHistory` later needs. The filter runs before the emptiness check below. So
        // a table holding only rows of other search types still yields the empty-state item.
        val searchHistories: List<RecentlySearchKeywordModel> = searchHistoryDatabase.searchHistoryDao().selectHistories()
            .map {
                RecentlySearchKeywordModel(
                    word = it.keyword,
                    displayKeyword = it.displayKeyword,
                    type = SearchType.toType(it.searchType),
                    localIndex = it.id
                )
            }.filter {
                (it.type == SearchType.WORD) || (it.type == SearchType.DATE) || (it.type == SearchType.USER)
            }
        // A mutable list is used because exactly one of three outcomes is added to it below.
        val recentlySearchKeywordList: MutableList<IClassDetailSearch> = mutableListOf()

        if (isUsedAutoSaveSearchHistory) {
            if (searchHistories.isEmpty()) {
                recentlySearchKeywordList.add(EmptyRecentlySearchHistoryModel)
            } else {
                recentlySearchKeywordList.addAll(elements = searchHistories)
            }
        } else {
            recentlySearchKeywordList.add(NotUsedRecentlySearchHistoryModel)
        }

        return recentlySearchKeywordList
    }

    /**
     * Clears every stored row, whatever its search type and whether or not auto-save is on.
     */
    suspend fun deleteAllSearchHistory() {
        searchHistoryDatabase.searchHistoryDao().deleteAll()
    }

    /**
     * The `id` is the row id that `getClassDetailSearchRecentlySearchHistory` exposes as
     * `localIndex`.
     */
    suspend fun deleteSearchHistory(id: Int) {
        searchHistoryDatabase.searchHistoryDao().deleteHistory(id)
    }

    /**
     * Does nothing while auto-save is off. Otherwise it keeps the history near ten rows: a new
     * keyword replaces the least recently updated row, and a repeated keyword reuses its old row
     * id. Example with ten rows stored: searching a new keyword deletes the oldest row and then
     * inserts, leaving ten. Repeating a stored keyword deletes nothing and inserts with the
     * existing id.
     */
    suspend fun insertSearchHistory(query: ClassDetailSearchViewModel.Query) {
        if (!appPreferences.autoSaveRecentlyHistory) return

        val newHistory = query.toSearchHistoryEntity()
        val dao: SearchHistoryDao = searchHistoryDatabase.searchHistoryDao()

        // This count covers every stored row, including the search types that the history screen
        // filters out. It is read before any delete in this call.
        val list: List<SearchHistoryEntity> = dao.selectHistories()

        // A duplicate means the same keyword with the same search type. The same text under
        // another type counts as a new entry and can push out the oldest row.
        val exist: SearchHistoryEntity? = dao.selectHistories(
            keyword = newHistory.keyword,
            type = newHistory.searchType
        )

        // 현재 저장된 검색 기록 10개 이상이고 새롭게 저장할 검색기록이 없을 경우 오래된 기록 삭제
        if (list.size >= 10 && exist == null) {
            // The list cannot be empty here because its size is at least 10, so the null branch is
            // never taken. On equal timestamps the first row returned by the DAO is the one
            // removed.
            list.minWithOrNull(compareBy { it.lastUpdateDate })?.let { oldHistory ->
                dao.deleteHistory(oldHistory.id)
            }
        }

        // Only a repeated search gets a fresh `lastUpdateDate` here. A new entry keeps whatever
        // date `toSearchHistoryEntity` set.
        if (exist != null) {
            newHistory.apply {
                lastUpdateDate = LocalDateTime.now()
                id = exist.id
            }
        }

        // For a repeat, the entity carries the existing row's id, so this insert targets that row
        // and does not add a second one.
        dao.insertHistory(newHistory)
    }

    /**
     * `withContext(Dispatchers.IO)` covers only the building of the `Pager`. Pages are fetched
     * later, when the returned flow is collected. The factory makes a new
     * `ClassDetailSearchDataSource` on every refresh, each with the same query and filters
     * captured by this call. Pages hold 20 items and use no placeholders.
     */
    suspend fun getClassDetailSearch(
        query: ClassDetailSearchViewModel.Query,
        postFilter: ClassDetailSearchViewModel.Filter,
        searchFilter: ClassDetailSearchViewModel.SearchFilter
    ): Flow<PagingData<ClassDetailResultModel>> = withContext(Dispatchers.IO) {
        Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = {
                ClassDetailSearchDataSource(service,
                    query = query,
                    postFilter = postFilter,
                    searchFilter = searchFilter
                )
            }
        ).flow
    }

    /**
     * By default this asks for mode "main" sorted by `posted` descending. A reply without
     * `_embedded` or without `posts` becomes an empty list, not an error. Each post is mapped to
     * `NewPostModel`.
     */
    suspend fun getPosts(
        postType: List<PostType>? = null,
        del: Boolean = false,
        posted: List<Long>? = null,
        postStatus: List<PostStatus>? = null,
        mode: String? = "main",
        sort: String? = "posted,desc",
        personal: Boolean? = null,
        size: Int? = null,
        page: Long? = null,
    ): ApiResponse<List<NewPostModel>> = safeCallNotFLow {
        service.awaitPostSearch(
            type = postType,
            del = del,
            posted = posted,
            status = postStatus,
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

    /**
     * Same paging setup as the class search: 20 items per page, no placeholders, and a new
     * `SurveySearchDataSource` on every refresh. Null filters are handed on unchanged.
     */
    suspend fun getSurveySearch(
        viewType: String?,
        surveyStatus: String?,
        classIds: List<String>? = null
    ): Flow<PagingData<SurveyReadModel>> = withContext(Dispatchers.IO) {
        Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = {
                SurveySearchDataSource(service,
                    viewType = viewType,
                    surveyStatus = surveyStatus,
                    classIds = classIds,
                )
            }
        ).flow
    }

    /**
     * Calls the first survey read endpoint. `getSurveyReadV2` below hits a separate endpoint but
     * returns the same `GetSurveyRead.Response` type, so callers pick one by endpoint alone.
     */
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

    /**
     * Fetches the survey's answer contents for `surveyId`. Any failure comes back wrapped in the
     * `ApiResponse`.
     */
    suspend fun getSurveyAnswerReadContents(surveyId: String): ApiResponse<SurveyAnswer.GetReadContents> =
        safeCallNotFLow {
            service.awaitSurveyReadContents(surveyId)
        }

    /**
     * Either `userId` or `respondentId` may be null, and both are sent as given. The shown code
     * does not require either one.
     */
    suspend fun getSurveyAnswerReadInfo(
        surveyId: String, userId: String?, respondentId: String?,
    ): ApiResponse<SurveyAnswer.GetReadInfo> = safeCallNotFLow {
        service.awaitSurveyAnswerReadInfo(
            surveyId = surveyId,
            userId = userId,
            respondentId = respondentId,
        )
    }

    /**
     * Every enum argument is sent as its `name` string, and a null enum stays null. The grade is
     * the only value that gets special handling.
     */
    suspend fun patchSurveyAnswerUpdateInfo(
        surveyId: String,
        userId: String?,
        respondentId: String?,
        answerStatus: SurveyAnswerStatus?,
        respondentName: String?,
        userType: UserType?,
        subjectName: String?,
        responseType: SurveyResponseType?,
        classGrade: ClassGrade?,
        classBan: String?,
    ): ApiResponse<SurveyAnswer.PatchUpdateInfo.Response> = safeCallNotFLow {
        service.awaitSurveyAnswerUpdateInfo(
            surveyId = surveyId,
            data = SurveyAnswer.PatchUpdateInfo.Request(
                userId = userId,
                respondentId = respondentId,
                answerStatus = answerStatus?.name,
                respondentName = respondentName,
                userType = userType?.name,
                subjectName = subjectName,
                responseType = responseType?.name,
                // Grade K is sent to the server as "NONE"
                classGrade = when (classGrade) {
                    ClassGrade.K -> "NONE"
                    else -> classGrade?.name
                },
                classBan = classBan,
            )
        )
    }

    /**
     * Reads one respondent's answers for a survey. A null `respondentId` is passed through
     * unchanged.
     */
    suspend fun getSurveyAnswerRead(
        surveyId: String, respondentId: String?,
    ): ApiResponse<SurveyAnswer.GetRead> = safeCallNotFLow {
        service.awaitSurveyAnswerRead(
            surveyId = surveyId,
            respondentId = respondentId,
        )
    }

    /**
     * Sends the caller's `PatchUpdatePage` object as the request body without changing it.
     */
    suspend fun updateSurveyAnswerPage(
        surveyId: String,
        pageAnswer: SurveyAnswer.PatchUpdatePage,
    ): ApiResponse<Unit> = safeCallNotFLow {
        service.awaitSurveyAnswerUpdatePage(
            surveyId = surveyId,
            data = pageAnswer,
        )
    }

    /**
     * Sends the caller's served answer unchanged and returns the server's
     * `PatchUpdateServed.Response`.
     */
    suspend fun updateSurveyAnswerServed(
        surveyId: String,
        servedAnswer: SurveyAnswer.PatchUpdateServed,
    ): ApiResponse<SurveyAnswer.PatchUpdateServed.Response> = safeCallNotFLow {
        service.awaitSurveyAnswerUpdateServed(
            surveyId = surveyId,
            data = servedAnswer,
        )
    }

    /**
     * All three filters are nullable and go to the service untouched. The answer statuses are
     * plain strings, not enums.
     */
    suspend fun getSurveyAnswerReadRespondent(
        surveyId: String?, userId: String?, answerStatuses: List<String>?,
    ): ApiResponse<SurveyAnswer.GetReadRespondent> = safeCallNotFLow {
        service.awaitSurveyAnswerReadRespondent(
            surveyId = surveyId,
            userId = userId,
            answerStatuses = answerStatuses,
        )
    }

    suspend fun getSurveyRespondentsRead(
        surveyId: String,
    ): ApiResponse<List<SurveyRespondents.Respondent>> = safeCallNotFLow {
        service.awaitSurveyRespondentsRead(
            surveyId = surveyId
        )
    }

    /**
     * Unlike `postRemindPostType`, the sender id here comes from the caller. It may be null and is
     * not read from the preferences.
     */
    suspend fun postSurveyRemind(
        surveyId: String?,
        userId: String?,
        userIds: List<String>?,
        message: String?,
    ): ApiResponse<Unit> = safeCallNotFLow {
        service.awaitSurveyRemind(
            data = SurveyRespondents.RequestPushRemind(
                surveyId = surveyId,
                userId = userId,
                userIds = userIds,
                message = message,
            )
        )
    }

    /**
     * Deletes all of one respondent's answers for the survey, as opposed to the per-page and
     * per-item deletes below.
     */
    suspend fun deleteSurveyAnswer(
        surveyId: String,
        respondentId: String,
    ): ApiResponse<Unit> = safeCallNotFLow {
        service.awaitSurveyAnswerDelete(
            surveyId = surveyId,
            respondentId = respondentId,
        )
    }

    /**
     * The service is called with positional arguments in the order survey, page, respondent. This
     * order differs from this method's own parameter order, so a change to the service signature
     * must keep it in step.
     */
    suspend fun deleteSurveyAnswerPage(
        surveyId: String, pageId: String, respondentId: String
    ): ApiResponse<Unit> = safeCallNotFLow { service.awaitSurveyAnswerDeletePage(surveyId, pageId, respondentId) }

    /**
     * The six arguments are passed by position. Because most of them are nullable strings,
     * reordering the service parameters would swap values without any compile error.
     */
    suspend fun deleteSurveyAnswerServed(
        surveyId: String, respondentId: String?, questionId: String?, itemId: String?, waitStatus: String?, servedType: String?
    ): ApiResponse<SurveyAnswer.PatchUpdateServed.Response> =
        safeCallNotFLow { service.awaitSurveyAnswerDeleteServed(surveyId, respondentId, questionId, itemId, waitStatus, servedType) }

    /**
     * Every read is reported with the fixed platform value "MOBILE".
     */
    suspend fun putSurveyReadUser(surveyId: String): ApiResponse<Unit> = safeCallNotFLow {
        service.awaitSurveyReadUser(surveyId, SurveyReadUser("MOBILE"))
    }

    /**
     * Returns the applied details of one after-school respondent as a list.
     */
    suspend fun postSurveyRespondentsReadAfterSchoolAnswers(
        respondentId: String
    ): ApiResponse<List<SurveyRespondents.AppliedDetail>> = safeCallNotFLow {
        service.awaitSurveyRespondentsReadAfterSchoolAnswers(respondentId)
    }

    /**
     * Same shape as the after-school call above, but hits the consultation endpoint.
     */
    suspend fun postSurveyRespondentsReadConsultationAnswers(
        respondentId: String
    ): ApiResponse<List<SurveyRespondents.AppliedDetail>> = safeCallNotFLow {
        service.awaitSurveyRespondentsReadConsultationAnswers(respondentId)
    }

    /**
     * Unlike the other survey calls, this returns a `Flow` from `safeCall`. The delete runs when
     * that flow is collected.
     */
    suspend fun deleteSurveyRespondents(
        respondentId: String
    ): Flow<ApiResponse<Unit>> = safeCall {
        service.awaitSurveyRespondentsDelete(respondentId)
    }

    /**
     * A reply without `_embedded` or without `boardList` becomes an empty list. Every board is
     * mapped to `ClassBoardModel`.
     */
    suspend fun getBoard(
        classId: String,
        includeDeactivate: Boolean?,
    ): Flow<ApiResponse<List<ClassBoardModel>>> {
        return safeCall {
            service.awaitClazzBoard(classId, includeDeactivate)._embedded?.boardList?.map { it.mapper() }
                ?: listOf()
        }
    }


    /**
     * The arguments are positional. The fourth is always null, and `boardId` and `folderId` come
     * last. Those two must stay aligned with the service signature.
     */
    suspend fun getClassPost(
        classId: String?,
        boardId: String?,
        folderId: String?,
        postType: List<String>?,
        postStatus: List<String>?,
        homeworkType: String? = null,
        page: Int,
        size: Int? = null,
    ): Flow<ApiResponse<PostsDto>> {
        return safeCall {
            service.awaitGetClazzPost(
                classId,
                postType,
                postStatus,
                null,
                homeworkType,
                page,
                size,
                boardId,
                folderId
            )
        }
    }

    /**
     * The post type is sent as its enum `name`, and `boardId` defaults to null.
     */
    suspend fun getClassPostTop(
        classId: String,
        postType: PostType,
        boardId: String? = null,
    ): Flow<ApiResponse<ClazzTopSearchModel>> {
        return safeCall {
            service.awaitGetClazzPostTop(
                classId,
                postType.name,
                boardId
            )
        }
    }

    /**
     * Uses the class's stored "last checked" timestamp as the cut-off and returns only the
     * `boardId` of each board in the reply. This method reads that timestamp but never updates it.
     */
    suspend fun getClassBoardUnchecked(classId: String): Flow<ApiResponse<List<String>>> {
        return safeCall {
            service.awaitGetUncheckedClass(classId, appPreferences.getClassLastTimeStamp(classId))
                ._embedded.boardList.map { it.boardId }
        }
    }

    /**
     * Returns the server's `exists` flag for new content in one folder since the folder's stored
     * timestamp.
     */
    suspend fun getClassFolderUnchecked(classId: String, boardId: String, folderId: String): ApiResponse<Boolean> {
        return safeCallNotFLow {
            // A folder without a stored timestamp starts from the class timestamp
            if (appPreferences.getBoardLastTimeStamp(classId, boardId, folderId, -1L) == -1L) {
                val classLastTimeStamp = appPreferences.getClassLastTimeStamp(classId)
                appPreferences.setBoardLastTimeStamp(classId, boardId, folderId, classLastTimeStamp)
            }
            // The value is read again after the copy, so it is now always the stored folder
            // timestamp, never the -1 marker.
            val folderLastTimeStamp = appPreferences.getBoardLastTimeStamp(classId, boardId, folderId)
            service.awaitGetUncheckedClassFolder(classId, folderLastTimeStamp, boardId, folderId).exists
        }
    }

    /**
     * Asks the server about a board name for a class. All three values are nullable and passed as
     * given.
     */
    suspend fun getBoardNameCheck(classId: String?, boardId: String?, boardName: String?): Flow<ApiResponse<Unit>> {
        return safeCall {
            service.awaitGetBoardNameCheck(classId, boardId, boardName)
        }
    }

    /**
     * Sends the add request and returns the created board as `GetClassBoard.ReadResponse`.
     */
    suspend fun postBoardsAdd(boardData: PostBoard.AddRequest): Flow<ApiResponse<GetClassBoard.ReadResponse>> {
        return safeCall {
            service.awaitPostBoardsAdd(boardData)
        }
    }

    /**
     * Fetches one page of a board's files for the see-all screens and turns each file into a
     * video, document or photo item, chosen by `type`. The server mode and sort strings come from
     * `toMode()` and `toSort()`. Every item carries `page` and `lastPage`, where lastPage is
     * zero-based (`totalPages` minus one). Example: totalPages 3 gives lastPage 2, and a null
     * totalPages gives 0. Returns the items together with `totalElements`, or 0 when that is null.
     */
    private suspend fun classPostFile(
        classId: String,
        postType: PostType,
        boardId: String,
        folderId: String? = null,
        type: SeeAllType,
        sort: SeeAllSort,
        query: String? = null,
        dateTime: String? = null,
        page: Int
    ): Pair<MutableList<IFileSeeAll>, Int> {
        val response = service.awaitGetClassPostFile(
            classId = classId,
            mode = type.toMode(),
            postType = postType, boardId = boardId, keyword = query, folderId = folderId,
            sort = sort.toSort(), dayOfPosted = dateTime,
            page = page
        )
        val list = mutableListOf<IFileSeeAll>()
        response._embedded.files.forEach {
            val posted = it.posted
            // The posted time is turned into a date in the device's time zone. A null `posted`
            // becomes epoch 0, which gives 1970-01-01, or 1969-12-31 in zones behind UTC.
            val postedDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(posted ?: 0L), ZoneId.systemDefault()).toLocalDate()

            list.add(
                if (type == SeeAllType.VIDEO) {
                    // A null thumbnail or transcode path becomes an empty string, not null.
                    SeeAllVideoModel(
                        thumbnailUrl = it.fileThumbnailPath ?: "",
                        videoUrl = it.fileTranscodePath ?: "",
                        seq = it.seq,
                        file = File(
                            it.fileName,
                            it.fileSize.toString(),
                            it.fileContentType,
                            it.fileFlag.toString(),
                            it.fileOriginalPath,
                            it.fileConvertPath,
                            it.fileTranscodePath,
                            it.fileThumbnailPath
                        ),
                        page = page,
                        lastPage = (response.page.totalPages?.toInt() ?: 1) - 1,
                        insertedLocalDate = postedDate
                    )
                } else if (type == SeeAllType.FILE) {
                    // The extension comes from `CommonUtils.getLastIndexString` with "." as the
                    // separator. The display name is then the file name with ".extension" taken
                    // out.
                    val fileExtension = CommonUtils.getLastIndexString(it.fileName, ".")
                    val fileName = it.fileName.replace(".$fileExtension", "")
                    // Lower-casing with `Locale.ROOT` makes the match independent of case and of
                    // the device language. Example: "Report.PDF" gives "pdf" and so
                    // `FileType.PDF`. Both forms of each office extension map to the same type,
                    // and any other extension becomes `ETC`.
                    val fileExtensionLowerCase = fileExtension.lowercase(Locale.ROOT)
                    val fileType = when {
                        fileExtensionLowerCase == "hwp" -> FileType.HWP
                        fileExtensionLowerCase == "pdf" -> FileType.PDF
                        fileExtensionLowerCase == "ppt" -> FileType.PPT
                        fileExtensionLowerCase == "pptx" -> FileType.PPT
                        fileExtensionLowerCase == "xls" -> FileType.EXCEL
                        fileExtensionLowerCase == "xlsx" -> FileType.EXCEL
                        fileExtensionLowerCase == "doc" -> FileType.DOCUMENT
                        fileExtensionLowerCase == "docx" -> FileType.DOCUMENT
                        fileExtensionLowerCase == "zip" -> FileType.ZIP
                        fileExtensionLowerCase == "txt" -> FileType.TXT
                        else -> FileType.ETC
                    }
                    // The extension is given back with its leading dot, for example ".pdf". The
                    // name has that text removed.
                    SeeAllFileModel(
                        fileName = fileName,
                        fileExtension = ".$fileExtension",
                        seq = it.seq,
                        file = File(
                            it.fileName,
                            it.fileSize.toString(),
                            it.fileContentType,
                            it.fileFlag.toString(),
                            it.fileOriginalPath,
                            it.fileConvertPath,
                            it.fileTranscodePath,
                            it.fileThumbnailPath
                        ),
                        page = page,
                        lastPage = (response.page.totalPages?.toInt() ?: 1) - 1,
                        fileType = fileType,
                        insertedLocalDate = postedDate
                    )
                } else {
                    // The preview URL tries the converted path first, then the thumbnail, then the
                    // original, and falls back to an empty string. Downloads always use the
                    // original path.
                    SeeAllPhotoModel(
                        url = it.fileConvertPath ?: it.fileThumbnailPath ?: it.fileOriginalPath
                        ?: "",
                        seq = it.seq,
                        file = File(
                            it.fileName,
                            it.fileSize.toString(),
                            it.fileContentType,
                            it.fileFlag.toString(),
                            it.fileOriginalPath,
                            it.fileConvertPath,
                            it.fileTranscodePath,
                            it.fileThumbnailPath
                        ),
                        page = page,
                        lastPage = (response.page.totalPages?.toInt() ?: 1) - 1,
                        downloadUrl = it.fileOriginalPath ?: "",
                        insertedLocalDate = postedDate
                    )
                }
            )
        }

        // `totalElements` is the item count across all pages, not only this page. A null value
        // becomes 0.
        return Pair(list, response.page.totalElements?.toInt() ?: 0)
    }

    /**
     * 파일 모아보기
     */
    suspend fun getClassPostFile(
        classId: String,
        postType: PostType,
        boardId: String,
        folderId: String? = null,
        type: SeeAllType,
        sort: SeeAllSort,
        searchKeyword: String? = null,
        page: Int
    ): Flow<ApiResponse<Pair<List<IFileSeeAll>, Int>>> = safeCall {
        // Does not forward a posted date, so `dayOfPosted` stays null. `searchKeyword` is passed
        // in the position of `query`.
        classPostFile(
            classId,
            postType,
            boardId,
            folderId,
            type,
            sort,
            searchKeyword,
            page = page
        )
    }

    /**
     * Same mapping as `getClassPostFile`, but this one also forwards `dayOfPosted` and returns a
     * plain `ApiResponse` instead of a `Flow`.
     */
    suspend fun awaitGetClassPostFile(
        classId: String,
        postType: PostType,
        boardId: String,
        folderId: String? = null,
        type: SeeAllType,
        sort: SeeAllSort,
        searchKeyword: String? = null,
        dayOfPosted: String? = null,
        page: Int
    ): ApiResponse<Pair<List<IFileSeeAll>, Int>> = safeCallNotFLow {
        classPostFile(
            classId,
            postType,
            boardId,
            folderId,
            type,
            sort,
            searchKeyword,
            dayOfPosted,
            page
        )
    }

    /**
     * 사용자 설정 기록 조회
     */
    suspend fun getUserSettingRecord(userId: String?): Flow<ApiResponse<UserSettingRecord.Response>> =
        safeCall {
            // The user id is nullable here and passed unchanged. The update call below requires a
            // non-null id.
            service.awaitGetUserSettingRecord(userId)
        }

    /**
     * 사용자 설정 기록 업데이트
     */
    suspend fun updateUserSettingRecord(
        userId: String,
        record: UserSettingRecord.Request
    ): Flow<ApiResponse<UserSettingRecord.Response>> =
        safeCall {
            // Sends the caller's record unchanged and returns the server's stored
            // `UserSettingRecord.Response`.
            service.awaitUpdateUserSettingRecord(userId, record)
        }

    /**
     * 보드 삭제
     */
    suspend fun deleteBoard(boardId: String): Flow<ApiResponse<Unit>> = safeCall {
        // Removes the board with the given id. Like the other board and folder calls here, it runs
        // only when the returned flow is collected.
        service.awaitDeleteBoard(boardId)
    }

    /**
     * 폴더 추가
     */
    suspend fun postBoardFolderAdd(folderData: PostBoardFolder.AddRequest): Flow<ApiResponse<GetClassBoard.Response.Folder>> =
        safeCall {
            // Returns the created folder as `GetClassBoard.Response.Folder`.
            service.awaitPostBoardFolderAdd(folderData)
        }

    /**
     * 정렬순서 업데이트
     */
    suspend fun updateBoardSortNo(classId: String, data: PostBoard.SortNoRequest): Flow<ApiResponse<Unit>> =
        safeCall {
            // Board ordering is sent for a whole class in a single `SortNoRequest`.
            service.awaitUpdateBoardSortNo(classId, data)
        }

    /**
     * 폴더이름 수정
     */
    suspend fun updateBoardFolderName(folderId: String, folderName: String): Flow<ApiResponse<Unit>> =
        safeCall {
            // Renames the folder on the server. The name is not checked here before it is sent.
            service.awaitUpdateBoardFolderName(folderId, folderName)
        }

    /**
     * 폴더 색상 수정
     */
    suspend fun updateBoardFolderColor(folderId: String, folderColor: String): Flow<ApiResponse<Unit>> =
        safeCall {
            // The colour is sent as the caller's string, in whatever format the caller supplies.
            service.awaitUpdateBoardFolderColor(folderId, folderColor)
        }

    /**
     * 폴더 삭제
     */
    suspend fun deleteBoardFolder(folderId: String): Flow<ApiResponse<Unit>> = safeCall {
        // Deletes a folder by id. `getBoardFolderExist` can be used beforehand to learn whether
        // the folder still holds posts.
        service.awaitDeleteBoardFolder(folderId)
    }

    /**
    * Wraps ApiService with mixed error styles: safeCall methods return a Flow, safeCallNotFLow
    * returns an ApiResponse, some return Result, and the rest let exceptions from the service reach
    * the caller.
    */
    //region Fordlers
    // 공유 폴더 단건 조회
    suspend fun getBoardFolder(folderId: String?): Flow<ApiResponse<GetClassBoard.Response.Folder>> = safeCall { service.awaitGetBoardFolder(folderId) }

    // 공유 폴더 순서 변경
    suspend fun updateBoardFolderSortNo(boardId: String, data: PostBoardFolder.SortNoRequest) : Flow<ApiResponse<Unit>> = safeCall { service.awaitUpdateBoardFolderSortNo(boardId, data) }
    //endregion

    //region Exist
    // 공유 폴더 & 게시글 존재 유무
    suspend fun getBoardFolderExist(folderId: String?) : ApiResponse<GetBoardFolderExist.Response> = safeCallNotFLow { service.awaitGetBoardFolderPostExist(folderId) }
    //endregion

    //region Push
    // 메시지 푸시 수신 동의 파리미터 X
    suspend fun postPushCheck() : Flow<ApiResponse<Unit>> = safeCall {
        // The user id is read from `AppMain.prefs` when the flow runs. If it is missing, the
        // exception is thrown before the request.
        val userId = AppMain.prefs.userUuid ?: throw RuntimeException("not found userId")
        val body = PostPushCheck.Request(userId)
        service.awaitPostPushCheck(body)
        // Returns `Unit` explicitly, so the flow's type does not depend on what the push-check
        // call returns.
        return@safeCall Unit
    }
    //endregion

    //region Subscribes
    suspend fun updateSubscribeUser(
        userId: String?,
        memberClassNumber: String? = null,
        memberChildName: String? = null,
        memberStatus: String? = null,
        memberRole: String? = null,
        clazz: String? = null,
        user: String? = null,
    ) : Result<Unit> {
        // Every field is nullable and copied unchanged into the request, so null fields are sent
        // as null.
        val body = UpdateSubscribeUser.Request(
            memberClassNumber = memberClassNumber,
            memberChildName = memberChildName,
            memberStatus = memberStatus,
            memberRole = memberRole,
            clazz = clazz,
            user = user,
        )

        // Any exception from the patch becomes a failed `Result` instead of being thrown. Success
        // carries no data.
        return try {
            service.awaitPatchSubscribeUser(userId, body)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    // 학급 구성원 조회
    suspend fun getClassStudentUsers(userId: String, classId: String): GetClassStudentUsers.Response {
        // Not wrapped: any server or network exception goes straight to the caller.
        return service.awaitGetClassStudentUsers(userId, classId)
    }
    //endregion

    //region ClassStudents
    // 학급 학생 조회
    suspend fun getClassStudents(
        classId: String,
        studentName: String? = null,
        studentNo: Int? = null
    ): GetClassStudents.Response {
        // The service takes the student number before the name, the reverse of this method's
        // parameter order. The positional arguments have to match that order.
        return service.awaitGetSearchClassStudents(
            classId,
            studentNo,
            studentName
        )
    }
    //endregion

    suspend fun getAttendanceGuides(classId: String): Result<GetAttendanceGuide.Response> {
        return try {
            // Wraps the reply in `Result`, so a failure arrives as `Result.failure` and is not
            // thrown.
            Result.success(service.awaitGetAttendanceGuides(classId))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
    //endregion

    //region ClassSubscribes
    suspend fun postSearchClassSubscribeView(
        classId : String? = null,
        memberRole: List<MemberRole>? = null,
        memberStatus: MemberStatus? = null,
        page: Long? = null,
        size: Long? = null,
        sort: List<String>? = null
    ): PostClassSubscribeViews.Response {
        // Builds the same query as `postSearchClassSubscribeViewSearch`, but it returns the raw
        // response and lets exceptions propagate. Each role is converted to its enum `name` by the
        // loop.
        return service.awaitPostSearchClassSubscribeViews(
            memberStatus = memberStatus?.let { it.name },
            memberRole = memberRole?.let { arrayListOf<String>().apply { for(item in it) { add(item.name) } }  },
            classId = classId,
            page = page,
            size = size,
            sort = sort
        )
    }
    //endregion

    //region Attendances
    suspend fun getAttendanceUnconfirmed(classId: String): GetAttendanceUnconfirmed.Response {
        // Not wrapped: any exception from the request reaches the caller.
        return service.awaitGetAttendanceUnconfirmed(classId)
    }

    suspend fun postAttendances(
        body: PostAttendances.Request
    ) {
        // Discards the server's reply, so a normal return is the only sign of success.
        service.awaitPostAttendances(body)
    }
    //endregion

    //region Holidays
    suspend fun postHolidays(
        body: PostHoliDays.Request
    ): PostHoliDays.Response {
        // The request object is not sent as a body. Its date, page, size and sort fields are
        // unpacked into separate service arguments.
        return service.awaitPostHoliDays(
            _yyyymmdd = body._yyyymmdd,
            page = body.page,
            size = body.size,
            sort = body.sort,
        )
    }
    //endregion

    suspend fun getAttendances(
        classId: String,
        studentName: String? = null,
        insertedUserId: String? = null,
        attendanceMonth: String? = null,
        isConfirmed: Boolean,
        page: Int = 0,
        size: Int = 100,
        sort: List<String>? = null
    ) : GetAttendances.Response {
        // With no sort given, results are sorted by attendance date, newest first, and records on
        // the same date by insert time, newest first. By default this returns the first page of up
        // to 100 records.
        val sort = sort ?: listOf("attendanceDate,desc", "insertedTimestamp,desc")
        return service.awaitGetAttendances(
            classId = classId,
            isConfirmed = isConfirmed,
            studentName = studentName,
            attendanceMonth = attendanceMonth,
            insertedUserId = insertedUserId,
            page = page,
            size = size,
            sort = sort
        )
    }

    suspend fun getAttendanceDetail(attendanceId: String): GetAttendanceDetail.Response {
        // Not wrapped: any exception from the request reaches the caller.
        return service.awaitGetAttendanceDetail(attendanceId)
    }

    /**
     * Returns the raw Retrofit `Response`, so the caller has to check the HTTP status itself.
     */
    suspend fun deleteAttendance(attendanceId: String): Response<Unit> {
        return service.awaitDeleteAttendance(attendanceId)
    }

    suspend fun patchAttendance(attendanceId: String, body: PatchAttendances.Request) {
        // Sends the patch and discards any reply, so a normal return is the only sign of success.
        service.awaitPatchAttendance(attendanceId, body)
    }

    suspend fun getUseAttendance(classId: String): GetAttendanceUse.Response {
        // Not wrapped: any exception from the request reaches the caller.
        return service.awaitUseAttendance(classId)
    }

    suspend fun putAttendancesFiles(attendanceId: String, files: List<File>): Response<Unit> {
        // Wraps each `File` in a request entry and keeps the caller's order.
        val fileRequests = files.map { PutAttendancesFiles.Request.File(it) }
        val body = PutAttendancesFiles.Request(files = fileRequests)
        return service.awaitPutAttendanceFiles(attendanceId, body)
    }

    /**
     * Builds resource URIs instead of sending bare ids. Example: class "abc" becomes
     * "${HICLASS_API_DOMAIN}/clazzes/abc", and the user id goes under "/users/". Roles are sent as
     * their enum names.
     */
    suspend fun postClassSubscribes(classId: String, userId: String, memberRole: List<MemberRole>): ClazzSubscribeDTO {
        val clazz = "${HICLASS_API_DOMAIN}/clazzes/${classId}"
        val user = "${HICLASS_API_DOMAIN}/users/${userId}"
        val roles = memberRole.map { it.name }
        return service.awaitClassSubscribesSearch(clazz, user, roles)
    }

    suspend fun getAttendanceSetting(classId: String): GetAttendanceSetting.Response {
        // Not wrapped: any exception from the request reaches the caller.
        return service.awaitGetAttendanceSetting(classId)
    }
}
