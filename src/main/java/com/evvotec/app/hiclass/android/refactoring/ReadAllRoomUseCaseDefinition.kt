/*
 * Builds a ReadAllRoomUseCase for dependency injection and gives it the HitalkRepository resolved
 * through Koin.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ReadAllRoomUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReadAllRoomUseCaseDefinition :
    Function2<Scope, DefinitionParameters, ReadAllRoomUseCase> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters
    ): ReadAllRoomUseCase {
        // This is the only definition here backed by HitalkRepository, which must have its own
        // Koin registration for this lookup to succeed.
        return ReadAllRoomUseCase(
            factory.get<HitalkRepository>()
        )
    }
}
