/*
 * Cancels work tagged for upload, then collects the room's message flow in the given scope,
 * resetting statuses and scrolling to the bottom on each emission.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun ChatRoomMainFragment.refreshChatRoomMessages(scope: CoroutineScope) {
    // Returns without subscribing when no room data is loaded.
    val room = chatRoomViewModel.chatRoomListData?.room ?: return

    workManager.cancelAllWorkByTag("tag.worker.upload")

    localHitalkViewModel.getAllMessagesNotFilterWithRoomId(room)
        .onEach(this::resetMessageStatuses)
        .onEach { moveToBottomAfterMessages(it) }
        .launchIn(scope)
}
