/*
 * Collects the view model's files flow and, for each emission, marks the scroll listener as
 * loading, submits the list, updates the empty view, then clears loading.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import com.evvotec.app.hiclass.android.refactoring.model.SeeAllHeaderModel
import kotlinx.coroutines.flow.collectLatest

class InitViewModelCollector(private val fragment: SeeAllVideoFragment) {
    suspend operator fun invoke() {
        fragment.seeAllViewModel.files.collectLatest { data ->
            fragment.endlessRecyclerOnScrollListener.setLoading(true)
            // This callback runs once the adapter has applied the list, so the selection checks
            // see the new items.
            fragment.mediaAdapter.submitList(data) {
                fragment.checkMediaAllSelect()
                fragment.countSelectedItem()
            }
            // A list holding only header models counts as empty.
            val isEmpty = data.filter { it !is SeeAllHeaderModel }.isEmpty()
            fragment.setEmptyView(isEmpty)
            fragment.endlessRecyclerOnScrollListener.setLoading(false)
        }
    }
}
