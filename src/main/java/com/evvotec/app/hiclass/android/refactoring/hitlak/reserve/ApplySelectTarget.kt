/*
 * Applies a chosen target to the reservation screen. It stores the selection, refreshes the date
 * and submit buttons, and may then show a warning.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.hitlak.HitalkImpossibleDialog

private suspend fun ReservationMessageActivity.applySelectTarget(result: ReservationSelectTargetActivity.ResultSelectTarget) {
    reservationHitalkViewModel.setSelectTarget(result)
    setEnableSelectDateButton()
    checkEnableSubmitButton()
    // Only one warning can appear. When chat is not usable, the time popup wins. The impossible
    // dialog, listing the possible talk times, shows only when chat is usable but the chosen date
    // and time is invalid.
    if (reservationHitalkViewModel.isUseChat.not()) {
        showMessagePopup(getString(R.string.not_reservation_time))
    } else if (reservationHitalkViewModel.isValidReservationDateTime().not()) {
        HitalkImpossibleDialog(this, reservationHitalkViewModel.possibleTalkTime).show()
    }
}
