/*
 * Reports a chosen tab of a tab section to the ads manager, passing the ad ids of that tab's
 * contents and the section's item view.
 */
package com.evvotec.app.hiclass.android.ui.main

import com.evvotec.app.hiclass.android.databinding.ItemSectionTabBinding
import com.google.android.material.tabs.TabLayout

/**
 * A tab section's tab was chosen: the ads among that tab's contents are counted as seen.
 */
class TabSelectionListener(
    private val fragment: SectionMainHomeFragment,
    private val holder: SectionMainHomeFragment.SectionListAdapter.SectionViewHolder
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position ?: return
        // Nothing is reported when the tab has no position, or when the holder's binding is not a
        // tab-section binding with an item.
        val item = (holder.dataBinding as? ItemSectionTabBinding)?.item ?: return
        fragment.viewmodel.getAdsManager().onDetectWithPager(
            { item.tabs?.getOrNull(position)?.contents?.mapNotNull { it.adAosId } ?: emptyList() },
            holder.itemView,
            null
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
