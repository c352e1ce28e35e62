/*
 * Turns likes on or off for the homework board when invoked.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckUseLikeForHomeworkBoard(private val check: Boolean): (ClassBoardSetting) -> Unit {

    override fun invoke(boardSetting: ClassBoardSetting) {
        boardSetting.homeworkBoardSetting.useLike = check
    }
}
