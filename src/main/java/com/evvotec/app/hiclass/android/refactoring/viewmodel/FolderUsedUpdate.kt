/*
 * Sets the board's folder-use flag and replaces its default folder with the given one whatever the
 * flag is.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

private class FolderUsedUpdate(
    private val isUsed: Boolean,
    private val defaultFolder: ClassBoardModel.FolderModel
) : (ClassBoardModel) -> Unit {

    override fun invoke(board: ClassBoardModel) {
        board.apply {
            isUsedFolder = isUsed
            // The label selects this class's value. Unqualified, the name would resolve to the
            // board's own property inside apply.
            this.defaultFolder = this@FolderUsedUpdate.defaultFolder
        }
    }
}
