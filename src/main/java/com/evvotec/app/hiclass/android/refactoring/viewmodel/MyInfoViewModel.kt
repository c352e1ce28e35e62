/*
 * Uploads a local file and then sets the uploaded file's path as the user's profile photo,
 * reporting progress through a single view state. uploadFile sets Loading and collects the upload
 * responses; on success it calls updateUserPhoto with the file's original path, which sets Loading
 * again and then either SuccessUpdateProfilePhoto or Failed. Both steps write to the same
 * _viewState, so observers see one stream: None, then Loading, then a final success or failure.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateUserPhotoUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UploadFileUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MyInfoViewModel(
    private val updateUserPhotoUseCase: UpdateUserPhotoUseCase,
    private val uploadFileUseCase: UploadFileUseCase
) : NewBaseViewModel() {

    private val _viewState = MutableStateFlow<ViewState>(ViewState.None)
    /**
     * Lazily starts sharing on the first subscriber and keeps collecting for the lifetime of
     * viewModelScope, so later subscribers get the latest state.
     */
    val viewState: StateFlow<ViewState> = _viewState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = ViewState.None
    )

    fun uploadFile(path: String, contentType: String) {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            // A successful upload launches updateUserPhoto in a new coroutine, so this collector
            // does not wait for the photo update to finish.
            uploadFileUseCase.invoke(path = path, contentType = contentType).collect { response ->
                when (response) {
                    // the uploaded file's path becomes the new profile photo
                    is ApiResponse.Success -> updateUserPhoto(response.value.fileOriginalPath.toString())
                    is ApiResponse.GenericError -> _viewState.value = ViewState.Failed(response.error)
                    else -> _viewState.value = ViewState.Failed()
                }
            }
        }
    }

    fun updateUserPhoto(photo: String) {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            // Success and EmptySuccess both count as success, and the emitted state carries the
            // photo string passed in, not data from the response.
            updateUserPhotoUseCase.invoke(userPhoto = photo).collect { response ->
                when (response) {
                    is ApiResponse.Success, ApiResponse.EmptySuccess -> _viewState.value =
                        ViewState.SuccessUpdateProfilePhoto(photo)
                    is ApiResponse.GenericError -> _viewState.value = ViewState.Failed(response.error)
                    else -> _viewState.value = ViewState.Failed()
                }
            }
        }
    }

    /**
     * Failed holds the error only for GenericError responses; any other non-success response gives
     * a null throwable.
     */
    sealed class ViewState {
        object None : ViewState()
        object Loading : ViewState()
        data class SuccessUpdateProfilePhoto(val path: String) : ViewState()
        data class Failed(val throwable: Throwable? = null) : ViewState()
    }

}
