/*
 * Wraps a downstream collector and forwards each emitted list with only the entities whose message
 * status reports isEncoding.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity
import kotlinx.coroutines.flow.FlowCollector

internal class EncodingMessageFilterCollector(
    private val collector: FlowCollector<List<HitalkMessageEntity>>
) : FlowCollector<List<HitalkMessageEntity>> {

    override suspend fun emit(value: List<HitalkMessageEntity>) {
        // A list with no matches is still emitted, as an empty list.
        collector.emit(value.filter { it.messageStatus.isEncoding() })
    }
}
