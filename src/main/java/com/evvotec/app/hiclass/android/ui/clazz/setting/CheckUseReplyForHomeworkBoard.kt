/*
 * Sets whether the homework board uses replies, changing the given ClassBoardSetting in place when
 * invoked.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckUseReplyForHomeworkBoard(private val check: Boolean) : (ClassBoardSetting) -> Unit {
    override fun invoke(boardSetting: ClassBoardSetting) {
        boardSetting.homeworkBoardSetting.useReply = check

        // If replies are enabled and neither students nor parents may reply, both are allowed;
        // with check false, both flags stay as they were.
        if(check &&
                !boardSetting.homeworkBoardSetting.writeReplyPermission.isStudentCheck &&
                !boardSetting.homeworkBoardSetting.writeReplyPermission.isParentCheck) {
            boardSetting.homeworkBoardSetting.writeReplyPermission.isStudentCheck = true
            boardSetting.homeworkBoardSetting.writeReplyPermission.isParentCheck = true
        }
    }
}
