/*
 * Koin definition producing an UpdateUserIsUseCallUseCase from the scope's NewUserRepository, the
 * same repository the over-chat use case factory requests.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateUserIsUseCallUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateUserIsUseCallUseCaseFactory : Function2<Scope, DefinitionParameters, UpdateUserIsUseCallUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateUserIsUseCallUseCase {
        // No qualifier or parameters are passed, so the default NewUserRepository definition is
        // used.
        return UpdateUserIsUseCallUseCase(scope.get(NewUserRepository::class, null, null))
    }
}
