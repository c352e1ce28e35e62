/*
 * A Boolean callback that makes the activity run its board delete check.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

internal class BackPressedBoardDeleteCheck(private val activity: ClassBoardSettingDetailActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.isBoardDeleteCheck(true)
    }
}
