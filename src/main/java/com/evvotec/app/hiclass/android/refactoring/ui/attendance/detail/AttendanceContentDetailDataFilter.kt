/*
 * Wraps a flow of detail data states so that only the loaded detail data values reach the
 * collector. It is a cold flow, and each collection starts a new collection of the source.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the loaded detail data states of the source flow.
class AttendanceContentDetailDataFilter(private val source: Flow<Any?>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        // Any other value, including null, is dropped without emitting. If the source never
        // reaches the loaded state, collectors get nothing.
        source.collect { data ->
            when(data) {
                is AttendanceContentDetailViewModel.AttendanceContentDetailDataState.AttendanceContentDetailData -> {
                    collector.emit(data)
                }
                else -> {}
            }
        }
    }
}
