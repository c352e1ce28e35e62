/*
 * Detects the soft keyboard by comparing the root view's full height with the window's visible
 * frame on every global layout pass, and reports only show/hide transitions to the listener. Each
 * call to setOnKeboardListener adds another layout observer, and all of them share the
 * isKeyboardVisible flag.
 */
package com.evvotec.app.hiclass.android.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardHelper(val rootView: View) {

    /**
     * Pixel gap above which the keyboard counts as shown; for example, a root height of 2000 and a
     * visible frame of 1200 gives 800, which is more than 200.
     */
    private val keyboardThreadshold = 200
    /**
     * Last reported state, so repeated layouts with the same result fire no callback.
     */
    private var isKeyboardVisible: Boolean = false
    private var listener: OnKeboardListener? = null

    fun setOnKeboardListener(listener: OnKeboardListener) {
        this.listener = listener

        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                rootView.getWindowVisibleDisplayFrame(r)
                val heightDiff = rootView.rootView.height - (r.bottom - r.top) // 키보드가 올라온 경우 키보드 높이를 구합니다.

                if (heightDiff > keyboardThreadshold) { // 키보드가 올라왔다고 가정하는 임계값
                    if (!isKeyboardVisible) {
                        isKeyboardVisible = true
                        listener.onKeyboardShow()
                    }
                } else {
                    if (isKeyboardVisible) {
                        isKeyboardVisible = false
                        listener.onKeyboardHide()
                    }
                }
            }
        })
    }

}
