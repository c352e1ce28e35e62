/*
 * Asks the user to confirm resending a failed reservation, then resends it through the view model
 * in the activity's lifecycle scope. On success the matching adapter row is reset in place to a
 * fresh reservation state and highlighted. On failure a network error popup is shown.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import java.time.LocalDateTime
import kotlinx.coroutines.launch

internal class ReservationResendFailedAction(private val activity: HitalkReservationListActivity) : (ReservationModel) -> Unit {
    override fun invoke(item: ReservationModel) {
        // Batch rooms include the fail count in the prompt, and other room types use a fixed
        // message.
        val message = if (item.roomType == ReservationRoomType.BATCH) {
            activity.getString(R.string.message_resend_batch_failed_filter_message, item.failCount)
        } else {
            activity.getString(R.string.message_resend_failed_filter_message)
        }
        val onConfirm = Runnable {
            activity.lifecycleScope.launch {
                val isSuccess = activity.reservationViewModel.resendReservation(item)
                if (isSuccess) {
                    // singleOrNull yields null when no row, or more than one row, shares the
                    // schedule id, and nothing is updated then.
                    val findItem = activity.reservationListAdapter.currentList.singleOrNull { it.scheduleId == item.scheduleId }
                    findItem?.let {
                        val position = activity.reservationListAdapter.currentList.indexOf(findItem)
                        // Rows are changed directly in the current list, so the adapter must be
                        // told of the change explicitly below.
                        activity.reservationListAdapter.currentList[position].errorCode = null
                        activity.reservationListAdapter.currentList[position].status = ReservationStatus.RESERVATION
                        activity.reservationListAdapter.currentList[position].reservationTime = LocalDateTime.now()
                        activity.reservationListAdapter.currentList[position].shouldNotHighlight = false
                        activity.reservationViewModel.setEditModeReservations()

                        activity.reservationListAdapter.notifyItemChanged(position)
                        activity.startHighlightTimer(position)
                    }
                } else {
                    activity.showMessagePopup(activity.getString(R.string.error_network_unknown))
                }
            }
        }
        activity.showMessagePopupTwoButton(
            msg = message,
            positiveAction = onConfirm
        )
    }
}
