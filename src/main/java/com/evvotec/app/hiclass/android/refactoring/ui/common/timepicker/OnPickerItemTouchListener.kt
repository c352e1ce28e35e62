package com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a tap on a picker row scroll that row to the middle of the wheel. After one tap the
 * listener waits until the wheel has moved (enableItemTouch) before it takes the next one, so a
 * tap during the scroll it started does nothing.
 */
class OnPickerItemTouchListener : RecyclerView.OnItemTouchListener {

    private var isItemTouchEnabled = true
    private var gestureDetector: GestureDetector? = null

    fun enableItemTouch() {
        isItemTouchEnabled = true
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val detector = gestureDetector ?: GestureDetector(rv.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(event: MotionEvent): Boolean {
                if (!isItemTouchEnabled) return false
                val child = rv.findChildViewUnder(event.x, event.y) ?: return false
                val position = rv.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION) return false
                isItemTouchEnabled = (child.top + child.bottom) / 2 == rv.height / 2
                // Scroll by the distance between the row's centre and the wheel's centre.
                val childCenter = (child.top + child.bottom) / 2
                rv.smoothScrollBy(0, childCenter - rv.height / 2)
                return true
            }
        }).also { gestureDetector = it }
        detector.onTouchEvent(e)
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
