/*
 * Loads the locally stored records once and filters them by a search keyword for display. Callers
 * push actions through sendAction into a one-slot action flow, and a collector started at
 * construction handles them one at a time on the view model scope. Loading fills a
 * RecordSearchData state holding the full list. Later search or clear actions rewrite only its
 * filtered list, view mode and keyword, and until loading has run they leave the Idle state
 * untouched. Load failures go out separately as one-shot UI state events.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.net.model.record.RecordFileModel
import com.evvotec.app.hiclass.android.net.model.record.RecordFileModel.RecordDate
import com.evvotec.app.hiclass.android.net.model.record.RecordFileModel.RecordFile
import com.evvotec.app.hiclass.android.net.model.record.ViewType
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetLocalRecordUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class RecordSearchViewModel(
    private val getLocalRecordUseCase: GetLocalRecordUseCase
) : NewBaseViewModel() {

    private val _recordSearchData: MutableStateFlow<RecordSearchDataState> =
        MutableStateFlow(RecordSearchDataState.Idle)
    /**
     * Backed by a StateFlow, so a new collector still gets the current state at once.
     */
    val recordSearchData: SharedFlow<RecordSearchDataState> = _recordSearchData.asSharedFlow()

    private val _recordSearchUiState: MutableSharedFlow<RecordSearchUIState> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val recordSearchUiState = _recordSearchUiState.asSharedFlow()

    private val _recordSearchAction: MutableSharedFlow<RecordSearchAction> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND)

    init {
        // Collected in viewModelScope, so actions stop being handled once the view model is
        // cleared.
        _recordSearchAction.onEach {
            handleAction(it)
        }.launchIn(viewModelScope)
    }

    fun sendAction(action: RecordSearchAction) {
        _recordSearchAction.tryEmit(action)
    }

    private suspend fun handleAction(action: RecordSearchAction) {
        when (action) {
            RecordSearchAction.GetRecords -> {
                val result = getLocalRecordUseCase.invoke()
                // A failure is reported, but the code below still runs and publishes an empty
                // list.
                result.exceptionOrNull()?.let {
                    _recordSearchUiState.tryEmit(RecordSearchUIState(error = it))
                }
                result.getOrNull().run {
                    // A failed or null result becomes an empty list, so the state still turns into
                    // RecordSearchData and later search actions take effect.
                    val records = this ?: arrayListOf()
                    // Replaces the whole state, which resets viewMode to FIRST and clears any
                    // earlier filter and filtered list.
                    _recordSearchData.tryEmit(
                        RecordSearchDataState.RecordSearchData(
                            records = records
                        )
                    )
                }
            }

            RecordSearchAction.ClearSearchKeyword -> {
                _recordSearchData.update {
                    if (it is RecordSearchDataState.RecordSearchData) {
                        it.copy(
                            viewMode = ViewMode.FIRST,
                            filterRecords = listOf(),
                            filter = ""
                        )
                    } else {
                        it
                    }
                }

            }

            is RecordSearchAction.SearchSubmit -> {
                _recordSearchData.update {
                    if (it is RecordSearchDataState.RecordSearchData) {
                        // A blank keyword such as "  " shows EMPTY and keeps the raw keyword.
                        if (action.search.isBlank()) {
                            it.copy(
                                filterRecords = listOf(),
                                viewMode = ViewMode.EMPTY,
                                filter = action.search
                            )
                        } else {
                            // Keep matching files, grouped under a date header per display date
                            val filterRecord = it.records.filterIsInstance<RecordFile>().filter {
                                // Case-sensitive substring match; a file with no name never
                                // matches, and only RecordFile entries are searched, so any
                                // RecordDate items in records are skipped.
                                it.fileName?.contains(action.search) ?: false
                            }
                            // Insertion order is kept, so matching files dated A, B, A come out as
                            // [header A, file 1, file 3, header B, file 2]; a null date forms its
                            // own group.
                            val temp = LinkedHashMap<String?, MutableList<RecordFileModel>>()
                            filterRecord.forEach {
                                temp.getOrPut(it.displayDate) { mutableListOf() }
                                    .add(it)
                            }
                            val recordList = ArrayList<RecordFileModel>()
                            temp.forEach {
                                // The header takes its date key as both text and id.
                                val recordDate = RecordDate(it.key)
                                recordDate.id = it.key
                                recordDate.viewType = ViewType.DATE
                                recordList.add(recordDate)
                                recordList.addAll(it.value)
                            }

                            // EMPTY when no file matched, otherwise DATA.
                            it.copy(
                                viewMode = if (filterRecord.isEmpty()) ViewMode.EMPTY else ViewMode.DATA,
                                filterRecords = recordList,
                                filter = action.search
                            )

                        }
                    } else {
                        it
                    }
                }
            }
        }
    }


    sealed class RecordSearchAction {
        object GetRecords : RecordSearchAction()
        object ClearSearchKeyword : RecordSearchAction()
        data class SearchSubmit(val search: String) : RecordSearchAction()
    }

    sealed class RecordSearchDataState {
        object Idle : RecordSearchDataState()
        data class RecordSearchData(
            val viewMode: ViewMode = ViewMode.FIRST,
            val records: List<RecordFileModel>,
            val filterRecords: List<RecordFileModel> = listOf(),
            val filter: String = ""
        ) : RecordSearchDataState()
    }

    data class RecordSearchUIState(val error: Throwable? = null)

    /**
     * FIRST before any search or after clearing, DATA when matches exist, EMPTY for a blank
     * keyword or no matches.
     */
    enum class ViewMode {
        FIRST,
        DATA,
        EMPTY
    }
}
