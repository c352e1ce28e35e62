/*
 * Receives the result of a chat-enabled toggle request. Success sets the checkbox to the view
 * model's stored chatUsed value, and failure shows an error toast.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import android.widget.Toast
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R

internal class ChatUsedToggleListener(private val fragment: ChatRoomMainFragment) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            // chatRoomListData must be non-null here, because the !! throws otherwise.
            fragment.binding.containerChatRoomMenu.ckChatUsedSetting.isChecked = fragment.chatRoomViewModel.chatRoomListData!!.chatUsed
        } else {
            Toast.makeText(AppMain.instance.baseContext, fragment.getString(R.string.error_network_unknown), Toast.LENGTH_SHORT).show()
            // Inverting the current check state reverts the user's tap after the failed request.
            fragment.binding.containerChatRoomMenu.ckChatUsedSetting.isChecked = !fragment.binding.containerChatRoomMenu.ckChatUsedSetting.isChecked
        }
    }
}
