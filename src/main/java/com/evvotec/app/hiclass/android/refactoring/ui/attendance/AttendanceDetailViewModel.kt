/*
 * Drives an attendance form screen. The view calls sendAction or an initData overload, and a
 * collector started in init passes each action to handleAction one at a time. The results go into
 * three flows the view observes. The data flow holds the record being edited and stays Idle until
 * a load succeeds. The file flow holds the attachments picked so far, and the UI flow carries
 * one-off snapshots such as loading, validation flags, upload progress, errors and completion.
 * Submitting reads the current data and files, uploads local files through uploadFiles, then calls
 * the post, update, put-files or delete use case.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteAttendanceUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetAttendanceDetailUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetAttendanceGuideUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetHolidaysUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetWorkingDayWithNowUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostAttendancesUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PutAttendanceFilesUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateAttendanceUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UploadFileUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UsedAttendanceFileUploadUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import kotlinx.coroutines.flow.update
import android.net.Uri
import java.time.LocalDate
import kotlinx.coroutines.delay
import com.evvotec.app.hiclass.android.refactoring.model.ClassStudentUserModel
import com.evvotec.app.hiclass.android.refactoring.model.AttendanceGuideModel

/**
 * The use cases are called only from handleAction and the upload helpers. Most return a Result
 * that is unwrapped with getOrThrow, so a failure reaches the catch block of the action being
 * handled.
 */
