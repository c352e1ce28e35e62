/*
 * Callback for a subscription check: it sends the subscription broadcast and re-applies the
 * current post to the activity.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

internal class ReloadMySubscribeHandler(private val activity: BaseDetailActivityV2<*>) : (Boolean) -> Unit {

    override operator fun invoke(exists: Boolean) {
        BroadcastManager.sendClassScribeExist()

        // When there is no post yet, only the broadcast is sent.
        activity.postViewModel.post.value?.let {
            activity.setPostData(it)
        }
    }
}
