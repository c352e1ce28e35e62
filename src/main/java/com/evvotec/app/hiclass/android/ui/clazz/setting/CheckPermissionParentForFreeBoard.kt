/*
 * Applies a parent read-permission toggle to the free board of a ClassBoardSetting, as a function
 * object the caller invokes.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckPermissionParentForFreeBoard(private val check: Boolean): (ClassBoardSetting) -> Unit {

    override fun invoke(boardSetting: ClassBoardSetting) {
        // Revoking read access also revokes reply and write access
        if(!check) {
            boardSetting.freeBoardSetting.writeReplyPermission.parentCheck = check
            boardSetting.freeBoardSetting.writePermission.parentCheck = check
        }
        // Granting access leaves the reply and write flags as they were.
        boardSetting.freeBoardSetting.permission.parentCheck = check
    }
}
