/*
 * Forwards to the wrapped collector only values that are
 * AttendanceDetailViewModel.AttendanceDetailDataState.AttendanceData, and drops every other
 * emitted value.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import kotlinx.coroutines.flow.FlowCollector

class AttendanceDataFlowFilterCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is AttendanceDetailViewModel.AttendanceDetailDataState.AttendanceData) {
            collector.emit(value)
        }
    }
}
