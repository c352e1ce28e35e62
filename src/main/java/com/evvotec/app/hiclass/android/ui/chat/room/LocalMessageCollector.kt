/*
 * Hands every emitted list of stored messages to the fragment's local adapter through submitList,
 * so the adapter shows the latest list.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity
import kotlinx.coroutines.flow.FlowCollector

class LocalMessageCollector(
    private val fragment: ChatRoomMainFragment
) : FlowCollector<List<HitalkMessageEntity>> {
    override suspend fun emit(value: List<HitalkMessageEntity>) {
        fragment.localMessageAdapter.submitList(value)
    }
}
