/*
 * Koin definition that yields a HasSubscribeUseCase wired to the NewClassRepository found in the
 * calling scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.HasSubscribeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HasSubscribeUseCaseDefinition :
    Function2<Scope, DefinitionParameters, HasSubscribeUseCase> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters
    ): HasSubscribeUseCase {
        // factory.get runs on every call, so the repository must be resolvable from this scope
        // whenever Koin requests a HasSubscribeUseCase.
        return HasSubscribeUseCase(
            factory.get<NewClassRepository>()
        )
    }
}
