/*
 * Schedules a batch reservation message for the activity's class. A date past the limit diverts to
 * a two-button popup offering immediate sending or picking a new date. Otherwise each detected
 * content type becomes a numbered message model and each receiver becomes a target. The view model
 * then posts the reservation, and a non-cancelable success popup ends the activity with RESULT_OK.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak

import android.app.Activity
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.refactoring.api.response.PostSearchChatRoom
import com.evvotec.app.hiclass.android.refactoring.ext.checkLimitDateTime
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationHitalkMessageModel
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationRoomType
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationTargetModel
import java.time.LocalDateTime

internal suspend fun BundleMessageActivity.sendReservationMessage(
    reservationDateTime: LocalDateTime,
    inputText: String,
    targetList: List<PostSearchChatRoom.Response.Receiver>
) {
    val isOverDateLimit = reservationDateTime.checkLimitDateTime()
    if (isOverDateLimit) {
        showMessagePopupTwoButton(
            msg = getString(R.string.message_reservaion_hitalk_send_limit),
            positiveText = getString(R.string.direct_send),
            negativeText = getString(R.string.reset_setting),
            positiveAction = {
                sendDirectMessage(inputText, targetList)
            },
            negativeAction = {
                showDatePicker()
            }
        )
        // Returning here means no message models are built and no reservation is posted on this
        // path; the popup's buttons decide what happens next.
        return
    }

    val contentTypes = makeChatContentType(inputText)
    // compressor() is called once, and its result is shared by every attachment-type message
    // model.
    val postContent = compressor()
    dismissFileUploadDialog()

    val messageModels = contentTypes.mapIndexed { index, type ->
        // attachment types send the compressor() result instead of the typed text
        val content = when (type) {
            ChatContentType.PHOTO,
            ChatContentType.FILE,
            ChatContentType.PHOTOMULTI,
            ChatContentType.VIDEO -> postContent
            else -> inputText
        }
        // Order numbers start at 1, so two content types give models numbered 1 and 2.
        ReservationHitalkMessageModel(type, content, index + 1)
    }
    // Only each receiver's userId is carried into its target.
    val hitalkTargetList =
        targetList.map { search ->
            ReservationTargetModel(search.userId)
        }
    // A null userUuid throws while the arguments are built, so nothing is posted without a sender
    // id.
    bundleMessageViewModel.postReservationHiltalk(
        classId,
        reservationDateTime,
        messageModels,
        AppMain.prefs.userUuid ?: throw RuntimeException("not found userId"),
        hitalkTargetList,
        ReservationRoomType.BATCH
    )
    val message = getString(R.string.message_reservation_success)
    // The popup is marked non-cancelable; its dismiss action clears the loading dialog, sets
    // RESULT_OK and finishes the activity.
    showMessagePopup(
        msg = message,
        runDismiss = {
            dismissLoadingDialog()
            setResult(Activity.RESULT_OK)
            finish()
        },
        isCancelable = false
    )
}
