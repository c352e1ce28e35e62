/*
 * Koin definition producing a UseAttendanceUseCase backed by the NewClassRepository resolved from
 * the calling scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UseAttendanceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UseAttendanceUseCaseDefinition :
    Function2<Scope, DefinitionParameters, UseAttendanceUseCase> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters
    ): UseAttendanceUseCase {
        // The constructor receives whatever NewClassRepository Koin resolves, and the lookup
        // throws if no definition for that type is registered.
        return UseAttendanceUseCase(
            factory.get<NewClassRepository>()
        )
    }
}
