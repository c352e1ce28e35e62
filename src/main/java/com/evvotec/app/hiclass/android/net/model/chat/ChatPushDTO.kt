/*
 * Payload a chat push notification carries: message code, class, room, text, sender, receiver and
 * push flag.
 */
package com.evvotec.app.hiclass.android.net.model.chat

data class ChatPushDTO(
    val messageCode: String,
    val classId: String,
    val roomId: String,
    val message: String,
    val sender: String,
    val receiver: String,
    val pushUsed: String
)
