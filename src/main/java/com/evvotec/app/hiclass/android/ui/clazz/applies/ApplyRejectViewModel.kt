/*
 * Backs a screen that creates, reads, edits and lists reject notes for one class application. The
 * screen first posts the apply id and, when editing, a reject sequence. A non-blank sequence means
 * modify mode, where readSheetRejects loads the note and updateSheetRejects saves it; otherwise
 * newSheetRejects creates one. Each save runs in viewModelScope, raises and clears a shared
 * loading flag, and reports failures through the base class's display message. On success it sends
 * a confirm push for the application and posts the reject id as the completion signal.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.api.response.WorksheetRejectCreate
import com.evvotec.app.hiclass.android.refactoring.model.WorkSheetRejectModel
import com.evvotec.app.hiclass.android.refactoring.repository.WorksheetRepository
import com.evvotec.app.hiclass.android.refactoring.util.EventWrapper
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ApplyRejectViewModel(private val repository: WorksheetRepository) : NewBaseViewModel() {
    private val _applyId = MutableLiveData<String>()
    private val _rejectSeq = MutableLiveData<String>()
    private val _enableEditable = MutableLiveData<Boolean>()
    private val _rejectDetail = MutableLiveData<WorkSheetRejectModel>()
    /**
     * Holds the saved reject's id: the value the server returns on create, or the existing
     * sequence on update.
     */
    private val _rejectSavedCompleted = MutableLiveData<String>()
    private val _isLoading = MutableLiveData<Boolean>()

    val applyId: LiveData<String> = _applyId
    val rejectSeq: LiveData<String> = _rejectSeq
    val enableEditable: LiveData<Boolean> = _enableEditable
    val rejectDetail: LiveData<WorkSheetRejectModel> = _rejectDetail
    val rejectSavedCompleted: LiveData<String> = _rejectSavedCompleted
    val isLoading_2: LiveData<Boolean>
        get() = _isLoading

    /**
     * The setters use postValue, so the new value lands later on the main thread, and a call made
     * right afterwards may still read the old one.
     */
    fun setApplyId(id: String) {
        _applyId.postValue(id)
    }

    fun setRejectSeq(seq: String) {
        _rejectSeq.postValue(seq)
    }

    fun setEnableEditable(enabled: Boolean) {
        _enableEditable.postValue(enabled)
    }

    /**
     * Null, empty or whitespace-only sequences count as a new reject.
     */
    fun isModifyMode(): Boolean = !_rejectSeq.value.isNullOrBlank()

    fun newSheetRejects(content: String) {
        viewModelScope.launch {
            // Without an apply id nothing is sent and the loading flag is never raised.
            val applyUuid = _applyId.value ?: return@launch
            _isLoading.postValue(true)
            val payload = WorksheetRejectCreate(clazzApplyId = applyUuid, content = content)
            // Any error thrown by the repository flow clears loading and shows the generic network
            // error instead of crashing the coroutine.
            repository.newSheetRejects(payload).catch {
                _isLoading.postValue(false)
                _displayMessage.postValue(
                    EventWrapper(
                        AppMain.getInstance().getString(R.string.error_network_unknown)
                    )
                )
            }.collectLatest {
                _isLoading.postValue(false)
                // A null id is treated as a failed save and gets the same message as a thrown
                // error.
                if (it == null) {
                    _displayMessage.postValue(
                        EventWrapper(
                            AppMain.getInstance().getString(R.string.error_network_unknown)
                        )
                    )
                } else {
                    // The push suspends before completion is posted, so observers learn of the
                    // save only after the push call returns.
                    repository.postSendConfirmPush(applyUuid)
                    _rejectSavedCompleted.postValue(it)
                }
            }
        }
    }

    fun readSheetRejects() {
        viewModelScope.launch {
            _isLoading.postValue(true)
            val rejectUuid = _rejectSeq.value ?: return@launch
            repository.readSheetRejects(rejectUuid).catch {
                _isLoading.postValue(false)
                _displayMessage.postValue(
                    EventWrapper(
                        AppMain.getInstance().getString(R.string.error_network_unknown)
                    )
                )
            }.collectLatest {
                _isLoading.postValue(false)
                _rejectDetail.postValue(it)
            }
        }
    }

    fun updateSheetRejects(content: String) {
        viewModelScope.launch {
            _isLoading.postValue(true)
            val applyUuid = _applyId.value ?: return@launch
            val rejectUuid = _rejectSeq.value ?: return@launch
            val payload = WorksheetRejectCreate(clazzApplyId = applyUuid, content = content)
            repository.updateSheetRejects(rejectSeq = rejectUuid, newRejectData = payload)
                .catch {
                    _isLoading.postValue(false)
                    _displayMessage.postValue(
                        EventWrapper(
                            AppMain.getInstance().getString(R.string.error_network_unknown)
                        )
                    )
                }
                .collectLatest {
                    _isLoading.postValue(false)
                    // A false result from the repository is shown with the same message as a
                    // network failure.
                    if (!it) {
                        _displayMessage.postValue(
                            EventWrapper(
                                AppMain.getInstance().getString(R.string.error_network_unknown)
                            )
                        )
                    } else {
                        repository.postSendConfirmPush(applyUuid)
                        // Posts the existing sequence so observers get an id on both the create
                        // and update paths.
                        _rejectSavedCompleted.postValue(rejectUuid)
                    }
                }
        }
    }

    fun fetchSheetRejectsList(): Flow<PagingData<WorkSheetRejectModel>> {
        // Reads the apply id at call time and passes it to the repository even if it is still
        // null.
        return repository.searchSheetRejects(applyId.value)
    }

    /**
     * Sends the confirm push outside the save flows; as a suspend function it must be called from
     * a coroutine.
     */
    suspend fun sendConfirmPush(uuid: String) {
        repository.postSendConfirmPush(uuid)
    }
}
