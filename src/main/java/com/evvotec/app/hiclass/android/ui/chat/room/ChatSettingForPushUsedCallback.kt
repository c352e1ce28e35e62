/*
 * Handles the reply to a push-setting request. On failure it reports false and leaves the room
 * data untouched. On success it stores pushUsed in the loaded room data, then reports true.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import okhttp3.ResponseBody

internal class ChatSettingForPushUsedCallback(
    private val onResult: (Boolean) -> Unit,
    private val model: ChatRoomViewModel,
    private val pushUsed: Boolean
) : (Boolean, ResponseBody?) -> Unit {
    override fun invoke(isSuccess: Boolean, body: ResponseBody?) {
        if (!isSuccess) {
            onResult(false)
            return
        }
        model.chatRoomListData?.pushUsed = pushUsed
        onResult(true)
    }
}
