/*
 * Drives paging in a RecyclerView. On each scroll it calls loadMoreListener once the last loaded
 * item is within visibleThreshold rows of the screen, then skips further calls until the owner
 * clears loading. Owners call setLoading(false) or reset() after a page arrives, and setFinished()
 * when no pages remain.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndlessRecyclerOnScrollListener(
        private val layoutManager : LinearLayoutManager,
        private var visibleThreshold : Int = 30,
        private val loadMoreListener: () -> Unit) :
        RecyclerView.OnScrollListener() {
    @get:JvmName("isLoading")
    var loading = false
    @JvmName("setLoadingFn") fun setLoading(v: Boolean) { loading = v }
    private var isFinished = false


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (isFinished) {
            return
        }

        val visibleItemCount = recyclerView.childCount
        val totalItemCount = layoutManager.itemCount


        // An empty list never triggers paging, so the first page must be requested some other way,
        // such as loadMore().
        if(totalItemCount < 1){
            return
        }

        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        // Example: with 100 items, 10 child views and the first visible item at 60, 100-10=90 <=
        // 60+30=90, so a load fires.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            loadMoreListener()
            loading = true
        }
    }

    fun reset() {
        loading = false
        isFinished = false
    }

    fun setFinished() {
        isFinished = true
    }

    fun resetFinished() {
        isFinished = false
    }

    fun loadMore() {
        loadMoreListener()
        loading = true
    }
}
