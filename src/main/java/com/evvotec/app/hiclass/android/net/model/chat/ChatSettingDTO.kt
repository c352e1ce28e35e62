/*
 * Per-user chat room settings with insert and update audit data. Every field is nullable, and
 * pushUsed defaults to true.
 */
package com.evvotec.app.hiclass.android.net.model.chat

data class ChatSettingDTO(
    val insertedUser: ChatUser? = null,
    val insertedAddress: String? = "",
    val insertedTimestamp: Long? = 0,
    val updatedUser: ChatUser? = null,
    val updatedAddress: String? = "",
    val updatedTimestamp: Long? = 0,
    val chatId: String? = "",
    val room: String? = "",
    val pushUsed: Boolean? = true,
    val user: ChatUser? = null,
    val currentId: String? = "",
)
