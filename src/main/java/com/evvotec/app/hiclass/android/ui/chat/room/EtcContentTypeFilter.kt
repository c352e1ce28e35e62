/*
 * Matches chat messages whose contentType is exactly "ETC", for use as a filter predicate.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO

internal object EtcContentTypeFilter : (ChatMessageDTO) -> Boolean {
    override fun invoke(item: ChatMessageDTO): Boolean {
        return item.contentType == "ETC"
    }
}
