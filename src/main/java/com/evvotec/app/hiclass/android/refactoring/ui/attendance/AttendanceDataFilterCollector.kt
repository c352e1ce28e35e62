package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the attendance data states and drops every other state.
class AttendanceDataFilterCollector<T>(
    private val collector: FlowCollector<T?>
) : FlowCollector<AttendanceDetailViewModel.AttendanceDetailDataState?> {
    override suspend fun emit(value: AttendanceDetailViewModel.AttendanceDetailDataState?) {
        // Null values and other states are dropped here.
        if (value is AttendanceDetailViewModel.AttendanceDetailDataState.AttendanceData) {
            // This cast to T is unchecked, so the wrapped collector must accept AttendanceData
            // values.
            collector.emit(value as T)
        }
    }
}
