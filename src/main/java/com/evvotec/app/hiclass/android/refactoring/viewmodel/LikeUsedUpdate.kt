/*
 * Wraps a like-enabled flag as a function that writes it onto any board model it receives.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

private class LikeUsedUpdate(
    private val isUsed: Boolean
) : (ClassBoardModel) -> Unit {

    override fun invoke(board: ClassBoardModel) {
        board.isUsedLike = isUsed
    }
}
