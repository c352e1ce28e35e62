/*
 * Checks the delete request before anything is removed: an empty selection only shows a message
 * popup, and any other selection goes to handleDeleteReservation.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import com.evvotec.app.hiclass.android.R

internal fun HitalkReservationListActivity.confirmDeleteReservations(targets: List<ReservationModel>) {
    if (targets.isEmpty()) {
        showMessagePopup(getString(R.string.message_empty_select_target))
        return
    }
    handleDeleteReservation(targets)
}
