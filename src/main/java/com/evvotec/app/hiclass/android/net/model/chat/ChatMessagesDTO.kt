/*
 * Wraps a mutable ArrayList of ChatMessageDTO items in one object.
 */
package com.evvotec.app.hiclass.android.net.model.chat

import java.util.ArrayList

data class ChatMessagesDTO(
    val chatMessages: ArrayList<ChatMessageDTO>
)
