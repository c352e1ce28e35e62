/*
 * Applies a student read-permission toggle to the free board of a ClassBoardSetting, as a function
 * object the caller invokes.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckPermissionStudentForFreeBoard(private val check: Boolean): (ClassBoardSetting) -> Unit {

    override fun invoke(boardSetting: ClassBoardSetting) {
        // Revoking read access also revokes reply and write access
        if(!check) {
            boardSetting.freeBoardSetting.writeReplyPermission.studentCheck = check
            boardSetting.freeBoardSetting.writePermission.studentCheck = check
        }
        // Granting access leaves the reply and write flags as they were.
        boardSetting.freeBoardSetting.permission.studentCheck = check
    }
}
