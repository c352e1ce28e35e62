/*
 * Centres an ImageSpan's drawable vertically on its text line. getSize stretches the line metrics
 * to fit the drawable around the font's centre, and draw shifts the drawable to the middle of the
 * line's top and bottom.
 */
package com.evvotec.app.hiclass.android.refactoring.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * An image in a line of text, centred on the line's height instead of sitting on its baseline.
 */
class CenterImageSpan(context: Context, @DrawableRes resourceId: Int) : ImageSpan(context, resourceId) {

    /**
     * Example: ascent -40 and descent 10 give a font height of 50 and a centre of -15. A 30 px
     * drawable then sets ascent to -30 and descent to 0. The returned width is bounds.right.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            val center = fontMetrics.ascent + fontHeight / 2
            fm.ascent = center - bounds.height() / 2
            fm.top = fm.ascent
            fm.descent = center + bounds.height() / 2
            fm.bottom = fm.descent
        }
        return bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = drawable
        canvas.save()
        // Example: top 0, bottom 60 and a 30 px drawable give an offset of 15, centring the image.
        val transY = (top + bottom - drawable.bounds.height()) / 2
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
