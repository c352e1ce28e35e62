/*
 * Handles a main-popup value. It first replays and clears any pending push payload. It then uses
 * the replay type to decide whether to show the popup, logging its ad view and opening the dialog
 * only on a fresh start.
 */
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
    override fun invoke(postView: PostView?) {
        // This runs even when postView is null, and clearing the payload stops it from replaying.
        val pushData: Bundle? = AppMain.instance.pushData
        if (pushData != null) {
            PushMovetoAction(activity, activity.binding.pagerIntro).performPushData(pushData)
            AppMain.instance.pushData = null
        }

        if (postView == null) {
            return
        }

        var isShowPopup: Boolean = true
        val replayType: String = postView.replayType ?: "NONE"
        val currentId = postView.currentId
        // Empty ids skip the preference checks, and null or unknown replay types leave isShowPopup
        // true.
        if (!currentId.isNullOrEmpty()) {
            when (replayType) {
                "NONE" -> {}
                "NOTTODAY" -> isShowPopup = AppMain.prefs.isShowTodayMainPopup(postView.currentId)
                "ANYMORE" -> isShowPopup = AppMain.prefs.isShowMainPopup(postView.currentId)
                else -> {}
            }
        }
        if (isShowPopup) {
            // The ad view is logged whenever the popup qualifies, even when restored state
            // suppresses the dialog.
            val adAosId: Long? = postView.adAosId
            if (adAosId != null) {
                AdsCountManager().patchViewLog(adAosId)
            }

            // savedInstanceState 가 있다면 팝업을 안한다.
            if (savedInstanceState == null) {
                MainPopupDialog(activity, postView).show()
            }
        }
    }
}
