/*
 * Carries one chat message with its room and sender, an optional ChatMessageDTO, an optional
 * tempId, and mutable content fields.
 */
package com.evvotec.app.hiclass.android.net.model.chat

data class ChatMessageSTOMP(
    val id          : String,
    val room        : String,
    val sender      : String,
    var contentType : String,
    var content     : String,
    val api         : ChatMessageDTO?,
    val tempId      : String?,
    var webSocketMessage : String? = null
)
