/*
 * Switches comments on or off in one step by setting the overall flag and both the student and
 * parent comment flags together.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

private class CommentUsedUpdate(
    private val isUsed: Boolean
) : (ClassBoardModel) -> Unit {

    override fun invoke(board: ClassBoardModel) {
        board.apply {
            isUsedComment = isUsed
            isCommentStudent = isUsed
            isCommentParents = isUsed
            // Turning on also grants reading to both groups. Turning off leaves the read flags as
            // they are.
            if (isUsed) {
                isReadParents = isUsed
                isReadStudent = isUsed
            }
        }
    }
}
