/*
 * Scrolls the result list back to its first position on each true value and ignores false.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.search

import kotlinx.coroutines.flow.FlowCollector

internal class ClassDetailSearchActivityScrollCollector(private val activity: ClassDetailSearchActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) activity.binding.rvResult.scrollToPosition(0)
    }
}
