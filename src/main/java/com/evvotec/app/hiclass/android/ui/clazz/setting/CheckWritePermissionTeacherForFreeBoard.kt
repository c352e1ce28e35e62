/*
 * Sets the free board's teacher write flag to check; no other flag changes.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckWritePermissionTeacherForFreeBoard(private val check: Boolean) : (ClassBoardSetting) -> Unit {
    override fun invoke(boardSetting: ClassBoardSetting) {
        boardSetting.freeBoardSetting.writePermission.isTeacherCheck = check
    }
}
