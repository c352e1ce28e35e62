/*
 * After a successful deletion, broadcasts a REMOVE update for the board and closes the screen; a
 * false result does nothing.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import com.evvotec.app.hiclass.android.net.model.UpdateType
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

internal class DeleteBoardSuccessHandler(
    private val activity: ClassBoardSettingDetailActivity
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            BroadcastManager.sendUpdatedBoard(
                activity.classId,
                activity.boardId,
                UpdateType.REMOVE
            )
            // Posts finish to the UI thread, so this handler can be invoked from any thread.
            activity.runOnUiThread {
                activity.finish()
            }
        }
    }
}
