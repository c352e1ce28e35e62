/*
 * Creates an UpdateNotificationBadgeUseCase for Koin, injecting the NewUserRepository that the
 * scope resolves.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateNotificationBadgeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateNotificationBadgeUseCaseDefinition :
    Function2<Scope, DefinitionParameters, UpdateNotificationBadgeUseCase> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters
    ): UpdateNotificationBadgeUseCase {
        // It uses the same repository type as GetNotificationBadgesUseCaseDefinition, so both
        // receive whatever NewUserRepository instance Koin resolves for this scope.
        return UpdateNotificationBadgeUseCase(
            factory.get<NewUserRepository>()
        )
    }
}
