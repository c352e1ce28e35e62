/*
 * Builds an AttendanceHistoryViewModel for Koin from two use cases resolved in the scope. The
 * class subscription lookup comes first, then the attendance list, matching the constructor's
 * positional order.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetAttendancesUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassSubscribeUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.history.AttendanceHistoryViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AttendanceHistoryViewModelFactory : (Scope, DefinitionParameters) -> AttendanceHistoryViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AttendanceHistoryViewModel {
        // A new ViewModel is returned on every invocation.
        return AttendanceHistoryViewModel(
            scope.get<GetClassSubscribeUseCase>(),
            scope.get<GetAttendancesUseCase>()
        )
    }
}
