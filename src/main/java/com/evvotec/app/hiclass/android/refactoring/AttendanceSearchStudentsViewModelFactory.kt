/*
 * Builds an AttendanceSearchStudentsViewModel for Koin. Its only dependency is the class-student
 * use case resolved from the scope passed to invoke.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassStudentsUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceSearchStudentsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AttendanceSearchStudentsViewModelFactory : (Scope, DefinitionParameters) -> AttendanceSearchStudentsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AttendanceSearchStudentsViewModel {
        // The use case is resolved on each call, not once when the object is loaded.
        return AttendanceSearchStudentsViewModel(
            scope.get<GetClassStudentsUseCase>()
        )
    }
}
