package com.evvotec.app.hiclass.android.refactoring.ui.search

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOf

suspend fun ClassDetailSearchActivity.collectSearchState() {
    // Drops load-state updates whose source refresh state has not changed.
    val notLoading = searchResultAdapter.loadStateFlow
        .distinctUntilChangedBy(NotLoadingSelector)
    // flowOf(true) emits once, and combine keeps that value, so the result equals the adapter
    // flag. distinctUntilChanged drops repeats before they reach
    // ClassDetailSearchActivityScrollCollector.
    LoadStateMappedFlow(notLoading)
        .combine(flowOf(true)) { adapterIdle, navIdle ->
            adapterIdle && navIdle
        }
        .distinctUntilChanged()
        .collect(ClassDetailSearchActivityScrollCollector(this))
}
