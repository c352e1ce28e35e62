/*
 * Sets the attendance switch of a ClassBoardSetting to the given value.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckUseAttendance(private val check: Boolean) : (ClassBoardSetting) -> Unit {

	override fun invoke(boardSetting: ClassBoardSetting) {
		boardSetting.useAttendance = check
	}

}
