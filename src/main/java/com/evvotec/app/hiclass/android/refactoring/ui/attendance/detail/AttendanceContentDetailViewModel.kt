/*
 * Runs an attendance detail screen. The UI sends actions through sendAction, and a single
 * collector started in init handles them one at a time, in order. The loaded data lives in a state
 * flow that starts at Idle and becomes AttendanceContentDetailData once InitData succeeds. The
 * edit, submit, delete and conflict-check paths all read that snapshot, so InitData is expected
 * first. One-shot outcomes such as loading, errors and completion go out on a UI state flow with
 * no replay, while the two button flows hold a layout chosen from the member role and the
 * confirmation flag.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.Constants.AttendanceConfirmType
import com.evvotec.app.hiclass.android.Constants.AttendanceKind
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.refactoring.model.AttendanceGuideModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.CheckConflictAttendanceUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteAttendanceUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetAttendanceDetailUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetAttendanceGuideUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateAttendanceUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail.AttendanceContentDetailViewModel.AttendanceContentDetailAction.DeleteAttendance
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail.AttendanceContentDetailViewModel.AttendanceContentDetailAction.InitData
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail.AttendanceContentDetailViewModel.AttendanceContentDetailAction.SelectedAttendanceConfirmType
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail.AttendanceContentDetailViewModel.AttendanceContentDetailAction.SelectedAttendanceType
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail.AttendanceContentDetailViewModel.AttendanceContentDetailAction.SubmitConfirmed
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail.AttendanceContentDetailViewModel.AttendanceContentDetailDataState.Idle
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail.AttendanceContentDetailViewModel.LeftButtonType.HIDE
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail.AttendanceContentDetailViewModel.RightButtonType.CONFIRM
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class AttendanceContentDetailViewModel(
    private val getAttendanceGuideUseCase: GetAttendanceGuideUseCase,
    private val getAttendanceDetailUseCase: GetAttendanceDetailUseCase,
    private val deleteAttendanceUseCase: DeleteAttendanceUseCase,
    private val updateAttendanceUseCase: UpdateAttendanceUseCase,
    private val checkConflictAttendanceUseCase: CheckConflictAttendanceUseCase,
) : NewBaseViewModel() {
    /**
     * Has no replay and one extra slot, so tryEmit never suspends. While handleAction is
     * suspended, a newer queued action drops the older queued one. For example,
     * SelectedAttendanceType then SubmitConfirmed sent during a slow InitData leaves only
     * SubmitConfirmed to run.
     */
    private val _attendanceContentDetailAction =
        MutableSharedFlow<AttendanceContentDetailAction>(
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
            extraBufferCapacity = 1,
        )

    /**
     * As a state flow it skips repeated equal values and gives each new collector the current
     * value, which starts as Idle.
     */
    private val _attendanceContentDetailData =
        MutableStateFlow<AttendanceContentDetailDataState>(Idle)
    val attendanceContentDetailData: SharedFlow<AttendanceContentDetailDataState> = _attendanceContentDetailData.asSharedFlow()

    /**
     * Buffers like the action flow but has no replay, so a state emitted while nothing collects is
     * lost. Each emission is a fresh object whose flags default to false, so a flag marks one
     * event rather than lasting state.
     */
    private val _attendanceContentDetailUiState =
        MutableSharedFlow<AttendanceContentDetailUIState>(
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
            extraBufferCapacity = 1,
        )
    val attendanceContentDetailUiState: SharedFlow<AttendanceContentDetailUIState> = _attendanceContentDetailUiState.asSharedFlow()

    /**
     * These defaults show until InitData finishes: no left button and CONFIRM on the right.
     */
    private val _leftButtonType = MutableStateFlow(HIDE)
    val leftButtonType: StateFlow<LeftButtonType> = _leftButtonType.asStateFlow()
    private val _rightButtonType = MutableStateFlow(CONFIRM)
    val rightButtonType: StateFlow<RightButtonType> = _rightButtonType.asStateFlow()

    /**
     * Runs in viewModelScope, so actions are processed one after another until the ViewModel is
     * cleared.
     */
    init {
        _attendanceContentDetailAction.onEach {
            handleAction(it)
        }.launchIn(viewModelScope)
    }

    fun sendAction(action: AttendanceContentDetailAction) {
        _attendanceContentDetailAction.tryEmit(action)
    }

    /**
     * Only InitData and SubmitConfirmed wrap their work in try/catch, so failures there become an
     * error UI state.
     */
    private suspend fun handleAction(action: AttendanceContentDetailAction) {
        if (action is InitData) {
            try {
                // Turns on the loading dialog; either the default-valued emission at the end or
                // the error emission in the catch replaces it.
                _attendanceContentDetailUiState.tryEmit(
                    value = AttendanceContentDetailUIState(
                        showLoadingDialog = true,
                    ),
                )

                // getOrThrow unwraps the use case result and throws its failure into the catch
                // below.
                val attendanceDetailModel = getAttendanceDetailUseCase(action.attendanceId).getOrThrow()
                // The role comes from the class subscription for the detail's class id; a missing
                // subscription or role throws and is reported as an error state.
                val memberRoleName = ClassViewModel.getClassSubscribeViewByClassId(attendanceDetailModel.classId)?.memberRole
                    ?: throw RuntimeException("not found MemberRole")

                // valueOf throws IllegalArgumentException for a name not in MemberRole, which the
                // catch also reports.
                val memberRole = MemberRole.valueOf(memberRoleName)

                // Only roles other than MEMBER load the attendance guide. For every role the
                // editable attendance type starts from the stored one and the confirm type starts
                // as null.
                if (memberRole == MemberRole.MEMBER) { // 수강생
                    _attendanceContentDetailData.value = AttendanceContentDetailDataState.AttendanceContentDetailData(
                        attendanceId = action.attendanceId,
                        attendanceDetailModel = attendanceDetailModel,
                        memberRole = memberRole,
                        inputAttendanceType = attendanceDetailModel.attendanceType,
                    )
                } else { // 선생님, TA
                    val attendanceGuideModel = getAttendanceGuideUseCase(attendanceDetailModel.classId)
                    _attendanceContentDetailData.value = AttendanceContentDetailDataState.AttendanceContentDetailData(
                        attendanceId = action.attendanceId,
                        attendanceDetailModel = attendanceDetailModel,
                        memberRole = memberRole,
                        guide = attendanceGuideModel,
                        inputAttendanceType = attendanceDetailModel.attendanceType,
                    )
                }

                // For a member, unconfirmed gives DELETE and MODIFY, and confirmed gives HIDE and
                // CONFIRM. Any other role gets MODIFY on the left either way, with CLOSE on the
                // right when confirmed and CONFIRMED when not.
                _leftButtonType.value = when (memberRole) {
                    MemberRole.MEMBER -> if (attendanceDetailModel.isConfirmed) LeftButtonType.HIDE else LeftButtonType.DELETE
                    else -> if (attendanceDetailModel.isConfirmed) LeftButtonType.MODIFY else LeftButtonType.MODIFY
                }
                _rightButtonType.value = when (memberRole) {
                    MemberRole.MEMBER -> if (attendanceDetailModel.isConfirmed) RightButtonType.CONFIRM else RightButtonType.MODIFY
                    else -> if (attendanceDetailModel.isConfirmed) RightButtonType.CLOSE else RightButtonType.CONFIRMED
                }

                // Emitted after the data and buttons are set, so when the loading dialog closes
                // the screen already sees them.
                _attendanceContentDetailUiState.tryEmit(
                    value = AttendanceContentDetailUIState(),
                )
            } catch (e: Exception) {
                _attendanceContentDetailUiState.tryEmit(
                    value = AttendanceContentDetailUIState(
                        error = e,
                    ),
                )
            }
        } else if (action == DeleteAttendance) {
            // Deleting needs the loaded id; while the state is Idle this action does nothing and
            // emits nothing.
            val attendanceContentDetailDataValue = _attendanceContentDetailData.value
            if (attendanceContentDetailDataValue is AttendanceContentDetailDataState.AttendanceContentDetailData) {
                deleteAttendanceUseCase(attendanceId = attendanceContentDetailDataValue.attendanceId)
                    .onSuccess {
                        _attendanceContentDetailUiState.tryEmit(
                            value = AttendanceContentDetailUIState(
                                completeDelete = true,
                            ),
                        )
                    }
                    .onFailure { e ->
                        e.printStackTrace()

                        // fromDeleteError lets the screen tell a failed delete from a load or
                        // submit error, which carry only error.
                        _attendanceContentDetailUiState.tryEmit(
                            value = AttendanceContentDetailUIState(
                                error = e,
                                fromDeleteError = true,
                            ),
                        )
                    }
            }
        } else if (action is SelectedAttendanceType) {
            // While the state is Idle, or for a member, the same value is returned and the state
            // flow emits nothing new.
            _attendanceContentDetailData.update {
                if (it !is AttendanceContentDetailDataState.AttendanceContentDetailData) {
                    return@update it
                }

                if (it.memberRole == MemberRole.MEMBER) {
                    return@update it
                }

                it.copy(
                    inputAttendanceType = action.type,
                )
            }
        } else if (action is SelectedAttendanceConfirmType) {
            // Same guards as above, so a member's confirm type stays null and a member's
            // SubmitConfirmed always ends at emptyConfirmType.
            _attendanceContentDetailData.update {
                if (it !is AttendanceContentDetailDataState.AttendanceContentDetailData) {
                    return@update it
                }

                if (it.memberRole == MemberRole.MEMBER) {
                    return@update it
                }

                it.copy(
                    inputAttendanceConfirmType = action.type,
                )
            }
        } else if (action is SubmitConfirmed) {
            // Read once, so the checks and the update below all use the same snapshot.
            val attendanceContentDetailDataValue = _attendanceContentDetailData.value
            try {
                _attendanceContentDetailUiState.tryEmit(
                    value = AttendanceContentDetailUIState(
                        showLoadingDialog = true,
                    ),
                )

                // With nothing loaded there is nothing to submit; the default state just clears
                // the loading dialog.
                if (attendanceContentDetailDataValue !is AttendanceContentDetailDataState.AttendanceContentDetailData) {
                    _attendanceContentDetailUiState.tryEmit(
                        value = AttendanceContentDetailUIState(),
                    )
                    return
                }

                // Stops before any update call; emptyConfirmType also replaces the loading state.
                if (attendanceContentDetailDataValue.inputAttendanceConfirmType == null) {
                    _attendanceContentDetailUiState.tryEmit(
                        value = AttendanceContentDetailUIState(
                            emptyConfirmType = true,
                        ),
                    )
                    return
                }

                // Sends the stored student, date, reason and files unchanged, together with the
                // edited attendance type, the chosen confirm type and the action's memo. The
                // confirm type is non-null here because this snapshot was checked just above.
                with(attendanceContentDetailDataValue) {
                    updateAttendanceUseCase(
                        attendanceId = attendanceId,
                        studentId = attendanceDetailModel.studentId,
                        attendanceDate = attendanceDetailModel.attendanceDate,
                        attendanceType = inputAttendanceType,
                        reason = attendanceDetailModel.reason,
                        files = attendanceDetailModel.files,
                        memo = action.memo,
                        attendanceConfirmType = inputAttendanceConfirmType!!,
                    ).getOrThrow()
                }

                // Emitted only after the update result unwraps without throwing.
                _attendanceContentDetailUiState.tryEmit(
                    value = AttendanceContentDetailUIState(completeUpdate = true),
                )
            } catch (e: Exception) {
                _attendanceContentDetailUiState.tryEmit(
                    value = AttendanceContentDetailUIState(
                        error = e,
                    ),
                )
            }
        }
    }

    /**
     * Returns null until InitData has stored data.
     */
    fun getMemberRole(): MemberRole? {
        return _attendanceContentDetailData.value.getAttendanceMemberRole()
    }

    /**
     * Returns null when nothing is loaded or the check threw, and false for any role other than
     * MEMBER without calling the use case. Otherwise it returns the use case's answer for the
     * loaded attendance.
     */
    suspend fun checkConflictAttendance(): Boolean? {
        val value = _attendanceContentDetailData.value
        if (value !is AttendanceContentDetailDataState.AttendanceContentDetailData) {
            return null
        }

        if (value.memberRole != MemberRole.MEMBER) {
            return false
        }

        return try {
            checkConflictAttendanceUseCase(attendanceId = value.attendanceId)
        } catch (e: Throwable) {
            // The failure also goes out as a UI error, in addition to the null return.
            _attendanceContentDetailUiState.tryEmit(
                value = AttendanceContentDetailUIState(
                    error = e,
                ),
            )
            return null
        }
    }

    /**
     * Handled by handleAction; the other actions only take effect after InitData has loaded data.
     */
    sealed class AttendanceContentDetailAction {
        data class InitData(
            val attendanceId: String,
        ) : AttendanceContentDetailAction()

        data class SelectedAttendanceType(
            val type: AttendanceKind,
        ) : AttendanceContentDetailAction()

        data class SelectedAttendanceConfirmType(
            val type: AttendanceConfirmType,
        ) : AttendanceContentDetailAction()

        /**
         * memo is passed straight to the update and may be null.
         */
        data class SubmitConfirmed(
            val memo: String?,
        ) : AttendanceContentDetailAction()

        /**
         * Carries no data; the attendance id comes from the loaded state.
         */
        object DeleteAttendance : AttendanceContentDetailAction()
    }

    /**
     * A default instance means loading finished with nothing else to report.
     */
    data class AttendanceContentDetailUIState(
        val error: Throwable? = null,
        val fromDeleteError: Boolean = false,
        val completeDelete: Boolean = false,
        val emptyConfirmType: Boolean = false,
        val completeUpdate: Boolean = false,
        val showLoadingDialog: Boolean = false,
    )

    /**
     * getAttendanceMemberRole returns the role for loaded data and null for Idle.
     */
    sealed class AttendanceContentDetailDataState {
        fun getAttendanceMemberRole(): MemberRole? =
            if (this is AttendanceContentDetailData) memberRole else null

        /**
         * attendanceDetailModel keeps the values as loaded, user edits go only into the input
         * fields, and the submit combines both.
         */
        data class AttendanceContentDetailData(
            val attendanceId: String,
            val attendanceDetailModel: AttendanceContentDetailModel,
            val memberRole: MemberRole,
            val guide: AttendanceGuideModel? = null,
            val inputAttendanceConfirmType: AttendanceConfirmType? = null,
            val inputAttendanceType: AttendanceKind,
        ) : AttendanceContentDetailDataState()

        /**
         * The state stays here until the first InitData succeeds.
         */
        object Idle : AttendanceContentDetailDataState()
    }

    /**
     * Chosen once per InitData from the role and the confirmation flag.
     */
    enum class LeftButtonType {
        DELETE, MODIFY, HIDE
    }

    /**
     * Chosen together with the left button in InitData.
     */
    enum class RightButtonType {
        CONFIRM, MODIFY, CLOSE, CONFIRMED
    }
}
