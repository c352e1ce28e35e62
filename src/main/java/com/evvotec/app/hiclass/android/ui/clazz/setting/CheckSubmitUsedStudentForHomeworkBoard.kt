/*
 * Sets the student submission and write flags on the homework board to the same value, keeping
 * them paired.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckSubmitUsedStudentForHomeworkBoard(private val check: Boolean): (ClassBoardSetting) -> Unit {

    override fun invoke(boardSetting: ClassBoardSetting) {
        boardSetting.homeworkBoardSetting.submitUsed.studentCheck = check
        boardSetting.homeworkBoardSetting.writePermission.studentCheck = check
    }
}
