/*
 * Sets the absence-and-experiential switch of a ClassBoardSetting to the given value.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckUseAbsenceAndExperiential(private val check: Boolean) : (ClassBoardSetting) -> Unit {

	override fun invoke(boardSetting: ClassBoardSetting) {
		boardSetting.useAbsenceAndExperiential = check
	}

}
