/*
 * Applies the teacher reply toggle to the album board: checking also turns replies on, while
 * unchecking leaves useReply as it was.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

internal class CheckWriteReplyTeacherAlbumBoard(private val check: Boolean) :
    (ClassBoardSetting) -> Unit {
    override fun invoke(board: ClassBoardSetting) {
        if (check)
            board.albumBoardSetting.useReply = check
        board.albumBoardSetting.writeReplyPermission.teacherCheck = check
    }
}
