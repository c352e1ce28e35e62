/*
 * Pairs two nullable Self values, named self and chatMessage.
 */
package com.evvotec.app.hiclass.android.net.model.chat

import com.evvotec.app.hiclass.android.net.model.Self

data class ChatMessageLinkz(
    val self : Self?,
    val chatMessage : Self?
)
