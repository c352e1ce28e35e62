/*
 * Request body holding only a new reservation time as a Long.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class PatchReservationHitalkTime {
    data class Request(
        val reservationTime: Long
    )
}
