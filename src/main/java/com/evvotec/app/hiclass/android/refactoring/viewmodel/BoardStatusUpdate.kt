/*
 * Applies a new status to a board model. Deactivating also makes the first folder the view model
 * reports as available into the board's default folder.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.constants.BoardStatus
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

private class BoardStatusUpdate(
    private val newStatus: BoardStatus,
    private val viewModel: ClassBoardSettingDetailViewModel
) : (ClassBoardModel) -> Unit {

    override fun invoke(board: ClassBoardModel) {
        board.boardStatus = newStatus
        if (newStatus == BoardStatus.DEACTIVATE) {
            // A null or empty folder list leaves the default folder unchanged.
            val folder = (viewModel.availableFolderList() ?: emptyList()).firstOrNull()
            if (folder != null) {
                board.defaultFolder = folder
            }
        }
    }
}
