package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import com.evvotec.app.hiclass.android.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Handles failures while submitting a reservation: hides the loading dialog
 * and shows a generic network error popup.
 */
class SubmitReservationExceptionHandler(key: CoroutineExceptionHandler.Key, private val activity: ReservationMessageActivity) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * Every failure type gets the same network error popup, because the exception is only logged
     * and never inspected.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        // Dismissed first so the loading dialog does not stay open after a failed submission.
        activity.dismissLoadingDialog()
        activity.showMessagePopup(
            activity.getString(R.string.error_network_unknown),
            isCancelable = false
        )
    }
}
