package com.evvotec.app.hiclass.android.ui.main

import androidx.recyclerview.widget.RecyclerView

/**
 * The product row of a group section stopped scrolling: the products now fully in view are
 * counted as seen.
 */
class GroupListScrollListener(
    private val holder: SectionMainHomeFragment.SectionListAdapter.GroupListSectionViewHolder
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) holder.onDetectAd()
    }
}
