/*
 * Launches the message screen for a copy of the item with a true flag, and its result comes back
 * through the activity's reservation result contract.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

internal class ReservationResendAction(private val activity: HitalkReservationListActivity) : (ReservationModel) -> Unit {
    override fun invoke(item: ReservationModel) {
        activity.reservationResultContract.launch(
            ReservationMessageActivity.create(
                activity,
                item.copy(),
                true
            )
        )
    }
}
