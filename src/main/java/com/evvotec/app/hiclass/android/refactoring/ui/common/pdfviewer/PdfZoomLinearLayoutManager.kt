/*
 * Lays out PDF pages in a list and lets the zoomable list change the vertical scroll distance
 * while it is at normal scale. It keeps the PdfZoomRecyclerView it is attached to and consults it
 * on each vertical scroll.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.pdfviewer

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PdfZoomLinearLayoutManager : LinearLayoutManager {
    /**
     * Set only when attached to a PdfZoomRecyclerView; attaching to any other RecyclerView leaves
     * it unchanged.
     */
    var recyclerView: PdfZoomRecyclerView? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        if (view is PdfZoomRecyclerView) {
            this.recyclerView = view
        }
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        var dy = dy
        // Adjusts only at exactly 1.0 scale; with no recycler view the comparison is false and dy
        // passes unchanged, and a null result also keeps dy.
        if (recyclerView?.scaleFactor == 1.0f) {
            dy = recyclerView?.calculateScroll(dy) ?: dy
        }

        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
