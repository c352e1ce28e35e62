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
     * Exposed as a SharedFlow but backed by a StateFlow, so collectors receive Idle first, then
     * only the latest state; equal consecutive values are not re-emitted.
     */
    private val _attendanceDetailData = MutableStateFlow<AttendanceDetailDataState>(AttendanceDetailDataState.Idle)

    /**
     * 출석 편집/디테일 data 상태
     */
    val attendanceDetailData: SharedFlow<AttendanceDetailDataState> = _attendanceDetailData.asSharedFlow()

    /**
     * With extraBufferCapacity 1 and DROP_OLDEST, tryEmit never suspends or fails, but if actions
     * arrive faster than handleAction finishes, older buffered actions are discarded. Actions
     * emitted before the collector subscribes are lost, since there is no replay.
     */
    private val _attendanceDetailAction =
        MutableSharedFlow<AttendanceDetailAction>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * No replay, so a collector that subscribes late misses earlier UI states; only one pending
     * state is kept.
     */
    private val _attendanceDetailUiState = MutableSharedFlow<AttendanceDetailUIState>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * 출석 편집/디테일 ui 상태
     */
    val attendanceDetailUiState: SharedFlow<AttendanceDetailUIState> = _attendanceDetailUiState.asSharedFlow()


    private val _selectedFiles = MutableStateFlow<List<File>>(emptyList())
    val selectedFiles: StateFlow<List<File>> = _selectedFiles.asStateFlow()

    /**
     * Must stay below the _attendanceDetailAction declaration, because initializers run in textual
     * order.
     */
    init {
        _attendanceDetailAction
            .onEach { action -> handleAction(action) }
            .launchIn(viewModelScope)
    }

    fun sendAction(action: AttendanceDetailAction) {
        _attendanceDetailAction.tryEmit(action)
    }
}
