package com.evvotec.app.hiclass.android.utils.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Tells its listeners the soft keyboard's height in pixels (0 when hidden) each time it changes.
 * The height is what the keyboard covers of the activity's window: the window's height less the
 * bottom of its visible frame; a gap smaller than MIN_KEYBOARD_HEIGHT (a navigation bar) counts
 * as 0. It listens from creation and between onResume and onPause, and stops for good when scope
 * ends.
 */
class KeyboardHeightProvider(private val activity: Activity, scope: CoroutineScope) {

    interface KeyboardListener {
        fun onHeightChanged(height: Int)
    }

    private val listeners = ArrayList<KeyboardListener>()
    private var lastHeight = 0
    private var isListening = false
    private var isClosed = false

    /** True while the last measured keyboard height is above 0. */
    val isShowKeyboard: Boolean get() = lastHeight > 0

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { measure() }

    init {
        scope.coroutineContext[Job]?.invokeOnCompletion {
            activity.runOnUiThread {
                onPause()
                isClosed = true
                listeners.clear()
            }
        }
        onResume()
    }

    fun addKeyboardListener(listener: KeyboardListener) {
        listeners.add(listener)
    }

    fun onResume() {
        if (isListening || isClosed) return
        activity.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        isListening = true
    }

    fun onPause() {
        if (!isListening) return
        activity.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        isListening = false
    }

    private fun measure() {
        val decorView = activity.window?.decorView ?: return
        val visibleFrame = Rect()
        decorView.getWindowVisibleDisplayFrame(visibleFrame)
        val covered = decorView.height - visibleFrame.bottom
        val height = if (covered < MIN_KEYBOARD_HEIGHT) 0 else covered
        if (height != lastHeight) {
            lastHeight = height
            listeners.toList().forEach { it.onHeightChanged(height) }
        }
    }

    companion object {
        private const val MIN_KEYBOARD_HEIGHT = 200
    }
}
