/*
 * Scroll listener that asks for more items while the list is near its top. loaded is set before
 * the callback, so the caller must reset it to false to allow the next request.
 */
package com.evvotec.app.hiclass.android.refactoring.util

import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.utils.Logr

class RecyclerViewLoadMoreScroll : RecyclerView.OnScrollListener() {

    var loaded: Boolean = false
    private lateinit var onLoadMoreListener: OnLoadMoreListener

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener) {
        onLoadMoreListener = mOnLoadMoreListener
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val offset = recyclerView.computeVerticalScrollOffset()
        val extent = recyclerView.computeVerticalScrollExtent() * 3 // threshold: three times the visible extent

        // With a visible extent of 600 the threshold is 1800, so an offset of 1200 triggers a
        // load.
        if(!loaded && offset < extent) {
            loaded = true
            onLoadMoreListener.onLoadMore()
            Logr.e("RecyclerViewLoadMore", "offset $offset / extent $extent")
        }
    }


}
