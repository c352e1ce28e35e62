/*
 * Sets the homework board's parent write flag to check and changes no permission flag.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckWritePermissionParentForHomeworkBoard(private val check: Boolean) : (ClassBoardSetting) -> Unit {
    override fun invoke(boardSetting: ClassBoardSetting) {
        boardSetting.homeworkBoardSetting.writePermission.isParentCheck = check
    }
}
