/*
 * Reacts to page changes in a section row's rolling banner. It converts the pager position to the
 * adapter's real item index and passes it to the ads manager from the fragment's view model,
 * together with the row's view, a DetectWithPagerCallback and the shared page-selected analytics
 * callback.
 */
package com.evvotec.app.hiclass.android.ui.main

import androidx.viewpager.widget.ViewPager
import com.evvotec.app.hiclass.android.databinding.ItemSectionGroupMainBinding
import com.evvotec.app.hiclass.android.ui.common.rollingbanner.RollingViewPagerAdapter

/** 배너 페이지 변경 리스너 */
class BannerPageChangeListener(
    private val holder: SectionMainHomeFragment.SectionListAdapter.SectionViewHolder,
    private val fragment: SectionMainHomeFragment
) : ViewPager.OnPageChangeListener {
    /**
     * Scroll progress and scroll state changes are ignored; only a page selection triggers work.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The cast assumes the holder was bound with the group-main layout; a holder with any
        // other binding type throws ClassCastException here.
        val binding = holder.dataBinding as ItemSectionGroupMainBinding
        val rollingViewPagerAdapter = binding.banner.viewPager?.adapter
        // A missing adapter or an adapter of any other type skips the call entirely.
        if (rollingViewPagerAdapter is RollingViewPagerAdapter<*>) {
            val realPosition = rollingViewPagerAdapter.getRealPosition(position)
            fragment.viewmodel.getAdsManager().onDetectWithPager(
                DetectWithPagerCallback(holder, realPosition),
                holder.itemView,
                PageSelectedAnalyticsCallback
            )
        }
    }
}
