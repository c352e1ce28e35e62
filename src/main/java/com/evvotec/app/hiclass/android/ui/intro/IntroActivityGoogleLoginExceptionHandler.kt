/*
 * Coroutine exception handler that prints an uncaught exception's stack trace and does nothing
 * else, so a failure is logged but no screen state changes.
 */
package com.evvotec.app.hiclass.android.ui.intro

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class IntroActivityGoogleLoginExceptionHandler constructor(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
