/*
 * Supplies a customer-service screen's data: the FAQ list from the customer service repository, a
 * list of request files that callers add to and remove from, and a chat inquiry whose outcome is
 * published through viewState. Uploads go straight to the file repository and are separate from
 * the attachment list. requestFaqChat takes already uploaded File objects, so callers upload first
 * and then pass the results in.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.model.FaqListModel
import com.evvotec.app.hiclass.android.refactoring.model.RequestFileModel
import com.evvotec.app.hiclass.android.refactoring.repository.CustomerServiceRepository
import com.evvotec.app.hiclass.android.refactoring.repository.FileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CustomerServiceViewModel constructor(
    private val customerServiceRepository: CustomerServiceRepository,
    private val fileRepository: FileRepository,
) : NewBaseViewModel() {

    /**
     * Outcome of requestFaqChat: None until a request finishes, Complete on success, or Failed
     * carrying the error of a generic API error.
     */
    sealed class ViewState {
        object None : ViewState()
        object Complete : ViewState()
        data class Failed(val throwable: Throwable?): ViewState()
    }

    val faqList: Flow<List<FaqListModel>> = customerServiceRepository.getFaqList()
        .map {
            // Every response other than Success, errors included, becomes an empty list, so
            // collectors cannot tell a failed load from an FAQ with no entries.
            when (it) {
                is ApiResponse.Success -> it.value
                else -> listOf()
            }
        }

    private val _updateFiles = MutableStateFlow<List<RequestFileModel>>(listOf())

    private val _viewState = MutableStateFlow<ViewState>(ViewState.None)
    /**
     * Sharing starts with the first subscriber and then never stops; until a request finishes,
     * readers see None.
     */
    val viewState = _viewState.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        ViewState.None
    )

    val updateFiles: StateFlow<List<RequestFileModel>> get() = _updateFiles.asStateFlow()
    suspend fun uploadFile(byteArray: ByteArray, fileName: String?, contentType: String): File {
        // A null fileName throws NullPointerException here before any upload starts.
        return fileRepository.uploadFile(byteArray, fileName!!, contentType)
    }

    suspend fun uploadFile(path: String, contentType: String): File {
        return fileRepository.uploadFile(path, contentType)
    }

    fun addFile(file: RequestFileModel) {
        _updateFiles.update {
            // The current list is copied and extended rather than changed in place, so the
            // StateFlow receives a new value and earlier lists stay unchanged.
            it.toMutableList().apply {
                add(file)
            }
        }
    }

    fun removeFile(file: RequestFileModel) {
        _updateFiles.update {
            it.toMutableList().apply {
                // Drops every entry whose key matches, so duplicates sharing a key all go; an
                // unknown key leaves the list as it was.
                removeIf { model -> model.key == file.key }
            }
        }
    }

    fun requestFaqChat(
        phone: String,
        userName: String,
        content: String,
        files: List<File>,
    ) {
        viewModelScope.launch {
            customerServiceRepository.postFaqChats(phone, userName, content, files)
                .collect {
                    // Other response types leave viewState unchanged. A StateFlow skips equal
                    // values, so a second Complete after an earlier one is not delivered again.
                    when(it) {
                        is ApiResponse.Success -> _viewState.tryEmit(ViewState.Complete)
                        is ApiResponse.GenericError -> _viewState.tryEmit(ViewState.Failed(it.error))
                        else -> { /* nothing */}
                    }
                }
        }
    }

}
