/*
 * Pushes each auto-record value emitted by a flow into the fragment's adapter, keeping the switch
 * in step.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record

import kotlinx.coroutines.flow.FlowCollector

internal class AutoRecordCollector(private val fragment: HistoryRecordFragmentV2) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.adapter.updateAutoRecord(value)
    }
}
