/*
 * Toggles the empty view and submits the list to the normal adapter, then cancels and clears the
 * polling job once shouldUpdateList returns false.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

internal fun HitalkReservationListActivity.applyReservationList(list: List<ReservationModel>) {
    setupEmptyView(list.isNotEmpty())
    reservationListAdapter.submitList(list)
    if (!shouldUpdateList()) {
        pollingJob?.cancel()
        pollingJob = null
    }
}
