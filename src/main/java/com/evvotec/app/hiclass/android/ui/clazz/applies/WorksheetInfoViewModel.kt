/*
 * Holds the selected class, apply type and apply status as LiveData and builds paged repository
 * queries from them. Callers set the selection first, then call fetchApplyDocuments or
 * fetchSubmitResults, which read the current values and return Flows of PagingData.
 * fetchApplyTypes fills applyTypeList, and isLoading_2 exposes a loading flag.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.model.ClazzApplyType
import com.evvotec.app.hiclass.android.refactoring.model.IClazzApplySearchItem
import com.evvotec.app.hiclass.android.refactoring.model.IWorksheetInfoItem
import com.evvotec.app.hiclass.android.refactoring.repository.WorksheetRepository
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WorksheetInfoViewModel(private val repository: WorksheetRepository) : NewBaseViewModel() {
    private val _classId: MutableLiveData<String> = MutableLiveData()
    val classId: LiveData<String>
        get() = _classId

    private val _applyTypeList: MutableLiveData<List<ClazzApplyType>> = MutableLiveData()
    val applyTypeList: LiveData<List<ClazzApplyType>> = _applyTypeList

    private val _applyType: MutableLiveData<ClazzApplyType> = MutableLiveData()
    val applyType: LiveData<ClazzApplyType> = _applyType

    private val _applyStatus: MutableLiveData<ClassApplyStatus> = MutableLiveData()
    val applyStatus: LiveData<ClassApplyStatus>
        get() = _applyStatus

    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading_2: LiveData<Boolean>
        get() = _isLoading

    /**
     * postValue applies the id on the main thread later, so a fetch called right after this may
     * still read the previous id; the other two setters behave the same.
     */
    fun setClassId(id: String) {
        _classId.postValue(id)
    }

    fun setApplyType(type: ClazzApplyType?) {
        _applyType.postValue(type)
    }

    fun setApplyStatus(status: ClassApplyStatus?) {
        _applyStatus.postValue(status)
    }

    /**
     * An unset class or type passes null to the repository, and the flow keeps the values read at
     * this call even if the selection changes later.
     */
    fun fetchApplyDocuments(): Flow<PagingData<IWorksheetInfoItem>> {
        return repository.searchWorksheetInfos(_classId.value, _applyType.value?.key)
    }

    /**
     * Uses setValue, so it must run on the main thread; pass false to clear the flag.
     */
    fun showLoading(isLoading: Boolean = true) {
        _isLoading.value = isLoading
    }

    fun fetchSubmitResults(): Flow<PagingData<IClazzApplySearchItem>> {
        // Only sets the flag; clearing it is left to showLoading(false).
        _isLoading.value = true
        // No user filter for a managed class; otherwise only the current user's submissions
        val userId = if (ClassViewModel.isManageClass(_classId.value)) null else MyInfo.instance.uuid
        return repository.searchClazzApplies(
            userId,
            _classId.value,
            _applyType.value?.key,
            _applyStatus.value
        )
    }

    fun fetchApplyTypes() {
        // Collection stops when the ViewModel is cleared, and after an error applyTypeList keeps
        // whatever it held before.
        viewModelScope.launch {
            repository.getClazzApplyTypes()
                // Errors are ignored
                .catch { }
                .collectLatest { types ->
                    _applyTypeList.postValue(types)
                }
        }
    }
}
