/*
 * Narrows an untyped flow to room-data states: collecting it collects the upstream flow and
 * forwards each matching value to the downstream collector, in upstream order.
 */
package com.evvotec.app.hiclass.android.ui.chat.roomlist

import com.evvotec.app.hiclass.android.refactoring.viewmodel.HitalkRoomViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the HitalkRoomData states of the upstream flow
private class HitalkRoomDataFilterFlow(private val flow: Flow<Any?>): Flow<HitalkRoomViewModel.HitalkRoomDataState.HitalkRoomData> {
    override suspend fun collect(collector: FlowCollector<HitalkRoomViewModel.HitalkRoomDataState.HitalkRoomData>) {
        flow.collect(object: FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Other values, including null, are dropped silently and the downstream sees
                // nothing for them.
                if(value is HitalkRoomViewModel.HitalkRoomDataState.HitalkRoomData){
                    collector.emit(value)
                }
            }
        })
    }
}
