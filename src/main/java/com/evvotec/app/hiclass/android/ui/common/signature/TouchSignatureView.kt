package com.evvotec.app.hiclass.android.ui.common.signature

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.kyanogen.signatureview.SignatureView

/**
 * A specialized [SignatureView] that supports receiving touch event notifications.
 *
 * While a stroke is in progress, the parent is kept from intercepting the touch events.
 */
class TouchSignatureView(context: Context?, attrs: AttributeSet?) : SignatureView(context, attrs) {

    private var touchWatcher: (() -> Unit)? = null

    fun setOnTouchWatcher(watcher: () -> Unit) {
        touchWatcher = watcher
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking over the stroke mid-drawing.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                // Called on every move event, so the watcher should be cheap.
                touchWatcher?.invoke()
            }
        }
        super.onTouchEvent(ev)

        // Always consumes the event so the later move and up events of the stroke still arrive.
        return true
    }

}
