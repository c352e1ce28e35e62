/*
 * Coroutine exception handler for the worksheet submit path. It prints the stack trace, closes the
 * file upload dialog and shows a generic error popup.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SubmitWorksheetExceptionHandler(
    private val activity: ApplyWorksheetActivity
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        activity.dismissFileUploadDialog()
        activity.showMessagePopup(activity.getString(R.string.error_mvp_setting))
    }
}
