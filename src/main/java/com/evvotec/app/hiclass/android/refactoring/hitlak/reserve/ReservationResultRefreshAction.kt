/*
 * Refreshes reservations by suspending on the view model's reload call.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

internal class ReservationResultRefreshAction(private val activity: HitalkReservationListActivity) {
    suspend operator fun invoke() {
        activity.reservationViewModel.getReservationHitalk()
    }
}
