/*
 * Sets the student write flag on the free board from check.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckWritePermissionStudentForFreeBoard(private val check: Boolean) : (ClassBoardSetting) -> Unit {
    override fun invoke(boardSetting: ClassBoardSetting) {
        // Granting write also grants the student permission flag; revoking write leaves that flag
        // as it is.
        if(check) boardSetting.freeBoardSetting.permission.isStudentCheck = check

        boardSetting.freeBoardSetting.writePermission.isStudentCheck = check
    }
}
