/*
 * Builds a ChatRoomViewModel for Koin. It combines one repository with four use cases that supply
 * the reservation count, the chat users, and per-user chat time and time values.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetChatUsersUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetReservationHitalkCountUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserChatTimeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserTimeUseCase
import com.evvotec.app.hiclass.android.ui.chat.room.ChatRoomViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChatRoomViewModelFactory : (Scope, DefinitionParameters) -> ChatRoomViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChatRoomViewModel {
        // All five dependencies are resolved inline in argument position, so the order of these
        // get calls is also the constructor's parameter order. The repository comes first, then
        // the four use cases.
        return ChatRoomViewModel(
            scope.get<HitalkRepository>(),
            scope.get<GetReservationHitalkCountUseCase>(),
            scope.get<GetChatUsersUseCase>(),
            scope.get<GetUserChatTimeUseCase>(),
            scope.get<GetUserTimeUseCase>()
        )
    }
}
