/*
 * Runs once the terms dialog is confirmed: it clears the post's terms-confirmation flag and then
 * retries the reply with the attachment and emoticon that were saved.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.setNeedTermsConfirm
import com.evvotec.app.hiclass.android.ui.common.EventTermsAgreeDialog

internal class PerformReplyConfirmListener(
    private val post: PostDto,
    private val activity: BaseDetailActivityV2<*>,
    private val replyAttachFile: File?,
    private val replyEmoticonPath: String?
) : EventTermsAgreeDialog.OnConfirmListener {
    override fun onConfirmed() {
        // The flag is cleared before performReply runs, so the retried reply sees the post as no
        // longer needing confirmation.
        post.setNeedTermsConfirm(false)
        // runOnUiThread puts performReply on the main thread, whatever thread calls onConfirmed.
        activity.runOnUiThread { activity.performReply(replyAttachFile, replyEmoticonPath) }
    }

}
