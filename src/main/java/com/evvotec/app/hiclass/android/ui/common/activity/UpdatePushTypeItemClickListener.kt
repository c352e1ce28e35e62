/*
 * Handles the push-option dialog. It sets whether push is used, then saves the post, passing the
 * added push target when that option is chosen.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.PushTarget
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener

internal class UpdatePushTypeItemClickListener(private val items: ArrayList<String>,private  val activity: BaseWriteActivityV2<*>, private val hasAddedPushType: Boolean, private val addedPushType: PushTarget) : OnListDialogItemClickListener {
    override fun onItemClick(position: Int) {
        // Tapping the cancel label closes the choice without any view-model change or request.
        if (items[position] != activity.getString(R.string.cancel)) {
            val pushEnabled =
                if (hasAddedPushType) position == 0 || position == 1 else position == 0
            activity.showLoadDialog()
            activity.postWriteViewModel.setPushUsed(pushEnabled)
            // Only position 1 with an added type sends addedPushType. All other non-cancel choices
            // call plain fetchPost.
            if (hasAddedPushType && position == 1) {
                activity.fetchPost(addedPushType)
            }
            else {
                activity.fetchPost()
            }
        }
    }
}
