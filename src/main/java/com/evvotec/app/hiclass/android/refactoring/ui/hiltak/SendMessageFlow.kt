/*
 * Serializes a StompChatSendMessageDTO for the current user and returns the flow from
 * StompManager.sendAsFlow for it, sent to "/app/" plus the room id. Supported types differ only in
 * the type string placed in the payload.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak

import com.google.gson.Gson
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.chat.StompChatSendMessageDTO
import com.evvotec.app.hiclass.android.stomplib.StompManager

import java.util.UUID

import kotlinx.coroutines.flow.Flow

fun sendMessageFlow(type: ChatContentType, content: String, roomId: String): Flow<Boolean> {

    return when (type) {
        ChatContentType.CHAT -> {
            // The literal "CHAT" matches type.name for this branch, and a new random UUID is
            // generated on every call, so resending the same content produces a distinct id.
            val message = Gson().toJson(StompChatSendMessageDTO(MyInfo.instance.uuid.toString(), content, "CHAT", UUID.randomUUID().toString()))
            // For example, roomId "42" gives the destination "/app/42".
            StompManager.sendAsFlow("/app/$roomId", message)
        }

        ChatContentType.FILE -> {
            //stomp send
            val message = Gson().toJson(StompChatSendMessageDTO(MyInfo.instance.uuid.toString(), content, type.name, UUID.randomUUID().toString()))
            StompManager.sendAsFlow("/app/$roomId", message)
        }

        ChatContentType.PHOTO, ChatContentType.PHOTOMULTI, ChatContentType.VIDEO -> {

            //stomp send
            val message = Gson().toJson(StompChatSendMessageDTO(MyInfo.instance.uuid.toString(), content, type.name, UUID.randomUUID().toString()))
            StompManager.sendAsFlow("/app/$roomId", message)
        }

        else -> {
            // Unsupported types throw here while the flow is being built, so the caller gets the
            // exception directly instead of through flow collection.
            throw RuntimeException("not supported ChatContentType $type")
        }
    }
}
