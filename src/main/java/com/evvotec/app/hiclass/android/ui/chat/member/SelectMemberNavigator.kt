package com.evvotec.app.hiclass.android.ui.chat.member

import com.evvotec.app.hiclass.android.ui.chat.ChatMainFragment
import kotlinx.coroutines.delay

//멤버 선택을 마치면 잠시 후 채팅 목록으로 이동하는 클래스
private class SelectMemberNavigator(
    private val fragment: ChatMemberListFragment
) {
    suspend fun navigate() {
        // Waits 300 ms before switching to the chat list.
        delay(300)
        val parent = fragment.parentFragment
        // Does nothing when the parent is null or not a ChatMainFragment.
        if (parent is ChatMainFragment) {
            parent.goChatList()
        }
    }
}
