/*
 * Builds an AttendanceCalendarViewModel for Koin. It resolves the calendar and holiday use cases
 * from the given scope and passes them to the constructor in that order.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetAttendanceCalendarUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetHolidaysUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceCalendarViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AttendanceCalendarViewModelFactory : (Scope, DefinitionParameters) -> AttendanceCalendarViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AttendanceCalendarViewModel {
        // Each call returns a new instance, and the object keeps no state between calls.
        return AttendanceCalendarViewModel(
            scope.get<GetAttendanceCalendarUseCase>(),
            scope.get<GetHolidaysUseCase>()
        )
    }
}
