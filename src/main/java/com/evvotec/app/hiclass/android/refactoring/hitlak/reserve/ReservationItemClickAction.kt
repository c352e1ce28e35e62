/*
 * Opens the reservation message screen for a tapped item. Items with an error or failure are
 * ignored, and a popup is shown instead while the item is still sending.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

internal class ReservationItemClickAction(private val activity: HitalkReservationListActivity) : (ReservationModel) -> Unit {
    override fun invoke(item: ReservationModel) {
        if (item.errorCode != null || item.isFailure()) return

        if (item.isSending()) {
            activity.showMessagePopup(activity.getString(com.evvotec.app.hiclass.android.R.string.message_sending_reservation))
            return
        }

        activity.reservationResultContract.launch(
            ReservationMessageActivity.create(
                activity,
                item
            )
        )
    }
}
