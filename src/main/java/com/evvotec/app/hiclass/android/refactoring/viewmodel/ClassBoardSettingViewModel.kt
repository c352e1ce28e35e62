/*
 * Keeps one class's board list for a settings screen and runs four remote actions on it: loading
 * the list, checking a board name, adding a board and saving the board order. Each action launches
 * a coroutine in viewModelScope, collects a use-case flow and turns the ApiResponse variants into
 * either the shared boardList state or caller callbacks. Adding a board runs only after the name
 * check passes, and the new board is appended to the list locally instead of refetching. Saving
 * the order sends whatever boardList holds at that moment.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PostBoard
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ClassDetailBoardUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetBoardNameCheckUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostBoardsAddUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateBoardSortNoUseCase
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ClassBoardSettingViewModel(
    val classId: String,
    private val getClassBoardList: ClassDetailBoardUseCase,
    private val getBoardNameCheck: GetBoardNameCheckUseCase,
    private val postBoardsAdd: PostBoardsAddUseCase,
    private val patchBoardSortNo: UpdateBoardSortNoUseCase
) : NewBaseViewModel() {

    /**
     * Null until a fetch emits; a later non-Success emission also sets it back to null, dropping a
     * list that was loaded before.
     */
    private val _boardList = MutableStateFlow<List<ClassBoardModel>?>(null)
    val boardList: StateFlow<List<ClassBoardModel>?> = _boardList.asStateFlow()

    fun fetchBoardList() {
        viewModelScope.launch {
            _showLoading.value = NewBaseViewModel.LoadingState.Show
            // An exception from the flow only hides the spinner and leaves the list as it was.
            getClassBoardList(classId, true)
                .catch { _showLoading.value = NewBaseViewModel.LoadingState.Hide }
                .collect { res ->
                    _boardList.value = (res as? ApiResponse.Success)?.value
                    _showLoading.value = NewBaseViewModel.LoadingState.Hide
                }
        }
    }

    /**
     * Valid means the response is Success or EmptySuccess; any other response or a thrown error
     * gives false. The callback runs once per emission.
     */
    fun isValidateBoardName(boardName: String, onResult: ((isValidate: Boolean) -> Unit)?) {
        viewModelScope.launch {
            getBoardNameCheck(classId = classId, boardName = boardName)
                .catch { onResult?.invoke(false) }
                .collect { res ->
                    onResult?.invoke(res is ApiResponse.Success || res is ApiResponse.EmptySuccess)
                }
        }
    }

    fun createBoard(boardName: String, onResult: ((isOk: Boolean?, boardTempId: String?) -> Unit)?, noSubscribeClass: () -> Unit) {
        // The add request is sent only from inside the validation callback, so a name that fails
        // the check reports (false, null) without any add call.
        isValidateBoardName(boardName) { isValidate ->
            if (!isValidate) {
                onResult?.invoke(false, null)
                return@isValidateBoardName
            }
            val request = PostBoard.AddRequest(classId, boardName)
            viewModelScope.launch {
                postBoardsAdd(request)
                    .catch { onResult?.invoke(false, null) }
                    .collect { res ->
                        when (res) {
                            is ApiResponse.Success -> {
                                val board = res.value!!.mapper()
                                // Builds a new list instead of changing the current one, so
                                // collectors get the appended result; if boardList is null the new
                                // list holds only the created board.
                                val mutable = mutableListOf<ClassBoardModel>()
                                boardList.value?.forEach { mutable.add(it) }
                                mutable.add(board)
                                _boardList.value = mutable
                                onResult?.invoke(true, board.boardId)
                            }

                            is ApiResponse.GenericError -> {
                                when (res.code) {
                                    // A 406 is sent to noSubscribeClass instead of onResult, so
                                    // the result callback is not called in that case.
                                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                                        noSubscribeClass()
                                    }

                                    else -> {
                                        onResult?.invoke(false, null)
                                    }
                                }
                            }

                            else -> {
                                // Any other response type counts as a failure.
                                onResult?.invoke(false, null)
                            }
                        }
                    }
            }
        }
    }

    fun updateBoardSortNo(onResult: (isOk: Boolean?) -> Unit, noSubscribeClass: () -> Unit) {
        viewModelScope.launch {
            _showLoading.value = NewBaseViewModel.LoadingState.Show
            // The order sent is boardList as it stands when the coroutine starts.
            val request = PostBoard.SortNoRequest.create(boardList.value)
            patchBoardSortNo(classId, request)
                .catch {
                    onResult(false)
                    _showLoading.value = NewBaseViewModel.LoadingState.Hide
                }
                .collect { res ->
                    when (res) {
                        is ApiResponse.Success, is ApiResponse.EmptySuccess -> {
                            onResult(true)
                        }

                        is ApiResponse.GenericError -> {
                            // Same 406 handling as createBoard: noSubscribeClass is called and
                            // onResult is not.
                            when (res.code) {
                                HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                                    noSubscribeClass()
                                }

                                else -> {
                                    onResult(false)
                                }
                            }
                        }
                    }
                    // Hidden after every emission, including response types the when does not
                    // match, which report nothing to onResult.
                    _showLoading.value = NewBaseViewModel.LoadingState.Hide
                }
        }
    }
}
