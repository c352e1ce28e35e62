/*
 * Removes one deleted message from the chat room's local adapter each time the deletion flow
 * emits.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class DeleteMessageResultCollector(
    private val fragment: ChatRoomMainFragment,
    private val message: HitalkMessageEntity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The adapter change runs on the main dispatcher, whichever dispatcher the deletion flow
        // emits on.
        withContext(Dispatchers.Main) {
            fragment.localMessageAdapter.deleteItem(message)
        }
    }
}
