/*
 * Matches messages whose currentId equals that of the message given at construction.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO

internal class SameCurrentIdPredicate(
    private val newItem: ChatMessageDTO,
) : (ChatMessageDTO) -> Boolean {
    override fun invoke(item: ChatMessageDTO): Boolean {
        return item.currentId == newItem.currentId
    }
}
