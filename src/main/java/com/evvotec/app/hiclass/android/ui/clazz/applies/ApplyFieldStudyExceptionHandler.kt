/*
 * Reports failed coroutines on the apply screen: prints the stack trace, closes the file upload
 * dialog, then shows an error popup.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The CoroutineExceptionHandler key lets this be added to a coroutine context and found there as
 * the handler.
 */
internal class ApplyFieldStudyExceptionHandler(private val activity: ApplyFieldStudyActivity) :
    AbstractCoroutineContextElement(key = CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        activity.dismissFileUploadDialog()
        activity.showMessagePopup("${activity.getString(R.string.error_mvp_setting)}")
    }
}
