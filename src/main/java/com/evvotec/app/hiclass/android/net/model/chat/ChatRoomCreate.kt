/*
 * Request body for creating a chat room: sender, content and class id.
 */
package com.evvotec.app.hiclass.android.net.model.chat

data class ChatRoomCreate(
        var sender: String,
        var content: String,
        var classId: String,
)
