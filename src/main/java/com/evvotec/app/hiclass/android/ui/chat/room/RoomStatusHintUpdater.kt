/*
 * Puts the chat input into an unusable-room state with a status-specific hint, cleared text and
 * room settings turned off.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.ui.chat.RoomStatus

class RoomStatusHintUpdater(
    private val fragment: ChatRoomMainFragment,
    private val roomStatus: RoomStatus
) {

    operator fun invoke() {
        // roomStatus must be RoomStatus.CanNotUsedRoom, and any other status throws
        // ClassCastException here.
        fragment.binding.etChatMessage.hint = fragment.getString((roomStatus as RoomStatus.CanNotUsedRoom).messageResId)
        fragment.binding.etChatMessage.setText("")
        fragment.enableChatRoomSetting(false)
    }

}
