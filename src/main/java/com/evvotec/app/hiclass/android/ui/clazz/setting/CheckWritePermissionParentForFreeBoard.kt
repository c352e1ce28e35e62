/*
 * Sets the parent write flag on the free board from check.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckWritePermissionParentForFreeBoard(private val check: Boolean) : (ClassBoardSetting) -> Unit {
    override fun invoke(boardSetting: ClassBoardSetting) {
        // Granting write also grants the parent permission flag; revoking write leaves that flag
        // as it is.
        if(check) boardSetting.freeBoardSetting.permission.isParentCheck = check

        boardSetting.freeBoardSetting.writePermission.isParentCheck = check
    }
}
