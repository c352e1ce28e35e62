/*
 * Wraps a nullable attendance state flow so collectors receive only the attendance data states,
 * filtered by AttendanceDataFilterCollector.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AttendanceDataFlow(
    private val upstream: Flow<AttendanceDetailViewModel.AttendanceDetailDataState?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(AttendanceDataFilterCollector(collector))
    }
}
