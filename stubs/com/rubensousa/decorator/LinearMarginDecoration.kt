// Stand-in for the rubensousa Decorator library (not served here): own code, called members only.
package com.rubensousa.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of [margin] pixels between the neighbours of a linear list, along its [orientation], and
 * when asked also before the first and after the last item.
 */
class LinearMarginDecoration private constructor(
    private val margin: Int,
    private val orientation: Int,
    private val inverted: Boolean,
    private val addBeforeFirstPosition: Boolean,
    private val addAfterLastPosition: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Each item but the first keeps the gap on its leading side.
        val leading = if (position == 0) addBeforeFirstPosition else true
        val trailing = position == state.itemCount - 1 && addAfterLastPosition
        val start = if (inverted) trailing else leading
        val end = if (inverted) leading else trailing
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, if (start) margin else 0, 0, if (end) margin else 0)
        } else {
            outRect.set(if (start) margin else 0, 0, if (end) margin else 0, 0)
        }
    }

    companion object {
        @JvmStatic
        fun create(
            margin: Int,
            orientation: Int = RecyclerView.VERTICAL,
            inverted: Boolean = false,
            addBeforeFirstPosition: Boolean = true,
            addAfterLastPosition: Boolean = true
        ) = LinearMarginDecoration(margin, orientation, inverted, addBeforeFirstPosition, addAfterLastPosition)
    }
}
