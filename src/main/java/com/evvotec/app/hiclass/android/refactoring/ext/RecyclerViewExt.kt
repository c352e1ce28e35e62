package com.evvotec.app.hiclass.android.refactoring.ext

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_END) {
    // Any running scroll is stopped first so it cannot move the list away from the jumps below.
    stopScroll()
    val viewHolder = findViewHolderForLayoutPosition(0)
    val layoutManager = this.layoutManager
    // With any other layout manager nothing happens, including the visibility change.
    if (layoutManager is LinearLayoutManager) {
        layoutManager.scrollToPositionWithOffset(position, 0)
        // Runs on a later main-thread pass, after the first jump has been requested; the target
        // row is scrolled into view again, and if it is attached, it is pinned to the top.
        post {
            layoutManager.scrollToPosition(position)
            layoutManager.findViewByPosition(position)?.apply {
                val rowHeight = this@smoothSnapToPosition.measuredHeight
                val rowOffset = this.measuredHeight
                layoutManager.scrollToPositionWithOffset(position, 0)
            }
        }
        // The list is shown 200 ms later if it is hidden.
        postDelayed({
            if (this@smoothSnapToPosition.visibility != View.VISIBLE) {
                this@smoothSnapToPosition.visibility = View.VISIBLE
            }
        }, 200)
    }
}
