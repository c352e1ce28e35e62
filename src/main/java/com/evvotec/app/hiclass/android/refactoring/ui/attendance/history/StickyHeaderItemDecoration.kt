/*
 * Draws a copy of the header of the section at the top of the list over the list's rows, so that
 * section's date stays visible while the list scrolls. onDrawOver walks back from the first
 * visible row to the nearest header position and asks the callback for that header's view. It
 * sizes the view with fixLayoutSize and draws it at the top edge. When another header row reaches
 * the bottom edge of the drawn copy, the copy is shifted up by the overlap, so the two never cover
 * each other.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.history

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of the list drawn over the list (a "sticky" date
 * row); the next section's header pushes it up as it arrives.
 */
class StickyHeaderItemDecoration(private val sectionCallback: SectionCallback) : RecyclerView.ItemDecoration() {

    interface SectionCallback {
        fun isHeader(position: Int): Boolean
        fun getHeaderLayoutView(list: RecyclerView, position: Int): View?
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return

        // If no row at or above the top one is a header, nothing is drawn.
        val headerPosition = (topPosition downTo 0).firstOrNull { sectionCallback.isHeader(it) } ?: return
        val header = sectionCallback.getHeaderLayoutView(parent, headerPosition) ?: return
        fixLayoutSize(parent, header)

        // The next header below pushes this one up when it reaches it.
        val contactPoint = header.bottom
        // contactPoint equals the header's measured height, because fixLayoutSize lays it out from
        // 0. The search finds the visible row that crosses that line.
        val childInContact = (0 until parent.childCount)
            .map { parent.getChildAt(it) }
            .firstOrNull { it.bottom > contactPoint && it.top <= contactPoint }
        val pushed = childInContact != null &&
            parent.getChildAdapterPosition(childInContact).let { it != RecyclerView.NO_POSITION && it != headerPosition && sectionCallback.isHeader(it) }

        c.save()
        // Example: a header 100 px tall, with the next header row's top at 60 px, gives a shift of
        // -40. The copy then ends exactly where the next header begins.
        c.translate(0f, if (pushed) (childInContact!!.top - header.height).toFloat() else 0f)
        header.draw(c)
        c.restore()
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
        view.measure(childWidth, childHeight)
        // The view is placed at the list's top-left corner, so only the canvas translation decides
        // where it is drawn.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
