/*
 * Runs when deletion finds no board: it broadcasts a MODIFY update for this class and board, then
 * shows the not-found dialog.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import com.evvotec.app.hiclass.android.net.model.UpdateType
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

internal class DeleteBoardFailHandler(
    private val activity: ClassBoardSettingDetailActivity,
) : () -> Unit {
    override fun invoke() {
        // Sends MODIFY here, not the REMOVE used on the success path.
        BroadcastManager.sendUpdatedBoard(
            activity.classId,
            activity.boardId,
            UpdateType.MODIFY,
        )
        activity.showNotFoundBoardDialog()
    }
}
