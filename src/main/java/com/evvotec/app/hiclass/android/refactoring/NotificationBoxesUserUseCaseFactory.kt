/*
 * Koin definition that creates a NotificationBoxesUserUseCase backed by NewUserRepository rather
 * than the class repository.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.NotificationBoxesUserUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationBoxesUserUseCaseFactory : (Scope, DefinitionParameters) -> NotificationBoxesUserUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationBoxesUserUseCase {
        // Requests the default, unqualified NewUserRepository; DefinitionParameters are ignored
        // and a new use case is built per call.
        return NotificationBoxesUserUseCase(scope.get<NewUserRepository>(null, null))
    }
}
