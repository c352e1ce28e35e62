/*
 * Handles the status returned after sending a post. A non-null status broadcasts the new post and
 * closes the activity. A null status shows a network error dialog with one confirm button.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.main.PostViewModel

class PostSendHandler(
    private val model: PostViewModel,
    private val activity: BaseWriteActivityV2<*>
):(String?)->Unit{
    override fun invoke(status: String?) {
        if (status != null) {
            // When postType is null, the broadcast is skipped but the activity still finishes. The
            // broadcast carries the status, the selected date as a long, the board id and the
            // folder id.
            activity.postWriteViewModel.postType.value?.let {
                BroadcastManager.sendNewPost(
                    it,
                    status,
                    activity.postWriteViewModel.getSelectedDateConvertToLong(),
                    activity.postWriteViewModel.boardId.value,
                    activity.postWriteViewModel.selectedFolder.value?.folderId
                )
            }
            activity.finish()
        } else {
            OneButtonDialog(activity).run {
                setMessage(activity.getString(R.string.error_network_unknown))
                setButtonText(activity.getString(R.string.confirm))
                setAction(EmptyRunnable())
                show()
            }
        }
    }

}
