/*
 * Observes a list of posts and shows the first one as the floating banner. For an image file it
 * loads the converted path, or else the original path, into the fragment's banner view, logs an ad
 * view when an Android ad id is present, shows the banner and stores the post as the fragment's
 * banner data. A null or empty list does nothing, and later posts are ignored.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.view.View
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.ads.AdsCountManager
import com.evvotec.app.hiclass.android.net.model.PostView
import com.evvotec.app.hiclass.android.ui.load
import java.util.Locale

// 플로팅 배너를 표시
class FloatingBannerObserver(private val model: TimelineViewModel, private val fragment: SectionMainHomeFragment) :
    (ArrayList<PostView>?) -> Unit {
    override fun invoke(list: ArrayList<PostView>?) {
        if ((list != null) && (list.size > 0)) {
            val adAosId = list[0].adAosId

            // Each image file repeats the load, the view log and the show, so a post with two
            // image files logs two views.
            list[0].files?.forEach {
                // A null content type is treated as empty, so files without a type are skipped.
                if ((it.fileContentType ?: "").lowercase(Locale.getDefault()).startsWith("image/")) {
                    if (it.fileConvertPath != null) {
                        fragment.binding.ivFloatingBanner.load(it.fileConvertPath!!, false)
                        if (adAosId != null) AdsCountManager().patchViewLog(adAosId)
                        fragment.showFloatingBanner(true)
                        fragment.floatingBannerData = list[0]
                    } else {
                        if (it.fileOriginalPath != null) {
                            fragment.binding.ivFloatingBanner.load(it.fileOriginalPath!!, false)
                            if (adAosId != null) AdsCountManager().patchViewLog(adAosId)
                            fragment.showFloatingBanner(true)
                            fragment.floatingBannerData = list[0]
                        }
                    }

                    // The ad id label shows both platform ids, but only when the preference
                    // enables it.
                    fragment.binding.tvAdId.visibility = if (AppMain.prefs.isShowAdId()) {
                        fragment.binding.tvAdId.text = " AOS: ${list[0].adAosId} \n iOS: ${list[0].adIosId}"
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }
    }
}
