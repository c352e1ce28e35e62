/*
 * Turns the current send type into a view state that the share screen observes. A Bundle search
 * groups the selected users by class, searches rooms for each class in parallel and publishes all
 * found room ids. A group-notice send passes the given room ids straight through. A notice
 * creation makes one group room and publishes its id. setSendType, and setClassId where needed,
 * must run before sendMessageWithType, because the dispatch reads their current values.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostCreateGroupChatRoomUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostSearchChatRoomUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.common.share.ShareBundleMessageActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ShareBundleMessageViewModel constructor(
    private val postSearchChatRoomUseCase: PostSearchChatRoomUseCase,
    private val postCreateGroupChatRoomUseCase: PostCreateGroupChatRoomUseCase
) : NewBaseViewModel() {
    private val _sendType =
        MutableStateFlow<ShareBundleMessageActivity.SendType>(ShareBundleMessageActivity.SendType.None)
    val sendType: StateFlow<ShareBundleMessageActivity.SendType> = _sendType

    /**
     * An empty value means unset. createChatRoom then falls back to the first selected user's
     * class id.
     */
    private var classId: String = ""

    private val _viewState = MutableStateFlow<ViewState>(ViewState.None)
    val viewState: StateFlow<ViewState> = _viewState

    fun setSendType(type: ShareBundleMessageActivity.SendType) {
        _sendType.value = type
    }

    fun setClassId(id: String) {
        classId = id
    }

    /**
     * None and any other unmatched type do nothing, so viewState keeps its previous value.
     */
    fun sendMessageWithType() {
        when (val type = _sendType.value) {
            is ShareBundleMessageActivity.SendType.Bundle -> {
                searchChatRoom(type.uuidList)
            }

            is ShareBundleMessageActivity.SendType.SendGroupNotice -> {
                _viewState.value = ViewState.Loading
                // StateFlow conflates values, so a collector may see only SearchRoom and never
                // this Loading.
                _viewState.value = ViewState.SearchRoom(type.roomIdList)
            }

            is ShareBundleMessageActivity.SendType.CreateGroupNotice -> {
                createChatRoom(type.uuidList)
            }

            else -> {}
        }
    }

    private fun createChatRoom(selectUserIds: List<ShareBundleMessageActivity.SendType.Info>) {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading

            val myId = MyInfo.getInstance().uuid
            // A null or blank own uuid fails before any request is made.
            if (myId.isNullOrBlank()) {
                _viewState.value = ViewState.Failed
                return@launch
            }

            // For example, with classId "" and a first selected user in class "c1", the room is
            // created under "c1". With an empty selection, classId stays "".
            val roomClassId = if (classId.isBlank() && selectUserIds.isNotEmpty()) {
                selectUserIds[0].classId
            } else {
                classId
            }

            val createIds = selectUserIds.map { it.uuid }
            // Response kinds other than Success and GenericError leave viewState at Loading.
            postCreateGroupChatRoomUseCase.invoke(myId, createIds, roomClassId).collect { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        _viewState.value = ViewState.CreateRoom(response.value.room)
                    }

                    is ApiResponse.GenericError -> {
                        _viewState.value = ViewState.Failed
                    }

                    else -> {}
                }
            }
        }
    }

    private fun searchChatRoom(selectUserInfo: List<ShareBundleMessageActivity.SendType.Info>) {
        // Any exception thrown in the coroutine, including those thrown below, ends as Failed
        // instead of crashing.
        val handler = CoroutineExceptionHandler { _, _ ->
            _viewState.value = ViewState.Failed
        }
        viewModelScope.launch(handler) {
            _viewState.value = ViewState.Loading

            val myId = MyInfo.getInstance().uuid
            if (myId.isNullOrBlank()) {
                _viewState.value = ViewState.Failed
                return@launch
            }

            // For example, users A(c1), B(c1) and C(c2) give two requests: c1 with [A, B] and c2
            // with [C].
            val classIds = selectUserInfo.groupBy { it.classId }

            val result: List<List<String>> = classIds.map {
                async {
                    val uuidList = it.value.map { it.uuid }
                    postSearchChatRoomUseCase.execute(myId, it.key, uuidList)
                }
            }.awaitAll().map {
                when (it) {
                    is ApiResponse.Success -> {
                        // Null receivers count as no rooms for that class.
                        it.value.receivers?.map { it.roomId } ?: emptyList()
                    }

                    is ApiResponse.GenericError -> {
                        throw it.error ?: RuntimeException("일시적인 오류가 발생하였습니다. 잠시 후 다시 시도해주세요.")
                    }

                    else -> {
                        throw RuntimeException("일시적인 오류가 발생하였습니다. 잠시 후 다시 시도해주세요.")
                    }
                }
            }
            // Ids are concatenated in the order in which each class first appears in the
            // selection, and duplicates are kept.
            _viewState.value = ViewState.Bundle(result.flatten())
        }
    }

    /**
     * None is the initial state only, and Failed carries no reason.
     */
    sealed class ViewState {
        object None : ViewState()
        object Failed : ViewState()
        object Loading : ViewState()
        data class Bundle(val roomIds: List<String>) : ViewState()
        data class SearchRoom(val roomIds: List<String>) : ViewState()
        data class CreateRoom(val roomId: String) : ViewState()
    }
}
