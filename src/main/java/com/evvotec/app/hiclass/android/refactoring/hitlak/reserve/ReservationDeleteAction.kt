/*
 * Deletes one reservation by passing it as a single-item list to the activity's send-type handler.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

internal class ReservationDeleteAction(private val activity: HitalkReservationListActivity) : (ReservationModel) -> Unit {
    override fun invoke(item: ReservationModel) {
        activity.onClickWithSendType(ReservationSendType.DELETE, listOf(item))
    }
}
