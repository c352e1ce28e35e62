/*
 * Nests the request body for a reservation: a class id, a time as a Long, messages, target ids, a
 * room type and an optional room id.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationRoomType

class PostReservationHitalk {
    data class Request(
        val classId: String,
        val reservationTime: Long,
        val messages: List<Message>,
        val userId: String,
        val targets: List<Target>,
        val roomType: ReservationRoomType,
        val roomId: String? = null
    ) {
        /**
         * Each message pairs a content type with its content, and sortNo gives it an integer sort
         * key.
         */
        data class Message(
            val contentType: ChatContentType,
            val content: String,
            val sortNo: Int
        )

        data class Target(
            val targetId: String
        )
    }
}
