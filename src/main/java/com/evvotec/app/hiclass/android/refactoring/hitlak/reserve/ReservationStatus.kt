/*
 * Lists the five reservation states held by ReservationStatusModel.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

enum class ReservationStatus {
    RESERVATION, COMPLETE, DELETE, CANCEL, FAILURE
}
