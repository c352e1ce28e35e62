/*
 * Maps a home-screen section view holder to the ad ids it currently displays, and is used as a
 * function value that takes a RecyclerView.ViewHolder. The type of the holder's dataBinding
 * decides the rule. Thumbnail grids yield their first few ids, recommendation and button sections
 * yield every id, and banner-style sections yield only the id of the page on screen. Group lists
 * leave it to the holder itself. Any other holder or binding yields an empty list, and so does a
 * missing item or contents.
 */
package com.evvotec.app.hiclass.android.ui.main

import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.databinding.ItemSectionBannerABinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionBannerBBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionBannerCBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionCpRecommendBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionGroupListBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionGroupMainBinding
import com.evvotec.app.hiclass.android.databinding.ItemSectionThumbnail2Binding
import com.evvotec.app.hiclass.android.databinding.ItemSectionThumbnail3Binding
import com.evvotec.app.hiclass.android.databinding.ItemSectionThumbnail4Binding
import com.evvotec.app.hiclass.android.databinding.ItemSectionThumbnailBtnBinding
import com.evvotec.app.hiclass.android.ui.common.editor.min
import com.evvotec.app.hiclass.android.ui.common.rollingbanner.RollingViewPagerAdapter
import com.evvotec.app.hiclass.android.ui.main.SectionMainHomeFragment.SectionListAdapter.GroupListSectionViewHolder
import com.evvotec.app.hiclass.android.ui.main.SectionMainHomeFragment.SectionListAdapter.SectionViewHolder

/**
 * Collects the ad ids currently shown by a section view holder.
 */
internal object AdIdsExtractor : (RecyclerView.ViewHolder) -> List<Long> {
    /**
     * Ids come back in contents order, and banner-style sections give at most one.
     */
    override fun invoke(holder: RecyclerView.ViewHolder): List<Long> {
        // Only a SectionViewHolder exposes dataBinding, so any other holder type contributes no
        // ids.
        return if (holder !is SectionViewHolder) {
            emptyList<Long>()
        } else {
            with(holder) {
                when (dataBinding) {
                    is ItemSectionThumbnail2Binding -> {
                        // mapNotNull drops contents whose adAosId is null, so ids are counted and
                        // taken after this filtering. The count, passed through min with 2,
                        // becomes the end index for subList, which throws if that index is larger
                        // than the filtered list's size. A null item or contents gives a count of
                        // 0 and then an empty list.
                        with(
                            (dataBinding.item?.contents?.mapNotNull { it.adAosId }?.size ?: 0).min(
                                2
                            )
                        ) {
                            dataBinding.item?.contents?.mapNotNull { it.adAosId }
                                ?.toList()?.subList(0, this) ?: emptyList()
                        }
                    }

                    is ItemSectionThumbnail3Binding -> {
                        // This is the same rule as the two-column case, with 3 as the other min
                        // operand.
                        with(
                            (dataBinding.item?.contents?.mapNotNull { it.adAosId }?.size ?: 0).min(
                                3
                            )
                        ) {
                            dataBinding.item?.contents?.mapNotNull { it.adAosId }
                                ?.toList()?.subList(0, this) ?: emptyList()
                        }
                    }

                    is ItemSectionThumbnail4Binding -> {
                        // This is the same rule, with 4 as the other min operand.
                        with(
                            (dataBinding.item?.contents?.mapNotNull { it.adAosId }?.size ?: 0).min(
                                4
                            )
                        ) {
                            dataBinding.item?.contents?.mapNotNull { it.adAosId }
                                ?.toList()?.subList(0, this) ?: emptyList()
                        }
                    }

                    is ItemSectionCpRecommendBinding -> {
                        // Every non-null id is reported, with no cap on how many.
                        dataBinding.item?.contents?.mapNotNull { it.adAosId }?.toList() ?: emptyList()
                    }

                    is ItemSectionThumbnailBtnBinding -> {
                        // This is the same as the recommendation section: every non-null id.
                        dataBinding.item?.contents?.mapNotNull { it.adAosId }?.toList() ?: emptyList()
                    }

                    is ItemSectionBannerCBinding -> {
                        // A missing view pager falls back to page 0.
                        val position = dataBinding.banner.viewPager?.currentItem ?: 0
                        val adapter = dataBinding.banner.viewPager?.adapter
                        // Only a RollingViewPagerAdapter turns the pager's page index into an
                        // index in contents; with any other adapter, nothing is reported.
                        if (adapter is RollingViewPagerAdapter<*>) {
                            val realPosition = adapter.getRealPosition(position)
                            // This return leaves invoke itself, because with is inline. get throws
                            // if realPosition is outside contents, and a null adAosId at that
                            // index gives an empty list.
                            return dataBinding.item?.contents?.get(realPosition)?.adAosId?.let {
                                listOf(it)
                            } ?: emptyList()
                        } else {
                            return emptyList()
                        }
                    }

                    is ItemSectionBannerBBinding -> {
                        // This uses the same single-page lookup as banner C.
                        val position = dataBinding.banner.viewPager?.currentItem ?: 0
                        val adapter = dataBinding.banner.viewPager?.adapter
                        if (adapter is RollingViewPagerAdapter<*>) {
                            val realPosition = adapter.getRealPosition(position)
                            return dataBinding.item?.contents?.get(realPosition)?.adAosId?.let {
                                listOf(it)
                            } ?: emptyList()
                        } else {
                            return emptyList()
                        }
                    }

                    is ItemSectionBannerABinding -> {
                        // This uses the same single-page lookup as banner C.
                        val position = dataBinding.banner.viewPager?.currentItem ?: 0
                        val adapter = dataBinding.banner.viewPager?.adapter
                        if (adapter is RollingViewPagerAdapter<*>) {
                            val realPosition = adapter.getRealPosition(position)
                            return dataBinding.item?.contents?.get(realPosition)?.adAosId?.let {
                                listOf(it)
                            } ?: emptyList()
                        } else {
                            return emptyList()
                        }
                    }

                    is ItemSectionGroupListBinding -> {
                        (this as? GroupListSectionViewHolder)?.getVisibleItemAdIds() ?: emptyList()
                    }

                    is ItemSectionGroupMainBinding -> {
                        // Group main sections use the same single-page lookup as the banners.
                        val position = dataBinding.banner.viewPager?.currentItem ?: 0
                        val adapter = dataBinding.banner.viewPager?.adapter
                        if (adapter is RollingViewPagerAdapter<*>) {
                            val realPosition = adapter.getRealPosition(position)
                            return dataBinding.item?.contents?.get(realPosition)?.adAosId?.let {
                                listOf(it)
                            } ?: emptyList()
                        } else {
                            return emptyList()
                        }
                    }

                    else -> {
                        // Bindings not listed above carry no ad ids here.
                        emptyList<Long>()
                    }
                }
            }
        }
    }
}
