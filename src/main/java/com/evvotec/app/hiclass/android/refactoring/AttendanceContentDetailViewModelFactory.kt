/*
 * Builds an AttendanceContentDetailViewModel for Koin. It looks up five use cases from the scope
 * and hands them to the constructor: the guide, reading, deleting, updating and conflict-checking
 * attendance.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.CheckConflictAttendanceUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteAttendanceUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetAttendanceDetailUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetAttendanceGuideUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateAttendanceUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail.AttendanceContentDetailViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AttendanceContentDetailViewModelFactory : (Scope, DefinitionParameters) -> AttendanceContentDetailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AttendanceContentDetailViewModel {
        // The lookups run one after another, and Koin fails the whole call if any of these types
        // has no definition in the scope.
        val getAttendanceDetailUseCase = scope.get<GetAttendanceDetailUseCase>()
        val deleteAttendanceUseCase = scope.get<DeleteAttendanceUseCase>()
        val getAttendanceGuideUseCase = scope.get<GetAttendanceGuideUseCase>()
        val updateAttendanceUseCase = scope.get<UpdateAttendanceUseCase>()
        val checkConflictAttendanceUseCase = scope.get<CheckConflictAttendanceUseCase>()
        // Arguments are positional, so the guide use case goes first here even though it was
        // fetched third. Keep this order matched to the constructor's parameter list, not to the
        // lookups above.
        return AttendanceContentDetailViewModel(
            getAttendanceGuideUseCase,
            getAttendanceDetailUseCase,
            deleteAttendanceUseCase,
            updateAttendanceUseCase,
            checkConflictAttendanceUseCase
        )
    }
}
