/*
 * A WebView that lets an optional GestureDetector see each touch before the WebView's own
 * handling.
 */
package com.evvotec.app.hiclass.android.utils

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.WebView

class GestureDetectorWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs){

    private var gestureDetector: GestureDetector? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // If the detector consumes the event, the WebView's handling is skipped. With no detector,
        // or when it returns false, the WebView handles the touch as usual.
        return (gestureDetector?.onTouchEvent(event) ?: false) || super.onTouchEvent(event)
    }

    fun setGestureDetector(detector: GestureDetector) {
        this.gestureDetector = detector
    }

}
