/*
 * Flow collector that removes its fixed message from the adapter on every emitted value, ignoring
 * the value itself.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak

import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity
import kotlinx.coroutines.flow.FlowCollector

class MultiPhotoDeleteCollector(
    private val adapter: LocalHitalkMessageAdapter,
    private val model: HitalkMessageEntity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        adapter.deleteItem(model)
    }
}
