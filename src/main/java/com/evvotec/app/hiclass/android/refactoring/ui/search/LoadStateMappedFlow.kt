package com.evvotec.app.hiclass.android.refactoring.ui.search

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream CombinedLoadStates passes through ClassDetailSearchActivityRefreshCollector, which
 * emits the Boolean values downstream.
 */
class LoadStateMappedFlow(private val flow: Flow<CombinedLoadStates>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ClassDetailSearchActivityRefreshCollector(collector))
    }
}
