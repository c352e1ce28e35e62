/*
 * Pairs an embedded ChatMessagesDTO with Page data; both are non-null.
 */
package com.evvotec.app.hiclass.android.net.model.chat

import com.evvotec.app.hiclass.android.net.model.Page

data class ChatMyRoomReadDTO(
    val _embedded: ChatMessagesDTO,
    val page: Page
)
