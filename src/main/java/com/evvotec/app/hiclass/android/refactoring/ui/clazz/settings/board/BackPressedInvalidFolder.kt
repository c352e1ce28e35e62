/*
 * A no-argument callback that shows the activity's invalid-folder dialog when invoked.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

internal class BackPressedInvalidFolder(
    private val activity: ClassBoardSettingDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.showInvalidFolderDialog()
    }
}
