/*
 * Four callbacks, each given the ChatMessageDTO acted on; ChatMessageListAdapter calls them from
 * row clicks, long-clicks and its ChatListHandlers.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO

interface ChatMessageClickListener {
    fun onDeleteMessage(item: ChatMessageDTO)
    fun onOpenPopup(item: ChatMessageDTO)
    fun onOpenFile(item: ChatMessageDTO)
    fun onShowData(item: ChatMessageDTO) 
}
