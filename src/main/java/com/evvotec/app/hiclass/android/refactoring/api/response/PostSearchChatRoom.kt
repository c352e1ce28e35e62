/*
 * Models a chat room search: the request names a sender, an optional class id defaulting to null
 * and receiver ids, and the response returns rooms per receiver.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class PostSearchChatRoom {

    /**
     * Request
     */
    data class Request(
        val sender: String?,
        val classId: String? = null,
        val receiver: List<String>?
    )

    /**
     * Response
     */
    data class Response(
        val sender: String,
        val classId: String,
        val receivers: List<Receiver>?
    ) {
        /**
         * Ties one receiving user to a room id, with an isNew flag.
         */
        data class Receiver(
            val roomId: String,
            val userId: String,
            val isNew: Boolean
        )
    }
}
