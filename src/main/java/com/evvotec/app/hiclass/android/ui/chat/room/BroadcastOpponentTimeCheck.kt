/*
 * Callable with no arguments, it fetches the opponent's time through the view model in a coroutine
 * launched on the given scope and passes it to checkUserTime. Any null along the chain, or a
 * non-matching room or user, makes it do nothing.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.net.model.clazz.isTeacher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// In one-to-one rooms with a teacher, reloads the teacher's available time
class BroadcastOpponentTimeCheck(
    private val fragment: ChatRoomMainFragment,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        fragment.chatRoomViewModel.chatRoomListData?.let { data ->
            if (data.roomType == "PERSON") {
                fragment.chatRoomViewModel.getOpponentUser()?.let { user ->
                    if (user.isTeacher()) {
                        user.user.currentId?.let { id ->
                            scope.launch {
                                // This runs asynchronously, so invoke returns before the time is
                                // fetched.
                                fragment.checkUserTime(fragment.chatRoomViewModel.getUserTime(id))
                            }
                        }
                    }
                }
            }
        }
    }
}
