/*
 * Reacts to a looked-up message entity. It either marks its list item as not sent when there is no
 * network, or passes the entity to the fragment's commonMessage.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageStatus
import com.evvotec.app.hiclass.android.utils.networkmonitor.hasNetwork
import kotlinx.coroutines.flow.FlowCollector

internal class ChatRoomUploadEntityCollector(
    private val fragment: ChatRoomMainFragment,
    private val id: String
) : FlowCollector<HitalkMessageEntity?> {
    override suspend fun emit(value: HitalkMessageEntity?) {
        // A null entity is ignored, so nothing on screen changes.
        if (value != null) {
            // The adapter item is found by the constructor id, not by the entity. It is reset to
            // NONE with progress 0.
            if (!fragment.connectivityProvider.networkState.hasNetwork()) {
                fragment
                    .localMessageAdapter
                    .updateItem(id, HitalkMessageStatus.NONE, 0)
            } else {
                // The true flag is passed unchanged to commonMessage.
                fragment.commonMessage(value, true)
            }
        }
    }
}
