/*
 * Gives the ads manager, when it asks, the ad id of one page of a banner or group section.
 */
package com.evvotec.app.hiclass.android.ui.main

import com.evvotec.app.hiclass.android.databinding.ItemSectionBannerABinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionBannerBBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionBannerCBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionGroupMainBinding
import com.evvotec.app.hiclass.android.net.model.SectionMain

/**
 * The ad shown on one page of a banner section: its ad id, or none when the page has no ad.
 */
class DetectWithPagerCallback(
    private val holder: SectionMainHomeFragment.SectionListAdapter.SectionViewHolder,
    private val position: Int
) : () -> List<Long> {

    override fun invoke(): List<Long> {
        // The binding is read each time invoke runs, not when the callback is built.
        val item: SectionMain? = when (val binding = holder.dataBinding) {
            is ItemSectionBannerABinding -> binding.item
            is ItemSectionBannerBBinding -> binding.item
            is ItemSectionBannerCBinding -> binding.item
            is ItemSectionGroupMainBinding -> binding.item
            else -> null
        }
        // An index past the contents, a null item or a page without adAosId gives an empty list;
        // otherwise the list holds one id. For example, position 3 in a section with three
        // contents gives emptyList().
        return item?.contents?.getOrNull(position)?.adAosId?.let { listOf(it) } ?: emptyList()
    }
}
