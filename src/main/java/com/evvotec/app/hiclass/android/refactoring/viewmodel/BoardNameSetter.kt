/*
 * Wraps a fixed name as a function that writes it onto any board model it receives.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

private class BoardNameSetter(
    private val name: String
) : (ClassBoardModel) -> Unit {

    override fun invoke(board: ClassBoardModel) {
        board.boardName = name
    }
}
