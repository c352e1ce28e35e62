/*
 * Callback that passes a new folder's name and color straight to the view model's createFolder.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

internal class CreateFolderHandler(
    private val activity: ClassBoardSettingDetailActivity,
) : (String, String) -> Unit {
    override fun invoke(name: String, color: String) {
        activity.boardSettingDetailViewModel.createFolder(name, color)
    }
}
