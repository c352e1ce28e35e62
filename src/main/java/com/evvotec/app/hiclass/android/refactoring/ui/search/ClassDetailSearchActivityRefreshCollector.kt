/*
 * Maps each combined load state to true when the source refresh is not loading, and false while it
 * is loading or has failed.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.search

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

internal class ClassDetailSearchActivityRefreshCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) = collector.emit(value.source.refresh is LoadState.NotLoading)
}
