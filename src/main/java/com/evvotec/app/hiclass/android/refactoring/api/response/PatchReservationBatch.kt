/*
 * Request body naming a send type, the acting user id and a list of target id strings.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationSendType

class PatchReservationBatch {
    data class Request(
        val sendType: ReservationSendType,
        val userId: String,
        val targets: List<String>
    )
}
