/*
 * Adds a switch to a ViewPager that turns off swiping while leaving code-driven page changes
 * untouched.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    private var isPagingEnabled = true
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * With paging off, both touch methods return false without calling super, so drags neither
     * move pages nor get intercepted from children.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean =
        isPagingEnabled && super.onTouchEvent(event)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        isPagingEnabled && super.onInterceptTouchEvent(event)

    fun setPagingEnabled(enabled: Boolean) {
        isPagingEnabled = enabled
    }
}
