package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import com.evvotec.app.hiclass.android.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Handles failures of the reservation submit coroutine by closing the loading dialog
 * and showing a generic network error popup.
 */
class SubmitReservationExceptionHandler(private val sheet: ReservationMessageBottomSheet) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()

        // Close the loading dialog before showing the popup. The popup cannot be cancelled, so the
        // user must acknowledge it. Every exception type gets the same message.
        sheet.dismissLoadingDialog()

        val message = sheet.getString(R.string.error_network_unknown)
        sheet.showMessagePopup(message, isCancelable = false)
    }
}
