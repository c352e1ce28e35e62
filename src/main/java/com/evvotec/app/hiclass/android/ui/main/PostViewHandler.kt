package com.evvotec.app.hiclass.android.ui.main

import android.os.Bundle

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.ads.AdsCountManager
import com.evvotec.app.hiclass.android.net.model.PostView
import com.evvotec.app.hiclass.android.ui.common.MainPopupDialog

internal class PostViewHandler(
    private val model: MainViewModel,
    private val savedInstanceState: Bundle?,
    private val activity: MainActivity,
) : Function1<PostView?, Unit> {
    /**
     * Pending push data is handled before the null check, so it runs even when no post view
     * arrives.
     */
    override fun invoke(it: PostView?) {
        val pushData: Bundle? = AppMain.instance.pushData
        if (pushData != null) {
            PushMovetoAction(activity, activity.binding.pagerIntro).performPushData(pushData)
            // Cleared right away so the same push is acted on only once.
            AppMain.instance.pushData = null
        }

        if (it == null) {
            return
        }

        var isShowPopup: Boolean = true
        // A missing replayType counts as NONE, which keeps the popup shown.
        val replayType: String = it.replayType ?: "NONE"
        val currentId = it.currentId
        // Without a currentId the stored replay choices are skipped and the popup shows.
        if (!currentId.isNullOrEmpty()) {
            when (replayType) {
                "NONE" -> {}
                "NOTTODAY" -> isShowPopup = AppMain.prefs.isShowTodayMainPopup(it.currentId)
                "ANYMORE" -> isShowPopup = AppMain.prefs.isShowMainPopup(it.currentId)
                else -> {}
            }
        }
        if (isShowPopup) {
            // The view log is patched even when a saved state stops the dialog below.
            val adAosId: Long? = it.adAosId
            if (adAosId != null) {
                AdsCountManager().patchViewLog(adAosId)
            }

            // savedInstanceState 가 있다면 팝업을 안한다.
            if (savedInstanceState == null) {
                MainPopupDialog(activity, it).show()
            }
        }
    }
}
