/*
 * Wraps an upstream Flow so that each collect call collects the upstream again through
 * AttendanceDataFlowFilterCollector, which forwards only AttendanceData states downstream.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * AttendanceData 상태만 걸러서 전달하는 class
 */
class AttendanceDataFlowFilter(private val flow: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(AttendanceDataFlowFilterCollector(collector))
    }
}
