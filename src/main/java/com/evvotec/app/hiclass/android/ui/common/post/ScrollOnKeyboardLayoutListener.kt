/*
 * Waits for the layout pass in which the scroll view has shrunk to fit above the keyboard, then
 * scrolls just far enough to bring the bottom of the given view into sight.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import android.view.View
import android.view.ViewTreeObserver

import androidx.core.widget.NestedScrollView

internal class ScrollOnKeyboardLayoutListener(
    private val scrollView: NestedScrollView,
    private val screenHeight: Int,
    private val activity: BasePostDetailActivity,
    private val showKeyboardHeight: Int,
    private val v: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (scrollView.height <= screenHeight - (activity.statusToolbarHeight + showKeyboardHeight)) {
            // The listener is removed here so the scroll runs only once; layout passes before the
            // shrink leave it in place.
            scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            val y = location[1] + v.height - activity.statusToolbarHeight
            if (y > scrollView.height) {
                scrollView.smoothScrollBy(0, y - scrollView.height)
            }
        }
    }
}
