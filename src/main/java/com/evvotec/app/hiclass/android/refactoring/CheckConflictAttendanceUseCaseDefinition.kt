/*
 * Builds a CheckConflictAttendanceUseCase for Koin injection and hands it the NewClassRepository
 * that the calling scope resolves.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.CheckConflictAttendanceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckConflictAttendanceUseCaseDefinition :
    Function2<Scope, DefinitionParameters, CheckConflictAttendanceUseCase> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters
    ): CheckConflictAttendanceUseCase {
        // The repository is looked up through the scope on each call, so a NewClassRepository
        // definition must be registered before this runs or Koin fails.
        return CheckConflictAttendanceUseCase(
            factory.get<NewClassRepository>()
        )
    }
}
