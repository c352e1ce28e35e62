/*
 * Drives the search screen's loading shimmer, result list and empty view from the adapter's
 * combined paging load states. It also shows a popup when the refresh load fails. It runs as a
 * suspending collector, so it must be called from a coroutine tied to the activity.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.search

import android.view.View
import androidx.paging.LoadState
import com.evvotec.app.hiclass.android.R
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ClassDetailSearchActivity.collectLoadStates() {
    // collectLatest cancels the handling of an older state when a newer one arrives, so only the
    // latest state is applied.
    searchResultAdapter.loadStateFlow.collectLatest { loadState ->
        when {
            // An error is checked first and only shows a popup, leaving the shimmer and list
            // visibility as they were.
            loadState.refresh is LoadState.Error -> {
                showMessagePopup(getString(R.string.error_delay_time))
            }
            loadState.refresh is LoadState.NotLoading -> {
                binding.shimmer.visibility = View.GONE
                binding.rvResult.visibility = View.VISIBLE

                // The empty view appears only once appending has reached the end with no items.
                // For example, with the end reached and 0 items it is visible, but with 5 items it
                // is hidden.
                binding.clResultEmpty.visibility = if (loadState.append.endOfPaginationReached) {
                    if (searchResultAdapter.itemCount == 0) View.VISIBLE else View.GONE
                } else {
                    View.GONE
                }
            }
            loadState.refresh == LoadState.Loading -> {
                // If any direction already reports the end of pagination, the shimmer is hidden.
                // Otherwise the shimmer is started and the list is hidden until the refresh
                // finishes.
                if (loadState.refresh.endOfPaginationReached || loadState.append.endOfPaginationReached
                    || loadState.prepend.endOfPaginationReached) {
                    binding.shimmer.visibility = View.GONE
                } else {
                    binding.shimmer.visibility = View.VISIBLE
                    binding.shimmer.startShimmer()
                    binding.rvResult.visibility = View.GONE
                }
            }
        }
    }
}
