/*
 * Sets student write access. Granting it also grants student reading, while revoking it leaves
 * reading as it is.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

private class WriteStudentPermissionUpdate(
    private val isEnabled: Boolean
) : (ClassBoardModel) -> Unit {

    override fun invoke(board: ClassBoardModel) {
        board.apply {
            isWriteStudent = isEnabled
            if (isEnabled) {
                isReadStudent = isEnabled
            }
        }
    }
}
