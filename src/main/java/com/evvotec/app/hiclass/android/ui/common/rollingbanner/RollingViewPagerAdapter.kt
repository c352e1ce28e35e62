/*
 * Base pager adapter for rolling banners that makes a finite list appear endless. It reports the
 * item count times a large multiplier and maps each page back to a real index with modulo.
 * Subclasses supply the page views. enableLooping switches the multiplier between looping and a
 * plain one-pass count.
 */
package com.evvotec.app.hiclass.android.ui.common.rollingbanner

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import java.util.ArrayList

abstract class RollingViewPagerAdapter<T>(
        val context: Context,
        private val itemList: ArrayList<T>
) : PagerAdapter() {
    /**
     * getCount()에서 사용하여 사실상 무한 스크롤처럼 보이게 하기 위한 변수
     */
    private var placeHolderCount = 100000
    private var lastEnableLooping = true

    /**
     * 실제 아이템 사이즈를 가져오는 함수
     */
    val realCount: Int
        get() = itemList.size

    override fun getCount(): Int {
        // An empty list yields 0 pages whatever the multiplier.
        return itemList.size * placeHolderCount
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // An empty list produces a blank View that is not added to the container.
        val view = if(itemList.isNotEmpty()) {
            getView(getRealPosition(position), getItem(getRealPosition(position)), container).also {
                container.addView(it)
            }
        } else
            View(context)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    fun getItem(position: Int): T {
        return itemList[position]
    }

    /**
     * @param enabled if true itemSize multiple 100,000
     */
    fun enableLooping(enabled: Boolean) {
        lastEnableLooping = enabled

        placeHolderCount = if (enabled) 100000 else 1
    }

    abstract fun getView(position: Int, item: T, container: ViewGroup): View

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The pager matches pages by the exact View returned from instantiateItem.
        return view === obj
    }

    /**
     * Example: with 3 items, page 7 maps to index 1. Requires a non-empty list, because the modulo
     * divides by realCount.
     */
    fun getRealPosition(page: Int): Int {
        return page % realCount
    }
}
