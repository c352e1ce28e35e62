package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import com.evvotec.app.hiclass.android.R

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Handles uncaught coroutine exceptions for the reservation sheet. It prints the stack trace and
 * then shows the sheet's unknown-network-error popup, which cannot be cancelled.
 */
class NetworkErrorExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val sheet: ReservationMessageBottomSheet
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        // Every exception type, network or not, ends in this same message.
        sheet.showMessagePopup(
            sheet.getString(R.string.error_network_unknown),
            isCancelable = false
        )
    }
}
