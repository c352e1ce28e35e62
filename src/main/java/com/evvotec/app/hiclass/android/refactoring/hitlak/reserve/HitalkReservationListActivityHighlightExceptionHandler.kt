package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class HitalkReservationListActivityHighlightExceptionHandler(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only IndexOutOfBoundsException gets printed; any other exception reaching this handler
        // is dropped without output.
        if (exception is IndexOutOfBoundsException) {
            exception.printStackTrace()
        }
    }
}
