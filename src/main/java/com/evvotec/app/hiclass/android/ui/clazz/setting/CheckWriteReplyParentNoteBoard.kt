/*
 * Applies the parent reply toggle to the note board; checking also grants parent permission, and
 * useReply stays on while either parents or students may reply.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

internal class CheckWriteReplyParentNoteBoard(private val check: Boolean) :
    (ClassBoardSetting) -> Unit {
    override fun invoke(board: ClassBoardSetting) {
        board.noteBoardSetting.let {
            if (check) {
                it.permission.parentCheck = check
            }
            it.writeReplyPermission.parentCheck = check
            it.useReply = check || it.writeReplyPermission.isStudentCheck
        }
    }
}
