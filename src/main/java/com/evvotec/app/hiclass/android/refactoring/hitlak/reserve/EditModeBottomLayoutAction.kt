/*
 * Switches the reservation screen into edit mode by swapping which list is visible and resetting
 * the selection state.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.view.View
import com.evvotec.app.hiclass.android.R

internal class EditModeBottomLayoutAction(private val activity: HitalkReservationListActivity) {
    suspend operator fun invoke() {
        with(activity) {
            binding.rvReservationList.visibility = View.GONE
            binding.rvEditReservationList.visibility = View.VISIBLE

            // Selection is cleared first so that the zero count shown on the button is accurate.
            editReservationListAdapter.clearSelectionItems()
            binding.btnSelected.text = getString(R.string.formatted_selected, 0)
        }
    }
}
