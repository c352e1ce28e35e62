/*
 * Uses Glide, bound to the activity, to load the bundled guide drawable into the activity's guide
 * background image view.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.bumptech.glide.Glide
import com.evvotec.app.hiclass.android.R

internal class GuideImageLoader(
    private val activity: ApplyWorksheetActivity
) : Runnable {
    override fun run() {
        Glide.with(activity)
            .load(R.drawable.worksheet_img_guide)
            .into(activity.binding.ivBgGuide)
    }
}
