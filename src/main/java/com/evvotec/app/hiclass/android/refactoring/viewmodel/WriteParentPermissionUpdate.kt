/*
 * Sets parent write access. Granting it also grants parent reading, while revoking it leaves
 * reading as it is.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

private class WriteParentPermissionUpdate(
    private val isEnabled: Boolean
) : (ClassBoardModel) -> Unit {

    override fun invoke(board: ClassBoardModel) {
        board.apply {
            isWriteParents = isEnabled
            if (isEnabled) {
                isReadParents = isEnabled
            }
        }
    }
}
