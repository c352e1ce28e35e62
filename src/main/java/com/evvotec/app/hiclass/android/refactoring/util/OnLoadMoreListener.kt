/*
 * Callback that RecyclerViewLoadMoreScroll invokes to request more items.
 */
package com.evvotec.app.hiclass.android.refactoring.util

interface OnLoadMoreListener {
    fun onLoadMore()
}
