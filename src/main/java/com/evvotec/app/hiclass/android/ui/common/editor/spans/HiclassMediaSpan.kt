/*
 * Drawable-backed base span for editor media. getDrawable always returns the stored drawable, so
 * bounds set once by newBounds persist and decide the span's size in layout.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.spans

import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan

import com.evvotec.app.hiclass.android.ui.common.editor.EditorLog

open class HiclassMediaSpan(val dataDrawable: Drawable?, private val maxWidth: Int) : DynamicDrawableSpan(), IHiclassSpan {
    override fun getDrawable(): Drawable? {
        return dataDrawable
    }

    // Scales the drawable so that its width fits maxWidth, keeping the aspect ratio
    fun newBounds(newDrawable: Drawable?) {
        // Skips drawables that already have bounds and those that report neither an intrinsic
        // width nor an intrinsic height (-1 each), so a second call leaves bounds that are already
        // set alone.
        if (newDrawable != null
                && newDrawable.bounds.isEmpty
                && (newDrawable.intrinsicWidth > -1 || newDrawable.intrinsicHeight > -1)) {
            var width = newDrawable.intrinsicWidth
            var height = newDrawable.intrinsicHeight

            var percent: Float

            // Both branches scale to exactly maxWidth. With maxWidth 600, 1200x800 gives percent
            // 2.0 and becomes 600x400, and 300x200 is enlarged by 2.0 to 600x400; an image whose
            // width equals maxWidth keeps its intrinsic size.
            when {
                (width > maxWidth) -> {
                    percent = width.toFloat() / maxWidth

                    width = (width.toFloat() / percent).toInt()
                    height = (height.toFloat() / percent).toInt()
                }
                (width < maxWidth) -> {
                    percent = maxWidth.toFloat() / width.toFloat()

                    width = (width.toFloat() * percent).toInt()
                    height = (height.toFloat() * percent).toInt()
                }
            }

            EditorLog.i("width $width height $height")
            newDrawable.setBounds(0, 0, width, height)
        }

    }
}
