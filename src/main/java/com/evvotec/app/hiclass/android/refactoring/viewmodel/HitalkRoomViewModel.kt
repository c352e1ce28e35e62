/*
 * Holds the room-list screen state for a chat feature and serves one-off room operations. The UI
 * calls sendAction; an action flow collected in viewModelScope feeds handleAction one action at a
 * time. That handler changes a single state flow, and some branches queue a follow-up GetRooms
 * through sendAction. Pagination keeps the current page and an isLatest flag in the state.
 * LoadPaging reads these to ask for the next page, and GetRooms either replaces the list or
 * appends to it. The pin, read and count helpers are suspend calls made directly against their use
 * cases and never touch the list state.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.refactoring.api.response.GetChatRooms
import com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel
import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository.RoomSort
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.AddPinRoomUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetChatRoomsUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetReservationHitalkCountUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ReadAllRoomUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.RemovePinRoomUseCase
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class HitalkRoomViewModel(
    private val getReservationHitalkCountUseCase: GetReservationHitalkCountUseCase,
    private val readAllRoomUseCase: ReadAllRoomUseCase,
    private val addPinRoomUseCase: AddPinRoomUseCase,
    private val removePinRoomUseCase: RemovePinRoomUseCase,
    private val getChatRoomsUseCase: GetChatRoomsUseCase,
) : NewBaseViewModel() {
    // 화면 데이터 표시 상태
    enum class ViewMode {
        DATA,         // 데이터 표시
        EMPTY,        // 데이터가 없는 빈 화면 표시
    }

    /**
     * InitData and ChangeSort both end by queueing GetRooms for page 0. LoadPaging only queues
     * GetRooms with the next page number.
     */
    sealed class HitalkRoomAction {
        data class InitData(val sort: RoomSort) : HitalkRoomAction()
        /**
         * Page 0 replaces the list; any other page appends to it.
         */
        data class GetRooms(val page:Int = 0) : HitalkRoomAction()
        data class ChangeSort(val sort: RoomSort) : HitalkRoomAction()
        object LoadPaging : HitalkRoomAction()
    }

    sealed class HitalkRoomDataState{
        object Idle : HitalkRoomDataState()
        /**
         * A new instance starts empty with the DEFAULT sort, until GetRooms fills it.
         */
        data class HitalkRoomData(
            val viewMode: ViewMode = ViewMode.EMPTY,
            val sort: GetChatRooms.Sort = GetChatRooms.Sort.DEFAULT,
            val rooms: List<HitalkRoomModel> = listOf(),
            val page: Int = 0,
            val isLatest: Boolean = false
        ): HitalkRoomDataState()
    }

    /**
     * Kept private so only handleAction writes state. Collectors get the latest value as soon as
     * they subscribe.
     */
    private val _hitalkRoomDataState = MutableStateFlow<HitalkRoomDataState>(HitalkRoomDataState.Idle)
    val hitalkRoomDataState: SharedFlow<HitalkRoomDataState> = _hitalkRoomDataState.asSharedFlow()

    /**
     * No replay and one buffer slot. Because sendAction uses tryEmit, an action is dropped when
     * that slot is already taken by an action not yet picked up.
     */
    private val _hitalkRoomAction = MutableSharedFlow<HitalkRoomAction>(0, 1, BufferOverflow.SUSPEND)

    /**
     * Actions are handled strictly in order. A slow GetRooms request delays every action after it.
     */
    init {
        _hitalkRoomAction.onEach { action ->
            handleAction(action)
        }.launchIn(viewModelScope)
    }

    private suspend fun handleAction(action:HitalkRoomAction){
        when(action) {
            is HitalkRoomAction.InitData -> {

                // Any RoomSort other than DEFAULT maps to the UNREAD request sort.
                val sort = when(action.sort) {
                    RoomSort.DEFAULT -> GetChatRooms.Sort.DEFAULT
                    else -> GetChatRooms.Sort.UNREAD
                }
                // Resets rooms, page and viewMode to defaults before the fetch. tryEmit on a
                // MutableStateFlow does not fail.
                _hitalkRoomDataState.tryEmit(
                    HitalkRoomDataState.HitalkRoomData(
                        sort = sort
                    )
                )
                // Queued rather than run inline, so it is handled after this action returns.
                sendAction(HitalkRoomAction.GetRooms())
            }
            is HitalkRoomAction.ChangeSort -> {
                val sort = when(action.sort) {
                    RoomSort.DEFAULT -> GetChatRooms.Sort.DEFAULT
                    else -> GetChatRooms.Sort.UNREAD
                }
                // Existing rooms stay visible under the new sort until the queued page-0 fetch
                // replaces them.
                _hitalkRoomDataState.update {current ->
                    current.let{ data ->
                        when(data){
                            is HitalkRoomDataState.HitalkRoomData -> {
                                data.copy(
                                    sort = sort
                                )
                            }
                            else -> {
                                HitalkRoomDataState.HitalkRoomData(sort = sort)
                            }
                        }
                    }
                }
                sendAction(HitalkRoomAction.GetRooms())
            }
            is HitalkRoomAction.GetRooms -> {
                // If the request fails, the update block throws before setting a value. The state
                // is then left unchanged.
                try {
                    // the rooms are fetched again whenever the state changed during the request
                    _hitalkRoomDataState.update { current ->
                        if(current is HitalkRoomDataState.HitalkRoomData) {
                            current.let { data ->
                                getChatRoomsUseCase.invoke(data.sort, action.page).getOrThrow().let {
                                    val rooms = it._embedded.chatMessages.map { room ->
                                        room.mapper()
                                    }.toMutableList()
                                    // For example, totalPages 3 and page number 2 gives isLatest
                                    // true. A missing totalPages yields -1, so page 0 is not
                                    // marked latest.
                                    val isLatest: Boolean = (
                                            ((it.page.totalPages ?: 0L) - 1) == it.page.number
                                            )
                                    // EMPTY is shown only when the fetched page is empty and it is
                                    // the first page or nothing was loaded. For example, 20 loaded
                                    // rooms plus an empty page 1 keeps DATA with 20 rooms. Page 1
                                    // returning 5 rooms gives 25.
                                    data.copy(
                                        viewMode = if (rooms.isEmpty() && (action.page == 0 || data.rooms.isEmpty())) ViewMode.EMPTY else ViewMode.DATA,
                                        sort = data.sort,
                                        rooms = if (action.page == 0) rooms else data.rooms + rooms,
                                        page = action.page,
                                        isLatest = isLatest
                                    )
                                }
                            }
                        } else {
                            // From Idle, the DEFAULT sort is used and no earlier rooms exist to
                            // merge with.
                            getChatRoomsUseCase.invoke(GetChatRooms.Sort.DEFAULT, action.page).getOrThrow().let {
                                val rooms = it._embedded.chatMessages.map { room ->
                                    room.mapper()
                                }.toMutableList()
                                val isLatest: Boolean = (
                                        ((it.page.totalPages ?: 0L) - 1) == it.page.number
                                        )
                                HitalkRoomDataState.HitalkRoomData(
                                    viewMode = if (rooms.isEmpty()) ViewMode.EMPTY else ViewMode.DATA,
                                    sort = GetChatRooms.Sort.DEFAULT,
                                    rooms = rooms,
                                    page = action.page,
                                    isLatest = isLatest
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is HitalkRoomAction.LoadPaging -> {
                // Does nothing before the first data state or once the last page is reached.
                // Otherwise, for example, page 2 queues GetRooms(3).
                if (_hitalkRoomDataState.value is HitalkRoomDataState.HitalkRoomData) {
                    (_hitalkRoomDataState.value as HitalkRoomDataState.HitalkRoomData).let { data ->
                        if(!data.isLatest) {
                            sendAction(HitalkRoomAction.GetRooms(data.page+1))
                        }
                    }
                }
            }
        }
    }

    fun sendAction(action: HitalkRoomAction) {
        _hitalkRoomAction.tryEmit(action)
    }

    suspend fun getReservationHitalkCount(): Int {
        // Any failure is reported as a count of 0.
        return getReservationHitalkCountUseCase.invoke().getOrDefault(0)
    }

    suspend fun readAll(roomId: String, messageId: String): Boolean {
        // A blank messageId counts as success without calling the use case.
        if (messageId.isBlank()) {
            return true
        }

        try {
            // Note that the use case takes messageId before roomId. On failure this method returns
            // false.
            readAllRoomUseCase.invoke(messageId, roomId).getOrThrow()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Failures are only printed, so callers cannot tell whether the pin was removed.
     */
    suspend fun removePin(roomId: String) {
        try {
            removePinRoomUseCase.invoke(roomId).getOrThrow()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike removePin, the Result is passed back so the caller handles failure.
     */
    suspend fun addPin(roomId: String): Result<Unit> {
        return addPinRoomUseCase.invoke(roomId)
    }

}
