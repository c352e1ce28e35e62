/*
 * Koin definition that builds a GetPostReadUsersUseCase around the scope's NewClassRepository.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetPostReadUsersUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetPostReadUsersUseCaseFactory : (Scope, DefinitionParameters) -> GetPostReadUsersUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetPostReadUsersUseCase {
        // Null qualifier and parameters resolve the unnamed NewClassRepository; each call yields a
        // separate use case instance.
        return GetPostReadUsersUseCase(scope.get<NewClassRepository>(null, null))
    }
}
