/*
 * Callback that the room list adapter calls with the tapped row's message.
 */
package com.evvotec.app.hiclass.android.ui.chat.roomlist

import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO

public interface ChatRoomListCellClickListener {
    fun onClick(item: ChatMessageDTO)
}
