/*
 * Scales and shifts the drawing of all page rows in dispatchDraw by scaleFactor and posX/posY. The
 * pinch detector and single-finger moves update these values. At 1x, touches go to normal list
 * scrolling; once zoomed, onInterceptTouchEvent takes every event from the rows, and onTouchEvent
 * pans instead of scrolling. clampPosition runs after each change so the scaled content always
 * covers the view.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.pdfviewer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.RecyclerView

/**
 * The PDF pages list, zoomable with two fingers (1x to 3x); while zoomed, one finger pans the
 * page and the list does not scroll (see [PdfZoomLinearLayoutManager]).
 */
class PdfZoomRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Kept between MIN_SCALE and MAX_SCALE. It can be read from outside but is changed only by the
     * pinch.
     */
    var scaleFactor = 1.0f
        private set
    /**
     * Offset of the drawn content in screen pixels. It is never positive.
     */
    private var posX = 0f
    private var posY = 0f
    /**
     * Last finger position, so each move adds only the distance covered since the previous event.
     */
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scaleFactor = (scaleFactor * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            clampPosition()
            invalidate()
            return true
        }
    })

    /** The vertical scroll the list may take; at 1x it is the whole [dy]. */
    fun calculateScroll(dy: Int): Int = dy

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(e)
        if (e.actionMasked == MotionEvent.ACTION_DOWN || e.actionMasked == MotionEvent.ACTION_POINTER_UP) {
            // When the first pointer lifts, the pointer at index 1 stays on screen and becomes the
            // pan finger; otherwise index 0 is used. This keeps the pan from jumping.
            val i = if (e.actionMasked == MotionEvent.ACTION_POINTER_UP && e.actionIndex == 0) 1 else 0
            lastX = e.getX(i)
            lastY = e.getY(i)
        }
        // The value is exactly 1.0 only when the pinch is coerced to MIN_SCALE. Pinching back to
        // the minimum therefore returns touches to list scrolling.
        if (scaleFactor == 1.0f) return super.onTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = e.x
                lastY = e.y
            }
            // Panning pauses while a pinch runs and while more than one finger is down.
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && e.pointerCount == 1) {
                posX += e.x - lastX
                posY += e.y - lastY
                lastX = e.x
                lastY = e.y
                clampPosition()
                invalidate()
            }
        }
        return true
    }

    /**
     * Two fingers are taken for the pinch even at 1x.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean =
        e.pointerCount > 1 || scaleFactor != 1.0f || super.onInterceptTouchEvent(e)

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(posX, posY)
        // Translating before scaling keeps posX and posY in unscaled screen pixels.
        canvas.scale(scaleFactor, scaleFactor)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    private fun clampPosition() {
        // Example: a width of 1000 at 2x gives maxX 1000, so posX stays within -1000..0 and the
        // scaled content's right edge can reach the view's right edge.
        val maxX = width * scaleFactor - width
        val maxY = height * scaleFactor - height
        posX = posX.coerceIn(-maxX, 0f)
        posY = posY.coerceIn(-maxY, 0f)
    }

    companion object {
        private const val MIN_SCALE = 1.0f
        private const val MAX_SCALE = 3.0f
    }
}
