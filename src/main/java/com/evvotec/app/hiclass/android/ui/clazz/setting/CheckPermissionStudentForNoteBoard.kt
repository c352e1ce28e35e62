/*
 * Applies a student read-permission toggle to the note board of a ClassBoardSetting, when invoked.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckPermissionStudentForNoteBoard(private val check: Boolean): (ClassBoardSetting) -> Unit {

    override fun invoke(boardSetting: ClassBoardSetting) {
        // Revoking read access also revokes reply access
        if(!check) {
            boardSetting.noteBoardSetting.writeReplyPermission.studentCheck = check
        }
        // Granting access leaves the reply flag as it was.
        boardSetting.noteBoardSetting.permission.studentCheck = check
    }
}
