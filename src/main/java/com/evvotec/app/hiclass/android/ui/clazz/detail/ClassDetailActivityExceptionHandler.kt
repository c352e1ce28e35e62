/*
 * A coroutine exception handler tied to a class detail activity. An uncaught exception from a
 * coroutine that uses it is printed, and then the activity's setup runs again.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class ClassDetailActivityExceptionHandler(
    private val activity: ClassDetailActivity
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        // Runs initSetting even on failure, so the screen setup step still happens.
        activity.initSetting()
    }
}
