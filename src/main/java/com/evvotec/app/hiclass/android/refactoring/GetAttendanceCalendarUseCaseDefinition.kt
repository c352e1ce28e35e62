/*
 * Gives Koin a GetAttendanceCalendarUseCase made with its no-argument constructor, so nothing is
 * pulled from the scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetAttendanceCalendarUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAttendanceCalendarUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetAttendanceCalendarUseCase> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters
    ): GetAttendanceCalendarUseCase {
        // Each call returns a new instance; any sharing of it depends on how Koin registers this
        // definition.
        return GetAttendanceCalendarUseCase()
    }
}
