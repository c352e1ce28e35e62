/*
 * Holds the survey list screen's search state and runs the survey searches and the per-survey
 * answer-status lookup. A single SearchQuery instance lives in a StateFlow. The class and
 * view-type setters change that instance in place and then pass it to setSearchQuery, which also
 * pushes it onto querySearch so collectors can react by calling searchSurvey. The survey status
 * picks which of the two search use cases serves the paged results.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.net.model.SurveyViewType
import com.evvotec.app.hiclass.android.net.model.clazz.Clazz
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.model.SurveyReadModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyReadUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveySearchUseCase
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SurveyListViewModel(
    private val getSurveySearchUseCase: GetSurveySearchUseCase,
    private val getClosedSurveySearchUseCase: GetSurveySearchUseCase,
    private val getSurveyReadUseCase: GetSurveyReadUseCase,
) : NewBaseViewModel() {

    /**
     * Mutable query passed to the search use cases; the setters below change its fields in place
     * rather than copying it.
     */
    data class SearchQuery(
        var viewType: SurveyViewType = SurveyViewType.ALL,
        var surveyStatus: String = "DOING",
        var classIds: List<String>? = null,
    ) {
        // Selecting a class also narrows the search to that class's id.
        var currentClazz: Clazz? = null
            set(value) {
                field = value
                // A class whose currentId is "c1" gives classIds ["c1"], while a null class or
                // null id clears the class filter entirely.
                classIds = value?.currentId?.let {
                    listOf(it)
                }
            }
    }

    private val _currentQuerySearch: MutableStateFlow<SearchQuery> = MutableStateFlow(SearchQuery())
    val currentQuerySearch: StateFlow<SearchQuery> = _currentQuerySearch.asStateFlow()

    /**
     * With no replay and a one-slot buffer that drops the oldest, emit never suspends, a slow
     * collector sees only the newest query, and a subscriber that arrives late gets nothing until
     * the next change.
     */
    private val _querySearch: MutableSharedFlow<SearchQuery> =
        MutableSharedFlow<SearchQuery>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    val querySearch: SharedFlow<SearchQuery> = _querySearch.asSharedFlow()

    private fun setSearchQuery(query: SearchQuery) {
        // The value set here is usually the instance already held, so querySearch is what carries
        // each change to listeners.
        _currentQuerySearch.value = query
        viewModelScope.launch {
            _querySearch.emit(query)
        }
    }

    fun setCurrentClazz(clazz: Clazz) {
        // Equal classes are ignored, so reselecting the current class triggers no new search.
        if (currentQuerySearch.value.currentClazz != clazz) {
            // Changing the class also resets the view type to ALL in the same emitted query.
            setSearchQuery(currentQuerySearch.value.apply {
                this.currentClazz = clazz
                viewType = SurveyViewType.ALL
            })
        }
    }

    fun setViewType(type: SurveyViewType) {
        if (currentQuerySearch.value.viewType != type) {
            setSearchQuery(currentQuerySearch.value.apply {
                viewType = type
            })
        }
    }

    fun getCurrentViewType() = currentQuerySearch.value.viewType

    /**
     * Only the status "END" goes to the closed-survey use case; every other status, including the
     * default "DOING", goes to the regular one.
     */
    suspend fun searchSurvey(query: SearchQuery): Flow<PagingData<SurveyReadModel>> =
        if (query.surveyStatus == "END") {
            getClosedSurveySearchUseCase.invoke(
                query.viewType.name,
                query.surveyStatus,
                query.classIds,
            )
        } else {
            getSurveySearchUseCase.invoke(
                query.viewType.name,
                query.surveyStatus,
                query.classIds,
            )
        }

    /**
     * Builds a fresh query that uses the default view type ALL and leaves the shared current query
     * untouched.
     */
    suspend fun searchClosedSurvey(classIds: List<String>? = null) =
        searchSurvey(SearchQuery(surveyStatus = "END", classIds = classIds))

    fun getAnswerStatusWithRespondentCount(
        surveyId: String,
        onCompleted: (SurveyAnswerStatus, Long) -> Unit,
    ) {
        // The callback fires only for a Success response that carries a non-null respondentCount;
        // errors from the flow are swallowed by catch, so onCompleted is then never called.
        viewModelScope.launch {
            getSurveyReadUseCase.invoke(surveyId, "v2")
                .catch { }
                .collect { response ->
                    if (response is ApiResponse.Success) {
                        val answerStatus =
                            try {
                                // A null status, or any name that matches no SurveyAnswerStatus
                                // constant, makes valueOf throw, and that case falls back to
                                // NOTHING.
                                SurveyAnswerStatus.valueOf(response.value.answerStatus ?: "")
                            } catch (e: IllegalArgumentException) {
                                SurveyAnswerStatus.NOTHING
                            }

                        when (answerStatus) {
                            SurveyAnswerStatus.WAIT,
                            SurveyAnswerStatus.REJECT,
                            -> SurveyAnswerStatus.COMPLETE
                            else -> {}
                        }

                        response.value.respondentCount?.let {
                            onCompleted(answerStatus, it)
                        }
                    }
                }
        }
    }
}
