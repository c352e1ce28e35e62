/*
 * Sends one DELETE batch for the selected reservations, then clears the selection, redraws the
 * edit list, resets the text and reloads.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

internal suspend fun HitalkReservationListActivity.deleteReservations(
    targets: List<ReservationModel>,
    completedScheduleIds: List<String>,
    reservationScheduleIds: List<String>
) {
    // Drops any target whose scheduleId is in either id list, e.g. targets A, B, C with completed
    // [B] and reserved [C] send only A.
    val availableTargets = targets.filter { intent ->
        intent.scheduleId !in completedScheduleIds &&
                intent.scheduleId !in reservationScheduleIds
    }
    reservationViewModel.updateBatchWithSendType(ReservationSendType.DELETE, availableTargets)
    editReservationListAdapter.clearSelectionItems()
    editReservationListAdapter.notifyDataSetChanged()
    setTextClearSelectItems()
    reservationViewModel.getReservationHitalk()
}
