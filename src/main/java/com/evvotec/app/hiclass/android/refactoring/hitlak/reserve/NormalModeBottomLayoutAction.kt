/*
 * Returns the screen to normal mode by clearing selected items, resetting the counter to zero, and
 * refreshing the empty view from the current reservations.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import com.evvotec.app.hiclass.android.R

internal class NormalModeBottomLayoutAction(private val activity: HitalkReservationListActivity) {
    suspend operator fun invoke() {
        with(activity) {
            editReservationListAdapter.clearSelectionItems()
            binding.btnSelected.text = getString(R.string.formatted_selected, 0)
            setupEmptyView(reservationViewModel.reservations.value.isNotEmpty())
            editReservationListAdapter.notifyDataSetChanged()
        }
    }
}