class AttendanceDetailViewModel(
    private val getAttendanceGuideUseCase: GetAttendanceGuideUseCase,
    private val fileUseCase: UploadFileUseCase,
    private val postAttendancesUseCase: PostAttendancesUseCase,
    private val getAttendanceDetailUseCase: GetAttendanceDetailUseCase,
    private val updateAttendanceUseCase: UpdateAttendanceUseCase,
    private val deleteAttendanceUseCase: DeleteAttendanceUseCase,
    private val getHolidaysUseCase: GetHolidaysUseCase,
    private val getWorkingDayWithNowUseCase: GetWorkingDayWithNowUseCase,
    private val putAttendanceFilesUseCase: PutAttendanceFilesUseCase,
    private val usedAttendanceFileUploadUseCase: UsedAttendanceFileUploadUseCase
) : NewBaseViewModel() {

    private companion object {
        @Deprecated("")
        private const val MAX_FILE_UPLOAD_COUNT_FOR_TEACHER = 50
    }

    /**
     * Starts Idle and becomes AttendanceData only after one of the three init actions finishes;
     * the initData guards and the accessor properties test for Idle. It is exposed below as a
     * SharedFlow, but new collectors still get the latest value because the backing flow is a
     * StateFlow.
     */
    private val _attendanceDetailData = MutableStateFlow<AttendanceDetailDataState>(AttendanceDetailDataState.Idle)

    /**
     * 출석 편집/디테일 data 상태
     */
    val attendanceDetailData: SharedFlow<AttendanceDetailDataState> = _attendanceDetailData.asSharedFlow()

    /**
     * Has no replay and a one-slot buffer that drops the oldest entry, so tryEmit in sendAction
     * always succeeds. While the collector is busy inside a long action, only the most recently
     * sent pending action is kept and earlier pending ones are lost.
     */
    private val _attendanceDetailAction =
        MutableSharedFlow<AttendanceDetailAction>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Has no replay, so a state emitted while nothing collects is lost, and a new collector gets
     * no initial value. Each emission is a fresh AttendanceDetailUIState built from defaults, so
     * every flag not named in the constructor call reads false or null. Collectors should treat
     * each value as a separate event, not as a merged state.
     */
    private val _attendanceDetailUiState = MutableSharedFlow<AttendanceDetailUIState>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * 출석 편집/디테일 ui 상태
     */
    val attendanceDetailUiState: SharedFlow<AttendanceDetailUIState> = _attendanceDetailUiState.asSharedFlow()


    /**
     * Holds the attachments chosen for the record: local picks, plus the server files loaded with
     * the detail in modify mode. The update and files-only flows treat entries whose
     * fileOriginalPath begins with "http" as already uploaded.
     */
    private val _selectedFiles = MutableStateFlow<List<File>>(emptyList())
    val selectedFiles: StateFlow<List<File>> = _selectedFiles.asStateFlow()

    /**
     * Collects actions for the life of viewModelScope. Because onEach waits for handleAction to
     * finish before taking the next value, actions are handled strictly one after another, in the
     * order they leave the buffer.
     */
    init {
        _attendanceDetailAction
            .onEach { action -> handleAction(action) }
            .launchIn(viewModelScope)
    }

    /**
     * Returns immediately; the action is processed later by the collector started in init.
     */
    fun sendAction(action: AttendanceDetailAction) {
        _attendanceDetailAction.tryEmit(action)
    }

    // Applies one action to the data, file and UI state flows, calling the use cases as needed.
    private suspend fun handleAction(action: AttendanceDetailAction) {
        when (action) {
            is AttendanceDetailAction.InitDataForParent -> {
                // In the parent flow the caller fixes the student. The date starts at the working
                // day computed from today and the holiday list, and the kind starts as ABSENCE.
                try {
                    val guides = getAttendanceGuideUseCase(classId = action.classId)
                    val holidays = getHolidaysUseCase().getOrThrow()
                    val nowDate = getWorkingDayWithNowUseCase.invoke(holidays = holidays)
                    val status = AttendanceDetailUIState(
                            emptyCause = false,
                            shouldInitView = true,
                            memberRole = action.memberRole,
                            showLoading = true
                    )
                    // The view receives shouldInitView and the role before the data flow leaves
                    // Idle, and loading stays shown while the file-upload setting is fetched.
                    _attendanceDetailUiState.tryEmit(status)

                    val usedFile = usedAttendanceFileUploadUseCase(action.classId).getOrThrow()
                    val data = AttendanceDetailDataState.AttendanceData(
                            classId = action.classId,
                            guide = guides,
                            inputStudentId = action.studentId,
                            inputStudentName = action.studentName,
                            inputDate = nowDate,
                            inputAttendanceKind = Constants.AttendanceKind.ABSENCE,
                            usedFileUpload = usedFile,
                            memberRole = action.memberRole
                    )
                    // Once the data is set, the initData guards no longer send another init
                    // action.
                    _attendanceDetailData.value = data

                    _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(showLoading = false))
                } catch (e: Exception) {
                    // On any failure the data stays Idle, so a later initData call can retry the
                    // load.
                    _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(error = e))
                }
            }
            is AttendanceDetailAction.InitDataForTeacher -> {
                // Follows the same steps as the parent flow, but the student id and name start
                // empty. SubmitTeacher rejects a blank student id until SelectStudent fills it.
                try {
                    val guides = getAttendanceGuideUseCase(classId = action.classId)
                    val holidays = getHolidaysUseCase().getOrThrow()
                    val nowDate = getWorkingDayWithNowUseCase.invoke(holidays = holidays)
                    val status = AttendanceDetailUIState(
                            emptyCause = false,
                            shouldInitView = true,
                            memberRole = action.memberRole,
                            showLoading = true
                    )
                    _attendanceDetailUiState.tryEmit(status)

                    val usedFile = usedAttendanceFileUploadUseCase(action.classId).getOrThrow()
                    val data = AttendanceDetailDataState.AttendanceData(
                            classId = action.classId,
                            guide = guides,
                            inputStudentId = "",
                            inputStudentName = "",
                            inputDate = nowDate,
                            inputAttendanceKind = Constants.AttendanceKind.ABSENCE,
                            usedFileUpload = usedFile,
                            memberRole = action.memberRole
                    )
                    _attendanceDetailData.value = data

                    _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(showLoading = false))
                } catch (e: Exception) {
                    _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(error = e))
                }
            }
            is AttendanceDetailAction.InitDataForModify -> {
                try {
                    _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(showLoading = true))

                    // In the modify flow the class id, student and date come from the stored
                    // record, and the member role is looked up from the class subscription instead
                    // of being passed in.
                    val detailData = getAttendanceDetailUseCase(attendanceId = action.attendanceId).getOrThrow()
                    // A missing subscription or role throws here. MemberRole.valueOf throws
                    // IllegalArgumentException for a string that names no constant. Both cases end
                    // in the catch block.
                    val memberRole = ClassViewModel.getClassSubscribeViewByClassId(detailData.classId)?.memberRole
                            ?: throw RuntimeException("isNULL MemberRole")
                    val parsedMemberRole = MemberRole.valueOf(memberRole)
                    // forced is true for every role except MEMBER.
                    val guides = getAttendanceGuideUseCase(classId = detailData.classId,
                            forced = parsedMemberRole != MemberRole.MEMBER)
                    val usedFile = usedAttendanceFileUploadUseCase(detailData.classId).getOrThrow()
                    // isEnabledInput is true only for a non-MEMBER on an unconfirmed record. For
                    // example, a teacher on a confirmed record gets false, and a MEMBER always
                    // gets false.
                    val status = AttendanceDetailUIState(
                            emptyCause = false,
                            shouldInitView = true,
                            memberRole = parsedMemberRole,
                            inputReasonForModify = detailData.reason,
                            inputAttendanceTypeModify = detailData.attendanceType,
                            inputMemoForModify = detailData.memo,
                            inputAttendanceConfirmType = detailData.attendanceConfirmType,
                            isEnabledInput = !detailData.isConfirmed && parsedMemberRole != MemberRole.MEMBER,
                            isConfirmed = detailData.isConfirmed
                    )
                    _attendanceDetailUiState.tryEmit(status)
                    // Server files are copied into the selection so the update flows can send them
                    // back. They skip re-upload only if their fileOriginalPath starts with "http".
                    _selectedFiles.value = detailData.files.toMutableList()

                    val data = AttendanceDetailDataState.AttendanceData(
                            attendanceId = action.attendanceId,
                            classId = detailData.classId,
                            guide = guides,
                            inputStudentId = detailData.studentId,
                            inputStudentName = detailData.studentName,
                            inputDate = detailData.attendanceDate,
                            inputAttendanceKind = detailData.attendanceType,
                            inputAttendanceConfirmType = detailData.attendanceConfirmType,
                            memberRole = parsedMemberRole,
                            usedFileUpload = usedFile
                    )
                    // The data is set last, after the UI state and the files, so the Idle guard
                    // stays open until all three are in place.
                    _attendanceDetailData.value = data
                } catch (e: Exception) {
                    e.printStackTrace()
                    _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(error = e))
                }
            }
            is AttendanceDetailAction.SelectedAttendanceKind -> _attendanceDetailData.update { uiState ->
                when {
                    // Ignored while the data is Idle, because the update lambda returns the state
                    // unchanged.
                    uiState is AttendanceDetailDataState.AttendanceData -> uiState.copy(inputAttendanceKind = action.kind)
                    else -> return@update uiState
                }
            }
            is AttendanceDetailAction.SelectedDate -> _attendanceDetailData.update { uiState ->
                when {
                    // Follows the same Idle rule as the kind selection.
                    uiState is AttendanceDetailDataState.AttendanceData -> uiState.copy(inputDate = action.date)
                    else -> return@update uiState
                }
            }
            is AttendanceDetailAction.SelectedFiles -> _selectedFiles.update { files ->
                files.toMutableList().apply {
                    // Appends without checking for duplicates or counts. The limits are in the
                    // canAdd* methods, not here.
                    addAll(action.files)
                }
            }
            is AttendanceDetailAction.DeleteSelectFile -> _selectedFiles.update { files ->
                files.toMutableList().apply {
                    // Removes only the first element equal to the given file. A file that is not
                    // in the list leaves the list unchanged.
                    remove(action.file)
                }
            }
            is AttendanceDetailAction.SelectStudent -> _attendanceDetailData.update { uiState ->
                when {
                    // Only a non-MEMBER can change the student. The action is ignored for a
                    // MEMBER, or for anyone while the data is Idle.
                    uiState is AttendanceDetailDataState.AttendanceData && uiState.memberRole != MemberRole.MEMBER -> uiState.copy(
                            inputStudentName = action.student.studentName,
                            inputStudentId = action.student.studentId
                    )
                    else -> return@update uiState
                }
            }
            is AttendanceDetailAction.SelectedAttendanceConfirmType -> _attendanceDetailData.update { uiState ->
                when {
                    uiState is AttendanceDetailDataState.AttendanceData && uiState.memberRole != MemberRole.MEMBER -> {
                        // Follows the same role rule. Apart from the modify load, this is the only
                        // place the confirm type is set, and SubmitTeacher and UpdateSubmitTeacher
                        // require it to be non-null.
                        uiState.copy(inputAttendanceConfirmType = action.type)
                    }
                    else -> return@update uiState
                }
            }
            is AttendanceDetailAction.Submit -> {
                // A blank cause, whether empty or only whitespace such as "  ", stops before any
                // network call and only raises emptyCause.
                if (action.cause.isBlank()) {
                    _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(emptyCause = true))
                    return
                }
                _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(emptyCause = false, showLoading = true))
                val dataValue = _attendanceDetailData.value
                // While the data is Idle, the submit only hides the loading indicator.
                if (dataValue is AttendanceDetailDataState.AttendanceData) {
                    try {
                        val files = mutableListOf<File>()
                        // Every selected file is uploaded here; none are passed through by their
                        // "http" path as in the update flows.
                        if (_selectedFiles.value.isNotEmpty()) {
                            files.addAll(uploadFiles(_selectedFiles.value))
                        }
                        // Hides the upload dialog and keeps the loader on while the record is
                        // posted.
                        _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(shouldShowUploadDialog = false, showLoading = true))
                        postAttendancesUseCase(
                                classId = dataValue.classId,
                                studentId = dataValue.inputStudentId,
                                attendanceDate = dataValue.inputDate,
                                attendanceType = dataValue.inputAttendanceKind,
                                reason = action.cause,
                                files = files
                        ).getOrThrow()
                        _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(completeSubmit = true))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Upload and post failures both land here. A failed upload throws before
                        // the post, so no record is created.
                        _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(error = e))
                    }
                } else {
                    _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(showLoading = false))
                }
            }
            is AttendanceDetailAction.SubmitTeacher -> {
                if (action.cause.isBlank()) {
                    _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(emptyCause = true))
                    return
                }
                _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(emptyCause = false, showLoading = true))

                val dataValue = _attendanceDetailData.value
                if (dataValue is AttendanceDetailDataState.AttendanceData) {
                    // The checks run in this order: role, student, confirm type. The first one
                    // that fails emits one flag and returns. Because the emission uses defaults,
                    // showLoading turns false again. For example, a teacher who picked no student
                    // gets emptyStudent=true even if the confirm type is also missing.
                    if (dataValue.memberRole == MemberRole.MEMBER) {
                        _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(error = Exception("permission error")))
                        return
                    }
                    if (dataValue.inputStudentId.isBlank()) {
                        _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(emptyStudent = true))
                        return
                    }
                    if (dataValue.inputAttendanceConfirmType == null) {
                        _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(emptyConfirmType = true))
                        return
                    }
                    try {
                        val files = mutableListOf<File>()
                        if (_selectedFiles.value.isNotEmpty()) {
                            files.addAll(uploadFiles(_selectedFiles.value))
                        }
                        _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(shouldShowUploadDialog = false, showLoading = true))
                        // Unlike Submit, this also sends the memo and the confirm type.
                        postAttendancesUseCase(
                                classId = dataValue.classId,
                                studentId = dataValue.inputStudentId,
                                attendanceDate = dataValue.inputDate,
                                attendanceType = dataValue.inputAttendanceKind,
                                reason = action.cause,
                                files = files,
                                memo = action.memo,
                                attendanceConfirmType = dataValue.inputAttendanceConfirmType
                        ).getOrThrow()
                        _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(completeSubmit = true))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(error = e))
                    }
                } else {
                    _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(showLoading = false))
                }
            }
            is AttendanceDetailAction.UpdateSubmitTeacher -> {
                if (action.cause.isBlank()) {
                    _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(emptyCause = true))
                    return
                }
                _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(emptyCause = false, showLoading = true))
                val dataValue = _attendanceDetailData.value
                if (dataValue is AttendanceDetailDataState.AttendanceData) {
                    // The confirm type is checked before the role, so a missing type emits
                    // emptyConfirmType without reaching the role check.
                    if (dataValue.inputAttendanceConfirmType == null) {
                        _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(emptyConfirmType = true))
                    } else {
                        try {
                            // A MEMBER is rejected inside the try, so the rejection is reported
                            // through the catch block as an error.
                            if (dataValue.memberRole == MemberRole.MEMBER) {
                                throw RuntimeException("invalid permission")
                            }

                            // Server files go first, then newly uploaded ones. For example, a
                            // selection of [a(http), b(local), c(http)] is sent as [a, c, b'],
                            // where b' is the upload result for b.
                            val files = mutableListOf<File>()
                            files.addAll(_selectedFiles.value.filter { it.fileOriginalPath?.startsWith("http") == true })
                            val inputFiles = _selectedFiles.value.filter { it.fileOriginalPath?.startsWith("http") != true }
                            if (inputFiles.isNotEmpty()) {
                                files.addAll(uploadFiles(inputFiles))
                            }

                            _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(shouldShowUploadDialog = false, showLoading = true))
                            // attendanceId is null for records built by the parent and teacher
                            // init flows, so an update on such data throws and reports an error.
                            updateAttendanceUseCase(
                                    attendanceId = dataValue.attendanceId ?: throw RuntimeException("invalid attendanceId"),
                                    studentId = dataValue.inputStudentId,
                                    attendanceDate = dataValue.inputDate,
                                    attendanceType = dataValue.inputAttendanceKind,
                                    reason = action.cause,
                                    files = files,
                                    memo = action.memo,
                                    attendanceConfirmType = dataValue.inputAttendanceConfirmType
                            ).getOrThrow()

                            _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(completeUpdate = true))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(error = e))
                        }
                    }
                } else {
                    _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(showLoading = false))
                }
            }
            is AttendanceDetailAction.UpdateSubmit -> {
                if (action.cause.isBlank()) {
                    _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(emptyCause = true))
                    return
                }
                _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(emptyCause = false, showLoading = true))
                val dataValue = _attendanceDetailData.value
                if (dataValue is AttendanceDetailDataState.AttendanceData) {
                    try {
                        // This path accepts only MEMBER, the reverse of UpdateSubmitTeacher, and
                        // sends no memo or confirm type.
                        if (dataValue.memberRole != MemberRole.MEMBER) {
                            throw RuntimeException("invalid permission")
                        }

                        // Splits server and local files the same way as UpdateSubmitTeacher.
                        val files = mutableListOf<File>()
                        files.addAll(_selectedFiles.value.filter { it.fileOriginalPath?.startsWith("http") == true })
                        val inputFiles = _selectedFiles.value.filter { it.fileOriginalPath?.startsWith("http") != true }
                        if (inputFiles.isNotEmpty()) {
                            files.addAll(uploadFiles(inputFiles))
                        }

                        _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(shouldShowUploadDialog = false, showLoading = true))
                        updateAttendanceUseCase(
                                attendanceId = dataValue.attendanceId ?: throw RuntimeException("invalid attendanceId"),
                                studentId = dataValue.inputStudentId,
                                attendanceDate = dataValue.inputDate,
                                attendanceType = dataValue.inputAttendanceKind,
                                reason = action.cause,
                                files = files
                        ).getOrThrow()

                        _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(completeUpdate = true))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(error = e))
                    }
                } else {
                    _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(showLoading = false))
                }
            }
            is AttendanceDetailAction.SubmitOnlyFiles -> try {
                // Uses only action.attendanceId and the file selection, so it runs even while the
                // data is Idle.
                val inputFiles = mutableListOf<File>().apply {
                    addAll(_selectedFiles.value)
                }
                // With nothing selected, no call is made and the view gets emptyFiles.
                if (inputFiles.isEmpty()) {
                    _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(emptyFiles = true))
                    return
                }
                // As in the update flows, files with an "http" path are passed through and only
                // the rest are uploaded.
                val newFiles = inputFiles.filter { it.fileOriginalPath?.startsWith("http") != true }
                val files = inputFiles.filter { it.fileOriginalPath?.startsWith("http") == true } +
                        if (newFiles.isNotEmpty()) uploadFiles(newFiles) else emptyList()

                // The list holds the server files first, then the newly uploaded ones.
                putAttendanceFilesUseCase(
                        attendanceId = action.attendanceId,
                        files = files
                ).getOrThrow()

                _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(completeUpdate = true))
            } catch (e: Exception) {
                // Upload and put failures both end here. showLoading is passed as false, which is
                // also its default.
                _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(error = e, showLoading = false))
            }
            AttendanceDetailAction.DeleteAttendance -> {
                // The record to delete comes from the data state, so only records loaded through
                // InitDataForModify carry an attendanceId.
                val dataValue = _attendanceDetailData.value

                try {
                    _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(showLoading = true))
                    if (dataValue is AttendanceDetailDataState.AttendanceData) {
                        // The Result is handled with onSuccess and onFailure, not getOrThrow. The
                        // catch block only sees the exception thrown for a null attendanceId.
                        deleteAttendanceUseCase(
                                attendanceId = dataValue.attendanceId ?: throw RuntimeException("invalid attendanceId")
                        ).onSuccess {
                            _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(completeDelete = true))
                        }.onFailure {
                            _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(error = it))
                        }
                    } else {
                        _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(showLoading = false))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(error = e))
                }
            }
            is AttendanceDetailAction.SetInputError -> {
                // Emits a state in which emptyCause, set to the given value, is the only
                // non-default field.
                _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(emptyCause = action.isEmpty))
            }
            AttendanceDetailAction.CompleteHandlerError -> {
                // Emits an all-default state; its null error lets the view clear an error it has
                // shown.
                _attendanceDetailUiState.tryEmit(AttendanceDetailUIState(error = null))
            }
        }
    }

    // 초기 데이터 셋팅
    fun initData(studentName: String, studentId: String, classId: String, memberRole: MemberRole) {
        // Sends the parent init only while the data is Idle, so repeat calls after a successful
        // load do nothing.
        if(_attendanceDetailData.value == AttendanceDetailDataState.Idle) {
            sendAction(
                AttendanceDetailAction.InitDataForParent(
                    studentName = studentName,
                    memberRole = memberRole,
                    classId = classId,
                    studentId = studentId
                )
            )
        }
    }

    /**
     * Teacher variant; the student is chosen later with SelectStudent.
     */
    fun initData(classId: String, memberRole: MemberRole) {
        if(_attendanceDetailData.value == AttendanceDetailDataState.Idle) {
            sendAction(
                AttendanceDetailAction.InitDataForTeacher(memberRole, classId)
            )
        }
    }

    /**
     * Loads an existing record. The role comes from the record's class, not from the caller.
     */
    fun initData(attendanceId: String) {
        if(_attendanceDetailData.value == AttendanceDetailDataState.Idle) {
            sendAction(
                AttendanceDetailAction.InitDataForModify(attendanceId)
            )
        }
    }

    /**
     * Limits the total file count: 50 for a non-MEMBER editing an existing record, 6 otherwise.
     * With fromModify false the role is never read, so this works while Idle. With fromModify
     * true, memberRole throws until the data is loaded. For example, a MEMBER with 6 files gets
     * false.
     */
    fun canAddFiles(fromModify: Boolean = false): Boolean {
        return if(fromModify && memberRole != MemberRole.MEMBER) {
            _selectedFiles.value.size < 50
        } else {
            _selectedFiles.value.size < 6
        }
    }

    /**
     * Outside the 50-file case, counts only files whose content type starts with "image" and
     * allows up to three. For example, 2 images and 3 documents still return true.
     */
    fun canAddImage(fromModify: Boolean = false): Boolean {
        if(fromModify && memberRole != MemberRole.MEMBER) {
            return _selectedFiles.value.size < 50
        } else {
            val imageFiles = _selectedFiles.value.count { it.fileContentType?.startsWith("image") == true }
            return imageFiles < 3
        }
    }

    fun canAddDocument(fromModify: Boolean = false): Boolean {
        if(fromModify && memberRole != MemberRole.MEMBER) {
            return _selectedFiles.value.size < 50
        } else {
            // A null content type makes the comparison null rather than false, so such a file is
            // counted as neither an image nor a document.
            val documentFiles = _selectedFiles.value.count { it.fileContentType?.startsWith("image") == false }
            return documentFiles < 3
        }
    }

    /**
     * Gives canAddImage as a count: 50 minus all files in the non-MEMBER modify case, otherwise 3
     * minus the images. With one image selected it returns 2, and at three or more images it is
     * zero or below.
     */
    fun getCanAddImageCount(fromModify: Boolean = false): Int {
        return if(fromModify && memberRole != MemberRole.MEMBER) {
            50 - _selectedFiles.value.size
        } else {
            val imageFiles = _selectedFiles.value.count { it.fileContentType?.startsWith("image") == true }
            3 - imageFiles
        }
    }

    /**
     * Throws NullPointerException while the data is Idle, because attendanceMemberRole is null
     * there.
     */
    val memberRole: MemberRole
        get() {
            return _attendanceDetailData.value.attendanceMemberRole!!
        }

    /**
     * getSelectedDate and getClassId have the same Idle precondition as memberRole.
     */
    fun getSelectedDate(): LocalDate {
        return _attendanceDetailData.value.attendanceSelectedDate!!
    }

    fun getClassId(): String {
        return _attendanceDetailData.value.attendanceClassId!!
    }

    /**
     * Both overloads delegate to the upload use case and return its Result unchanged; uploadFiles
     * picks one overload per file.
     */
    suspend fun uploadFile(filePath: String, contentType: String): Result<File> = fileUseCase.execute(filePath, contentType)

    suspend fun uploadFile(fileUri: Uri, fileName: String): Result<File> = fileUseCase.execute(fileUri, fileName)

    // Uploads the files one by one, emitting the upload progress after each file
    private suspend fun uploadFiles(files: List<File>): List<File> {
        // Filled only after every upload succeeds. A failure thrown by getOrThrow leaves the loop
        // early, and no list is returned.
        val result = arrayListOf<File>()

        // Shows the dialog at 0 of n before the first upload starts.
        _attendanceDetailUiState.tryEmit(
            AttendanceDetailUIState(
                uploadedFileCount = 0,
                uploadTotalFileCount = files.size,
                shouldShowUploadDialog = true
            )
        )

        files.mapIndexed { count, file ->
            val uploadedFile = if(file.localUri != null) {
                uploadFile(fileUri = file.localUri!!, fileName = file.fileName.toString()).getOrThrow()
            } else {
                uploadFile(filePath = file.localPath.toString(), contentType = file.fileContentType.toString()).getOrThrow()
            }

            // count is zero-based, so after the first of three files the dialog shows 1 of 3.
            _attendanceDetailUiState.tryEmit(
                AttendanceDetailUIState(
                    uploadedFileCount = count + 1,
                    uploadTotalFileCount = files.size,
                    shouldShowUploadDialog = true
                )
            )
            uploadedFile
        }.also {
            result.addAll(it)
        }

        // Emits n of n once more after the loop. For three files the sequence is 0/3, 1/3, 2/3,
        // 3/3, 3/3.
        _attendanceDetailUiState.tryEmit(
            AttendanceDetailUIState(
                uploadedFileCount = files.size,
                uploadTotalFileCount = files.size,
                shouldShowUploadDialog = true
            )
        )

        // Waits 200 ms with the dialog at n of n before returning. The caller then emits
        // shouldShowUploadDialog=false.
        delay(200)

        return result
    }

    /**
     * Lists every action the view can send. The object actions carry no data; the data classes
     * carry only what handleAction reads from them, and the rest comes from the current data
     * state.
     */
    sealed class AttendanceDetailAction {
        object DeleteAttendance : AttendanceDetailAction()
        object CompleteHandlerError : AttendanceDetailAction()

        data class InitDataForTeacher(val memberRole: MemberRole,
                                      val classId: String): AttendanceDetailAction()
        data class SelectedDate(val date: LocalDate) : AttendanceDetailAction()
        data class SelectedAttendanceConfirmType(val type: Constants.AttendanceConfirmType) :
            AttendanceDetailAction()

        data class SelectedAttendanceKind(val kind: Constants.AttendanceKind) : AttendanceDetailAction()
        data class SetInputError(val isEmpty: Boolean) : AttendanceDetailAction()
        data class InitDataForModify(val attendanceId: String) : AttendanceDetailAction()
        data class InitDataForParent(val studentName: String,
                                     val memberRole: MemberRole,
                                     val classId: String,
                                     val studentId: String): AttendanceDetailAction()
        data class SelectStudent(val student: ClassStudentUserModel) : AttendanceDetailAction()
        data class SelectedFiles(val files: List<File>) : AttendanceDetailAction()
        data class DeleteSelectFile(val file: File) : AttendanceDetailAction()
        /**
         * Carries its own attendanceId because SubmitOnlyFiles does not read it from the data
         * state.
         */
        data class SubmitOnlyFiles(val attendanceId:String):AttendanceDetailAction()
        /**
         * Submit and UpdateSubmit carry only the cause. The Teacher variants add an optional memo
         * that is sent with the request.
         */
        data class Submit(
            val cause:String
        ):AttendanceDetailAction()
        data class SubmitTeacher(
            val cause: String,
            val memo:String? = null
        ):AttendanceDetailAction()
        data class UpdateSubmit(
            val cause:String
        ):AttendanceDetailAction()
        data class UpdateSubmitTeacher(
            val cause: String,
            val memo:String? = null
        ):AttendanceDetailAction()
    }

    // Holds the action types sent to the view model and the data state types that
    // describe attendance records, with their accessors.
    //region States
    sealed class AttendanceDetailDataState{
        /**
         * Holds the editable record. attendanceId is set only by the modify load, and the update
         * and delete actions need it. inputAttendanceConfirmType stays null until it is chosen or
         * loaded, and the teacher submit paths reject null.
         */
        data class AttendanceData(
            val attendanceId:String? = null,
            val memberRole: MemberRole,
            val classId:String,
            val guide: AttendanceGuideModel,
            val inputStudentName:String,
            val inputStudentId:String,
            val inputDate:LocalDate,
            val inputAttendanceKind:Constants.AttendanceKind,
            val inputAttendanceConfirmType:Constants.AttendanceConfirmType? = null,
            val usedFileUpload:Boolean
        ):AttendanceDetailDataState()
        /**
         * The state before any load, and also the state left after a failed load.
         */
        object Idle :AttendanceDetailDataState()

        /**
         * These accessors return null for Idle, and the view model's getters apply !! to them.
         */
        val attendanceMemberRole:MemberRole? get() = (this as? AttendanceData)?.memberRole
        val attendanceClassId:String? get() = (this as? AttendanceData)?.classId
        val attendanceSelectedDate:LocalDate? get() = (this as? AttendanceData)?.inputDate
    }

    //endregion

    //region Actions
    //endregion

    data class AttendanceDetailUIState(
        val emptyCause: Boolean = false,
        val emptyFiles: Boolean = false,
        val emptyStudent: Boolean = false,
        val emptyConfirmType: Boolean = false,
        val uploadedFileCount: Int = 0,
        val uploadTotalFileCount: Int = 0,
        val shouldShowUploadDialog: Boolean = false,

        val shouldInitView: Boolean = false,
        val error: Throwable? = null,

        val isConfirmed: Boolean = false,
        val memberRole: MemberRole? = null,

        // 출석 상세 수정 필드
        val inputReasonForModify: String? = null,
        val inputAttendanceTypeModify: Constants.AttendanceKind? = null,
        val inputMemoForModify: String? = null,
        val inputAttendanceConfirmType: Constants.AttendanceConfirmType? = null,
        val shouldShowHighlightConfirmType: Boolean = false,

        val completeDelete: Boolean = false,
        val completeUpdate: Boolean = false,
        val completeSubmit: Boolean = false,

        val showLoading: Boolean = false,
        val isEnabledInput: Boolean = false
    )

}
