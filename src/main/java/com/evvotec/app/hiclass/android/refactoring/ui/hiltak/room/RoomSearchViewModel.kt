/*
 * Loads chat rooms, sorts them and filters them by a search query, publishing the result as one
 * data state flow. Callers post actions through sendAction. A single collector started in init
 * handles them one at a time, and each handler rewrites the data state with update. Load failures
 * go to a separate UI flow instead of the data state. A refresh re-posts a SearchSubmit when a
 * non-blank filter is stored, so the filtered list follows the new rooms.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.room

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.net.model.ChatRoomType
import com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetChatRoomsUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlin.comparisons.compareBy

class RoomSearchViewModel(
    private val getChatRoomsUseCase: GetChatRoomsUseCase
): NewBaseViewModel() {

    /**
     * FIRST means no search is active, DATA means a search has matches, and EMPTY means a blank
     * query or no matches.
     */
    enum class ViewMode {
        FIRST, DATA, EMPTY
    }

    sealed class RoomSearchAction {
        object GetRooms: RoomSearchAction()
        data class SearchSubmit(val search: String): RoomSearchAction()
        object ClearSearchKeyword: RoomSearchAction()
    }

    sealed class RoomSearchDataState {
        object Idle: RoomSearchDataState()
        data class RoomSearchData(
            val viewMode: ViewMode = ViewMode.FIRST,
            val rooms: List<HitalkRoomModel>,
            val filterRooms: List<HitalkRoomModel> = emptyList(),
            val filter: String = "",
        ): RoomSearchDataState()
    }

    data class RoomSearchUIState(
        val error: Throwable? = null
    )


    /**
     * The flow stays Idle until the first GetRooms succeeds, and search or clear actions leave
     * Idle unchanged.
     */
    private val _roomSearchData = MutableStateFlow<RoomSearchDataState>(RoomSearchDataState.Idle)
    val roomSearchData: SharedFlow<RoomSearchDataState> = _roomSearchData.asSharedFlow()

    /**
     * With no replay, a late collector never receives an old error. With one buffer slot, tryEmit
     * fails and drops the value while an earlier one is still buffered.
     */
    private val _roomSearchUiState = MutableSharedFlow<RoomSearchUIState>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val roomSearchUiState = _roomSearchUiState.asSharedFlow()


    /**
     * Routing actions through this flow makes handleAction run sequentially in the one collector.
     */
    private val _roomSearchAction = MutableSharedFlow<RoomSearchAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    init {
        _roomSearchAction.onEach {
            handleAction(it)
        }.launchIn(viewModelScope)
    }

    /**
     * Non-suspending, so the action is lost if the single buffer slot is still occupied.
     */
    fun sendAction(action: RoomSearchAction) {
        _roomSearchAction.tryEmit(action)
    }

    private suspend fun handleAction(action: RoomSearchAction) {
        when(action) {
            is RoomSearchAction.GetRooms -> {
                try {
                    // PERSON rooms sort first with key 1 and all others get 2. Within each group
                    // the negated timestamp puts the newest first, so timestamps 100 and 200 order
                    // as 200, 100.
                    val rooms = getChatRoomsUseCase.invoke().getOrThrow().sortedWith(
                        compareBy({ room ->
                            if (room.roomType == ChatRoomType.PERSON) 1 else 2
                        }, { -it.lastMessageTimeStamp })
                    )
                    // The follow-up search is only recorded inside update and is posted
                    // afterwards, outside the state transition.
                    var searchAction: RoomSearchAction? = null
                    _roomSearchData.update { prevState ->
                        if(prevState is RoomSearchDataState.RoomSearchData) {
                            if (prevState.filter.isNotBlank()) searchAction = RoomSearchAction.SearchSubmit(prevState.filter)
                            // The copy keeps the old viewMode and filterRooms until the re-posted
                            // search recomputes them.
                            prevState.copy(rooms = rooms)
                        } else {
                            RoomSearchDataState.RoomSearchData(rooms = rooms)
                        }
                    }
                    // Re-apply the current filter to the refreshed rooms
                    searchAction?.let { sendAction(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The data state is left as it was, so any previously loaded rooms stay
                    // visible.
                    _roomSearchUiState.tryEmit(RoomSearchUIState(error = e))
                }
            }
            is RoomSearchAction.SearchSubmit -> {
                _roomSearchData.update { prevState ->
                    if(prevState !is RoomSearchDataState.RoomSearchData) return@update prevState

                    // For " ab cd ", search is "ab cd", searchList is ["ab", "cd"] and
                    // searchAbbreviation is "abcd".
                    val search = action.search.trim()
                    val searchList = search.split(" ").filter{ it.isNotBlank() }
                    val searchAbbreviation = search.replace(" ", "")
                    // A whitespace-only query counts as blank and gives EMPTY, not FIRST.
                    if(action.search.isBlank()) {
                        prevState.copy(viewMode = ViewMode.EMPTY, filterRooms = emptyList(), filter = action.search)
                    } else {
                        // A room matches on the whole query, the query without spaces, or any single word of it
                        val filter = prevState.rooms.filter { room ->
                            room.keyword.any { it.contains(search) } || room.keyword.any { it.contains(searchAbbreviation) } || room.keyword.any { key -> searchList.any { key.contains(it) }
                            }
                        }

                        // The untrimmed query is stored, and this is the value GetRooms re-posts
                        // after a refresh.
                        prevState.copy(viewMode = if (filter.isEmpty()) ViewMode.EMPTY else ViewMode.DATA, filterRooms = filter.toMutableList(), filter = action.search)
                    }
                }
            }
            RoomSearchAction.ClearSearchKeyword -> {
                _roomSearchData.update { prevState ->
                    if(prevState !is RoomSearchDataState.RoomSearchData) return@update prevState
                    prevState.copy(viewMode = ViewMode.FIRST, filterRooms = emptyList(), filter = "")
                }
            }
        }
    }

}
