/*
 * Holds the state of one class apply form (absent, field study or worksheet) and sends its create
 * or update request to HiClassRepository. The screen fills the form through the setters and
 * setAppliesData. It then runs the matching check method, which posts FocusComponent when a
 * required input is missing. After that it calls the create or update method, whose result comes
 * back through viewStatus as Complete or UsedOff, or through errorMessage or errorCode. Most
 * setters use postValue, so a value set just before a create or update call may not yet be
 * readable through .value.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.exception.DeletedPostException
import com.evvotec.app.hiclass.android.net.FileUploader
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus
import com.evvotec.app.hiclass.android.net.model.ClassApplyType
import com.evvotec.app.hiclass.android.net.model.ClassSheetType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.FilesUploadResponse
import com.evvotec.app.hiclass.android.net.model.UploadResponse
import com.evvotec.app.hiclass.android.net.model.toAbsentAppliesCreate
import com.evvotec.app.hiclass.android.net.model.toFieldStudyAppliesCreate
import com.evvotec.app.hiclass.android.net.model.toWorksheetAppliesCreate
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class ClassAppliesViewModel : BaseViewModel() {
    /**
     * One-shot outcomes posted to viewStatus. The screen switches on the subclass to move focus,
     * show a validation or save result, or leave after Complete or UsedOff.
     */
    sealed class ViewStatus {
        /**
         * 초기 상태 (None).
         */
        object None : ViewStatus()

        /**
         * 불출 처리되었을 경우.
         */
        object UsedOff : ViewStatus()

        /**
         * 신청 완료.
         */
        data class Complete(val applyId: String) : ViewStatus()

        /**
         * 입력 미선언 컴포넌트에 포커스 이동 상태.
         */
        data class FocusComponent(val state: ClassAppliesData.AppliesRequiredState) : ViewStatus()

        /**
         * 활동지 유효성 체크 결과 상태.
         */
        data class ValidateWorksheet(val isSuccess: Boolean, val message: String?, val resultCode: String? = null) : ViewStatus()

        /**
         * 활동지 저장 결과 상태.
         */
        data class WorksheetComplete(val isSuccess: Boolean, val message: String?) : ViewStatus()
    }

    /**
     * When empty or never set, isNewApply is true and shouldApprovalSign returns false.
     */
    private val _applyId = MutableLiveData<String>()
    val applyId: LiveData<String> get() = _applyId
    /**
     * Kept as plain vars rather than LiveData, so setSheetId and setSheetType take effect at once.
     * Together with _sheetType, this is passed into every create and update mapping.
     */
    private var _sheetId: String? = null
    val sheetId: String? get() = _sheetId
    private var _sheetType: ClassSheetType? = null
    private val _classId = MutableLiveData<String>()
    val classId: LiveData<String> get() = _classId
    private val _appliesData = MutableLiveData<ClassAppliesData>()
    val appliesData: LiveData<ClassAppliesData> get() = _appliesData
    /**
     * Internal rather than private, so other code in the module can post a ViewStatus directly.
     */
    internal val _viewStatus = MutableLiveData<ViewStatus>()
    val viewStatus: LiveData<ViewStatus> get() = _viewStatus
    private val _isClassManager = MutableLiveData<Boolean>()
    val isClassManager: LiveData<Boolean> get() = _isClassManager
    private val _applyType = MutableLiveData<ClassApplyType>()
    val applyType: LiveData<ClassApplyType> = _applyType
    private val _applyTitle = MutableLiveData<String>()
    val applyTitle: LiveData<String> = _applyTitle
    private val _files = MutableLiveData<ArrayList<File>>()
    val files: LiveData<ArrayList<File>> = _files
    private val _worksheetUrl = MutableLiveData<String>()
    val worksheetUrl: LiveData<String> = _worksheetUrl

    /**
     * Starts with an empty form, so setAppliesData and the check methods always have an instance
     * to change, unless null is posted later.
     */
    init {
        _appliesData.value = ClassAppliesData()
    }

    /**
     * Reads .value, so an id sent through setApplyId but not yet dispatched still counts as a new
     * apply.
     */
    val isNewApply: Boolean get() = _applyId.value.isNullOrEmpty()

    fun showLoading(isShow: Boolean? = true) = isLoading.postValue(isShow)

    fun setApplyId(id: String) = _applyId.postValue(id)

    fun setApplyType(type: ClassApplyType) = _applyType.postValue(type)

    fun setApplyTitle(title: String) = _applyTitle.postValue(title)

    fun setClassId(id: String) = _classId.postValue(id)

    /**
     * Runs the lambda on the current instance in place, then posts that same object again so
     * observers are notified. The change is readable through .value right away; only the
     * notification is delayed.
     */
    fun setAppliesData(fetch: ClassAppliesData.() -> Unit) {
        _appliesData.postValue(_appliesData.value?.let {
            fetch(it)
            it
        })
    }

    fun setSheetId(id: String) {
        _sheetId = id
    }

    fun setSheetType(type: ClassSheetType) {
        _sheetType = type
    }

    fun isClassManager(isManager: Boolean) = _isClassManager.postValue(isManager)

    fun setFiles(files: ArrayList<File>) = _files.postValue(files)

    fun setWorksheetUrl(url: String) = _worksheetUrl.postValue(url)

    /**
     * 편집 페이지에서 사인이 필요한지 체크하는 메서드
     *
     * @return 사인이 필요하면 true 아니면 false
     */
    fun shouldApprovalSign(): Boolean {
        // All three must hold: a class manager editing an existing apply whose status is COMPLETE.
        // A new apply, or a non-manager, gives false.
        return isClassManager.value == true
                && !isNewApply
                && appliesData.value?.applyStatus == ClassApplyStatus.COMPLETE
    }

    /**
     * Wraps the worksheet validation outcome in a ViewStatus; resultCode stays null unless the
     * caller passes one.
     */
    fun setValidateWorksheet(isSuccess: Boolean, message: String? = null, resultCode: String? = null) {
        _viewStatus.postValue(ViewStatus.ValidateWorksheet(isSuccess, message, resultCode))
    }

    fun setSaveWorksheetResult(isSuccess: Boolean, message: String? = null) {
        _viewStatus.postValue(ViewStatus.WorksheetComplete(isSuccess, message))
    }

    /**
     * Replaces the form's files with a copy of documents before checking. Returns true only for
     * COMPLETE. Any other state is posted as FocusComponent so the screen can move to the missing
     * input. If appliesData is null, it returns false and posts nothing.
     */
    fun checkApplyFieldStudy(documents: List<File>): Boolean {
        var result = false

        _appliesData.value?.apply {
            files = ArrayList(documents)

            isCheckApplyFieldStudy().also {
                result = (it == ClassAppliesData.AppliesRequiredState.COMPLETE)
                if (!result) {
                    _viewStatus.postValue(ViewStatus.FocusComponent(it))
                }
            }
        }

        return result
    }

    /**
     * Same flow as checkApplyFieldStudy, using the absent rules.
     */
    fun checkApplyAbsent(documents: List<File>): Boolean {
        var result = false

        _appliesData.value?.apply {
            files = ArrayList(documents)

            isCheckApplyAbsent().also {
                result = (it == ClassAppliesData.AppliesRequiredState.COMPLETE)
                if (!result) {
                    _viewStatus.postValue(ViewStatus.FocusComponent(it))
                }
            }
        }

        return result
    }

    /**
     * Takes files from the _files LiveData instead of a parameter. If _files was never set, the
     * form keeps the files it already has.
     */
    fun checkApplyWorksheet(): Boolean {
        var result = false

        _appliesData.value?.apply {
            _files.value?.let { files = ArrayList(it) }

            isCheckApplyWorksheet().also {
                result = (it == ClassAppliesData.AppliesRequiredState.COMPLETE)
                if (!result) {
                    _viewStatus.postValue(ViewStatus.FocusComponent(it))
                }
            }
        }

        return result
    }

    /**
     * Runs the upload on Dispatchers.IO. singleOrNull gives null when the upload yields no
     * response or more than one.
     */
    suspend fun uploadFileAwait(uri: Uri, fileName: String?): UploadResponse? {
        return withContext(Dispatchers.IO) {
            HiClassRepository.getInstance().uploadFileAwait(uri, fileName).singleOrNull()
        }
    }

    /**
     * Switches to Dispatchers.IO and returns the repository's pair unchanged; onCompleteListener
     * is handed straight through to the repository.
     */
    suspend fun uploadAllFilesAwait(files: List<FileUploader.FileUploaderData>, onCompleteListener: (Int) -> Unit): Pair<FilesUploadResponse, Boolean> {
        return withContext(Dispatchers.IO) {
            HiClassRepository.getInstance().uploadAllFilesAwait(files, onCompleteListener)
        }
    }

    /**
     * Sets isLoading with .value, so it must be called on the main thread. The request is sent
     * only when classId is set and toAbsentAppliesCreate returns non-null data.
     */
    fun fetchAbsentCreate() {
        isLoading.value = true

        _classId.value?.let { classId ->
            _appliesData.value?.let { data ->
                data.toAbsentAppliesCreate(classId, _sheetId, _sheetType)?.let { createData ->
                    HiClassRepository.getInstance().classAppliesCreate(createData) { isSuccess, applyId, e ->
                        isLoading.value = false

                        // Branches are checked in order. Success posts Complete, with an empty id
                        // if the server gave none. A "409" error, or a message containing "used
                        // off" in any case, posts UsedOff. Anything else shows the generic network
                        // error.
                        when {
                            isSuccess -> _viewStatus.postValue(ViewStatus.Complete(applyId.orEmpty()))
                            e?.error == "409" || e?.message?.contains("used off", ignoreCase = true) == true -> {
                                _viewStatus.postValue(ViewStatus.UsedOff)
                            }
                            else -> errorMessage.value = AppMain.getInstance().getString(R.string.error_network_unknown)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the current applyTimestamp along with the form, so the update carries the timestamp
     * loaded with the apply.
     */
    fun requestAbsentUpdate(applyId: String) {
        isLoading.value = true

        _classId.value?.let { classId ->
            _appliesData.value?.let { data ->
                data.toAbsentAppliesCreate(classId, _sheetId, _sheetType, _appliesData.value?.applyTimestamp)?.let { createData ->
                    viewModelScope.launch {
                        // Errors thrown by the flow reach catch. A DeletedPostException is
                        // reported as errorCode 409 rather than as a message. Each emitted value
                        // is handled in collectLatest, where false shows the generic network
                        // error.
                        HiClassRepository.getInstance().classAppliesUpdate(applyId, createData)
                            .catch {
                                isLoading.value = false
                                if (it is DeletedPostException) {
                                    errorCode.postValue(409)
                                } else {
                                    errorMessage.postValue(AppMain.getInstance().getString(R.string.error_network_unknown))
                                }
                            }
                            .collectLatest { isSuccess ->
                                isLoading.value = false
                                if (isSuccess) {
                                    _viewStatus.postValue(ViewStatus.Complete(applyId))
                                } else {
                                    errorMessage.postValue(AppMain.getInstance().getString(R.string.error_network_unknown))
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Same create path as fetchAbsentCreate, but with the field study mapping. Here isLoading is
     * cleared after the result is posted rather than before.
     */
    fun fetchFieldStudyCreate() {
        isLoading.value = true

        _classId.value?.let { classId ->
            _appliesData.value?.let { data ->
                data.toFieldStudyAppliesCreate(classId, _sheetId, _sheetType)?.let { createData ->
                    HiClassRepository.getInstance().classAppliesCreate(createData) { isSuccess, applyId, e ->
                        when {
                            isSuccess -> _viewStatus.postValue(ViewStatus.Complete(applyId.orEmpty()))
                            e?.error == "409" || e?.message?.contains("used off", ignoreCase = true) == true -> {
                                _viewStatus.postValue(ViewStatus.UsedOff)
                            }
                            else -> errorMessage.value = AppMain.getInstance().getString(R.string.error_network_unknown)
                        }

                        isLoading.value = false
                    }
                }
            }
        }
    }

    /**
     * Same update path as requestAbsentUpdate, built with toFieldStudyAppliesCreate.
     */
    fun requestFieldStudyUpdate(applyId: String) {
        isLoading.value = true

        _classId.value?.let { classId ->
            _appliesData.value?.let { data ->
                data.toFieldStudyAppliesCreate(classId, _sheetId, _sheetType, _appliesData.value?.applyTimestamp)?.let { createData ->
                    viewModelScope.launch {
                        HiClassRepository.getInstance().classAppliesUpdate(applyId, createData)
                            .catch {
                                isLoading.value = false
                                if (it is DeletedPostException) {
                                    errorCode.postValue(409)
                                } else {
                                    errorMessage.postValue(AppMain.getInstance().getString(R.string.error_network_unknown))
                                }
                            }
                            .collectLatest { isSuccess ->
                                isLoading.value = false
                                if (isSuccess) {
                                    _viewStatus.postValue(ViewStatus.Complete(applyId))
                                } else {
                                    errorMessage.postValue(AppMain.getInstance().getString(R.string.error_network_unknown))
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Always sends ClassApplyStatus.TEMP as the status, so a created worksheet starts in that
     * status.
     */
    fun fetchWorksheetCreate() {
        isLoading.value = true

        _classId.value?.let { classId ->
            _appliesData.value?.let { data ->
                data.toWorksheetAppliesCreate(classId, _sheetId, _sheetType, ClassApplyStatus.TEMP)?.let { createData ->
                    HiClassRepository.getInstance().classAppliesCreate(createData) { isSuccess, applyId, e ->
                        isLoading.value = false

                        when {
                            isSuccess -> _viewStatus.postValue(ViewStatus.Complete(applyId.orEmpty()))
                            e?.error == "409" || e?.message?.contains("used off", ignoreCase = true) == true -> {
                                _viewStatus.postValue(ViewStatus.UsedOff)
                            }
                            else -> errorMessage.value = AppMain.getInstance().getString(R.string.error_network_unknown)
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes applyTimestamp by name and gives no status argument, so the mapping's default status
     * is used for updates.
     */
    fun requestWorksheetUpdate(applyId: String) {
        isLoading.value = true

        _classId.value?.let { classId ->
            _appliesData.value?.let { data ->
                data.toWorksheetAppliesCreate(classId, _sheetId, _sheetType, applyTimestamp = _appliesData.value?.applyTimestamp)?.let { createData ->
                    viewModelScope.launch {
                        HiClassRepository.getInstance().classAppliesUpdate(applyId, createData)
                            .catch {
                                isLoading.value = false
                                if (it is DeletedPostException) {
                                    errorCode.postValue(409)
                                } else {
                                    errorMessage.postValue(AppMain.getInstance().getString(R.string.error_network_unknown))
                                }
                            }
                            .collectLatest { isSuccess ->
                                isLoading.value = false
                                // Complete carries the applyId passed in, not one returned by the
                                // server.
                                if (isSuccess) {
                                    _viewStatus.postValue(ViewStatus.Complete(applyId))
                                } else {
                                    errorMessage.postValue(AppMain.getInstance().getString(R.string.error_network_unknown))
                                }
                            }
                    }
                }
            }
        }
    }
}
