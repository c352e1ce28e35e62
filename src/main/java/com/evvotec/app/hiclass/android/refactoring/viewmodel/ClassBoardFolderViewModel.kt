/*
 * Keeps the class board's folder list in memory, edits it locally and checks folder state on the
 * server through two use cases. Create, rename and delete each copy the current list, change one
 * entry, re-sort it by sortNo and publish the result through the StateFlow. A delete keeps the
 * folder but sets its sortNo to 0, so availableFolderList leaves it out. The two validation
 * methods give their answers through callbacks and do not change the list.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.viewModelScope

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetBoardFolderExistUserCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetBoardFolderUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch

class ClassBoardFolderViewModel(
    private val getFolder: GetBoardFolderUseCase,
    private val hasFolderExist: GetBoardFolderExistUserCase,
) : NewBaseViewModel() {

    private val _folderList = MutableStateFlow<List<FolderModel>?>(null)
    val folderList: StateFlow<List<FolderModel>?> = _folderList.asStateFlow()

    // folders with sortNo 0 are treated as removed
    fun availableFolderList() = _folderList.value?.filter { it.sortNo != 0 }

    fun setFolderList(newFolders: List<FolderModel>) {
        // Replaces the list as given, without sorting it, so callers must pass it already in the
        // order they want.
        _folderList.value = newFolders
    }

    fun createFolder(folderName: String, color: String) {
        val currentList = _folderList.value?.toMutableList() ?: mutableListOf()
        // The new sortNo is one above the highest existing sortNo, and a null sortNo counts as 0.
        // For example, sortNos 1 and 3 give 4, and an empty or null list gives 1.
        val sortNo = (currentList.map { it.sortNo ?: 0 }.maxOrNull() ?: 0) + 1
        currentList.add(FolderModel.newFolder(folderName, color, sortNo))
        if (currentList.size > 1) {
            currentList.sortBy { it.sortNo }
        }
        _folderList.value = currentList
    }

    fun updateFolderNameWithColor(folder: FolderModel, folderName: String, folderColor: String) {
        val current = _folderList.value?.toMutableList() ?: mutableListOf()
        var index = -1

        // Matches on localFolderId when the folder has shouldUpdate set, otherwise on folderId.
        // singleOrNull returns null when nothing matches or when more than one entry matches, and
        // in either case the list is left unchanged.
        val model = current.singleOrNull {
            if (folder.shouldUpdate) it.localFolderId == folder.localFolderId
            else it.folderId == folder.folderId
        }

        if (model != null) index = current.indexOf(model)

        if (index != -1) {
            val copy = current[index].copy(folderName = folderName, color = folderColor)
            current[index] = copy
            if (current.size > 1) {
                current.sortBy { it.sortNo }
            }
            _folderList.value = current
        }
    }

    fun deleteFolder(folder: FolderModel) {
        val current = _folderList.value?.toMutableList() ?: mutableListOf()
        var index = -1

        val model = current.singleOrNull {
            if (folder.shouldUpdate) it.localFolderId == folder.localFolderId
            else it.folderId == folder.folderId
        }

        if (model != null) index = current.indexOf(model)

        if (index != -1) {
            // mark as removed instead of dropping it from the list
            val copy = current[index].copy(sortNo = 0)
            current[index] = copy
            if (current.size > 1) {
                // After the re-sort, a folder with sortNo 0 moves ahead of every folder with a
                // positive sortNo.
                current.sortBy { it.sortNo }
            }
            _folderList.value = current
        }
    }

    /**
     * The callback receives three flags: whether the request succeeded, whether deletable posts
     * exist and whether hidden posts exist. It runs on viewModelScope after the use case returns.
     */
    fun isValidateRemoveFolder(folderId: String?, onResult: (Boolean, Boolean, Boolean) -> Unit) {
        viewModelScope.launch {
            val result = hasFolderExist(folderId)
            if (result is ApiResponse.Success) {
                result.value.let {
                    onResult.invoke(true, it.deletablePostExist, it.hiddenPostExist)
                }
            } else {
                onResult.invoke(false, true, true) //error 발생시 게시물이 있다고 간주
            }
        }
    }

    /**
     * Reports true only when the server marks the folder isDel or answers 404. Any other result,
     * including an exception in the flow, reports false. The function suspends until the flow
     * completes, and onDeleted may be called once for each emitted result.
     */
    suspend fun isValidateFolder(folderId: String, onDeleted: (Boolean) -> Unit) {
        getFolder(folderId).catch {
            onDeleted(false)
        }.collect { result ->
            when (result) {
                is ApiResponse.Success -> {
                    if (result.value.isDel == true) {
                        onDeleted(true)
                    } else {
                        onDeleted(false)
                    }
                }

                is ApiResponse.GenericError -> {
                    if (result.code == 404) {
                        onDeleted(true)
                    } else {
                        onDeleted(false)
                    }
                }

                else -> {
                    onDeleted(false)
                }
            }
        }
    }

}
