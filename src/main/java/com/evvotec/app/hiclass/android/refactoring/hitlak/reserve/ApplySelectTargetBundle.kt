/*
 * Stores the given user UUIDs as a list and refreshes the date and submit buttons, showing no
 * warnings.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

private suspend fun ReservationMessageActivity.applySelectTargetBundle(userUUIDS: Array<String>) {
    reservationHitalkViewModel.setSelectTargetBundle(userUUIDS.toList())
    setEnableSelectDateButton()
    checkEnableSubmitButton()

}
