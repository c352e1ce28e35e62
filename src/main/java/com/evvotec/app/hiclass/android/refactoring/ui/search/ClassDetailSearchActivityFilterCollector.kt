/*
 * Forwards every SearchType to the wrapped collector except NONE, which it drops.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.search

import com.evvotec.app.hiclass.android.refactoring.model.SearchType
import kotlinx.coroutines.flow.FlowCollector

internal class ClassDetailSearchActivityFilterCollector(private val collector: FlowCollector<SearchType>) : FlowCollector<SearchType> {
    override suspend fun emit(value: SearchType) {
        // NONE is the only value filtered out; duplicates and all other values pass through
        // unchanged.
        if (value != SearchType.NONE) {
            collector.emit(value)
        }
    }
}
