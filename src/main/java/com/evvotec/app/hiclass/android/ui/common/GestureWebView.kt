/*
 * A WebView that lets an optional gesture detector see each touch event first.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.WebView

class GestureWebView
    : WebView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var gestureDetector: GestureDetector? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When the detector returns true, the WebView's own touch handling is skipped; with no
        // detector set, or a false result, touches go to the WebView normally.
        return gestureDetector?.onTouchEvent(event) == true || super.onTouchEvent(event)
    }
}
