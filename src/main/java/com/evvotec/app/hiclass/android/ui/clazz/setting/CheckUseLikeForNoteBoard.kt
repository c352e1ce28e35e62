/*
 * Turns likes on or off for the note board when invoked.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckUseLikeForNoteBoard(private val check: Boolean): (ClassBoardSetting) -> Unit {

    override fun invoke(boardSetting: ClassBoardSetting) {
        boardSetting.noteBoardSetting.useLike = check
    }
}
