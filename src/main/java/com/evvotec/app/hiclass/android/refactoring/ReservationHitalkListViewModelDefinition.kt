/*
 * Builds, as a Koin definition, the reservation list view model for one room, taking the room id
 * from the caller and five reservation use cases from the scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationHitalkListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReservationHitalkListViewModelDefinition : (Scope, DefinitionParameters) -> ReservationHitalkListViewModel {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): ReservationHitalkListViewModel {
        // The caller must pass the room id as the first definition parameter, as a String.
        return ReservationHitalkListViewModel(
            roomId = parameterList.elementAt(0, String::class),
            getReservationHitalkListUseCase = scope.get(),
            updateReservationBatchUseCase = scope.get(),
            updateReservationTimeUseCase = scope.get(),
            getReservationsStatusUseCase = scope.get(),
            resendReservationHitalkUseCase = scope.get(),
        )
    }
}
