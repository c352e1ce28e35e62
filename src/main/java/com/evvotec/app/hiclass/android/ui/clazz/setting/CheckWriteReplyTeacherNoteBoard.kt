/*
 * Applies the teacher reply toggle to the note board: checking also turns replies on, while
 * unchecking leaves useReply unchanged.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

internal class CheckWriteReplyTeacherNoteBoard(private val check: Boolean) :
    (ClassBoardSetting) -> Unit {
    override fun invoke(board: ClassBoardSetting) {
        if (check)
            board.noteBoardSetting.useReply = check
        board.noteBoardSetting.writeReplyPermission.teacherCheck = check
    }
}
