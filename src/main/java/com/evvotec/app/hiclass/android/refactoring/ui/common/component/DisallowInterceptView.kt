/*
 * A ConstraintLayout that asks its ancestors not to intercept on every touch event it receives, so
 * an enclosing scrolling container leaves gestures inside it to its children.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class DisallowInterceptView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}
