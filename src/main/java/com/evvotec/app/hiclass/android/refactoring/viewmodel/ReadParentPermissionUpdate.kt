/*
 * Sets parent read access. Revoking it also clears parent writing and parent commenting.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

private class ReadParentPermissionUpdate(
    private val isEnabled: Boolean
) : (ClassBoardModel) -> Unit {

    override fun invoke(board: ClassBoardModel) {
        board.apply {
            isReadParents = isEnabled
            if (!isEnabled) {
                isWriteParents = false
                isCommentParents = false
                // The overall comment flag is cleared only when students cannot comment either.
                if (!isCommentStudent) {
                    isUsedComment = false
                }
            }
        }
    }
}
