/*
 * Creates a GetAttendanceDetailUseCase for dependency injection and wires it to the
 * NewClassRepository resolved by Koin.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetAttendanceDetailUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAttendanceDetailUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetAttendanceDetailUseCase> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters
    ): GetAttendanceDetailUseCase {
        // factory.get resolves the repository at call time, so Koin needs a NewClassRepository
        // definition in reach of this scope or the lookup throws.
        return GetAttendanceDetailUseCase(
            factory.get<NewClassRepository>()
        )
    }
}
