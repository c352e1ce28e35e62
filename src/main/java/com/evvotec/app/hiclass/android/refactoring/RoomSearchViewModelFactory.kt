/*
 * Builds a RoomSearchViewModel for Koin, giving it the chat-rooms use case resolved from the scope
 * on each invocation.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetChatRoomsUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.room.RoomSearchViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RoomSearchViewModelFactory : (Scope, DefinitionParameters) -> RoomSearchViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RoomSearchViewModel {
        // Nothing is cached here; the object only forwards the lookup result to the constructor.
        return RoomSearchViewModel(
            scope.get<GetChatRoomsUseCase>()
        )
    }
}
