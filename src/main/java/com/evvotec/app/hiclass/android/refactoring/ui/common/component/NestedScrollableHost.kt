/*
 * Decides on each intercepted touch whether ancestors may intercept, and never intercepts the
 * event itself, since it returns super's result. Nothing changes unless the first child can scroll
 * horizontally in at least one direction. On down it blocks ancestors. On move, once past the
 * touch slop, it gives the gesture back to ancestors when the motion is mostly vertical or the
 * child cannot scroll further in the drag direction. touchSlop is set in init.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Layout that wraps a horizontally scrollable child so that horizontal swipes go to the
 * child while it can scroll, and vertical swipes go to the parent.
 */
class NestedScrollableHost : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private fun getParentViewPager(): ViewPager? {
        var v = parent
        while (v != null && v !is ViewPager) {
            v = v.parent
        }
        return v as?  ViewPager
    }

    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f
    /**
     * Only the first child is considered. With no children this is null, so canChildScroll returns
     * false and touches are left alone.
     */
    private val child : View? get() = if (childCount > 0) getChildAt(0) else null

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The sign is flipped: a drag to the right (delta 1f) checks canScroll with direction -1,
        // toward the content's start.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // Orientation 0 means horizontal and 1 means vertical. Any other value throws.
            0   -> child?.canScrollHorizontally(direction) ?: false
            1   -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        // Orientation 0 is horizontal
        if (!canChildScroll(0, -1f) && !canChildScroll(0, 1f)) return

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            // Ancestors are kept from stealing the gesture until a move shows its direction.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dX = e.x - initialX
            val dY = e.y - initialY

            // Horizontal distance is halved so that vertical motion wins more easily. For example,
            // dX 40 and dY 25 give 20 against 25, so the parent gets the gesture.
            val scaledDx = dX.absoluteValue * .5f
            val scaledDy = dY.absoluteValue * 1f

            // While both scaled distances are at or under the slop, the blocking set on
            // ACTION_DOWN stays in force.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (scaledDy > scaledDx) {
                    // Parent should scroll on vertical scroll
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Child keeps a horizontal scroll while it can scroll that way
                    if (canChildScroll(0, dX)) parent.requestDisallowInterceptTouchEvent(true)
                    else parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }


    init {
        val config = ViewConfiguration.get(context)
        // The system touch slop, in pixels, for this context.
        touchSlop = config.scaledTouchSlop
    }
}
