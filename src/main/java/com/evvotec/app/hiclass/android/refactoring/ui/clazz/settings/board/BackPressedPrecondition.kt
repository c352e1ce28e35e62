/*
 * A no-argument callback that shows the activity's precondition dialog when invoked.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

internal class BackPressedPrecondition(private val activity: ClassBoardSettingDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.showPreconditionDialog()
    }
}
