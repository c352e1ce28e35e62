/*
 * Sets the note board's parent write flag to check and changes no permission flag.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckWritePermissionParentForNoteBoard(private val check: Boolean) : (ClassBoardSetting) -> Unit {
    override fun invoke(boardSetting: ClassBoardSetting) {
        boardSetting.noteBoardSetting.writePermission.isParentCheck = check
    }
}
