/*
 * Routes each page change of a banner section's ViewPager to detectBannerPage, which asks the
 * fragment's ads manager to check the page using a DetectWithPagerCallback built from the holder
 * and the page's real index. The three listener classes differ only in the binding type they cast
 * holder.dataBinding to. Each one must therefore be attached only to a holder bound to its own
 * layout, or the cast throws.
 */
package com.evvotec.app.hiclass.android.ui.main

import androidx.viewpager.widget.ViewPager
import com.evvotec.app.hiclass.android.databinding.ItemSectionBannerABinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionBannerBBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionBannerCBinding
import com.evvotec.app.hiclass.android.ui.common.rollingbanner.RollingViewPagerAdapter

// Page listeners of the three rolling banner sections (A, B and C): each newly shown banner page
// has its ad counted as seen, the way BannerPageChangeListener does for the group banner.

private fun detectBannerPage(
    holder: SectionMainHomeFragment.SectionListAdapter.SectionViewHolder,
    fragment: SectionMainHomeFragment,
    adapter: Any?,
    position: Int
) {
    // Only a RollingViewPagerAdapter can map the pager position to an index in the section's
    // contents. A null adapter or any other adapter type makes the page change do nothing.
    if (adapter is RollingViewPagerAdapter<*>) {
        // getRealPosition turns the pager position into the content index that
        // DetectWithPagerCallback later looks up; the item view is handed over along with the
        // callback.
        fragment.viewmodel.getAdsManager().onDetectWithPager(
            DetectWithPagerCallback(holder, adapter.getRealPosition(position)),
            holder.itemView,
            null
        )
    }
}

class BannerAPageListener(
    private val holder: SectionMainHomeFragment.SectionListAdapter.SectionViewHolder,
    private val fragment: SectionMainHomeFragment
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        val binding = holder.dataBinding as ItemSectionBannerABinding
        detectBannerPage(holder, fragment, binding.banner.viewPager?.adapter, position)
    }
}

class BannerBPageListener(
    private val holder: SectionMainHomeFragment.SectionListAdapter.SectionViewHolder,
    private val fragment: SectionMainHomeFragment
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        val binding = holder.dataBinding as ItemSectionBannerBBinding
        detectBannerPage(holder, fragment, binding.banner.viewPager?.adapter, position)
    }
}

class BannerCPageListener(
    private val holder: SectionMainHomeFragment.SectionListAdapter.SectionViewHolder,
    private val fragment: SectionMainHomeFragment
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        val binding = holder.dataBinding as ItemSectionBannerCBinding
        detectBannerPage(holder, fragment, binding.banner.viewPager?.adapter, position)
    }
}
