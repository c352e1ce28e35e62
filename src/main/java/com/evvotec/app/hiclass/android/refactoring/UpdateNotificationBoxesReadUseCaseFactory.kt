/*
 * Koin definition that builds an UpdateNotificationBoxesReadUseCase around the NewUserRepository
 * resolved from the scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateNotificationBoxesReadUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateNotificationBoxesReadUseCaseFactory : (Scope, DefinitionParameters) -> UpdateNotificationBoxesReadUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateNotificationBoxesReadUseCase {
        // Null qualifier and parameters fetch the default NewUserRepository; the
        // DefinitionParameters are ignored and each call returns a new use case.
        return UpdateNotificationBoxesReadUseCase(scope.get<NewUserRepository>(null, null))
    }
}
