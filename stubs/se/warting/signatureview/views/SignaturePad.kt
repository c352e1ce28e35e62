// Stand-in for the warting signature-view library (its served version does not resolve): own code.
package se.warting.signatureview.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import com.kyanogen.signatureview.SignatureView

/**
 * A signing pad that tells its listener when a stroke starts, when one is finished and when the
 * pad is cleared. It draws strokes as the SignatureView stand-in does.
 */
class SignaturePad(context: Context, attrs: AttributeSet?) : SignatureView(context, attrs) {
    private var listener: SignedListener? = null

    val isEmpty: Boolean get() = isBlank()

    fun setOnSignedListener(listener: SignedListener?) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartSigning()
            }
            MotionEvent.ACTION_UP -> listener?.onSigned()
        }
        return handled
    }

    /** Wipes the strokes without telling the listener. */
    fun clearView() = clearCanvas()

    fun clear() {
        clearCanvas()
        listener?.onClear()
    }

    /**
     * The strokes on a transparent page, or on [backgroundColor]; [trim] cuts the page down to
     * the strokes.
     */
    fun getTransparentSignatureBitmap(trim: Boolean = false, backgroundColor: Int? = null): Bitmap {
        val page = render(backgroundColor ?: Color.TRANSPARENT)
        if (!trim || isEmpty) return page
        val bounds = Rect()
        strokeBounds().roundOut(bounds)
        if (!bounds.intersect(0, 0, page.width, page.height)) return page
        return Bitmap.createBitmap(page, bounds.left, bounds.top, bounds.width(), bounds.height())
    }
}
