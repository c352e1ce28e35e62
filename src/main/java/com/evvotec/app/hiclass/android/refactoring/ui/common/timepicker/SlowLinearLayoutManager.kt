package com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * The vertical layout of a picker wheel: its smooth scrolls run slower than the default, and the
 * list is padded top and bottom by half its height less half a row, so the first and last rows
 * can reach the middle. The listener is told the padding each time it changes.
 */
class SlowLinearLayoutManager(
    context: Context,
    private val recyclerView: RecyclerView,
    private val onPaddingUpdateListener: OnPaddingUpdateListener
) : LinearLayoutManager(context, VERTICAL, false) {

    fun interface OnPaddingUpdateListener {
        fun onPaddingUpdated(padding: Int)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        val rowHeight = getChildAt(0)?.height ?: return
        val padding = ((recyclerView.height - rowHeight) / 2).coerceAtLeast(0)
        if (recyclerView.paddingTop != padding || recyclerView.paddingBottom != padding) {
            recyclerView.clipToPadding = false
            recyclerView.setPadding(recyclerView.paddingLeft, padding, recyclerView.paddingRight, padding)
            // RecyclerView drops the relayout the new padding asks for during its own layout, so the
            // rows are laid out again here; a row given to scrollToPosition then sits in the middle.
            super.onLayoutChildren(recycler, state)
            onPaddingUpdateListener.onPaddingUpdated(padding)
        }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                MILLISECONDS_PER_INCH / displayMetrics.densityDpi

            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
                (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    companion object {
        private const val MILLISECONDS_PER_INCH = 100f
    }
}
