/*
 * Turns the homework board on or off in a ClassBoardSetting when invoked.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckUseHomeworkBoard(private val check: Boolean): (ClassBoardSetting) -> Unit {

    override fun invoke(boardSetting: ClassBoardSetting) {
        boardSetting.homeworkBoardSetting.use = check
    }
}
