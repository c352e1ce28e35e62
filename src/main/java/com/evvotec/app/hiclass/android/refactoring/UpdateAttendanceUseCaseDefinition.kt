/*
 * Supplies Koin with an UpdateAttendanceUseCase that works through the NewClassRepository resolved
 * from the scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateAttendanceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateAttendanceUseCaseDefinition :
    Function2<Scope, DefinitionParameters, UpdateAttendanceUseCase> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters
    ): UpdateAttendanceUseCase {
        // Resolution happens at call time rather than at module load, so a missing
        // NewClassRepository shows up only when this use case is first requested.
        return UpdateAttendanceUseCase(
            factory.get<NewClassRepository>()
        )
    }
}
