/*
 * Drives a step-by-step lookup that identifies one student in a class: first by name, then by
 * class number when several students share that name. Callers post actions through sendAction into
 * a one-slot action flow, and a collector started in init handles them one at a time in arrival
 * order. Data state lives in a state flow that starts as Idle and becomes AttendanceData once
 * InitData succeeds; every later change goes through updateAttendanceData, which does nothing
 * while the state is still Idle. One-shot UI results (errors, not-found flags, a cleared default)
 * go out on a separate one-slot shared flow.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassStudentUsersUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassStudentsUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceViewModel.AttendanceDataState.AttendanceData
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class AttendanceViewModel(
    private val getClassStudentUsersUseCase: GetClassStudentUsersUseCase,
    private val getClassStudentsUseCase: GetClassStudentsUseCase,
) : BaseViewModel() {

    /**
     * The four getters return the matching AttendanceData field and return null for Idle, so
     * callers can read them without checking the subclass first.
     */
    sealed class AttendanceDataState {
        val attendanceClassId: String? get() = (this as? AttendanceData)?.classId
        val attendanceInputStudentName: String? get() = (this as? AttendanceData)?.inputStudentName
        val attendanceInputStudentNumber: Int? get() = (this as? AttendanceData)?.inputStudentNumber
        val attendanceInputStudentId: String? get() = (this as? AttendanceData)?.inputStudentId

        data class AttendanceData(
            val type: AttendanceWriteBottomFragment.AttendanceViewType,
            val moveStep: StepAttendance? = null,
            val classId: String,
            val isFirst: Boolean = false,
            val shouldInitializerStudent: Boolean = false,
            val shouldSetMovingStep: Boolean = false,
            val inputStudentName: String? = null,
            val inputStudentId: String? = null,
            val inputStudentNumber: Int? = null,
        ) : AttendanceDataState()

        object Idle : AttendanceDataState()
    }

    /**
     * Each emission replaces the whole UI state; the default instance, with every flag false and
     * no error, is emitted after a successful lookup to clear earlier messages.
     */
    data class AttendanceUIState(
        val notFoundStudentWithName: Boolean = false,
        val notFoundStudentWithNameAndNumber: Boolean = false,
        val isBlankStudentName: Boolean = false,
        val error: Throwable? = null,
    )

    sealed class AttendanceAction {
        data class InitData(val classId: String) : AttendanceAction()
        data class NextStep(val step: StepAttendance) : AttendanceAction()
        object CompleteStudentInitializer : AttendanceAction()
        object CompleteCurrentIndex : AttendanceAction()
        data class OnClickSubmit(val step: StepAttendance) : AttendanceAction()
        object ClearInputStudent : AttendanceAction()
    }

    sealed class StepAttendance {
        object Detail : StepAttendance()
        data class Name(
            val studentName: String,
        ) : StepAttendance()

        /**
         * The Name step sends ClassNumber(-1) when several students share a name, so -1 here means
         * no number has been entered yet.
         */
        data class ClassNumber(
            val number: Int = -1,
        ) : StepAttendance()
    }

    /**
     * extraBufferCapacity 1 with DROP_OLDEST means tryEmit does not fail for lack of space; while
     * handleAction is busy, a newer action replaces an older one still waiting in the buffer.
     */
    private val _attendanceAction: MutableSharedFlow<AttendanceAction> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val _attendanceData: MutableStateFlow<AttendanceDataState> = MutableStateFlow(AttendanceDataState.Idle)
    private val _attendanceUiState: MutableSharedFlow<AttendanceUIState> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Backed by a state flow, so a new collector receives the current state at once.
     */
    val attendanceData: SharedFlow<AttendanceDataState> = _attendanceData.asSharedFlow()
    /**
     * No replay, so a collector that subscribes late misses UI states emitted before it
     * subscribed.
     */
    val attendanceUiState: SharedFlow<AttendanceUIState> = _attendanceUiState.asSharedFlow()

    init {
        _attendanceAction.onEach {
            handleAction(it)
        }.launchIn(viewModelScope)
    }

    private suspend fun handleAction(it: AttendanceAction) {
        when (it) {
            is AttendanceAction.InitData -> {
                // A null result means no student is stored for this class yet, which selects
                // INPUT_FIRST. Otherwise the stored name and id are prefilled. The whole state is
                // replaced, Idle included, and shouldInitializerStudent is raised until
                // CompleteStudentInitializer clears it.
                getClassStudentUsersUseCase.invoke(it.classId)
                    .onFailure { exception ->
                        exception.printStackTrace()
                        _attendanceUiState.emit(AttendanceUIState(error = exception))
                    }
                    .onSuccess { result ->
                        _attendanceData.update { _ ->
                            AttendanceDataState.AttendanceData(
                                type = if (result == null) AttendanceWriteBottomFragment.AttendanceViewType.INPUT_FIRST else AttendanceWriteBottomFragment.AttendanceViewType.INPUT_NOT_FIRST,
                                classId = it.classId,
                                isFirst = result == null,
                                shouldInitializerStudent = true,
                                inputStudentName = result?.studentName,
                                inputStudentId = result?.studentId,
                            )
                        }
                    }
            }

            is AttendanceAction.NextStep -> {
                // Raises shouldSetMovingStep along with the target step; CompleteCurrentIndex
                // lowers it again. While the state is Idle, nothing changes.
                updateAttendanceData { localData ->
                    localData.copy(
                        shouldSetMovingStep = true,
                        moveStep = it.step,
                    )
                }
            }

            AttendanceAction.CompleteStudentInitializer -> {
                updateAttendanceData { localData ->
                    localData.copy(shouldInitializerStudent = false)
                }
            }

            AttendanceAction.CompleteCurrentIndex -> {
                updateAttendanceData { localData ->
                    localData.copy(shouldSetMovingStep = false)
                }
            }

            is AttendanceAction.OnClickSubmit -> handleOnClickSubmit(it)

            // Clears the name and id but keeps inputStudentNumber.
            AttendanceAction.ClearInputStudent -> {
                updateAttendanceData { localData ->
                    localData.copy(inputStudentName = null, inputStudentId = null)
                }
            }
        }
    }

    private suspend fun handleOnClickSubmit(action: AttendanceAction.OnClickSubmit) {
        // While the state is Idle there is no class id, so the submit is ignored without any UI
        // message.
        val classId = _attendanceData.value.attendanceClassId ?: return

        when (val step = action.step) {
            StepAttendance.Detail -> return
            is StepAttendance.Name -> {
                val studentName = step.studentName
                val inputStudentName = _attendanceData.value.attendanceInputStudentName

                // The typed name equals the stored one and an id is already known, for example as
                // prefilled by InitData, so the lookup is skipped.
                if (studentName == inputStudentName && !_attendanceData.value.attendanceInputStudentId.isNullOrEmpty()) {
                    if (!updateAttendanceData { localData -> localData.copy(inputStudentName = studentName) }) return
                    // This call runs inside the action collector, so NextStep waits in the buffer
                    // and runs only after the current action returns.
                    sendAction(AttendanceAction.NextStep(StepAttendance.Detail))
                    return
                }

                val result = getClassStudentsUseCase.invoke(
                    classId = classId,
                    studentName = studentName,
                ).getOrElse { exc ->
                    exc.printStackTrace()
                    _attendanceUiState.emit(AttendanceUIState(error = exc))
                    return
                }
                // Results are filtered again by exact name: if the use case returns two rows but
                // neither name matches exactly, the count is 0 and not-found is shown.
                if (result.count { it.studentName == step.studentName } == 0) {
                    _attendanceUiState.emit(AttendanceUIState(notFoundStudentWithName = true))
                    return
                }

                _attendanceUiState.emit(AttendanceUIState())
                // For example, two exact "Kim" rows lead to the ClassNumber step, with only the
                // name stored. A single row stores its id as well and moves on to Detail.
                val isHaveManySameName = result.count { it.studentName == step.studentName } > 1
                if (isHaveManySameName) {
                    if (!updateAttendanceData { localData -> localData.copy(inputStudentName = studentName) }) return
                    sendAction(
                        AttendanceAction.NextStep(
                            StepAttendance.ClassNumber(
                                -1
                            )
                        )
                    )
                } else {
                    val target = result.first { it.studentName == step.studentName }

                    if (!updateAttendanceData { localData ->
                            localData.copy(
                                inputStudentName = studentName,
                                inputStudentId = target.studentId,
                            )
                        }) return
                    sendAction(AttendanceAction.NextStep(StepAttendance.Detail))
                }
            }

            is StepAttendance.ClassNumber -> {
                // The ClassNumber step depends on a name stored by the Name step; without one it
                // returns silently.
                val name = _attendanceData.value.attendanceInputStudentName ?: return
                val num = step.number

                val result = getClassStudentsUseCase.invoke(
                    classId = classId,
                    studentName = name,
                    classNumber = num,
                ).getOrElse { exc ->
                    exc.printStackTrace()
                    _attendanceUiState.emit(AttendanceUIState(error = exc))
                    return
                }
                if (result.isEmpty()) {
                    _attendanceUiState.tryEmit(AttendanceUIState(notFoundStudentWithNameAndNumber = true))
                    return
                }
                _attendanceUiState.tryEmit(AttendanceUIState())

                // update is inline, so each return inside the lambda leaves handleOnClickSubmit.
                // When that happens the state is unchanged and NextStep is not sent, even though a
                // cleared UI state was already emitted. The lambda can run again if another writer
                // changes the state first.
                _attendanceData.update { localData ->
                    val target =
                        result.firstOrNull { (it.studentName == localData.attendanceInputStudentName) && (it.studentNo == num) }
                            ?: run {
                                _attendanceUiState.tryEmit(AttendanceUIState(notFoundStudentWithNameAndNumber = true))
                                return
                            }
                    if (localData is AttendanceData) {
                        localData.copy(
                            inputStudentId = target.studentId,
                            inputStudentNumber = num
                        )
                    } else return

                }

                sendAction(AttendanceAction.NextStep(StepAttendance.Detail))
            }
        }
    }

    /**
     * Runs a compare-and-set loop. It reads the current AttendanceData, builds the new value with
     * block and retries if another writer changed the state in between, so block may run more than
     * once. It returns false only when the state is not AttendanceData, and true once the write
     * succeeds.
     */
    private fun updateAttendanceData(block: (AttendanceData) -> AttendanceData): Boolean {
        var update: Boolean
        do {
            val localData = _attendanceData.value.let { it as? AttendanceData ?: return false }
            update = _attendanceData.compareAndSet(
                localData,
                block(localData)
            )
        } while (!update)
        return update
    }

    /**
     * The tryEmit result is ignored; with the drop-oldest buffer the action is queued, and an
     * older waiting one may be dropped.
     */
    fun sendAction(action: AttendanceAction) {
        _attendanceAction.tryEmit(action)
    }

    fun initData(classId: String) {
        sendAction(AttendanceAction.InitData(classId))
    }

    /**
     * The getters read a synchronous snapshot of the current state and return null while it is
     * Idle.
     */
    val inputStudentName: String? get() = _attendanceData.value.attendanceInputStudentName

    val inputStudentNumber: Int? get() = _attendanceData.value.attendanceInputStudentNumber

    val studentId: String? get() = _attendanceData.value.attendanceInputStudentId
}
