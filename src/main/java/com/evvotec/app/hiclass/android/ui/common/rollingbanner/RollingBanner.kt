/*
 * Wraps a ViewPager and moves it forward on a timer run through a main-thread Handler. The timer
 * is one runnable that posts itself again. restartRolling always removes it before posting, so
 * changing the adapter, the rolling flag or the delay never leaves two timers running. The timer
 * runs only while rolling is on and the view is attached; detaching cancels it and attaching
 * restarts it.
 */
package com.evvotec.app.hiclass.android.ui.common.rollingbanner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager of [RollingViewPagerAdapter] pages that moves to the next page every rolling delay
 * (seconds) while rolling is enabled; with looping the pages repeat endlessly.
 */
class RollingBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var viewPager: ViewPager? = ViewPager(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        private set

    private var enableRolling = false
    private var enableLooping = true
    private var rollingDelayMillis = DEFAULT_DELAY
    private val rollingHandler = Handler(Looper.getMainLooper())
    private val rollingRunnable = object : Runnable {
        override fun run() {
            val pager = viewPager ?: return
            val count = pager.adapter?.count ?: 0
            // The next index wraps to 0 after the last page. With one page or none nothing moves,
            // but the runnable is still posted again.
            if (count > 1) pager.setCurrentItem((pager.currentItem + 1) % count, true)
            rollingHandler.postDelayed(this, rollingDelayMillis)
        }
    }

    fun setAdapter(adapter: RollingViewPagerAdapter<*>) {
        // Looping is set on the adapter before the pager receives it.
        adapter.enableLooping(enableLooping)
        // With looping on and 3 real pages, the start index below is 3 × (100000 / 2) = 150000.
        viewPager?.adapter = adapter
        // Looping starts mid-range (on a first item) so the user can also swipe backwards.
        if (enableLooping && adapter.realCount > 0) viewPager?.setCurrentItem(adapter.realCount * (PLACE_HOLDER / 2), false)
        restartRolling()
    }

    fun setEnableRolling(enable: Boolean) {
        enableRolling = enable
        restartRolling()
    }

    fun setEnableLooping(enable: Boolean) {
        enableLooping = enable
        (viewPager?.adapter as? RollingViewPagerAdapter<*>)?.let {
            it.enableLooping(enable)
            // notifyDataSetChanged lets the pager pick up the page count for the new looping mode.
            it.notifyDataSetChanged()
        }
    }

    /** @param delay seconds between two pages; 0 or less keeps the default */
    fun setRollingDelay(delay: Int) {
        // Seconds become milliseconds, so 5 gives 5000 ms.
        rollingDelayMillis = if (delay > 0) delay * 1000L else DEFAULT_DELAY
        restartRolling()
    }

    private fun restartRolling() {
        rollingHandler.removeCallbacks(rollingRunnable)
        // isAttachedToWindow is checked so that a banner set up before it is shown waits for
        // onAttachedToWindow to start.
        if (enableRolling && isAttachedToWindow) rollingHandler.postDelayed(rollingRunnable, rollingDelayMillis)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartRolling()
    }

    override fun onDetachedFromWindow() {
        rollingHandler.removeCallbacks(rollingRunnable)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val DEFAULT_DELAY = 3000L
        private const val PLACE_HOLDER = 100000
    }
}
