/*
 * Holds push and chat settings; pushUsed defaults true, chatUsed false.
 */
package com.evvotec.app.hiclass.android.net.model.chat

data class ChatUserSetting(
    val pushSetting: String,
    var pushUsed: Boolean? = true,
    var messageCount: Int,
    val lastChatMessage: ChatMessageDTO?,
    val chatUsed: Boolean? = false
)
