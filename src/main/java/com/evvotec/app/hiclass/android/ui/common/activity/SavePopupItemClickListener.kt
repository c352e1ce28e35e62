/*
 * Handles the save popup. Position 0 either reserves or completes the post, position 1 saves it as
 * temporary, and any other position is ignored.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.net.model.PostStatus
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener

internal class SavePopupItemClickListener(private val isReserve: Boolean, private val activity: BaseWriteActivityV2<*>) : OnListDialogItemClickListener {
    override fun onItemClick(position: Int) {
        when (position) {
            1 -> {
                // Temporary saves always go through the completeness check, whatever isReserve is
                // set to.
                activity.checkCompletedPostWithFetchPost(PostStatus.TEMPORARY)
            }
            0 -> {
                if (isReserve) {
                    activity.checkCompletedPostWithFetchPost(PostStatus.RESERVE)
                } else {
                    // The status is stored in the view model before fetchPost runs.
                    activity.postWriteViewModel.setPostStatus(PostStatus.COMPLETE)
                    activity.fetchPost()
                }
            }
        }
    }
}
