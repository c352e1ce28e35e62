/*
 * A coroutine exception handler, registered under the given key, that dismisses the activity's
 * loading dialog and then prints the stack trace when a coroutine in its context fails.
 */
package com.evvotec.app.hiclass.android.ui.login

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GoogleLoginExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val activity: FindMySnsAccountResultActivity
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        activity.dismissLoadDialog()
        exception.printStackTrace()
    }
}
