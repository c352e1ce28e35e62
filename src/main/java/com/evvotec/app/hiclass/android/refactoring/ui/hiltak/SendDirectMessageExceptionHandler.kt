/*
 * A coroutine context element registered under the CoroutineExceptionHandler key, so a coroutine
 * launched with it sends uncaught failures to handleException.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak

import com.evvotec.app.hiclass.android.R

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SendDirectMessageExceptionHandler(private val activity: BundleMessageActivity) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {


    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        // The loading dialog is dismissed before the error popup so that it does not stay over it.
        activity.dismissLoadingDialog()
        // The popup is not cancelable, so the user must dismiss it explicitly.
        activity.showMessagePopup(activity.getString(R.string.error_network_unknown), isCancelable = false)
    }
}
