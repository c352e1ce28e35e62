/*
 * Applies the student reply toggle to the album board; checking also grants student permission,
 * and useReply stays on while either students or parents may reply.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

internal class CheckWriteReplyStudentAlbumBoard(private val check: Boolean) :
    (ClassBoardSetting) -> Unit {
    override fun invoke(board: ClassBoardSetting) {
        board.albumBoardSetting.let {
            if (check) {
                it.permission.studentCheck = check
            }
            it.writeReplyPermission.studentCheck = check
            it.useReply = check || it.writeReplyPermission.isParentCheck
        }
    }
}
