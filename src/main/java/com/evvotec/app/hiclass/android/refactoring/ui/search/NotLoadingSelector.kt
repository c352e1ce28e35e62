/*
 * Picks the paging source's refresh state, so distinctUntilChangedBy deduplicates load updates by
 * that value alone.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.search

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

object NotLoadingSelector: (CombinedLoadStates) -> LoadState {
    override fun invoke(states: CombinedLoadStates): LoadState = states.source.refresh
}
