/*
 * Builds each rolling-banner page as an image that forwards taps to its item. When the ad-id
 * preference is on, the image is wrapped together with a label showing the item's Android and iOS
 * ad ids.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.SectionContents
import com.evvotec.app.hiclass.android.net.model.onClicked
import com.evvotec.app.hiclass.android.net.model.thumbnailUrl
import com.evvotec.app.hiclass.android.ui.common.rollingbanner.RollingViewPagerAdapter
import com.evvotec.app.hiclass.android.ui.load

class RollingBannerAdapter(context: Context, itemList: ArrayList<SectionContents>, val timelineViewModel: TimelineViewModel?): RollingViewPagerAdapter<SectionContents>(context, itemList) {
    override fun getView(position: Int, item: SectionContents, container: ViewGroup): View {
        val ivBanner: ImageView = ImageView(context)

        // FIT_XY stretches the image to fill the view without keeping its aspect ratio.
        ivBanner.scaleType = ImageView.ScaleType.FIT_XY
        val url = item.thumbnailUrl()
        // With no thumbnail URL nothing is loaded, and the page stays blank but still clickable.
        if (url != null)
        {
            ivBanner.load(url, false)
        }
        ivBanner.setOnClickListener {

            item.onClicked(it)

        }

        // The preference is read on each page build, so a change affects only pages created
        // afterwards.
        if (!AppMain.prefs.isShowAdId())
        {
            return ivBanner
        }

        val tvAdId: TextView = TextView(context)
        // Padding is in raw pixels. With adAosId A1 and adIosId I1 the label shows AOS: A1 on one
        // line and iOS : I1 on the next, and a null id prints as null.
        tvAdId.setPadding(8, 8, 8, 8)
        tvAdId.text = " AOS: ${item.adAosId} \n iOS : ${item.adIosId}"
        tvAdId.textSize = 17f
        tvAdId.setTextColor(Color.BLACK)
        tvAdId.setTypeface(null, Typeface.BOLD)
        tvAdId.setBackgroundColor(ContextCompat.getColor(tvAdId.context , R.color.bg_ad_id))

        // Children without gravity sit at the top-left, so the label overlays the image's corner.
        return FrameLayout(context).apply {
            addView(ivBanner)
            addView(
                tvAdId,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }



    }
}
