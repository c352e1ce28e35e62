/*
 * Lets the refresh layout take vertical pulls, but gives up a gesture as soon as the finger moves
 * sideways farther than the touch slop from where it went down. From then until the next down
 * event, every move is left to the children.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * Pull to refresh that leaves horizontal drags to its children (tabs, banners in the list).
 */
class CustomSwipeToRefreshView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var horizontalDrag = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each new gesture starts undecided.
                startX = ev.x
                horizontalDrag = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (horizontalDrag) return false
                // Example: with a 16 px slop, a 20 px sideways move is refused here. Vertical
                // movement is still judged by the superclass.
                if (abs(ev.x - startX) > touchSlop) {
                    horizontalDrag = true
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
