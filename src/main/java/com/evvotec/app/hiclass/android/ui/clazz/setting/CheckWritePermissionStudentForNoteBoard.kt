/*
 * Sets the note board's student write flag to check and changes no permission flag.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckWritePermissionStudentForNoteBoard(private val check: Boolean) : (ClassBoardSetting) -> Unit {
    override fun invoke(boardSetting: ClassBoardSetting) {
        boardSetting.noteBoardSetting.writePermission.isStudentCheck = check
    }
}
