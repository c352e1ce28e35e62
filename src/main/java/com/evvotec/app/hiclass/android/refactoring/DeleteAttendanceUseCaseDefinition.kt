/*
 * Tells Koin how to create a DeleteAttendanceUseCase, backing it with the NewClassRepository
 * resolved from the supplied scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteAttendanceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This object has no fields, so a single shared instance works as the definition function while
 * each invoke builds a fresh use case.
 */
internal object DeleteAttendanceUseCaseDefinition :
    Function2<Scope, DefinitionParameters, DeleteAttendanceUseCase> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters
    ): DeleteAttendanceUseCase {
        return DeleteAttendanceUseCase(
            factory.get<NewClassRepository>()
        )
    }
}
