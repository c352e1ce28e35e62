/*
 * Receives the result of a board delete check and leaves the screen. It sends a MODIFY broadcast
 * with the activity's class and board ids when the board was deleted or shouldSendEvent is set.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.UpdateType
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

internal class BoardDeleteCheckCallback(
    private val shouldSendEvent: Boolean,
    private val activity: ClassBoardSettingDetailActivity,
) : (Boolean) -> Unit {
    override fun invoke(isDeleted: Boolean) {
        when {
            // With isDeleted false and shouldSendEvent false, no broadcast is sent and the screen
            // goes back at once.
            isDeleted || shouldSendEvent -> {
                BroadcastManager.sendUpdatedBoard(
                    activity.classId,
                    activity.boardId,
                    UpdateType.MODIFY
                )
                when {
                    isDeleted -> {
                        val message = activity.getString(R.string.message_deleted_board)
                        // Going back waits until the popup is dismissed, and the popup cannot be
                        // cancelled.
                        val onConfirm = Runnable { activity.accessOnBackPressed() }
                        activity.showMessagePopup(message, runDismiss = onConfirm, isCancelable = false)
                    }
                    else -> activity.accessOnBackPressed()
                }
            }
            else -> activity.accessOnBackPressed()
        }
    }
}
