/*
 * Koin definition producing a GetNotificationBadgesUseCase wired to the NewUserRepository resolved
 * from the scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetNotificationBadgesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetNotificationBadgesUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetNotificationBadgesUseCase> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters
    ): GetNotificationBadgesUseCase {
        // Resolution happens inside invoke, so NewUserRepository must already be declared in a
        // loaded module when Koin calls this function.
        return GetNotificationBadgesUseCase(
            factory.get<NewUserRepository>()
        )
    }
}
