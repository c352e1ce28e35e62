/*
 * Turns a reservation broadcast into a view-model change for one schedule id and ignores it while
 * edit mode is active. The message code picks the path: cancel and failure update the status with
 * the error code and fail count, complete removes the entry, and any other or missing code does
 * nothing.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.content.Intent

internal fun HitalkReservationListActivity.handleReservationBroadcast(intent: Intent) {
    if (actionMode.isEditMode) return

    // A missing extra becomes the text "null" rather than a null value, because toString is called
    // on a nullable String.
    val scheduleId = intent.getStringExtra("com.evvotec.app.hiclass.android.INTENT_EXTRA_SCHEDULE_ID").toString()
    val errorCode = intent.getStringExtra("com.evvotec.app.hiclass.android.INTENT_EXTRA_ERROR_CDE").toString()
    // A missing fail count reads as 0.
    val failCount = intent.getIntExtra("com.evvotec.app.hiclass.android.INTENT_EXTRA_FAIL_COUNT", 0)

    when (intent.getStringExtra("com.evvotec.app.hiclass.android.INTENT_EXTRA_MESSAGE_CODE")) {
        "hiTalkReservationCancel" -> reservationViewModel.updateReservation(
            scheduleId,
            ReservationStatus.CANCEL,
            errorCode,
            failCount
        )
        "hiTalkReservationFailure" -> reservationViewModel.updateReservation(
            scheduleId,
            ReservationStatus.FAILURE,
            errorCode,
            failCount
        )
        "hiTalkReservationComplete" -> reservationViewModel.removeReservationList(scheduleId)
    }
}
