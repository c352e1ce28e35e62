/*
 * Acts as a Koin definition that builds the attendance view model, resolving both of its class
 * student use cases from the scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AttendanceViewModelDefinition : (Scope, DefinitionParameters) -> AttendanceViewModel {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): AttendanceViewModel {
        // No definition parameters are read.
        return AttendanceViewModel(
            getClassStudentsUseCase = scope.get(),
            getClassStudentUsersUseCase = scope.get(),
        )
    }
}
