/*
 * Koin definition that creates a PostCreateGroupChatRoomUseCase, wiring in the scope's
 * HitalkRepository.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostCreateGroupChatRoomUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PostCreateGroupChatRoomUseCaseFactory : (Scope, DefinitionParameters) -> PostCreateGroupChatRoomUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PostCreateGroupChatRoomUseCase {
        // Null qualifier and parameters request the default HitalkRepository definition, itself
        // registered in RepositoriesModule; injection parameters are ignored.
        return PostCreateGroupChatRoomUseCase(scope.get<HitalkRepository>(null, null))
    }
}
