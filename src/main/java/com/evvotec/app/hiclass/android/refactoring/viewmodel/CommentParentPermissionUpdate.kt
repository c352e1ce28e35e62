/*
 * Toggles parent commenting on a board and keeps the overall comment flag consistent with the two
 * group comment flags.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

private class CommentParentPermissionUpdate(
    private val isEnabled: Boolean
) : (ClassBoardModel) -> Unit {

    override fun invoke(board: ClassBoardModel) {
        board.apply {
            isCommentParents = isEnabled
            // Enabling also turns on comments overall and parent reading. Disabling leaves
            // comments on only if students still comment.
            if (isEnabled) {
                isUsedComment = isEnabled
                isReadParents = isEnabled
            } else {
                isUsedComment = isCommentStudent
            }
        }
    }
}
