/*
 * A one-argument callback that hands the tapped chat message to the fragment's moveChatRooom
 * method.
 */
package com.evvotec.app.hiclass.android.ui.chat.roomlist

import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO

internal class MoveChatRoomCallback(val fragment: ChatRoomListFragment) : Function1<ChatMessageDTO, Unit> {
    override fun invoke(item: ChatMessageDTO) {
        fragment.moveChatRooom(item)
    }
}
