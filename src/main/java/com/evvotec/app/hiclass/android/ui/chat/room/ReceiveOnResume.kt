/*
 * Waits until the fragment is resumed. Then, for a "PERSON" room whose opponent is a teacher with
 * a non-null currentId, it fetches that user's time and passes it to checkUserTime.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import androidx.lifecycle.withResumed

import com.evvotec.app.hiclass.android.net.model.clazz.isTeacher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun ChatRoomMainFragment.resumeOnReceive(scope: CoroutineScope) {
    lifecycle.withResumed {
        val chatRoom = chatRoomViewModel.chatRoomListData
        if (chatRoom?.roomType == "PERSON") {
            val opponentData = chatRoomViewModel.getOpponentUser()
            if (opponentData != null && opponentData.isTeacher()) {
                val currentId = opponentData.user.currentId
                if (currentId != null) {
                    // The block given to withResumed cannot suspend, so the time lookup runs in a
                    // coroutine launched on scope.
                    scope.launch {
                        checkUserTime(chatRoomViewModel.getUserTime(currentId))
                    }
                }
            }
        }
    }
}
