/*
 * Wraps an upstream SearchType flow so that collectors downstream never see NONE.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.search

import com.evvotec.app.hiclass.android.refactoring.model.SearchType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ClassDetailSearchActivityFilterFlow(private val upstream: Flow<SearchType>) : Flow<SearchType> {
    /**
     * Each collect call starts a fresh upstream collection, wrapping the given collector in its
     * own filter.
     */
    override suspend fun collect(collector: FlowCollector<SearchType>) = upstream.collect(ClassDetailSearchActivityFilterCollector(collector))
}
