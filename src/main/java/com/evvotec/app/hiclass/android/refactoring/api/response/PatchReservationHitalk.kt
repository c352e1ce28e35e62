/*
 * Request body for a scheduled send, with class, schedule and room ids, a reservation time,
 * targets and ordered messages.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationRoomType
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationStatus

class PatchReservationHitalk {
    /**
     * When the caller omits status, it defaults to ReservationStatus.RESERVATION; roomId is the
     * only id here that may be null.
     */
    data class Request(
        val classId: String,
        val reservationTime: Long,
        val messages: List<Message>,
        val userId: String,
        val targets: List<Target>,
        val scheduleId: String,
        val roomType: ReservationRoomType,
        val roomId: String?,
        val status: ReservationStatus = ReservationStatus.RESERVATION
    ) {
        data class Target(
            val targetId: String
        )

        /**
         * sortNo gives each message its position in the batch; messageId may be null.
         */
        data class Message(
            val contentType: ChatContentType,
            val content: String,
            val messageId: String?,
            val sortNo: Int
        )
    }
}
