/*
 * Builds a GetUserUseCase for Koin and passes it the NewUserRepository that the scope resolves.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUserUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetUserUseCase> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters
    ): GetUserUseCase {
        // Each invoke makes a new use case, while whether the repository instance is shared
        // depends on how NewUserRepository is registered.
        return GetUserUseCase(
            factory.get<NewUserRepository>()
        )
    }
}
