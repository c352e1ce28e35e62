/*
 * Draws a divider across the list's padded width directly below each attached child view except
 * the last one, on top of the rows.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider drawable under every row of a vertical list except the last one.
 */
class DividerItemDecorator(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            // The divider spans from the left padding to the width minus the right padding, for
            // example 16 to 384 for a 400-pixel list with 16-pixel padding. It starts below the
            // row's bottom margin and is as tall as the drawable's intrinsic height.
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
