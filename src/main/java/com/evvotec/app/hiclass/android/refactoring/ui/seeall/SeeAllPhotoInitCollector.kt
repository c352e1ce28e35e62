/*
 * Pushes each list from the view model's files flow into the adapter, refreshing the select-all
 * state and the selected count once the adapter has applied that list.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import com.evvotec.app.hiclass.android.refactoring.model.SeeAllHeaderModel

import kotlinx.coroutines.flow.collectLatest

class SeeAllPhotoInitCollector(private val fragment: SeeAllPhotoFragment) {
    suspend fun collect() {
        fragment.seeAllViewModel.files.collectLatest {
            fragment.endlessRecyclerOnScrollListener.setLoading(true)
            fragment.mediaAdapter.submitList(it) {
                fragment.checkMediaAllSelect()
                fragment.countSelectedItem()
            }
            // Header entries are ignored, so a list holding only headers still shows the empty
            // view.
            fragment.setEmptyView(it.filter { item -> item !is SeeAllHeaderModel }.isEmpty())
            fragment.endlessRecyclerOnScrollListener.setLoading(false)
        }
    }
}
