/*
 * Gives the edit-mode adapter a mutable copy of the list. When the list is empty, it hides the
 * edit-mode bottom layout and passes showing the normal-mode layout as that call's callback.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

internal fun HitalkReservationListActivity.applyEditReservationList(list: List<ReservationModel>) {
    editReservationListAdapter.submitList(list.toMutableList())
    if (list.isEmpty()) {
        hideEditModeBottomLayout {
            showNormalModeBottomLayout()
        }
    }
}
