/*
 * Mutable message payload; only content is optional, defaulting to null.
 */
package com.evvotec.app.hiclass.android.net.model.chat

data class StompChatSendMessageDTO(
    var sender: String,
    var content: String? = null,
    var contentType: String,
    var tempId: String
)
