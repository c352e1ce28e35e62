/*
 * Koin definition that yields a GetAttendancesUseCase backed by the NewClassRepository found in
 * the current scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetAttendancesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * It implements Function2 over Scope and DefinitionParameters, so a module can pass this object
 * wherever Koin expects a definition lambda.
 */
internal object GetAttendancesUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetAttendancesUseCase> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters
    ): GetAttendancesUseCase {
        return GetAttendancesUseCase(
            factory.get<NewClassRepository>()
        )
    }
}
