/*
 * A coroutine exception handler registered under the given key, with the same steps as the Google
 * one in the opposite order. It prints the failure's stack trace first, then dismisses the
 * activity's loading dialog.
 */
package com.evvotec.app.hiclass.android.ui.login

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LoginManagerExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val activity: FindMySnsAccountResultActivity
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        activity.dismissLoadDialog()
    }
}
