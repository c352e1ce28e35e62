/*
 * Receives the result of a request to leave the chat room. Success runs the fragment's exit, and
 * failure shows a network error toast.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import android.widget.Toast
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.utils.Logr

internal class ChatRoomExitCallback(private val fragment: ChatRoomMainFragment) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            fragment.chatRoomExit()
            Logr.i(ChatRoomMainFragment.TAG, "채팅방 나가기를 시도합니다.")
        } else {
            // The toast uses the application's base context rather than the fragment's own.
            Toast.makeText(AppMain.instance.baseContext, fragment.getString(R.string.error_network_unknown), Toast.LENGTH_SHORT).show()
        }
    }
}
