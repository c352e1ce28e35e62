/*
 * Builds each meal page from an inflated layout. It maps displayTitle, titlePoint and title to the
 * title, school and contents text views, loads the thumbnail when one is present and forwards taps
 * to the item.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvotec.app.hiclass.android.databinding.ViewMealSectionBinding
import com.evvotec.app.hiclass.android.net.model.SectionContents
import com.evvotec.app.hiclass.android.net.model.onClicked
import com.evvotec.app.hiclass.android.net.model.thumbnailUrl
import com.evvotec.app.hiclass.android.ui.common.rollingbanner.RollingViewPagerAdapter
import com.evvotec.app.hiclass.android.ui.load

class RollingMealAdapter(context: Context, itemList: ArrayList<SectionContents>): RollingViewPagerAdapter<SectionContents>(context, itemList) {
    override fun getView(position: Int, item: SectionContents, container: ViewGroup): View {

        // Inflated with no parent, so the view is returned unattached.
        val binding = ViewMealSectionBinding.inflate(
            LayoutInflater.from(context)
        )

        binding.tvTitle.text = item.displayTitle
        binding.tvSchool.text = item.titlePoint
        binding.tvContents.text = item.title

        val url = item.thumbnailUrl()
        if (url != null)
        {
            binding.ivThumb.load(url, true)
        }

        // The whole page is the tap target, not just the image.
        binding.root.setOnClickListener {
            item.onClicked(it)
        }

        return binding.root
    }
}
