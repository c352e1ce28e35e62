/*
 * Clears every edit-mode selection and resets the selection text, then suspends while the view
 * model reloads the reservations.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

internal suspend fun HitalkReservationListActivity.clearSelectionAndReload() {
    editReservationListAdapter.clearSelectionItems()
    setTextClearSelectItems()
    reservationViewModel.getReservationHitalk()
}
