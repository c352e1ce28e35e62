/*
 * Sets whether the free board uses replies, changing the given ClassBoardSetting in place when
 * invoked.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckUseReplyForFreeBoard(private val check: Boolean) : (ClassBoardSetting) -> Unit {
    override fun invoke(boardSetting: ClassBoardSetting) {
        boardSetting.freeBoardSetting.useReply = check

        // Enabling replies while both the student and parent reply flags are false turns both on;
        // disabling leaves them unchanged.
        if(check &&
                !boardSetting.freeBoardSetting.writeReplyPermission.isStudentCheck &&
                !boardSetting.freeBoardSetting.writeReplyPermission.isParentCheck) {
            boardSetting.freeBoardSetting.writeReplyPermission.isStudentCheck = true
            boardSetting.freeBoardSetting.writeReplyPermission.isParentCheck = true
        }
    }
}
