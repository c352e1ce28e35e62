/*
 * Drives search inside one class's detail screen. It keeps a list of search types with recent
 * history, rebuilt whenever a refresh signal arrives, and a list of subscribed members for user
 * search, loaded once at construction. It also holds the current query and the post and search
 * filters. query() switches the selected type to RESULT, stores the query, records it as history
 * and only then emits it on searchQuery. searchClassDetail then builds paged results from whatever
 * filter values are current at the moment it is called.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.database.entities.SearchHistoryEntity
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel
import com.evvotec.app.hiclass.android.refactoring.model.ClassSubscribeViewsModel
import com.evvotec.app.hiclass.android.refactoring.model.IClassDetailSearch
import com.evvotec.app.hiclass.android.refactoring.model.SearchType
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.AutoSaveRecentlyHistoryUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ClassDetailSearchDeleteUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ClassDetailSearchRecentlyHistoryUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ClassDetailSearchTypeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ClassDetailSearchUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassSubscribeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostSearchHistoryUseCase
import com.evvotec.app.hiclass.android.utils.CommonUtils
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.time.LocalDateTime

class ClassDetailSearchViewModel(
    val classUri: String,
    private val recentlyHistoryUseCase: ClassDetailSearchRecentlyHistoryUseCase,
    private val searchTypeUseCase: ClassDetailSearchTypeUseCase,
    private val autoSaveRecentlyHistoryUseCase: AutoSaveRecentlyHistoryUseCase,
    private val getClassSubscribeUseCase: GetClassSubscribeUseCase,
    private val postSearchHistoryUseCase: PostSearchHistoryUseCase,
    private val classDetailSearchDeleteUseCase: ClassDetailSearchDeleteUseCase,
    private val classDetailSearchUseCase: ClassDetailSearchUseCase
): NewBaseViewModel() {

    private val _selectSearchType = MutableStateFlow(SearchType.INIT)
    val selectSearchType = _selectSearchType.asStateFlow()

    /**
     * Holds the last selected type other than NONE, because setSelectSearchType skips NONE here.
     * For example, selecting RESULT and then NONE leaves this at RESULT while selectSearchType
     * shows NONE.
     */
    val saveSearchType = MutableStateFlow(SearchType.INIT)

    /**
     * 검색 유형 새로고침용 Flow
     */
    private val refreshFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 5, onBufferOverflow = BufferOverflow.DROP_LATEST)

    /**
     * <pre>
     *  최근 목록
     * </pre>
     */
    internal val _searchTypeListFlow = MutableStateFlow(emptyList<IClassDetailSearch>())

    /** 검색 유형 (타이틀과 최근 목록) */
    val searchTypeListFlow = _searchTypeListFlow.asStateFlow()

    /** 현재 검색 쿼리 */
    val currentQuery get() = _currentQuery.value

    /**
     * <pre>
     *  검색용 구독 유저 검색 Flow
     * </pre>
     */
    private val _subscribeUsersFlow = MutableStateFlow(emptyList<ClassSubscribeViewsModel>())
    val subscribeUsersFlow = _subscribeUsersFlow.asStateFlow()

    /**
     * <pre>
     *  검색 쿼리용 Flow
     * </pre>
     */
    private val _currentQuery = MutableStateFlow<Query>(Query.None)

    /**
     * <pre>
     *  필터용 Flow
     * </pre>
     */
    private val _filter = MutableStateFlow(Filter(model = ClassBoardModel.recently()))
    val filter = _filter.asStateFlow()

    /**
     * <pre>
     *  검색 필터용 Flow
     * </pre>
     */
    private val _searchFilter = MutableStateFlow<SearchFilter>(SearchFilter.All)
    val searchFilter = _searchFilter.asStateFlow()

    data class Filter(
        val model: ClassBoardModel
    )

    /**
     * Base type of the query variants. None keeps the default empty classId. isSortRecently is a
     * var, so the sort order can be changed on a query object after it has been stored or emitted.
     */
    sealed class Query(
        open val classId: String = "",
        open var isSortRecently: Boolean = true
    ) {
        object None: Query()
        data class User(
            override val classId: String,
            val uuid: String,
            val displayKeyword: String,
            override var isSortRecently: Boolean
        ): Query(classId, isSortRecently)
        data class Keyword(
            override val classId: String,
            val keyword: String,
            override var isSortRecently: Boolean
        ): Query(classId, isSortRecently)
        data class Date(
            override val classId: String,
            val date: String,
            override var isSortRecently: Boolean
        ): Query(classId, isSortRecently)

        // Builds a history row stamped with the current time. The first argument is the stored key
        // and the second is the display text. Keyword and Date use the same value for both, while
        // User stores the uuid and shows displayKeyword.
        fun toSearchHistoryEntity(): SearchHistoryEntity {
            return when(this) {
                is Keyword -> {
                    SearchHistoryEntity(
                        this.keyword,
                        this.keyword,
                        SearchType.WORD.index,
                        LocalDateTime.now()
                    )
                }
                is Query.User -> {
                    SearchHistoryEntity(
                        this.uuid,
                        this.displayKeyword,
                        SearchType.USER.index,
                        LocalDateTime.now()
                    )
                }
                is Query.Date -> {
                    SearchHistoryEntity(
                        this.date,
                        this.date,
                        SearchType.DATE.index,
                        LocalDateTime.now()
                    )
                }
                else -> {
                    // Query.None cannot be stored as history, so passing it here fails at runtime.
                    throw RuntimeException("not supported type")
                }
            }
        }
    }

    sealed class SearchFilter {
        object All: SearchFilter()
        object OnlyPost: SearchFilter()
    }

    fun getClassId(): String {
        // Derives the id by passing classUri and the separator "/" to
        // CommonUtils.getLastIndexString.
        return CommonUtils.getLastIndexString(classUri, "/")
    }

    init {
        // Every refresh signal starts a fresh loadSearchType. Nothing emits at construction, so
        // the type list stays empty until refreshSearchType is first called.
        refreshFlow.onEach { loadSearchType() }.launchIn(viewModelScope)

        // Requests members whose role is MEMBER, OWNER or MANAGER, for user search.
        getClassSubscribeUseCase.invoke(classUri, listOf(MemberRole.MEMBER, MemberRole.OWNER, MemberRole.MANAGER))
            .map {
                if(it is ApiResponse.Success) {
                    // A null embedded body or a null view list becomes an empty list. A failed
                    // response also clears the list instead of keeping the previous members.
                    it.value._embedded?.clazzSubscribeViews?.map { view -> view.mapper() } ?: emptyList()
                } else  {
                    emptyList()
                }
            }.onEach {
                _subscribeUsersFlow.value = it
            }.launchIn(viewModelScope)
    }

    /**
     * 검색 필터 설정
     */
    fun setSearchFilter(filter: SearchFilter) {
        _searchFilter.value = filter
    }

    /**
     * 검색 필터 설정
     */
    fun setSearchPostTypeFilter(filter: Filter) {
        this._filter.value = filter
    }

    /**
     * 검색 쿼리 설정
     */
    fun query(query: Query) {
        // The selected type changes right away, before history is saved, so the screen can switch
        // to results without waiting on the network or database.
        setSelectSearchType(SearchType.RESULT)
        _currentQuery.value = query
        viewModelScope.launch {
            // The query is emitted only after this suspending call returns, so observers of
            // searchQuery see a query that is already recorded in history.
            postSearchHistoryUseCase.invoke(query)
            // With no subscriber the value is dropped. A slow subscriber gets one buffered query,
            // and any further queries are discarded until it catches up.
            _searchQuery.tryEmit(query)
        }
    }

    /**
     * 검색 타입 Load 용
     */
    private fun loadSearchType() {
        viewModelScope.launch {
            // The combined list puts the search type titles first and the recent history after
            // them. It re-emits whenever either source changes.
            combine(
                recentlyHistoryUseCase.invoke(),
                searchTypeUseCase.invoke()
            ) { recently, types ->
                types + recently
            }.collect {
                _searchTypeListFlow.value = it
            }
        }

    }

    /**
     * 검색 타입 새로 고침
     */
    fun refreshSearchType() {
        // Signals are buffered up to five. Beyond that, new signals are dropped rather than
        // suspending the caller.
        refreshFlow.tryEmit(Unit)
    }

    /**
     * 최근 검색 기록 자동저장 여부 설정
     */
    fun setAutoSaveRecentlyHistory(autoSave: Boolean) {
        // This call is not made in a coroutine, so it runs before the refresh is requested.
        autoSaveRecentlyHistoryUseCase.invoke(autoSave)
        refreshSearchType()
    }

    /**
     * 최근 검색기록 삭제
     */
    fun deleteSearchHistory(itemId: Int) {
        viewModelScope.launch {
            // Runs in the same coroutine as the refresh, so the list reloads only after the delete
            // has finished.
            classDetailSearchDeleteUseCase.invoke(itemId)
            refreshSearchType()
        }
    }

    /** 검색 기록 전부 삭제 */
    fun deleteAllSearchHistory() {
        viewModelScope.launch {
            // Called without an item id, as the bulk delete.
            classDetailSearchDeleteUseCase.invoke()
            refreshSearchType()
        }
    }

    fun setSelectSearchType(type: SearchType) {
        _selectSearchType.value = type
        // NONE changes only the visible selection and leaves saveSearchType on the last real type.
        if(type != SearchType.NONE) {
            saveSearchType.value = type
        }
    }

    /**
     * 클래스 상세 화면에서 검색 기능 유즈케이스 호출
     */
    suspend fun searchClassDetail(query: Query): Flow<PagingData<ClassDetailResultModel>> {
        // Reads the filter and search filter at call time. Changing a filter later does not affect
        // a flow already returned, so the caller must search again to apply it.
        return classDetailSearchUseCase.invoke(query, _filter.value, _searchFilter.value)
    }

    /**
     * Declared after the init block, so its initializer runs after init. Code in init must not
     * touch this flow.
     */
    private val _searchQuery = MutableSharedFlow<Query>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    val searchQuery: SharedFlow<Query> = _searchQuery.asSharedFlow()

    /**
     * Starts as an empty paging snapshot, so collectors have a value before any search.
     */
    private val _searchResult = MutableStateFlow<PagingData<ClassDetailResultModel>>(PagingData.empty())
    val searchResult: StateFlow<PagingData<ClassDetailResultModel>> = _searchResult.asStateFlow()
}
