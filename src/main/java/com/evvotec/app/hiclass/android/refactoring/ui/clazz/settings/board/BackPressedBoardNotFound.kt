/*
 * Handles a missing board on back press: broadcasts a MODIFY update for the view model's class and
 * board, then shows the activity's not-found dialog.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import com.evvotec.app.hiclass.android.net.model.UpdateType
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingDetailViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

internal class BackPressedBoardNotFound(
    private val model: ClassBoardSettingDetailViewModel,
    private val activity: ClassBoardSettingDetailActivity,
) : () -> Unit {
    override fun invoke() {
        // The ids come from the view model, not from the activity.
        BroadcastManager.sendUpdatedBoard(model.classId, model.boardId, UpdateType.MODIFY)
        activity.showNotFoundBoardDialog()
    }
}
