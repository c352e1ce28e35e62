// Stand-in for the rubensousa Decorator library (not served here): own code, called members only.
package com.rubensousa.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid: [horizontalMargin] between columns and at the left and right edges,
 * [verticalMargin] between rows and at the top and bottom edges. Every cell gives up the same
 * width, so the columns stay equal.
 */
class GridMarginDecoration @JvmOverloads constructor(
    private val horizontalMargin: Int,
    private val verticalMargin: Int,
    private val columnProvider: ColumnProvider,
    private val orientation: Int = RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val columns = columnProvider.getNumberOfColumns().coerceAtLeast(1)
        val column = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex?.takeIf { it >= 0 }
            ?: (position % columns)
        val firstLine = position < columns
        if (orientation == RecyclerView.VERTICAL) {
            val m = horizontalMargin
            outRect.left = m - column * m / columns
            outRect.right = (column + 1) * m / columns
            outRect.top = if (firstLine) verticalMargin else 0
            outRect.bottom = verticalMargin
        } else {
            val m = verticalMargin
            outRect.top = m - column * m / columns
            outRect.bottom = (column + 1) * m / columns
            outRect.left = if (firstLine) horizontalMargin else 0
            outRect.right = horizontalMargin
        }
    }
}
