/*
 * Turns likes on or off for the free board when invoked.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckUseLikeForFreeBoard(private val check: Boolean): (ClassBoardSetting) -> Unit {

    override fun invoke(boardSetting: ClassBoardSetting) {
        boardSetting.freeBoardSetting.useLike = check
    }
}
