/*
 * Backs a screen showing one class apply. setApplyId must come first, because fetchClazzApply,
 * updateApplyStatus and deleteApply all read the stored id. Loading pulls the record from
 * WorksheetRepository, fills in the class name, and works out whether the user manages that class.
 * Status changes and deletion report their outcome through their own LiveData, and failures go to
 * the inherited message and error-code channels. Every write uses postValue, so a value read
 * straight after a write may still be the old one.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.exception.DeletedPostException
import com.evvotec.app.hiclass.android.exception.PostPermissionDeniedException
import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus
import com.evvotec.app.hiclass.android.refactoring.model.ClazzApplyReadModel
import com.evvotec.app.hiclass.android.refactoring.repository.WorksheetRepository
import com.evvotec.app.hiclass.android.refactoring.util.EventWrapper
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class DetailClazzApplyViewModel(private val repository: WorksheetRepository) : NewBaseViewModel() {
    private val _applyId = MutableLiveData<String>()
    val applyId: LiveData<String> get() = _applyId

    private val _applyData = MutableLiveData<ClazzApplyReadModel>()
    val applyData: LiveData<ClazzApplyReadModel> get() = _applyData

    private val _isClassManager = MutableLiveData<Boolean>()
    val isClassManager: LiveData<Boolean> get() = _isClassManager

    private val _updateApplyStatusCompleted = MutableLiveData<Boolean>()
    val updateApplyStatusCompleted: LiveData<Boolean> get() = _updateApplyStatusCompleted

    private val _deleteApplyCompleted = MutableLiveData<String>()
    val deleteApplyCompleted: LiveData<String> get() = _deleteApplyCompleted

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading_2: LiveData<Boolean> get() = _isLoading

    /**
     * The id is posted, not set, so calling fetchClazzApply() immediately afterwards can still
     * find no id and load nothing.
     */
    fun setApplyId(id: String) {
        _applyId.postValue(id)
    }

    /**
     * Lets the caller change the cached record in place, then reposts the same object so observers
     * fire. If nothing is loaded, fetch is never called and null is posted.
     */
    fun setApplyData(fetch: (ClazzApplyReadModel) -> Unit) {
        _applyData.value?.let(fetch)
        _applyData.postValue(_applyData.value)
    }

    fun fetchClazzApply() {
        // Forwards the stored id to the overload below; with no id yet, nothing happens.
        _applyId.value?.run(::fetchClazzApply)
    }

    // A completed apply can only be modified when the user is not known to be a non-manager
    fun isAvailableModify(): Boolean {
        // Example: status COMPLETE while the manager flag is still unset (null) gives null !=
        // false, which is true, so the record counts as modifiable.
        return _applyData.value?.applyStatus != ClassApplyStatus.COMPLETE || _isClassManager.value != false
    }

    fun isAvailableDelete(): Boolean {
        // Managers may always delete; other users may delete only while the status is
        // UNIDENTIFIED. For example, COMPLETE for a non-manager gives false.
        return _isClassManager.value == true || _applyData.value?.applyStatus == ClassApplyStatus.UNIDENTIFIED
    }

    fun setIsExistReject(isExist: Boolean) {
        val data = _applyData.value
        // The flag is changed on the cached object itself, then the object is reposted so
        // observers see the change.
        data?.isExistReject = isExist
        _applyData.postValue(data)
    }

    fun fetchClazzApply(applyId: String) {
        viewModelScope.launch {
            _isLoading.postValue(true)

            repository.readClazzApply(applyId)
                    .catch { e ->
                        _isLoading.postValue(false)
                        // A permission denial shows the exception's own text, and any other
                        // failure shows the generic network message.
                        if (e is PostPermissionDeniedException) {
                            _displayMessage.postValue(EventWrapper(e.message.toString()))
                        } else {
                            _displayMessage.postValue(EventWrapper(AppMain.getInstance().getString(R.string.error_network_unknown)))
                        }
                    }
                    .collectLatest {
                        _isLoading.postValue(false)

                        // The class name comes from ClassViewModel's lookup. If there is no
                        // classId the name is left as received, and a failed lookup sets it to
                        // null.
                        it.classId?.let { classId ->
                            val schoolClass = ClassViewModel.getClassByClassId(classId)
                            it.schoolClass = schoolClass?.className
                        }

                        _applyData.postValue(it)
                        // The user counts as a manager only if the record has a classId that
                        // ClassViewModel reports as managed; otherwise false.
                        _isClassManager.postValue(it.classId?.let { classId -> ClassViewModel.isManageClass(classId) } ?: false)
                    }
        }
    }

    fun updateApplyStatus(applyStatus: ClassApplyStatus) {
        viewModelScope.launch {
            // Without an id the request is skipped and the loading flag is not touched.
            val applyId = _applyId.value ?: return@launch

            _isLoading.postValue(true)
            repository.updateApplyStatuses(applyId, applyStatus)
                    .catch {
                        _isLoading.postValue(false)
                        _updateApplyStatusCompleted.postValue(false)
                        _displayMessage.postValue(EventWrapper(AppMain.getInstance().getString(R.string.error_network_unknown)))
                    }
                    .collectLatest {
                        _isLoading.postValue(false)

                        // The repository emits the new status on success, and null is treated as
                        // failure.
                        if (it != null) {
                            // The new status is written into the cached record. Completion is
                            // reported true only when a record is cached.
                            _applyData.postValue(_applyData.value?.also { data ->
                                data.applyStatus = it
                                _updateApplyStatusCompleted.postValue(true)
                            })
                        } else {
                            _updateApplyStatusCompleted.postValue(false)
                            _displayMessage.postValue(EventWrapper(AppMain.getInstance().getString(R.string.error_network_unknown)))
                        }
                    }
        }
    }

    fun deleteApply() {
        viewModelScope.launch {
            val applyId = _applyId.value ?: return@launch
            _isLoading.postValue(true)

            repository.deleteApply(applyId)
                    .catch { e ->
                        _isLoading.postValue(false)
                        // An already-deleted apply is reported as code 409 on the error channel
                        // instead of as a message.
                        if (e is DeletedPostException) {
                            _errorCode.postValue(EventWrapper(409))
                        } else {
                            _displayMessage.postValue(EventWrapper(AppMain.getInstance().getString(R.string.error_network_unknown)))
                        }
                    }
                    .collectLatest {
                        _isLoading.postValue(false)
                        if (it != null) {
                            // The emitted string is passed on unchanged; null is treated as
                            // failure.
                            _deleteApplyCompleted.postValue(it)
                        } else {
                            _displayMessage.postValue(EventWrapper(AppMain.getInstance().getString(R.string.error_network_unknown)))
                        }
                    }
        }
    }

    /**
     * Suspends in the caller's coroutine with no catch here, so the caller must handle any
     * exception from the repository.
     */
    suspend fun sendConfirmPush(uuid:String) {
        repository.postSendConfirmPush(uuid)
    }
}
