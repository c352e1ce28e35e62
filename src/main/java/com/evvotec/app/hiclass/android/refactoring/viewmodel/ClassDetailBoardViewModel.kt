package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PostBoardFolder
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ClassDetailBoardUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassFolderUncheckedUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassUncheckedUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostBoardFolderAddUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The boards (and their folders) of one class, shared by the class screens. getBoardList loads
 * them, marking the boards and folders that have posts the user has not seen yet; viewState is
 * Complete with the list once they are in.
 */
class ClassDetailBoardViewModel(
    private val postBoardFolderAddUseCase: PostBoardFolderAddUseCase,
    private val classDetailBoardUseCase: ClassDetailBoardUseCase,
    private val getClassUncheckedUseCase: GetClassUncheckedUseCase,
    private val getClassFolderUncheckedUseCase: GetClassFolderUncheckedUseCase
) : NewBaseViewModel() {

    sealed class ViewState {
        object None : ViewState()
        object Loading : ViewState()
        data class Complete(val boardList: List<ClassBoardModel>) : ViewState()
        data class Failed(val throwable: Throwable?) : ViewState()
    }

    private val _viewState = MutableStateFlow<ViewState>(ViewState.None)
    val viewState: StateFlow<ViewState>
        get() = _viewState

    private var classId: String = ""

    /**
     * Loads the class's boards; with withUnchecked the boards and folders holding unseen posts get
     * their badge.
     */
    fun getBoardList(classId: String, withUnchecked: Boolean = true) {
        this.classId = classId
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            classDetailBoardUseCase(classId).collect { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        val boards = response.value
                        if (withUnchecked) markUnchecked(classId, boards)
                        _viewState.value = ViewState.Complete(boards)
                    }
                    is ApiResponse.EmptySuccess -> _viewState.value = ViewState.Complete(emptyList())
                    is ApiResponse.GenericError -> _viewState.value = ViewState.Failed(response.error)
                }
            }
        }
    }

    private suspend fun markUnchecked(classId: String, boards: List<ClassBoardModel>) {
        getClassUncheckedUseCase(classId).collect { response ->
            if (response is ApiResponse.Success) {
                boards.forEach { board -> board.isShowBadge = board.boardId in response.value }
            }
        }
        boards.filter { it.isShowBadge && it.isUsedFolder }.forEach { board ->
            board.folderList.forEach { folder ->
                val unchecked = getClassFolderUncheckedUseCase(classId, board.boardId, folder.folderId)
                folder.isShowBadge = unchecked is ApiResponse.Success && unchecked.value == true
            }
        }
    }

    /** The loaded board with this id; throws when the boards are not loaded or have no such board. */
    fun getBoardWithBoardId(boardId: String?): ClassBoardModel {
        val state = _viewState.value as? ViewState.Complete ?: throw IllegalStateException("boards not loaded")
        return state.boardList.first { it.boardId == boardId }
    }

    private val _selectedFolderId = MutableStateFlow<String?>(null)
    /** The folder just opened, for the screen to clear its menu badges (SelectedFolderCollector); null once handled. */
    val selectedFolderId: StateFlow<String?>
        get() = _selectedFolderId

    /** The folder has been opened: its badge goes, and the board's too when no folder has one left. */
    fun selectedFolder(folderId: String?) {
        _selectedFolderId.value = folderId
        val state = _viewState.value as? ViewState.Complete ?: return
        state.boardList.forEach { board ->
            val folder = board.folderList.firstOrNull { it.folderId == folderId } ?: return@forEach
            folder.isShowBadge = false
            if (board.folderList.none { it.isShowBadge }) board.isShowBadge = false
        }
    }

    /** Puts a board's folders, as read again from the server, in place of the loaded ones. */
    fun setFolders(boardId: String?, folders: List<ClassBoardModel.FolderModel>, isUsedFolder: Boolean) {
        val state = _viewState.value as? ViewState.Complete ?: return
        state.boardList.firstOrNull { it.boardId == boardId }?.let { board ->
            board.folderList = folders
            board.isUsedFolder = isUsedFolder
        }
    }

    /** Adds a folder at the end of the board's folders, then reloads the boards. */
    fun createFolder(boardId: String?, classId: String, folderName: String, folderColor: String, onSuccess: () -> Unit, onFailed: () -> Unit) {
        viewModelScope.launch {
            val sortNo = runCatching { getBoardWithBoardId(boardId).folderList.size }.getOrDefault(0)
            postBoardFolderAddUseCase(
                PostBoardFolder.AddRequest(boardId, classId, folderName, sortNo, folderColor, false)
            ).collect { response ->
                if (response is ApiResponse.Success) {
                    onSuccess()
                    getBoardList(classId, false)
                } else {
                    onFailed()
                }
            }
        }
    }
}
