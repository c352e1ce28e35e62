/*
 * Builds each group main banner page from an inflated layout showing a thumbnail, title and
 * subtitle, with an optional ad-id label. Taps anywhere on the page go to
 * onSectionContentsClicked.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.databinding.ItemSectionGroupMainBannerBinding
import com.evvotec.app.hiclass.android.net.model.SectionContents
import com.evvotec.app.hiclass.android.net.model.onSectionContentsClicked
import com.evvotec.app.hiclass.android.net.model.thumbnailUrl
import com.evvotec.app.hiclass.android.ui.common.rollingbanner.RollingViewPagerAdapter
import com.evvotec.app.hiclass.android.ui.load

class RollingGroupMainBannerAdapter(context: Context, itemList: ArrayList<SectionContents>, val timelineViewModel: TimelineViewModel?): RollingViewPagerAdapter<SectionContents>(context, itemList) {
    override fun getView(position: Int, item: SectionContents, container: ViewGroup): View {

        // Passing the container with attachToRoot false lets its layout params apply while not
        // adding the view to it.
        val b: ItemSectionGroupMainBannerBinding = ItemSectionGroupMainBannerBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )

        val url = item.thumbnailUrl()
        if (url != null)
        {
            // Scale type is set only when a URL exists, so without one the layout's own setting
            // stays.
            b.ivThumbnail.scaleType = ImageView.ScaleType.FIT_XY
            b.ivThumbnail.load(url, false)
        }

        // GONE rather than INVISIBLE, so the hidden label takes no space. Its text is filled only
        // when it is shown.
        b.tvAdId.visibility = if (AppMain.prefs.isShowAdId()) View.VISIBLE else View.GONE

        if (AppMain.prefs.isShowAdId())
        {
            b.tvAdId.text = " AOS: ${item.adAosId} \n iOS : ${item.adIosId}"
        }

        b.tvTitle.text = item.title
        b.tvSubTitle.text = item.titleSub

        b.root.setOnClickListener {
            onSectionContentsClicked(it, item)
        }

        return b.root
    }
}
