/*
 * Sets the student write flag on the album board from check.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckWritePermissionStudentForAlbumBoard(private val check: Boolean) : (ClassBoardSetting) -> Unit {
    override fun invoke(boardSetting: ClassBoardSetting) {
        // Granting write also grants the student permission flag; revoking write leaves that flag
        // as it is.
        if(check) boardSetting.albumBoardSetting.permission.isStudentCheck = check

        boardSetting.albumBoardSetting.writePermission.isStudentCheck = check
    }
}
