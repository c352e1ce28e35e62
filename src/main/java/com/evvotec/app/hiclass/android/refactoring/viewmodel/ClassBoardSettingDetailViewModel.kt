/*
 * Holds an editable copy of one board's settings and folder list for a settings screen, and sends
 * it back to the server. fetchBoardDetail fills _boardDetail and _folderList from the same mapped
 * model; the change handlers then edit that model in place through applyBoardDetail, and the
 * folder helpers rebuild the list and pass it through updateFolderList. Each edit raises
 * _isSettingsChanged. updateBoardSetting sends whatever the model holds at that moment, so it is
 * only meaningful after a successful fetch. Network calls show the shared loading state and hide
 * it on both the error and the response path.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchClassBoard
import com.evvotec.app.hiclass.android.refactoring.constants.BoardStatus
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteClassBoardUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetBoardFolderExistUserCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetBoardFolderUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetBoardNameCheckUseCase
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch

/**
 * One instance edits one board: boardId addresses the board read, folder search, update and delete
 * calls, and classId goes into name checks and the update request.
 */
class ClassBoardSettingDetailViewModel(
    val classId: String,
    val boardId: String,
    private val getBoardNameCheck: GetBoardNameCheckUseCase,
    private val deleteBoard: DeleteClassBoardUseCase,
    private val getFolder: GetBoardFolderUseCase,
    private val hasFolderExist: GetBoardFolderExistUserCase,
) : NewBaseViewModel() {
    
    //region variables
    internal val _boardDetail = MutableLiveData<ClassBoardModel>()
    /**
     * Raised by any applied setting or folder list change; nothing in this class resets it.
     */
    private var _isSettingsChanged: Boolean = false
    /**
     * Null until fetchBoardDetail or fetchFolderList succeeds; the folder helpers treat null as an
     * empty list.
     */
    internal val _folderList = MutableStateFlow<List<ClassBoardModel.FolderModel>?>(null)
    
    //endregion
    
    //region getter & setter
    val boardDetail: LiveData<ClassBoardModel>
        get() = _boardDetail
    val isSettingsChanged: Boolean
        get() = _isSettingsChanged
    
    val folderList = _folderList.asStateFlow()
    
    // Folders with sortNo 0 are marked as removed
    fun availableFolderList(): List<ClassBoardModel.FolderModel>? =
        _folderList.value?.filter { (it.sortNo != 0) }
    
    //endregion
    
    //region process
    private fun applyBoardDetail(process: (ClassBoardModel.() -> (Unit))) {
        // The block mutates the current instance in place and the same instance is posted, so
        // observers are notified. When nothing is loaded yet the block is skipped, but the flag
        // below is still raised.
        val currentBoardDetail = _boardDetail.value
        currentBoardDetail?.process()
        _boardDetail.postValue(currentBoardDetail)
        
        _isSettingsChanged = true
    }
    
    fun onBoardNameChanged(name: String) {
        applyBoardDetail { this.boardName = name }
    }
    /**
     * Compared with the current status first, so re-sending the same switch state does not mark
     * the settings as changed.
     */
    fun onBoardStatusChanged(activate: Boolean) {
        val boardStatus = if (activate) {
            BoardStatus.ACTIVATE
        } else {
            BoardStatus.DEACTIVATE
        }
        if (boardDetail.value?.boardStatus != boardStatus) {
            applyBoardDetail { this.boardStatus = boardStatus }
        }
    }
    
    /**
     * This permission setter and the comment and like setters below follow the same pattern: an
     * identical value is ignored, and only a real change goes through applyBoardDetail.
     */
    fun onPermissionReadStudentChanged(enable: Boolean) {
        if (boardDetail.value?.isReadStudent != enable) {
            applyBoardDetail { isReadStudent = enable }
        }
    }
    fun onPermissionReadParentChanged(enable: Boolean) {
        if (boardDetail.value?.isReadParents != enable) {
            applyBoardDetail { isReadParents = enable }
        }
    }
    fun onPermissionWriteStudentChanged(enable: Boolean) {
        if (boardDetail.value?.isWriteStudent != enable) {
            applyBoardDetail { isWriteStudent = enable }
        }
    }
    fun onPermissionWriteParentChanged(enable: Boolean) {
        if (boardDetail.value?.isWriteParents != enable) {
            applyBoardDetail { isWriteParents = enable }
        }
    }
    /**
     * The state is read from the view itself, so a null sender or any view that is not a
     * SwitchCompat is ignored.
     */
    fun onCommentUsedClicked(sender: View?) {
        if (sender is SwitchCompat) {
            val commentUsed = sender.isChecked
            if (boardDetail.value?.isUsedComment !=  commentUsed) {
                applyBoardDetail { isUsedComment = commentUsed }
            }
        }
    }
    fun onPermissionCommentStudentChanged(enable: Boolean) {
        if (boardDetail.value?.isCommentStudent != enable) {
            applyBoardDetail { isCommentStudent = enable }
        }
    }
    fun onPermissionCommentParentChanged(enable: Boolean) {
        if (boardDetail.value?.isCommentParents != enable) {
            applyBoardDetail { isCommentParents = enable }
        }
    }
    
    fun onLikeUsedChanged(used: Boolean) {
        if (boardDetail.value?.isUsedLike != used) {
            applyBoardDetail { isUsedLike = used }
        }
    }
    
    /**
     * The default folder is replaced only together with a change of the used flag; a new default
     * passed with an unchanged flag is dropped.
     */
    fun onFolderUsedChanged(used: Boolean, defaultSelectedFolder: ClassBoardModel.FolderModel?) {
        if (boardDetail.value?.isUsedFolder != used) {
            applyBoardDetail {
                isUsedFolder = used
                defaultFolder = defaultSelectedFolder
            }
        }
    }
    //endregion
    
    suspend fun isValidateBoard(onCompleted: ((Boolean) -> Unit)?) {
        // Collects in the caller's coroutine; the callback gets true only for a Success response,
        // and false for other responses or a thrown error.
        HiClassRepository.getInstance().awaitBoardRead(boardId)
            .catch { onCompleted?.invoke(false) }
            .collect { response -> onCompleted?.invoke(response is ApiResponse.Success) }
    }
    fun fetchBoardDetail(onCompleted: ((Boolean) -> (Unit))? = null) {
        viewModelScope.launch {
            // setValue is used directly because viewModelScope runs on the main dispatcher.
            _showLoading.value = LoadingState.Show
            
            HiClassRepository.getInstance()
                .awaitBoardRead(boardId, true)
                .catch {
                    _showLoading.value = LoadingState.Hide
                    onCompleted?.invoke(false)
                }
                .collect { response ->
                    _showLoading.value = LoadingState.Hide
                    if (response is ApiResponse.Success) {
                        // Both holders receive the folder list from one mapped model, so the flow
                        // and boardDetail start with the same list.
                        response.value.mapper().let {
                            _boardDetail.value = it
                            _folderList.value = it.folderList
                        }
                        onCompleted?.invoke(true)
                    } else {
                        onCompleted?.invoke(false)
                    }
                }
        }
    }
    
    fun updateFolderList(new: List<ClassBoardModel.FolderModel>) {
        _folderList.value = new
        
        // The model's list is changed in place without posting, so boardDetail observers are not
        // notified, but updateBoardSetting still sends this list because it reads the same
        // instance.
        boardDetail.value?.folderList = new
        _isSettingsChanged = true
    }
    fun fetchFolderList(onCompleted: ((Boolean) -> (Unit))? = null) {
        viewModelScope.launch {
            _showLoading.value = LoadingState.Show
            
            HiClassRepository.getInstance()
                .awaitFolderSearch(boardId)
                .catch {
                    _showLoading.value = LoadingState.Hide
                    onCompleted?.invoke(false)
                }
                .collect { response ->
                    _showLoading.value = LoadingState.Hide
                    if (response is ApiResponse.Success) {
                        // Only the flow is replaced here; boardDetail keeps its previous
                        // folderList until updateFolderList runs. A response without _embedded or
                        // boardFolders sets the list to null.
                        _folderList.value = response.value._embedded?.boardFolders?.map { it.mapper() }
                        onCompleted?.invoke(true)
                    } else {
                        onCompleted?.invoke(false)
                    }
                }
        }
    }
    
    /**
     * The boardId parameter shadows the property, so the id passed in is the one checked. The
     * result is true only for Success, and false for any other response or a thrown error.
     */
    fun isValidateBoardName(boardId: String, boardName: String, onResult: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            getBoardNameCheck.invoke(boardId, classId, boardName)
                .catch { onResult?.invoke(false) }
                .collect { response -> onResult?.invoke(response is ApiResponse.Success) }
        }
    }
    fun updateBoardSetting(
        onCompleted: ((Boolean) -> (Unit))?,
        onNotFound: () -> (Unit),
        invalidError: () -> (Unit),
        preconditionError: () -> (Unit),
    ) {
        viewModelScope.launch {
            _showLoading.value = LoadingState.Show
            
            // The request is built from the current model, including in-place edits and folders
            // marked with sortNo 0.
            HiClassRepository.getInstance()
                .awaitBoardUpdate(boardId, PatchClassBoard.Request.create(classId, boardDetail.value))
                .catch {
                    _showLoading.value = LoadingState.Hide
                    onCompleted?.invoke(false)
                }
                .collect { response ->
                    _showLoading.value = LoadingState.Hide
                    when (response) {
                        is ApiResponse.Success -> onCompleted?.invoke(true)
                        is ApiResponse.GenericError -> when (response.code) {
                            // For 404, 400 and 412 only the dedicated callback runs, and
                            // onCompleted is not invoked; other error codes and non-GenericError
                            // responses report false.
                            HttpURLConnection.HTTP_NOT_FOUND -> onNotFound()
                            HttpURLConnection.HTTP_BAD_REQUEST -> invalidError()
                            HttpURLConnection.HTTP_PRECON_FAILED -> preconditionError()
                            else -> onCompleted?.invoke(false)
                        }
                        else -> onCompleted?.invoke(false)
                    }
                }
        }
    }
    fun deleteBoard(onCompleted: ((Boolean) -> (Unit))?, notFound: () -> (Unit)) {
        viewModelScope.launch {
            _showLoading.value = LoadingState.Show
            
            deleteBoard.invoke(boardId)
                .catch {
                    _showLoading.value = LoadingState.Hide
                    onCompleted?.invoke(false)
                }
                .collect { response ->
                    _showLoading.value = LoadingState.Hide
                    when (response) {
                        is ApiResponse.Success -> onCompleted?.invoke(true)
                        is ApiResponse.GenericError -> if (response.code == HttpURLConnection.HTTP_NOT_FOUND) {
                            notFound()
                        } else {
                            onCompleted?.invoke(false)
                        }
                        else -> onCompleted?.invoke(false)
                    }
                }
        }
    }
    
    suspend fun isValidateFolder(folderId: String?, onDeleted: ((Boolean) -> (Unit))?) {
        // A thrown error reports false, so the folder counts as not deleted.
        getFolder.invoke(folderId)
            .catch { onDeleted?.invoke(false) }
            .collect { response ->
                // Deleted means flagged so by the server, or not found; other failures are not.
                onDeleted?.invoke(
                    if (response is ApiResponse.Success) response.value.isDel == true
                    else response is ApiResponse.GenericError && response.code == HttpURLConnection.HTTP_NOT_FOUND
                )
            }
    }
    fun isValidateRemoveFolder(folderId: String?, onResult: (Boolean, Boolean, Boolean) -> Unit){
        viewModelScope.launch {
            // The use case returns a response directly rather than a flow. On failure the callback
            // gets (false, true, true), so the caller sees both deletable and hidden posts as
            // present.
            hasFolderExist.invoke(folderId).let {
                if (it is ApiResponse.Success) {
                    it.value.also { body -> onResult(true, body.deletablePostExist, body.hiddenPostExist) }
                } else {
                    onResult(false, true, true)
                }
            }
        }
    }
    fun deleteFolder(folder: ClassBoardModel.FolderModel) {
        val folderList = _folderList.value?.toMutableList() ?: mutableListOf()
        // Folders marked shouldUpdate are matched by localFolderId, others by folderId.
        // singleOrNull yields null for zero or several matches, so an ambiguous id leaves the list
        // unchanged.
        val targetFolder = folderList.singleOrNull {
            if (folder.shouldUpdate) {
                it.localFolderId == folder.localFolderId
            } else {
                it.folderId == folder.folderId
            }
        }
        val folderIndex = if (targetFolder != null) folderList.indexOf(targetFolder) else -1
        if (folderIndex != -1) {
            // The folder is kept but its sortNo is set to 0, so availableFolderList drops it while
            // the update request still carries it. For example, a folder with sortNo 3 becomes 0.
            folderList[folderIndex] = folderList[folderIndex].copy(sortNo = 0)
            updateFolderList(folderList)
        }
    }
    fun updateFolderNameWithColor(folder: ClassBoardModel.FolderModel, folderName: String, folderColor: String) {
        val folderList = _folderList.value?.toMutableList() ?: mutableListOf()
        // Uses the same lookup rule as deleteFolder; only the name and color change, so sortNo and
        // ids are kept.
        val targetFolder = folderList.singleOrNull {
            if (folder.shouldUpdate) {
                it.localFolderId == folder.localFolderId
            } else {
                it.folderId == folder.folderId
            }
        }
        val folderIndex = if (targetFolder != null) folderList.indexOf(targetFolder) else -1
        if (folderIndex != -1) {
            folderList[folderIndex] = folderList[folderIndex].copy(folderName = folderName, color = folderColor)
            updateFolderList(folderList)
        }
    }
    fun createFolder(folderName: String, color: String) {
        val folderList = _folderList.value?.toMutableList() ?: mutableListOf()
        // The maximum also counts removed folders, and a null sortNo counts as 0. For example,
        // sortNos [1, 0, 3] give 3 and the new folder gets 4; an empty list gives 1.
        val maxSort = folderList.maxOfOrNull { it.sortNo ?: 0 } ?: 0
        folderList.add(ClassBoardModel.FolderModel.newFolder(folderName, color, maxSort + 1))
        if (folderList.count() > 1) {
            // The sort is stable and places null before numbers, so null and removed (0) entries
            // move to the front while equal sortNos keep their order.
            folderList.sortWith(compareBy<ClassBoardModel.FolderModel> { it.sortNo })
        }
        updateFolderList(folderList)
    }
}
