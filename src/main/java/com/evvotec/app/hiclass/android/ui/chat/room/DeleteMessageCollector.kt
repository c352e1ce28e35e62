/*
 * Deletes each non-null message it receives through the fragment's view model, then collects that
 * deletion's result flow with a collector that removes the same message from the list.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity
import kotlinx.coroutines.flow.FlowCollector

class DeleteMessageCollector(
    private val fragment: ChatRoomMainFragment
) : FlowCollector<HitalkMessageEntity?> {
    override suspend fun emit(value: HitalkMessageEntity?) {
        if (value != null) {
            fragment.localHitalkViewModel.deleteMessage( value ).collect(
                DeleteMessageResultCollector(fragment, value)
            )
        }
    }
}
