/*
 * Coroutine exception handler for the write activity. It first dismisses the upload and loading
 * dialogs. For FileUploadFailedException it then shows a non-cancelable failure popup; any other
 * exception is only printed.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.exception.FileUploadFailedException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FetchPostExceptionHandler(
    private val activity: BaseWriteActivityV2<*>
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        activity.dismissFileUploadDialog()
        activity.dismissLoadDialog()

        when(exception){
            is FileUploadFailedException -> {
                val text = activity.getString(R.string.file_upload_failed_message)
                activity.showMessagePopup(text, isCancelable = false)
            }
            else -> exception.printStackTrace()
        }
    }
}
