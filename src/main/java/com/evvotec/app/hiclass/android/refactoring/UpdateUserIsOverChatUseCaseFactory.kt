/*
 * Koin definition producing an UpdateUserIsOverChatUseCase backed by the NewUserRepository from
 * the resolving scope; unlike most neighbouring factories, it yields a use case rather than a view
 * model.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateUserIsOverChatUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateUserIsOverChatUseCaseFactory : Function2<Scope, DefinitionParameters, UpdateUserIsOverChatUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateUserIsOverChatUseCase {
        // Parameters are ignored and the default repository definition is used.
        return UpdateUserIsOverChatUseCase(scope.get(NewUserRepository::class, null, null))
    }
}
