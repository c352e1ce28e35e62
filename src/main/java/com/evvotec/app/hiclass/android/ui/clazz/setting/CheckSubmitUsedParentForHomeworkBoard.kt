/*
 * Sets the parent submission and write flags on the homework board to the same value, keeping them
 * paired.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckSubmitUsedParentForHomeworkBoard(private val check: Boolean): (ClassBoardSetting) -> Unit {

    override fun invoke(boardSetting: ClassBoardSetting) {
        boardSetting.homeworkBoardSetting.submitUsed.parentCheck = check
        boardSetting.homeworkBoardSetting.writePermission.parentCheck = check
    }
}
