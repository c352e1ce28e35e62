/*
 * Predicate that matches a previous message which shows a title date and has the same
 * insertedTimestamp as the given item.
 */
package com.evvotec.app.hiclass.android.ui

import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO

class BeforeChatMessageFilter  (private val item: ChatMessageDTO) :
    (ChatMessageDTO) -> Boolean {
    override fun invoke(prev: ChatMessageDTO) = prev.isShowTitleDate && item.insertedTimestamp == prev.insertedTimestamp
}
