/*
 * Marks one message as PROGRESSING in two places: in storage through the view model, and in the
 * chat list with the given progress value.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

internal class ChatRoomUploadProgressUpdate(
    private val fragment: ChatRoomMainFragment,
    private val id: String,
    private val progress: Int
) {
    /**
     * Nothing here suspends. The status update is launched on the scope, and the adapter change
     * runs at once, without waiting for it.
     */
    suspend fun update(scope: CoroutineScope) {
        fragment
            .localHitalkViewModel
            .updateChatMessageStatus(HitalkMessageStatus.PROGRESSING, id)
            .launchIn(scope)
        fragment
            .localMessageAdapter
            .updateItem(id, HitalkMessageStatus.PROGRESSING, progress)
    }
}
