package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.net.Uri
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UploadFileUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class AttendanceDetailViewModel @Inject constructor(
    private val fileUseCase: UploadFileUseCase
) : NewBaseViewModel() {
    private val _attendanceDetailData = MutableStateFlow<AttendanceDetailDataState>(AttendanceDetailDataState.Idle)
    private val _attendanceDetailUiState = MutableSharedFlow<AttendanceDetailUIState>()
    private val _selectedFiles = MutableStateFlow<List<File>>(emptyList())

    // 초기 데이터 셋팅
    fun initData(studentName: String, studentId: String, classId: String, memberRole: MemberRole) {
        // Only the first init call while the state is still Idle sends an action. Later calls,
        // such as on recreation, keep the data already loaded.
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

    fun initData(classId: String, memberRole: MemberRole) {
        if(_attendanceDetailData.value == AttendanceDetailDataState.Idle) {
            sendAction(
                AttendanceDetailAction.InitDataForTeacher(memberRole, classId)
            )
        }
    }

    fun initData(attendanceId: String) {
        if(_attendanceDetailData.value == AttendanceDetailDataState.Idle) {
            sendAction(
                AttendanceDetailAction.InitDataForModify(attendanceId)
            )
        }
    }

    fun canAddFiles(fromModify: Boolean = false): Boolean {
        // Only non-MEMBER roles editing an existing attendance get the 50-file total. Every other
        // case is capped at 6 files in all.
        return if(fromModify && memberRole != MemberRole.MEMBER) {
            _selectedFiles.value.size < 50
        } else {
            _selectedFiles.value.size < 6
        }
    }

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
            // A null content type gives null here, so such a file counts as neither an image nor a
            // document, but it still counts toward the total limit in canAddFiles.
            val documentFiles = _selectedFiles.value.count { it.fileContentType?.startsWith("image") == false }
            return documentFiles < 3
        }
    }

    fun getCanAddImageCount(fromModify: Boolean = false): Int {
        return if(fromModify && memberRole != MemberRole.MEMBER) {
            50 - _selectedFiles.value.size
        } else {
            val imageFiles = _selectedFiles.value.count { it.fileContentType?.startsWith("image") == true }
            // The remaining image slots out of 3. For example, with 2 images selected this gives
            // 1.
            3 - imageFiles
        }
    }

    /**
     * Read from the current data state, so it reflects whatever role the last init action stored.
     */
    val memberRole: MemberRole
        get() {
            return _attendanceDetailData.value.attendanceMemberRole
        }

    fun getSelectedDate(): LocalDate {
        return _attendanceDetailData.value.attendanceSelectedDate
    }

    fun getClassId(): String {
        return _attendanceDetailData.value.attendanceClassId
    }

    suspend fun uploadFile(filePath: String, contentType: String): Result<File> = fileUseCase.execute(filePath, contentType)

    suspend fun uploadFile(fileUri: Uri, fileName: String): Result<File> = fileUseCase.execute(fileUri, fileName)

    // Uploads the files one by one, emitting the upload progress after each file
    private suspend fun uploadFiles(files: List<File>): List<File> {
        val result = arrayListOf<File>()

        _attendanceDetailUiState.tryEmit(
            AttendanceDetailUIState(
                uploadedFileCount = 0,
                uploadFileTotalCount = files.size,
                isUploadProgressStart = true
            )
        )

        // getOrThrow makes the first failed upload throw out of this function, so later files are
        // not uploaded and no partial list is returned.
        files.mapIndexed { count, file ->
            val uploadedFile = if(file.localUri != null) {
                uploadFile(fileUri = file.localUri!!, fileName = file.fileName.toString()).getOrThrow()
            } else {
                uploadFile(filePath = file.localPath.toString(), contentType = file.fileContentType.toString()).getOrThrow()
            }

            _attendanceDetailUiState.tryEmit(
                AttendanceDetailUIState(
                    uploadedFileCount = count + 1,
                    uploadFileTotalCount = files.size,
                    isUploadProgressStart = true
                )
            )
            uploadedFile
        }.also {
            result.addAll(it)
        }

        _attendanceDetailUiState.tryEmit(
            AttendanceDetailUIState(
                uploadedFileCount = files.size,
                uploadFileTotalCount = files.size,
                isUploadProgressStart = true
            )
        )

        // Holds the completed progress (for example 4 of 4) briefly before returning.
        delay(200)

        return result
    }

    sealed class AttendanceDetailAction {
        object DeleteAttendance : AttendanceDetailAction()
        object CompleteHandlerError : AttendanceDetailAction()
    }
}
