/*
 * Sets the album board's parent reply flag from check and keeps useReply in step with it.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckWriteReplyPermissionParentForAlbumBoard(private val check: Boolean) : (ClassBoardSetting) -> Unit {
    override fun invoke(boardSetting: ClassBoardSetting) {
        if(check) boardSetting.albumBoardSetting.permission.isParentCheck = check

        boardSetting.albumBoardSetting.writeReplyPermission.isParentCheck = check

        // useReply stays on while students can still reply. Clearing only the parent flag keeps
        // replies enabled; clearing both turns them off.
        boardSetting.albumBoardSetting.useReply = check || boardSetting.albumBoardSetting.writeReplyPermission.isStudentCheck
    }
}
