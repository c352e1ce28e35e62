/*
 * Keeps a zero-width, full-height popup over the activity and gives it a window that resizes for
 * the soft keyboard. The keyboard height is how far that window's visible frame shrinks. start
 * shows the popup once the decor view can host it, and each global layout recomputes the height.
 * The listener hears only changes, and dismiss detaches the layout listener.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.WindowManager.BadTokenException
import android.widget.PopupWindow

// Measures the soft keyboard height through an invisible full-height popup.
class HeightProvider(val activity: Activity) :
    PopupWindow(),
    ViewTreeObserver.OnGlobalLayoutListener {
    private var heightMax: Int = 0
    private var listener: HeightListener? = null
    /**
     * Starts at -1 so that the first measured height is always reported, even when it is 0.
     */
    private var currentHeight: Int = -1
    private var rootView: View? = null

    init {
        currentHeight = -1
        rootView = View(activity)
        contentView = rootView
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(this)

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
    }

    override fun dismiss() {
        super.dismiss()
        rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    fun start(): HeightProvider {
        if (!isShowing) {
            val provider = this
            // Posted so the popup is shown only after the decor view has been laid out; activities
            // that are destroyed or finishing are skipped.
            activity.window.decorView.post {
                if (!provider.activity.isDestroyed) {
                    if (!provider.activity.isFinishing) {
                        try {
                            provider.showAtLocation(
                                provider.activity.window.decorView, Gravity.NO_GRAVITY, 0, 0
                            )
                        } catch (bte: BadTokenException) {}
                    }
                }
            }
        }

        return this
    }

    fun setHeightListener(l: HeightListener): HeightProvider {
        listener = l
        return this
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        rootView?.getWindowVisibleDisplayFrame(rect)
        // heightMax keeps the lowest visible bottom seen so far, which is taken as the
        // keyboard-closed position.
        if (rect.bottom > heightMax) {
            heightMax = rect.bottom
        }
        // Example: a bottom of 2000 with no keyboard, then 1200 when it opens, gives a height of
        // 800.
        val height = heightMax - rect.bottom
        val listener = listener
        // With no listener, currentHeight is not updated, so the first value after a listener is
        // set is still delivered.
        if (listener != null && currentHeight != height) {
            currentHeight = height
            listener.onHeightChanged(height)
        }
    }
}
