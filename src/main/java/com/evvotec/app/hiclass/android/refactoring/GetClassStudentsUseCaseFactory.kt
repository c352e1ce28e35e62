/*
 * Koin definition that creates a GetClassStudentsUseCase, wiring in the NewClassRepository
 * resolved from the scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassStudentsUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetClassStudentsUseCaseFactory : (Scope, DefinitionParameters) -> GetClassStudentsUseCase {
    /**
     * The injection parameters go unused; the result depends only on what the scope supplies for
     * NewClassRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetClassStudentsUseCase {
        return GetClassStudentsUseCase(scope.get<NewClassRepository>(null, null))
    }
}
