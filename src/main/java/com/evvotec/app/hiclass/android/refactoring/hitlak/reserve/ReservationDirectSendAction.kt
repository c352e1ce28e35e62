/*
 * Forwards a reservation to the activity's direct-send handler when invoked as a click callback.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

internal class ReservationDirectSendAction(private val activity: HitalkReservationListActivity) : (ReservationModel) -> Unit {
    override fun invoke(item: ReservationModel) {
        activity.onClickDirectSend(item)
    }
}
