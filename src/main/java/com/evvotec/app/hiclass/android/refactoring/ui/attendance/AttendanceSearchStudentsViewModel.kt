/*
 * Loads the students of a class for the attendance search screen. The view pushes actions through
 * sendAction, a collector started in init runs handleAction for each one in turn, and the result
 * is published as a state that starts at Idle. Actions and state travel on separate flows, so the
 * view sends with sendAction and collects attendanceSearchStudentData.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.refactoring.model.ClassStudentUserModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassStudentsUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AttendanceSearchStudentsViewModel(
    private val getClassStudentsUseCase: GetClassStudentsUseCase
) : NewBaseViewModel() {

    //Các action xử lý trong view model
    sealed class AttendanceSearchStudentAction {
        /**
         * Carries the class to load and the caller's role; handleAction uses the role to decide
         * whether students are fetched at all.
         */
        data class InitData(val classId: String, val memberRole: MemberRole) :
            AttendanceSearchStudentAction()
    }

    /**
     * Backed by a StateFlow, so a new collector gets the latest state at once, and assigning a
     * value equal to the current one (same class, role and student list) emits nothing.
     */
    private val _attendanceSearchStudentData =
        MutableStateFlow<AttendanceSearchStudentDataState>(
            AttendanceSearchStudentDataState.Idle
        )
    val attendanceSearchStudentData: SharedFlow<AttendanceSearchStudentDataState> =
        _attendanceSearchStudentData.asSharedFlow()

    //Action từ view để sử dụng trong view model
    private val _attendanceSearchStudentAction =
        MutableSharedFlow<AttendanceSearchStudentAction>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * tryEmit never suspends, and with one extra buffer slot and DROP_OLDEST it does not fail; a
     * waiting action is replaced if a newer one arrives while handleAction is busy. With replay 0,
     * an action sent while nothing collects is not kept.
     */
    fun sendAction(action: AttendanceSearchStudentAction) {
        _attendanceSearchStudentAction.tryEmit(action)
    }

    init {
        // Actions are handled one at a time in the order collected, so a slow student load holds
        // back the next action; the collection lasts as long as viewModelScope.
        _attendanceSearchStudentAction.onEach { handleAction(it) }.launchIn(viewModelScope)
    }

    private suspend fun handleAction(attendanceSearchStudentAction: AttendanceSearchStudentAction) {
        when (attendanceSearchStudentAction) {
            is AttendanceSearchStudentAction.InitData -> {
                // Null marks a failed load, because getOrElse swallows the failure, while an empty
                // list marks a role other than OWNER or MANAGER, for which nothing is fetched. For
                // example, a MANAGER whose load fails gets students = null, and any other role
                // gets an empty list.
                val students: List<ClassStudentUserModel>? =
                    if (attendanceSearchStudentAction.memberRole == MemberRole.OWNER || attendanceSearchStudentAction.memberRole == MemberRole.MANAGER) {
                        getClassStudentsUseCase.invoke(attendanceSearchStudentAction.classId)
                            .getOrElse { null }
                    } else emptyList()
                _attendanceSearchStudentData.value =
                    AttendanceSearchStudentDataState.AttendanceSearchStudentData(
                        classId = attendanceSearchStudentAction.classId,
                        memberRole = attendanceSearchStudentAction.memberRole,
                        students = students
                    )
            }
        }
    }

    //Các state data được xử lý trong view model để view sử dụng
    sealed class AttendanceSearchStudentDataState {
        /**
         * State before any InitData has been handled.
         */
        object Idle : AttendanceSearchStudentDataState()
        /**
         * handleAction passes null here when the class students could not be loaded.
         */
        data class AttendanceSearchStudentData(
            val classId: String,
            val memberRole: MemberRole,
            val students: List<ClassStudentUserModel>? = null
        ) : AttendanceSearchStudentDataState()
    }
}
