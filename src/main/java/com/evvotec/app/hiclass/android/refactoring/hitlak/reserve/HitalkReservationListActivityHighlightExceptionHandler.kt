/*
 * Handles uncaught coroutine exceptions by printing their stack trace. It is a coroutine context
 * element registered under the key passed to its constructor, so it can be added to a coroutine
 * context.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class HitalkReservationListActivityHighlightExceptionHandler(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Every exception reaching this handler is printed, IndexOutOfBoundsException included.
        exception.printStackTrace()
    }
}
