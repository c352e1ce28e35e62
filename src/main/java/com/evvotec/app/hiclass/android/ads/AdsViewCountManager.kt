/*
 * Holds one NestedScrollViewWrapper for the manager's lifetime and hands it out;
 * withNestedScrollView attaches a scroll view and a recycler view to that same wrapper before
 * returning it.
 */
package com.evvotec.app.hiclass.android.ads

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

class AdsViewCountManager {

    private val nestedScrollViewWrapper = NestedScrollViewWrapper()

    fun scrollViewWrapper(): NestedScrollViewWrapper = nestedScrollViewWrapper

    fun withNestedScrollView(scrollView: NestedScrollView, recyclerView: RecyclerView): NestedScrollViewWrapper {
        nestedScrollViewWrapper.setNestedScrollView(scrollView)
        nestedScrollViewWrapper.setRecyclerView(recyclerView)
        return nestedScrollViewWrapper
    }

}
