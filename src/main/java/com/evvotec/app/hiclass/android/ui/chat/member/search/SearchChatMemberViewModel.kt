/*
 * Drives a chat-member search screen through actions. sendAction drops each action into a one-slot
 * shared flow, and a collector started in init hands them one at a time to handleAction. InitData
 * loads the chat users for the current uuid, records the current user's role in each class, and
 * publishes a SearchChatMemberData state. SearchKeyword and ClearSearchKeyword then rewrite that
 * state's filtered rows and view mode, and leave the state unchanged while it is still Idle.
 * Loading failures go out once as an error on the UI flow.
 */
package com.evvotec.app.hiclass.android.ui.chat.member.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetChatUsersUseCase
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class SearchChatMemberViewModel(
    private val getChatUsersUseCase: GetChatUsersUseCase,
) : ViewModel() {

    /**
     * Replay is zero, so an error emitted while nobody is collecting is lost rather than shown
     * later.
     */
    private val _searchChatMemberUiState = MutableSharedFlow<SearchChatMemberUiState>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    public val searchChatMemberUiState: SharedFlow<SearchChatMemberUiState> = _searchChatMemberUiState.asSharedFlow()

    /**
     * Being a state flow, it hands new collectors the latest state at once, and update swaps the
     * value atomically.
     */
    private val _searchChatMemberDataState = MutableStateFlow<SearchChatMemberDataState>(SearchChatMemberDataState.Idle)
    public val searchChatMemberDataState: SharedFlow<SearchChatMemberDataState> = _searchChatMemberDataState.asSharedFlow()

    /**
     * With a single buffer slot, sendAction's tryEmit drops a new action if the previous one has
     * not yet been taken by the collector.
     */
    private val _searchChatMemberAction = MutableSharedFlow<SearchChatMemberAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )


    init {
        /** actions */
        _searchChatMemberAction.onEach { action -> handleAction(action) }.launchIn(viewModelScope)
    }

    private suspend fun handleAction(action: SearchChatMemberAction) {
        when(action) {
            is SearchChatMemberAction.InitData -> {
                try {
                    // A null uuid takes the run branch and throws, which the catch below turns
                    // into an error UI state.
                    MyInfo.getInstance().uuid?.let { memberUId->
                        getChatUsersUseCase.invoke(memberUId).apply {
                            // Each API user is mapped to ClazzSubscribesDTO. The current user's
                            // own entries fill the action's role map keyed by class id, with an
                            // empty string for a missing class or role.
                            map { apiUser-> apiUser.mapperSubscribesDTO() }.apply {
                                // the own entries, one for each class
                                filter { user-> user.user.currentId == memberUId }.forEach { user->
                                    action.clazzMemberRoles[user.clazz?.currentId ?: ""] = user.memberRole ?: ""
                                }
                                // Here this is the mapped user list; tryEmit on a state flow
                                // always succeeds and replaces the value.
                                _searchChatMemberDataState.tryEmit(
                                    SearchChatMemberDataState.SearchChatMemberData(
                                        clazzMemberRoles = action.clazzMemberRoles,
                                        users = this,
                                        myUUID = memberUId
                                    )
                                )
                            }
                        }
                    } ?: kotlin.run { throw RuntimeException("is NULL uuid") }
                } catch (exception: Exception) {
                    _searchChatMemberUiState.tryEmit(SearchChatMemberUiState(error = exception))
                }
            }
            SearchChatMemberAction.ClearSearchKeyword -> {
                _searchChatMemberDataState.update { state->
                    if(state is SearchChatMemberDataState.SearchChatMemberData) {
                        // Only the search result is reset; the loaded users and roles stay, so a
                        // new search needs no reload.
                        state.copy(
                            viewMode = ViewMode.FIRST,
                            filterUsers = emptyList(),
                            keyword = null,
                        )
                    } else state
                }
            }
            is SearchChatMemberAction.SearchKeyword -> {
                _searchChatMemberDataState.update { state->
                    if(state is SearchChatMemberDataState.SearchChatMemberData) {
                        // Example: keyword " Kim  Min " trims to "Kim  Min"; splitting gives
                        // "Kim", "", "Min", and the blank piece is dropped, so the words are Kim
                        // and Min; noSpaceKeyword becomes "KimMin".
                        val words = action.keyword.trim().split(" ").filterNot { word-> word.isBlank() }
                        val noSpaceKeyword = action.keyword.trim().replace(" ", "")
                        // A user matches when the child name or user name contains the whole
                        // trimmed keyword, any single word, or the space-free keyword; matching is
                        // case-sensitive and null names never match.
                        val filterUsers = state.users.filter { user->
                            user.memberChildName?.contains(action.keyword.trim()) == true
                                    || user.user.userName?.contains(action.keyword.trim()) == true
                                    || words.any { word->
                                        user.memberChildName?.contains(word) == true
                                                || user.user.userName?.contains(word) == true
                                    }
                                    || user.memberChildName?.contains(noSpaceKeyword) == true
                                    || user.user.userName?.contains(noSpaceKeyword) == true
                        }.filter { user->
                            if(user.user.currentId == state.myUUID) return@filter false
                            // Own entries and entries without a class are dropped. A user is shown
                            // only if the viewer holds a non-blank role in that class, and a
                            // MEMBER viewer never sees users whose role is also MEMBER.
                            val chatRoom = user.clazz?.currentId ?: return@filter false
                            val classAuthority = state.clazzMemberRoles[chatRoom]
                            // members do not see other members of a class
                            !(classAuthority.isNullOrBlank()
                                    || (classAuthority == "MEMBER" && classAuthority == user.memberRole))
                        }

                        // A TITLE row is inserted whenever the class id differs from the previous
                        // entry's. The list is not sorted, so classes A, A, B, A give TITLE, ITEM,
                        // ITEM, TITLE, ITEM, TITLE, ITEM.
                        var last: String? = null
                        val data = filterUsers.map { item ->
                            val chatRoomId = item.clazz?.currentId

                            (if(last == null || last != chatRoomId) {
                                last = chatRoomId
                                mutableListOf(ChatMemberListDataToReal(item, "TITLE"))
                            } else mutableListOf()).apply {
                                add(ChatMemberListDataToReal(item, "ITEM"))
                            }
                        }.flatten()

                        // EMPTY is chosen when no rows remain; the keyword is stored trimmed.
                        state.copy(
                            viewMode = when{
                                data.isEmpty() -> ViewMode.EMPTY
                                else -> ViewMode.DATA
                            },
                            filterUsers = data,
                            keyword = action.keyword.trim(),
                        )
                    } else state
                }
            }
        }
    }

    /**
     * Returns without waiting; the action may be dropped as described for the action flow.
     */
    public fun sendAction(action: SearchChatMemberAction) {
        _searchChatMemberAction.tryEmit(action)
    }


    public data class SearchChatMemberUiState(
        val error: Throwable? = null,
    )

    sealed class SearchChatMemberDataState {
        object Idle: SearchChatMemberDataState()
        /**
         * Roles and users come from InitData; viewMode, filterUsers and keyword change with each
         * search.
         */
        data class SearchChatMemberData(
            val clazzMemberRoles: MutableMap<String, String> = HashMap(),
            val users: List<ClazzSubscribesDTO>,
            val myUUID: String,

            val viewMode: ViewMode = ViewMode.FIRST,
            val filterUsers: List<ChatMemberListDataToReal> = emptyList(),
            val keyword: String? = null,
        ): SearchChatMemberDataState()
    }

    sealed class SearchChatMemberAction {
        /**
         * handleAction fills this map in place and puts the same map into the data state.
         */
        data class InitData(
            var clazzMemberRoles: MutableMap<String, String> = HashMap()
        ): SearchChatMemberAction()
        data class SearchKeyword(val keyword: String): SearchChatMemberAction()
        object ClearSearchKeyword: SearchChatMemberAction()
    }

    /**
     * FIRST before any search or after clearing, EMPTY when a search matched nothing, DATA when
     * rows exist.
     */
    enum class ViewMode {
        FIRST,
        EMPTY,
        DATA,
    }
}
