/*
 * Sets student read access. Revoking it also clears student writing and student commenting.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

private class ReadStudentPermissionUpdate(
    private val isEnabled: Boolean
) : (ClassBoardModel) -> Unit {

    override fun invoke(board: ClassBoardModel) {
        board.apply {
            isReadStudent = isEnabled
            if (!isEnabled) {
                isWriteStudent = false
                isCommentStudent = false
                // The overall comment flag is cleared only when parents cannot comment either.
                if (!isCommentParents) {
                    isUsedComment = false
                }
            }
        }
    }
}
