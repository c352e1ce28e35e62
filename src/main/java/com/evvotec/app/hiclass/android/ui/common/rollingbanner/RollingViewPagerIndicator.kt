/*
 * Draws dots that follow a pager's selection. setViewPager moves the page listener to the new
 * pager and rebuilds the dots. notifyDataSetChanged must be called again after the pager's adapter
 * or page count changes, and each page selection recolours every dot.
 */
package com.evvotec.app.hiclass.android.ui.common.rollingbanner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * One dot per real page of a [RollingBanner]'s pager; the dot of the current page is dark.
 */
class RollingViewPagerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var viewPager: ViewPager? = null
    /**
     * 6 dp in pixels, for example 18 at density 3; each dot also gets half that size as its left
     * and right margin.
     */
    private val dotSize = (6 * resources.displayMetrics.density).toInt()

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = select(position)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setViewPager(pager: ViewPager?) {
        // The listener is moved off the old pager so that its page changes no longer recolour
        // these dots.
        viewPager?.removeOnPageChangeListener(pageListener)
        viewPager = pager
        pager?.addOnPageChangeListener(pageListener)
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged() {
        removeAllViews()
        val adapter = viewPager?.adapter
        // A rolling adapter counts its real pages, not its looped ones; any other adapter counts
        // all its pages.
        val count = (adapter as? RollingViewPagerAdapter<*>)?.realCount ?: adapter?.count ?: 0
        // A single page needs no indicator.
        if (count > 1) repeat(count) {
            addView(View(context), LayoutParams(dotSize, dotSize).apply { setMargins(dotSize / 2, 0, dotSize / 2, 0) })
        }
        select(viewPager?.currentItem ?: 0)
    }

    private fun select(position: Int) {
        if (childCount == 0) return
        // A looped position is first mapped to a real page, and the remainder keeps the index
        // within the dots; for example, real page 6 with 4 dots selects dot 2.
        val real = ((viewPager?.adapter as? RollingViewPagerAdapter<*>)?.getRealPosition(position) ?: position) % childCount
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == real) Color.DKGRAY else Color.LTGRAY)
            }
        }
    }
}
