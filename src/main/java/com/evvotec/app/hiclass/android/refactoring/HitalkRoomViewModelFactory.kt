/*
 * Koin definition building a HitalkRoomViewModel from five use cases, each resolved from the given
 * scope without a qualifier or parameters.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.AddPinRoomUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetChatRoomsUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetReservationHitalkCountUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ReadAllRoomUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.RemovePinRoomUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.HitalkRoomViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HitalkRoomViewModelFactory : Function2<Scope, DefinitionParameters, HitalkRoomViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HitalkRoomViewModel {
        // Arguments are evaluated left to right, so the lookups run in constructor order:
        // reservation count, read-all, add pin, remove pin, then chat rooms. If any of these
        // definitions is missing, Koin throws before the view model is constructed.
        return HitalkRoomViewModel(scope.get(GetReservationHitalkCountUseCase::class, null, null), scope.get(ReadAllRoomUseCase::class, null, null), scope.get(AddPinRoomUseCase::class, null, null), scope.get(RemovePinRoomUseCase::class, null, null), scope.get(GetChatRoomsUseCase::class, null, null))
    }
}
