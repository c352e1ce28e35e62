/*
 * Holds the state for searching a call list: actions passed to sendAction go onto a shared flow
 * and are handled one at a time by the collector started in init on viewModelScope. GetCallList
 * loads the list through the use case and resets the data state, reporting any error on a separate
 * UI-state flow. SearchSubmit filters the loaded list into filterCallList and sets the view mode.
 * A search sent before any list is loaded is dropped, because the state is still Idle.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.calllist

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.refactoring.model.HicallListModel
import com.evvotec.app.hiclass.android.refactoring.model.IHicallList
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetCallListUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CallListSearchViewModel(private val getCallListUseCase: GetCallListUseCase) :
    NewBaseViewModel() {
    // Data
    sealed class CallListSearchDataState {
        object Idle : CallListSearchDataState()
        /**
         * filterCallList holds only call rows, never titles; filter echoes the last submitted
         * text, blank text included.
         */
        data class CallListSearchData(
            val viewMode: ViewMode = ViewMode.FIRST,
            val callList: List<IHicallList>,
            val filterCallList: List<IHicallList> = emptyList(),
            val filter: String = ""
        ) : CallListSearchDataState()
    }
    private val _callListSearchData = MutableStateFlow<CallListSearchDataState>(CallListSearchDataState.Idle)
    /**
     * Exposed as a SharedFlow over a StateFlow, so a new collector gets the current value at once,
     * and setting an equal value again is not re-delivered.
     */
    val callListSearchData: SharedFlow<CallListSearchDataState> = _callListSearchData.asSharedFlow()

    // UI State
    data class CallListSearchUIState(
        val error: Throwable? = null
    )
    /**
     * With no replay and one buffer slot, an error reaches only collectors active when it is
     * emitted, and emit suspends handleAction while the slot is full.
     */
    private val _callListSearchUiState = MutableSharedFlow<CallListSearchUIState>(
        0,
        1,
        BufferOverflow.SUSPEND
    )
    val callListSearchUiState: SharedFlow<CallListSearchUIState> = _callListSearchUiState.asSharedFlow()

    // Action
    sealed class CallListSearchAction {
        object GetCallList : CallListSearchAction()
        data class SearchSubmit(val search: String) : CallListSearchAction()
    }
    /**
     * The collector started in init is its only subscriber; with one buffer slot, tryEmit returns
     * false instead of suspending when the slot is taken.
     */
    private val _callListSearchAction = MutableSharedFlow<CallListSearchAction>(
        0,
        1,
        BufferOverflow.SUSPEND
    )

    enum class ViewMode {
        FIRST,
        DATA,
        EMPTY
    }

    init {
        _callListSearchAction
            .onEach { handleAction(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Does not suspend, so UI code can call it outside a coroutine.
     */
    fun sendAction(action: CallListSearchAction) {
        _callListSearchAction.tryEmit(action)
    }

    private suspend fun handleAction(callAction: CallListSearchAction) {
        when (callAction) {
            is CallListSearchAction.GetCallList -> {
                // A failed use case yields an empty list in FIRST mode, and its error is sent to the
                // UI state flow.
                val callListResult = getCallListUseCase()
                callListResult.exceptionOrNull()?.let {
                    _callListSearchUiState.emit(CallListSearchUIState(error = it))
                }
                val list = callListResult.getOrNull() ?: emptyList()
                // A StateFlow's tryEmit always succeeds; the new state carries only the loaded
                // list, so viewMode returns to FIRST and any earlier filter and results are
                // cleared.
                _callListSearchData.tryEmit(CallListSearchDataState.CallListSearchData(callList = list))
            }

            is CallListSearchAction.SearchSubmit -> {
                _callListSearchData.apply {
                    do {
                        // Read, copy, then compareAndSet: if another update changes the value
                        // between this read and the write, the loop rebuilds the copy from the
                        // newer state.
                        val prev = value

                        if (prev !is CallListSearchDataState.CallListSearchData) {
                            break
                        }

                        // Blank text such as "  " yields EMPTY with no results instead of matching
                        // every row.
                        val result = if (callAction.search.isBlank()) {
                            prev.copy(
                                viewMode = ViewMode.EMPTY,
                                filterCallList = emptyList(),
                                filter = callAction.search
                            )
                        } else {
                            // Title rows are dropped, and matching is a case-sensitive substring
                            // test: with calls named "Math A", "Math B" and "Art", "Math" gives
                            // two results in DATA mode, while "math" gives none and EMPTY.
                            val filterCallList = prev.callList
                                .filterIsInstance<HicallListModel>()
                                .filter {
                                    it.callViewName.contains(callAction.search)
                                }

                            prev.copy(
                                viewMode = if (filterCallList.isEmpty()) ViewMode.EMPTY else ViewMode.DATA,
                                filterCallList = filterCallList,
                                filter = callAction.search
                            )
                        }
                    } while (!compareAndSet(prev, result))
                }
            }
        }
    }
}
