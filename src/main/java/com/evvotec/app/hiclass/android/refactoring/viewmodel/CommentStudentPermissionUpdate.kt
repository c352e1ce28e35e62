/*
 * Toggles student commenting on a board and keeps the overall comment flag consistent with the two
 * group comment flags.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

private class CommentStudentPermissionUpdate(
    private val isEnabled: Boolean
) : (ClassBoardModel) -> Unit {

    override fun invoke(board: ClassBoardModel) {
        board.apply {
            isCommentStudent = isEnabled
            // Enabling also turns on comments overall and student reading. Disabling leaves
            // comments on only if parents still comment.
            if (isEnabled) {
                isUsedComment = isEnabled
                isReadStudent = isEnabled
            } else {
                isUsedComment = isCommentParents
            }
        }
    }
}
