// Stand-in for the rubensousa Decorator library (not served here): own code, called members only.
package com.rubensousa.decorator

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of [size] pixels in [color] after each item of a linear list (and, when asked, before
 * the first and after the last one). The margins leave space around the line: along the line they
 * shorten it, across it they widen the gap between the items.
 */
class LinearDividerDecoration private constructor(
    @ColorInt color: Int,
    private val size: Int,
    private val leftMargin: Int,
    private val topMargin: Int,
    private val rightMargin: Int,
    private val bottomMargin: Int,
    private val orientation: Int,
    private val inverted: Boolean,
    private val addBeforeFirstPosition: Boolean,
    private val addAfterLastPosition: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        this.color = color
        style = Paint.Style.FILL
    }
    private val bounds = Rect()

    private fun hasBefore(position: Int) = position == 0 && addBeforeFirstPosition

    private fun hasAfter(position: Int, count: Int) = position < count - 1 || addAfterLastPosition

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val before = hasBefore(position)
        val after = hasAfter(position, state.itemCount)
        if (orientation == RecyclerView.VERTICAL) {
            val space = size + topMargin + bottomMargin
            val top = if (inverted) after else before
            val bottom = if (inverted) before else after
            outRect.set(0, if (top) space else 0, 0, if (bottom) space else 0)
        } else {
            val space = size + leftMargin + rightMargin
            val left = if (inverted) after else before
            val right = if (inverted) before else after
            outRect.set(if (left) space else 0, 0, if (right) space else 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val before = hasBefore(position)
            val after = hasAfter(position, state.itemCount)
            layoutManager.getDecoratedBoundsWithMargins(child, bounds)
            bounds.offset(child.translationX.toInt(), child.translationY.toInt())
            if (orientation == RecyclerView.VERTICAL) {
                val left = (parent.paddingLeft + leftMargin).toFloat()
                val right = (parent.width - parent.paddingRight - rightMargin).toFloat()
                val atTop = if (inverted) after else before
                val atBottom = if (inverted) before else after
                if (atTop) c.drawRect(left, (bounds.top + topMargin).toFloat(), right, (bounds.top + topMargin + size).toFloat(), paint)
                if (atBottom) c.drawRect(left, (bounds.bottom - bottomMargin - size).toFloat(), right, (bounds.bottom - bottomMargin).toFloat(), paint)
            } else {
                val top = (parent.paddingTop + topMargin).toFloat()
                val bottom = (parent.height - parent.paddingBottom - bottomMargin).toFloat()
                val atLeft = if (inverted) after else before
                val atRight = if (inverted) before else after
                if (atLeft) c.drawRect((bounds.left + leftMargin).toFloat(), top, (bounds.left + leftMargin + size).toFloat(), bottom, paint)
                if (atRight) c.drawRect((bounds.right - rightMargin - size).toFloat(), top, (bounds.right - rightMargin).toFloat(), bottom, paint)
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(
            @ColorInt color: Int,
            size: Int,
            leftMargin: Int = 0,
            topMargin: Int = 0,
            rightMargin: Int = 0,
            bottomMargin: Int = 0,
            orientation: Int = RecyclerView.VERTICAL,
            inverted: Boolean = false,
            addBeforeFirstPosition: Boolean = false,
            addAfterLastPosition: Boolean = false
        ) = LinearDividerDecoration(
            color, size, leftMargin, topMargin, rightMargin, bottomMargin,
            orientation, inverted, addBeforeFirstPosition, addAfterLastPosition
        )
    }
}
