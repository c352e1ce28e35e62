/*
 * Coroutine exception handler that prints an uncaught exception's stack trace and then dismisses
 * the activity's loading dialog, so a failed coroutine does not leave it showing.
 */
package com.evvotec.app.hiclass.android.ui.intro

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class IntroActivityLoginCallbackExceptionHandler constructor(
    key: CoroutineExceptionHandler.Key,
    private val activity: IntroActivity
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        activity.dismissLoadDialog()
    }
}
