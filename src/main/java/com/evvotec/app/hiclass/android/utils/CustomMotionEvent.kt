/*
 * Turns horizontal flings on a view into left or right callbacks. The touch listener hands every
 * event to a GestureDetector, whose inner listener judges each fling by distance, speed and
 * direction before calling Callback.
 */
package com.evvotec.app.hiclass.android.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class CustomMotionEvent(context: Context,callback: Callback) : View.OnTouchListener {
    interface Callback {
        fun onLeft()
        fun onRight()
    }

    val gestureDetector = GestureDetector(context,GestureListener(callback))

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // The detector's return value is passed back to the view as this listener's consumed flag.
        return gestureDetector.onTouchEvent(event)
    }
    inner class GestureListener(var callback:Callback) : GestureDetector.SimpleOnGestureListener() {
        private var lastDownMotionEvent: MotionEvent? = null
        /**
         * Both thresholds are raw pixels and pixels per second, not scaled for screen density.
         */
        private val SWIPE_THRESHOLD = 150
        private val SWIPE_VELOCITY_THRESHOLD = 150

        override fun onDown(e: MotionEvent): Boolean {
            lastDownMotionEvent = e
            // Returning false leaves the down event unconsumed here, so the rest of the gesture
            // reaches this listener only if the view itself consumes the down.
            return false
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {

            return super.onScroll(e1, e2, distanceX, distanceY)
        }
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            try {
                // A null e1 throws at the !!, is caught below, and the fling then returns false.
                val diffX = e2.x - e1!!.x
                val diffY = e2.y - e1.y
                // Mostly vertical flings are ignored. For example, velocityX 400 with velocityY
                // 500 returns false.
                if (abs(velocityY) > abs(velocityX)) return false
                // Both limits must be exceeded. A move from x 100 to x 300 gives diffX 200, and
                // with a velocity of 800 it counts as a right swipe.
                if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    // A right swipe returns false and a left swipe true, and this value comes back
                    // through onTouch for the up event.
                    return if (diffX > 0) {
                        callback.onRight()
                        false
                    } else {
                        callback.onLeft()
                        true
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return false
        }
    }
}
