/*
 * Receives the folder-existence check result. A deleted folder gets a message that cannot be
 * cancelled, and its action reloads the folder list. Otherwise the captured name and color are
 * saved.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

internal class OnItemClickValidateFolderCallback(
    private val activity: ClassBoardSettingDetailActivity,
    private val item: ClassBoardModel.FolderModel,
    private val name: String,
    private val color: String,
) : (Boolean) -> Unit {
    override fun invoke(isDeleted: Boolean) {
        when {
            isDeleted -> {
                val message = activity.getString(R.string.message_deleted_board_folder)
                activity.showMessagePopup(
                    message,
                    runAction = { activity.boardSettingDetailViewModel.fetchFolderList() },
                    isCancelable = false
                )
            }
            else -> activity.boardSettingDetailViewModel.updateFolderNameWithColor(item, name, color)
        }
    }
}
