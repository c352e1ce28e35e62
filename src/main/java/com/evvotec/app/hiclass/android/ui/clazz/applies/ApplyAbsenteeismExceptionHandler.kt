/*
 * Handles uncaught coroutine failures for the absence-application screen by logging the stack
 * trace, closing the file-upload dialog, and showing a popup with a fixed error string.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Keyed by CoroutineExceptionHandler, so adding it to a coroutine context routes uncaught
 * exceptions from coroutines launched there to this method.
 */
class ApplyAbsenteeismExceptionHandler(private val activity: ApplyAbsenteeismActivity) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        activity.dismissFileUploadDialog()
        activity.showMessagePopup(activity.getString(R.string.error_mvp_setting))
    }
}
