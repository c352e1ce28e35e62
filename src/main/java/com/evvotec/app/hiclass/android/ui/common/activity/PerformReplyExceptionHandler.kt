/*
 * A coroutine exception handler for sending replies. On any failure it restores the UI, then shows
 * a popup for upload failures and only prints the stack trace for anything else.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.exception.FileUploadFailedException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The key must be CoroutineExceptionHandler.Key, or the coroutine context will not find this
 * handler.
 */
class PerformReplyExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val activity: BaseDetailActivityV2<*>,
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The dialog is dismissed and the reply button turned back on for every exception, so the
        // user can try again.
        activity.dismissLoadDialog()
        activity.replyContainer?.enableReplyButton()

        when (exception) {
            is FileUploadFailedException -> {
                activity.showMessagePopup(
                    activity.getString(R.string.file_upload_failed_message),
                    null,
                    null,
                    null,
                    false
                )
            }
            else -> {
                // Errors that are not upload failures are printed and nothing is shown to the
                // user.
                exception.printStackTrace()
            }
        }
    }
}
