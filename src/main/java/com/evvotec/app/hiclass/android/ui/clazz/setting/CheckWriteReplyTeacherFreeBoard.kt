/*
 * Applies the teacher reply toggle to the free board; checking also turns replies on and grants
 * teacher permission, while unchecking changes only the teacher reply flag.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

internal class CheckWriteReplyTeacherFreeBoard(private val check: Boolean) :
    (ClassBoardSetting) -> Unit {
    override fun invoke(board: ClassBoardSetting) {
        if (check) {
            board.freeBoardSetting.useReply = check
            board.freeBoardSetting.permission.teacherCheck = check
        }
        board.freeBoardSetting.writeReplyPermission.teacherCheck = check
    }
}
