/*
 * A cold flow that, on each collect, collects the source list flow through
 * EncodingMessageFilterCollector, so collectors see only encoding entities.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EncodingMessageFlow(
    private val source: Flow<List<HitalkMessageEntity>>
) : Flow<List<HitalkMessageEntity>> {

    override suspend fun collect(collector: FlowCollector<List<HitalkMessageEntity>>) {
        // Each collector starts its own collection of source.
        source.collect(EncodingMessageFilterCollector(collector))
    }
}
