/*
 * Sets whether the note board uses replies. The teacher reply flag is set to the same value, so
 * turning replies off also clears it.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckUseReplyForNoteBoard(private val check: Boolean) : (ClassBoardSetting) -> Unit {
    override fun invoke(boardSetting: ClassBoardSetting) {
        boardSetting.noteBoardSetting.useReply = check

        boardSetting.noteBoardSetting.writeReplyPermission.isTeacherCheck = check

        // Enabling replies while both the student and parent reply flags are false turns both on.
        if(check &&
                !boardSetting.noteBoardSetting.writeReplyPermission.isStudentCheck &&
                !boardSetting.noteBoardSetting.writeReplyPermission.isParentCheck) {
            boardSetting.noteBoardSetting.writeReplyPermission.isStudentCheck = true
            boardSetting.noteBoardSetting.writeReplyPermission.isParentCheck = true
        }
    }
}
