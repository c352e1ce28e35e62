/*
 * Puts a page's full-screen view on the activity's decor view and restores the window afterwards.
 * onShowCustomView saves the requested orientation and the system UI flags, then switches to
 * immersive full screen with sensor rotation. onHideCustomView removes the view, puts back the
 * saved values and tells WebView the view is hidden.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout

/**
 * A chrome client that lets a page's video go full screen: the video's view covers the activity's
 * window (landscape allowed) until the page or the user leaves full screen.
 */
open class FullscreenableChromeClient(private val activity: Activity) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    private var originalOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    private var originalSystemUiVisibility = 0

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // Only one full-screen view is allowed at a time; a second request is refused at once
        // through its own callback.
        if (customView != null) {
            callback?.onCustomViewHidden()
            return
        }
        val decor = activity.window.decorView as? ViewGroup ?: return
        customView = view
        customViewCallback = callback
        // Saved so onHideCustomView can restore the orientation and system UI flags the activity
        // had before.
        originalOrientation = activity.requestedOrientation
        @Suppress("DEPRECATION")
        originalSystemUiVisibility = decor.systemUiVisibility
        decor.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        @Suppress("DEPRECATION")
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    override fun onHideCustomView() {
        val decor = activity.window.decorView as? ViewGroup ?: return
        decor.removeView(customView)
        customView = null
        @Suppress("DEPRECATION")
        decor.systemUiVisibility = originalSystemUiVisibility
        activity.requestedOrientation = originalOrientation
        // WebView is told the custom view is gone, and the callback is cleared so a later hide
        // does not call it again.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }
}
