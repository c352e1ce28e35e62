/*
 * Logs the count of messages waiting to be read and, only while StompManager reports a connection,
 * passes that list to the fragment's readMessage.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.stomplib.StompManager

class ReadLastChatMessageObserver(
    private val fragment: ChatRoomMainFragment
) {

    operator fun invoke() {
        StompManager.log("readLastChatMessage observer ${fragment.chatRoomViewModel.willReadChatMessageList.size}")
        if (StompManager.isConnected()) {
            fragment.readMessage(fragment.chatRoomViewModel.willReadChatMessageList)
        }
    }

}
