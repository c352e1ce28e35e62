/*
 * Request body with a user id and a send type that defaults to RESEND when omitted.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationSendType

class PatchReservationHitalkResend {
    data class Request(
        val userId: String,
        val sendType: ReservationSendType = ReservationSendType.RESEND
    )
}
