/*
 * Sets whether the album board uses replies, changing the given ClassBoardSetting in place when
 * invoked.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckUseReplyForAlbumBoard(private val check: Boolean) : (ClassBoardSetting) -> Unit {
    override fun invoke(boardSetting: ClassBoardSetting) {
        boardSetting.albumBoardSetting.useReply = check

        // Enabling replies while both the student and parent reply flags are false turns both on;
        // disabling leaves them unchanged.
        if(check &&
                !boardSetting.albumBoardSetting.writeReplyPermission.isStudentCheck &&
                !boardSetting.albumBoardSetting.writeReplyPermission.isParentCheck) {
            boardSetting.albumBoardSetting.writeReplyPermission.isStudentCheck = true
            boardSetting.albumBoardSetting.writeReplyPermission.isParentCheck = true
        }

    }
}
