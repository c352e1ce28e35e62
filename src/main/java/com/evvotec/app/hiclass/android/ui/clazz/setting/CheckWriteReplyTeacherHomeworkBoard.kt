/*
 * Applies the teacher reply toggle to the homework board: checking also turns replies on, while
 * unchecking leaves useReply unchanged.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

internal class CheckWriteReplyTeacherHomeworkBoard(private val check: Boolean) :
    (ClassBoardSetting) -> Unit {
    override fun invoke(board: ClassBoardSetting) {
        if (check)
            board.homeworkBoardSetting.useReply = check
        board.homeworkBoardSetting.writeReplyPermission.teacherCheck = check
    }
}
