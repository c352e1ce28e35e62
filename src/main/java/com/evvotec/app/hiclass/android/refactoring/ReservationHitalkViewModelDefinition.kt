package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationHitalkViewModel
import java.time.LocalDateTime
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implementing the (Scope, DefinitionParameters) function type lets this object be passed wherever
 * such a factory lambda is expected.
 */
object ReservationHitalkViewModelDefinition: (Scope, DefinitionParameters) -> ReservationHitalkViewModel {
    override fun invoke(scope: Scope, parametersList: DefinitionParameters): ReservationHitalkViewModel {
        // A LocalDateTime parameter is optional (the bottom sheet and the edit screen pass none).
        // All ten use cases resolve from the scope by their declared types.
        return ReservationHitalkViewModel(
            defaultLocalDateTime = parametersList.getOrNull(LocalDateTime::class),
            getChattingRoomUserListUseCase = scope.get(),
            uploadFileUseCase = scope.get(),
            postReservationHitalkUseCase = scope.get(),
            getHitalkReservationUseCase = scope.get(),
            getReservationSubscribeUsersUseCase = scope.get(),
            updateHitalkReservationUseCase = scope.get(),
            updateReservationBatchUseCase = scope.get(),
            postSearchChatRoomUseCase = scope.get(),
            getUserTimeUseCase = scope.get(),
        )
    }
}
